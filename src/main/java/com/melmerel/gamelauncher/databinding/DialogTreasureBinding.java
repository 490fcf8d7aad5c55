/*
 * Gives typed access to the views of the dialog_treasure layout through one binding whose root is
 * a ConstraintLayout. The inflate overloads produce the layout and call bind. bind looks up six
 * child views by id and fails with an exception naming the first absent one. Unlike the other
 * fields, treasureContainer is not searched for: bind takes the root itself, so rootView and
 * treasureContainer hold the same object. Several fields are named differently from their ids; for
 * example, rewardLayout comes from mTreasureBtn and idleAnimation from mTreasureLottie.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerel.gamelauncher.R;
import com.melmerel.gamelauncher.widget.lottieAnimationView.MyLottieAnimationView;

public final class DialogTreasureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout mBtnAdsIv;

  @NonNull
  public final ImageView mCloseIv;

  /**
   * Same reference as rootView, so any change to its layout or visibility applies to the whole
   * dialog.
   */
  @NonNull
  public final ConstraintLayout treasureContainer;

  @NonNull
  public final MyLottieAnimationView mLottieLoadingView;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final MyLottieAnimationView idleAnimation;

  @NonNull
  public final TextView mTreasureTx;

  public DialogTreasureBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout mBtnAdsIv, @NonNull ImageView mCloseIv,
      @NonNull ConstraintLayout treasureContainer, @NonNull MyLottieAnimationView mLottieLoadingView,
      @NonNull LinearLayout rewardLayout, @NonNull MyLottieAnimationView idleAnimation,
      @NonNull TextView mTreasureTx) {
    this.rootView = rootView;
    this.mBtnAdsIv = mBtnAdsIv;
    this.mCloseIv = mCloseIv;
    this.treasureContainer = treasureContainer;
    this.mLottieLoadingView = mLottieLoadingView;
    this.rewardLayout = rewardLayout;
    this.idleAnimation = idleAnimation;
    this.mTreasureTx = mTreasureTx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTreasureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTreasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so that the returned view is the layout root, not parent, which bind
    // then casts.
    View root = inflater.inflate(R.layout.dialog_treasure, parent, false);
    // When the flag is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTreasureBinding bind(@NonNull View rootView) {
    int id;
    // Each required child sets id first, so a break out of this block reports the exact missing
    // view. The root cast sits between the lookups, so a root that is not a ConstraintLayout
    // throws ClassCastException only after mBtnAdsIv and mCloseIv were found.
    missingId: {
      id = R.id.mBtnAdsIv;
      FrameLayout mBtnAdsIv = ViewBindings.findChildViewById(rootView, id);
      if (mBtnAdsIv == null) {
        break missingId;
      }

      id = R.id.mCloseIv;
      ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      // The root view is also exposed as the treasure container.
      ConstraintLayout treasureContainer = (ConstraintLayout) rootView;

      id = R.id.mLottieLoadingView;
      MyLottieAnimationView mLottieLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mLottieLoadingView == null) {
        break missingId;
      }

      id = R.id.mTreasureBtn;
      // The view with id mTreasureBtn is looked up as a LinearLayout and stored as rewardLayout.
      LinearLayout rewardLayout = ViewBindings.findChildViewById(rootView, id);
      if (rewardLayout == null) {
        break missingId;
      }

      id = R.id.mTreasureLottie;
      MyLottieAnimationView idleAnimation = ViewBindings.findChildViewById(rootView, id);
      if (idleAnimation == null) {
        break missingId;
      }

      id = R.id.mTreasureTx;
      TextView mTreasureTx = ViewBindings.findChildViewById(rootView, id);
      if (mTreasureTx == null) {
        break missingId;
      }

      // treasureContainer is passed twice, once as rootView and once as the treasureContainer
      // field, so the two always match.
      return new DialogTreasureBinding(treasureContainer, mBtnAdsIv, mCloseIv,
          treasureContainer, mLottieLoadingView, rewardLayout, idleAnimation,
          mTreasureTx);
    }
    // Reached only through a break; id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
