/*
 * Binds item_veiled_layout_match, a layout whose root view is a VeilLayout. Inflation ends in
 * bind, which does no child lookups and wraps that single root as both rootView and veilLayout.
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

public final class ItemVeiledLayoutMatchBinding implements ViewBinding {
  @NonNull
  public final VeilLayout rootView;

  /**
   * Refers to the same instance as rootView; bind passes the root for both constructor arguments.
   */
  @NonNull
  public final VeilLayout veilLayout;

  public ItemVeiledLayoutMatchBinding(@NonNull VeilLayout rootView,
      @NonNull VeilLayout veilLayout) {
    this.rootView = rootView;
    this.veilLayout = veilLayout;
  }

  @Override
  @NonNull
  public VeilLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVeiledLayoutMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVeiledLayoutMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent size the root's LayoutParams without adding it
    // twice; addView below does the attaching, so parent must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_veiled_layout_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVeiledLayoutMatchBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    VeilLayout veilLayout = (VeilLayout) rootView;
    return new ItemVeiledLayoutMatchBinding((VeilLayout) rootView, veilLayout);
  }
}
