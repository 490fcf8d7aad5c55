/*
 * Binds the dialog_auth_device_error layout, a LinearLayout root holding a MaterialButton and a
 * TextView, to final fields. The inflate overloads build the tree and pass it to bind, which
 * requires both children and throws if either is absent.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melmerel.gamelauncher.R;

public final class DialogAuthDeviceErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView message;

  public DialogAuthDeviceErrorBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton button, @NonNull TextView message) {
    this.rootView = rootView;
    this.button = button;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthDeviceErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthDeviceErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a given parent only shapes layout params. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_auth_device_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthDeviceErrorBinding bind(@NonNull View rootView) {
    int id;
    // On a missing view the break skips the constructor, and id still holds the last ID looked up;
    // getResourceName turns it into the exception text. button (mActionBtn) is checked before
    // message (mContentTv).
    missingId: {
      id = R.id.mActionBtn;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogAuthDeviceErrorBinding((LinearLayout) rootView, button, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
