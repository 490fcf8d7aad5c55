/*
 * Binds layout_launcher_empty_view: a FrameLayout root plus one MaterialButton with id btnAddNow.
 * Inflation passes the root to bind. bind either finds that button and builds the binding, or
 * throws a NullPointerException naming the id.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melmerel.gamelauncher.R;

public final class LayoutLauncherEmptyViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A MaterialButton from the Material Components library, typed from the btnAddNow lookup in
   * bind.
   */
  @NonNull
  public final MaterialButton btnAddNow;

  public LayoutLauncherEmptyViewBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnAddNow) {
    this.rootView = rootView;
    this.btnAddNow = btnAddNow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLauncherEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLauncherEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent affects only the root's LayoutParams; the addView below
    // attaches it, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_launcher_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLauncherEmptyViewBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.btnAddNow;
      // findChildViewById gives null when no view with this id is under the root, which sends
      // control to the error path.
      MaterialButton btnAddNow = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new LayoutLauncherEmptyViewBinding((FrameLayout) rootView, btnAddNow);
    }
    // Only reached through the break, so id here is always R.id.btnAddNow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
