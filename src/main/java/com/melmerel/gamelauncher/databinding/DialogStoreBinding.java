/*
 * Exposes the two buttons and the list of the dialog_store layout as typed fields of one binding
 * with a FrameLayout root. inflate creates the layout and bind fills the fields. bind checks
 * mBuyBtn, mCancelBtn and mRecyclerView in that order and throws before construction if any is
 * absent, so a built binding never holds null views.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melmerel.gamelauncher.R;

public final class DialogStoreBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton mBuyBtn;

  @NonNull
  public final MaterialButton mCancelBtn;

  @NonNull
  public final RecyclerView mRecyclerView;

  public DialogStoreBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton mBuyBtn,
      @NonNull MaterialButton mCancelBtn, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mBuyBtn = mBuyBtn;
    this.mCancelBtn = mCancelBtn;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; it is attached by hand below, which keeps root
    // pointing at the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_store, parent, false);
    // A true flag needs a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so that a break can report exactly which view is absent.
    missingId: {
      id = R.id.mBuyBtn;
      MaterialButton mBuyBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBuyBtn == null) {
        break missingId;
      }

      id = R.id.mCancelBtn;
      MaterialButton mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new DialogStoreBinding((FrameLayout) rootView, mBuyBtn, mCancelBtn, mRecyclerView);
    }
    // Resolves the id that caused the break into its resource name for the message; when only the
    // cancel button is missing, the name ends in id/mCancelBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
