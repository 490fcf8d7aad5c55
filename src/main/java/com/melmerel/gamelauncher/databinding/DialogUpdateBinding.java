/*
 * Builds typed references to the views of the dialog_update layout through inflate or bind, both
 * of which end in the same id lookups. bind checks five children in a fixed order: mCancelTv,
 * mForceBtn, mNormalLinkView, mNormalLl, then mUpdateTv. It constructs the binding only once all
 * five were found, and names the first absent one in a NullPointerException. Three fields have
 * names unlike their ids: updateButton, divider and layoutText.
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

import com.google.android.material.button.MaterialButton;
import com.melmerel.gamelauncher.R;

/**
 * Binding with a LinearLayout root. mCancelTv, mUpdateTv and the button are typed, and all fields are
 * non-null after bind.
 */
public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView mCancelTv;

  @NonNull
  public final MaterialButton updateButton;

  /**
   * Kept as a plain View, so a view of any type under mNormalLinkView passes the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final AppCompatTextView mUpdateTv;

  public DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView mCancelTv,
      @NonNull MaterialButton updateButton, @NonNull View divider,
      @NonNull LinearLayout layoutText, @NonNull AppCompatTextView mUpdateTv) {
    this.rootView = rootView;
    this.mCancelTv = mCancelTv;
    this.updateButton = updateButton;
    this.divider = divider;
    this.layoutText = layoutText;
    this.mUpdateTv = mUpdateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent, no attach: the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with false keeps root the layout's own LinearLayout, which
    // bind casts.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    // A true flag requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so breaking out of this labeled block leaves it naming the
    // missing view. If mNormalLl is absent, mCancelTv, mForceBtn and mNormalLinkView have already
    // passed, and the message names mNormalLl.
    missingId: {
      id = R.id.mCancelTv;
      AppCompatTextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mForceBtn;
      MaterialButton updateButton = ViewBindings.findChildViewById(rootView, id);
      if (updateButton == null) {
        break missingId;
      }

      id = R.id.mNormalLinkView;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.mNormalLl;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.mUpdateTv;
      AppCompatTextView mUpdateTv = ViewBindings.findChildViewById(rootView, id);
      if (mUpdateTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogUpdateBinding((LinearLayout) rootView, mCancelTv, updateButton, divider,
          layoutText, mUpdateTv);
    }
    // Converts the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
