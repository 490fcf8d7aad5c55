/*
 * Wraps the dialog_authorize_ban layout: a LinearLayout root with an AppCompatButton, a
 * ShapeableImageView and a TextView. inflate creates the tree, optionally attaches it, and calls
 * bind. bind finds each child by ID in a fixed order and throws a NullPointerException naming the
 * first one that is absent.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melmerel.gamelauncher.R;

public final class DialogAuthorizeBanBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up from R.id.mExitBtn. The field name and the ID differ, so search for the ID when
   * matching this field to the layout.
   */
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ShapeableImageView icon;

  /**
   * Looked up from R.id.mUserNameTv, not from an ID named after the field.
   */
  @NonNull
  public final TextView message;

  public DialogAuthorizeBanBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton confirmButton, @NonNull ShapeableImageView icon,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.icon = icon;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthorizeBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthorizeBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. Attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_authorize_ban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthorizeBanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mExitBtn;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.mIconIv;
      ShapeableImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mUserNameTv;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The root cast throws ClassCastException for any
      // root that is not a LinearLayout.
      return new DialogAuthorizeBanBinding((LinearLayout) rootView, confirmButton, icon, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
