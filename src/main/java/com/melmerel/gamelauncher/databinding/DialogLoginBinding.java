/*
 * Holds the four child views of dialog_login under a LinearLayout root. inflate builds the tree
 * and passes it to bind, which looks up each id in turn and either returns a binding with all
 * fields set or throws, naming the first id it did not find.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melmerel.gamelauncher.R;

/**
 * Typed references to the views of dialog_login: mGoogleCl is the Google button, mFacebookCl the
 * Facebook button, mLoginLl the layout holding both (selected while a login runs), mAppVersionTv the
 * version text.
 */
public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLoginLl;

  @NonNull
  public final ConstraintLayout mGoogleCl;

  @NonNull
  public final ConstraintLayout mFacebookCl;

  @NonNull
  public final TextView mAppVersionTv;

  public DialogLoginBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLoginLl, @NonNull ConstraintLayout mGoogleCl, @NonNull ConstraintLayout mFacebookCl, @NonNull TextView mAppVersionTv) {
    this.rootView = rootView;
    this.mLoginLl = mLoginLl;
    this.mGoogleCl = mGoogleCl;
    this.mFacebookCl = mFacebookCl;
    this.mAppVersionTv = mAppVersionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation, so the parent only supplies layout params; the root is
    // added below when asked. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow constructor order: mLoginLl, then the two buttons, then the version text. The
    // first null leaves the block with id set to the id that failed; here the field names match
    // their ids.
    missingId: {
      id = R.id.mLoginLl;
      LinearLayout mLoginLl = ViewBindings.findChildViewById(rootView, id);
      if (mLoginLl == null) {
        break missingId;
      }

      id = R.id.mGoogleCl;
      ConstraintLayout mGoogleCl = ViewBindings.findChildViewById(rootView, id);
      if (mGoogleCl == null) {
        break missingId;
      }

      id = R.id.mFacebookCl;
      ConstraintLayout mFacebookCl = ViewBindings.findChildViewById(rootView, id);
      if (mFacebookCl == null) {
        break missingId;
      }

      id = R.id.mAppVersionTv;
      TextView mAppVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (mAppVersionTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogLoginBinding((LinearLayout) rootView, mLoginLl, mGoogleCl, mFacebookCl, mAppVersionTv);
    }
    // Reached only through a break, with id naming the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
