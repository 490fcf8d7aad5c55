/*
 * Binds the item_veiled_layout layout, whose root is itself a VeilLayout. bind searches for no
 * children; it only casts the root and exposes it twice, as rootView and as veilLayout.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmerel.gamelauncher.R;
import com.melmerel.gamelauncher.widget.androidveil.VeilLayout;

public final class ItemVeiledLayoutBinding implements ViewBinding {
  @NonNull
  public final VeilLayout rootView;

  /**
   * Same object as rootView, because bind stores the one cast root in both fields.
   */
  @NonNull
  public final VeilLayout veilLayout;

  public ItemVeiledLayoutBinding(@NonNull VeilLayout rootView, @NonNull VeilLayout veilLayout) {
    this.rootView = rootView;
    this.veilLayout = veilLayout;
  }

  @Override
  @NonNull
  public VeilLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVeiledLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVeiledLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides LayoutParams here; attaching is done by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_veiled_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVeiledLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated or passed root is not a VeilLayout.
    VeilLayout veilLayout = (VeilLayout) rootView;
    return new ItemVeiledLayoutBinding((VeilLayout) rootView, veilLayout);
  }
}
