/*
 * Binds the dialog_exchange_bind layout, a FrameLayout root with fifteen required children: two
 * MaterialButtons, seven TextViews, two RelativeLayouts, two LinearLayouts, a RecyclerView and a
 * Space. inflate builds the tree from that resource and calls bind. bind finds every child by ID
 * in a fixed order and constructs the binding only when all are found. Many fields are named
 * differently from their IDs, so bind is where each field is tied to its layout view.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melmerel.gamelauncher.R;

public final class DialogExchangeBindBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton mBindBtn;

  /**
   * Holds the view with ID mConfirmBindBtn; mBindBtn above is a different button with ID mBindBtn.
   */
  @NonNull
  public final MaterialButton confirmButton;

  /**
   * Holds the view with ID mEditLl; footerText holds the one with ID mEditTitle.
   */
  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final RelativeLayout mDismissRl;

  @NonNull
  public final TextView mDismissTv;

  /**
   * Holds the view with ID mCancelRl; mDismissRl is a separate RelativeLayout with its own ID.
   */
  @NonNull
  public final RelativeLayout headerLayout;

  /**
   * Holds the view with ID mBingTipTv.
   */
  @NonNull
  public final TextView hintText;

  /**
   * rowLayout holds mConfirmLl and valueText holds mConfirmContentTv; both are distinct from
   * mConfirmTv.
   */
  @NonNull
  public final LinearLayout rowLayout;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the Space with ID mBottomSpace.
   */
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView mNewAccountTipTv;

  @NonNull
  public final TextView mConfirmTv;

  /**
   * Filled from R.id.mCancelTv, not from an ID named after the field.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Seven parameters are TextViews, and the layouts come in same-typed pairs. The argument order
   * in bind must match this signature exactly, because a swap compiles and binds the wrong view.
   */
  public DialogExchangeBindBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton mBindBtn, @NonNull TextView hintText, @NonNull Space spacer,
      @NonNull RelativeLayout headerLayout, @NonNull TextView titleText,
      @NonNull MaterialButton confirmButton, @NonNull TextView valueText,
      @NonNull LinearLayout rowLayout, @NonNull TextView mConfirmTv,
      @NonNull RelativeLayout mDismissRl, @NonNull TextView mDismissTv,
      @NonNull LinearLayout footerLayout, @NonNull TextView footerText,
      @NonNull RecyclerView recyclerView, @NonNull TextView mNewAccountTipTv) {
    this.rootView = rootView;
    this.mBindBtn = mBindBtn;
    this.hintText = hintText;
    this.spacer = spacer;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.confirmButton = confirmButton;
    this.valueText = valueText;
    this.rowLayout = rowLayout;
    this.mConfirmTv = mConfirmTv;
    this.mDismissRl = mDismissRl;
    this.mDismissTv = mDismissTv;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.recyclerView = recyclerView;
    this.mNewAccountTipTv = mNewAccountTipTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params. The manual add
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exchange_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeBindBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so the break leaves the failing ID
    // available to the exception code after this block. Lookups run in the order listed, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.mBindBtn;
      MaterialButton mBindBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBindBtn == null) {
        break missingId;
      }

      id = R.id.mBingTipTv;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.mBottomSpace;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.mCancelRl;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.mCancelTv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.mConfirmBindBtn;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.mConfirmContentTv;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.mConfirmLl;
      LinearLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowLayout == null) {
        break missingId;
      }

      id = R.id.mConfirmTv;
      TextView mConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmTv == null) {
        break missingId;
      }

      id = R.id.mDismissRl;
      RelativeLayout mDismissRl = ViewBindings.findChildViewById(rootView, id);
      if (mDismissRl == null) {
        break missingId;
      }

      id = R.id.mDismissTv;
      TextView mDismissTv = ViewBindings.findChildViewById(rootView, id);
      if (mDismissTv == null) {
        break missingId;
      }

      id = R.id.mEditLl;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.mEditTitle;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.mInputRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mNewAccountTipTv;
      TextView mNewAccountTipTv = ViewBindings.findChildViewById(rootView, id);
      if (mNewAccountTipTv == null) {
        break missingId;
      }

      // Runs only if all fifteen lookups succeeded. The root cast throws ClassCastException when
      // the layout root is not a FrameLayout.
      return new DialogExchangeBindBinding((FrameLayout) rootView, mBindBtn, hintText, spacer,
          headerLayout, titleText, confirmButton, valueText, rowLayout, mConfirmTv,
          mDismissRl, mDismissTv, footerLayout, footerText, recyclerView, mNewAccountTipTv);
    }
    // If only the RecyclerView were missing, every earlier lookup passes and id ends as
    // R.id.mInputRecyclerView, whose resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
