/*
 * Binds the dialog_delete_scan layout: a LinearLayout root containing two AppCompatTextViews, a
 * plain View and an inner LinearLayout. inflate produces the tree, and bind resolves the four
 * children by ID before building the binding. The lookup order is cancel text, confirm text,
 * divider, then button row.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerel.gamelauncher.R;

public final class DialogDeleteScanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * buttonLayout holds the view with ID mNormalLl, and divider below holds the one with ID
   * mNormalLinkView.
   */
  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView mConfirmTv;

  @NonNull
  public final AppCompatTextView mCancelTv;

  /**
   * mCancelTv and mConfirmTv share a type, so swapping them in the call from bind would compile
   * and silently exchange the two views.
   */
  public DialogDeleteScanBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView mCancelTv, @NonNull AppCompatTextView mConfirmTv,
      @NonNull View divider, @NonNull LinearLayout buttonLayout) {
    this.rootView = rootView;
    this.mCancelTv = mCancelTv;
    this.mConfirmTv = mConfirmTv;
    this.divider = divider;
    this.buttonLayout = buttonLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only shapes layout params. Adding it afterwards requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteScanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCancelTv;
      AppCompatTextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mConfirmTv;
      AppCompatTextView mConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmTv == null) {
        break missingId;
      }

      id = R.id.mNormalLinkView;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mNormalLl;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      return new DialogDeleteScanBinding((LinearLayout) rootView, mCancelTv, mConfirmTv, divider,
          buttonLayout);
    }
    // Only reached through a break. id is the first ID in lookup order whose view was not found;
    // for example, it is mConfirmTv when the cancel view exists but the confirm view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
