/*
 * Exposes the dialog_authorize layout through its ConstraintLayout root and thirteen required
 * child views. The inflate overloads create the tree from that resource and hand it to bind. bind
 * resolves each child by ID in a fixed order, stops at the first one missing, and calls the
 * constructor only when all are found. Several fields have names unrelated to their IDs, so bind
 * shows which layout view each field holds.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melmerel.gamelauncher.R;

public final class DialogAuthorizeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView avatar;

  /**
   * Holds the view with ID mAfterAuthLl; footerLayout below holds mAfterLoginLl. The field names
   * do not follow the IDs.
   */
  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * Holds the view with ID mStepLl.
   */
  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView mStepOneTv;

  @NonNull
  public final TextView mStepTwoTv;

  @NonNull
  public final TextView mUnLoginTv;

  @NonNull
  public final TextView mUserNameTv;

  /**
   * primaryButton is the view with ID mLoginBtn, and secondaryButton the one with ID mSignInBtn.
   */
  @NonNull
  public final AppCompatButton primaryButton;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final AppCompatButton secondaryButton;

  @NonNull
  public final TextView mCancelTv;

  /**
   * Resolved from the ID R.id.view and typed only as View.
   */
  @NonNull
  public final View divider;

  /**
   * Parameters are ordered differently from the field declarations. Five TextViews, three
   * LinearLayouts and two AppCompatButtons share types, so a swapped argument in bind still
   * compiles but wires the wrong view into a field.
   */
  public DialogAuthorizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bodyLayout, @NonNull LinearLayout footerLayout,
      @NonNull ShapeableImageView avatar, @NonNull TextView mCancelTv,
      @NonNull AppCompatButton primaryButton, @NonNull ProgressBar progressBar,
      @NonNull AppCompatButton secondaryButton, @NonNull LinearLayout headerLayout,
      @NonNull TextView mStepOneTv, @NonNull TextView mStepTwoTv, @NonNull TextView mUnLoginTv,
      @NonNull TextView mUserNameTv, @NonNull View divider) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.avatar = avatar;
    this.mCancelTv = mCancelTv;
    this.primaryButton = primaryButton;
    this.mProgressBar = progressBar;
    this.secondaryButton = secondaryButton;
    this.headerLayout = headerLayout;
    this.mStepOneTv = mStepOneTv;
    this.mStepTwoTv = mStepTwoTv;
    this.mUnLoginTv = mUnLoginTv;
    this.mUserNameTv = mUserNameTv;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout params. The manual addView
    // afterwards requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_authorize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthorizeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. A break out of this block therefore leaves it holding
    // the ID that failed, which the code after the block turns into a resource name for the
    // exception.
    missingId: {
      id = R.id.mAfterAuthLl;
      LinearLayout bodyLayout = ViewBindings.findChildViewById(rootView, id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.mAfterLoginLl;
      LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.mAvatarIv;
      ShapeableImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.mCancelTv;
      TextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mLoginBtn;
      AppCompatButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.mSignInBtn;
      AppCompatButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.mStepLl;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.mStepOneTv;
      TextView mStepOneTv = ViewBindings.findChildViewById(rootView, id);
      if (mStepOneTv == null) {
        break missingId;
      }

      id = R.id.mStepTwoTv;
      TextView mStepTwoTv = ViewBindings.findChildViewById(rootView, id);
      if (mStepTwoTv == null) {
        break missingId;
      }

      id = R.id.mUnLoginTv;
      TextView mUnLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (mUnLoginTv == null) {
        break missingId;
      }

      id = R.id.mUserNameTv;
      TextView mUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserNameTv == null) {
        break missingId;
      }

      // This is the last required view; the result becomes the constructor's divider argument.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The root cast throws ClassCastException
      // if the inflated root is not a ConstraintLayout.
      return new DialogAuthorizeBinding((ConstraintLayout) rootView, bodyLayout, footerLayout,
          avatar, mCancelTv, primaryButton, progressBar, secondaryButton, headerLayout, mStepOneTv, mStepTwoTv,
          mUnLoginTv, mUserNameTv, view);
    }
    // getResourceName gives the package:type/entry form of the ID. For example, if the mStepLl
    // view was absent, the name ends in id/mStepLl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
