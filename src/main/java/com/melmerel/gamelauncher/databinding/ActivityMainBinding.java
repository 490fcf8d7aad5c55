/*
 * Abstract data binding for the main screen. It holds the root-level views and four nested
 * bindings for included layouts. Five @Bindable fields carry the values the layout reads: a
 * UserAssetsViewModel and four nullable Boolean flags. Their setters are abstract, so a subclass
 * decides how each value is stored and which views it drives. Only two of the flags also have
 * getters here. inflate and bind create or attach to the activity_main layout through
 * ViewDataBinding.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melmerel.gamelauncher.R;
import com.melmerel.gamelauncher.helper.viewmodel.UserAssetsViewModel;
import com.melmerel.gamelauncher.widget.lottieAnimationView.MyLottieAnimationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Public and non-final. Assigning it directly bypasses setAssetsViewModel and whatever the
   * subclass does there.
   */
  @Bindable
  public UserAssetsViewModel mAssetsViewModel;

  /**
   * A boxed Boolean, so it has three states: null, true and false. It is null until something sets
   * it. The same holds for mLauncherVisible.
   */
  @Bindable
  public Boolean mFeaturedVisible;

  @Bindable
  public Boolean mLauncherVisible;

  /** Visitors count as upgraded; the level icon inviting an upgrade shows only when false. */
  @Bindable
  public Boolean mUpgraded;

  /** The reward row (sign-in, wheel, chest) shows unless this is false. */
  @Bindable
  public Boolean mShowCompetition;

  @NonNull
  public final RelativeLayout mMainRl;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * A nested binding for an included layout rather than a view. mFeaturedLayout, mTaskLayout and
   * mStoreLayout are the same kind of field.
   */
  @NonNull
  public final LayoutLauncherColumnBinding mLauncherLayout;

  @NonNull
  public final LayoutFeaturedColumnBinding mFeaturedLayout;

  @NonNull
  public final LayoutTaskColumnBinding mTaskLayout;

  @NonNull
  public final Space mTaskSpace;

  @NonNull
  public final RecyclerView mArticleRv;

  @NonNull
  public final RecyclerView mPopularRv;

  @NonNull
  public final ShapeableImageView mUserCenterIb;

  @NonNull
  public final MaterialButton mVipBtn;

  @NonNull
  public final ImageView mLevelIv;

  @NonNull
  public final LinearLayout mRewardsLl;

  @NonNull
  public final FrameLayout mSignInLl;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast. mLuckyDrawDot is the same.
   */
  @NonNull
  public final View mSignInDot;

  @NonNull
  public final FrameLayout mLuckyDrawLl;

  @NonNull
  public final View mLuckyDrawDot;

  @NonNull
  public final LinearLayout mTreasureLl;

  @NonNull
  public final MyLottieAnimationView mTreasureLav;

  @NonNull
  public final TextView mTreasureTv;

  @NonNull
  public final TextView mArticleMoreTv;

  @NonNull
  public final IncludeGoldLayoutBinding mStoreLayout;

  /**
   * A subclass must pass the views in exactly this order. Several parameters share a type, such as
   * the two RecyclerViews or the two FrameLayouts, so a swap would still compile.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout mMainRl, SmartRefreshLayout mRefreshLayout, LayoutLauncherColumnBinding mLauncherLayout, LayoutFeaturedColumnBinding mFeaturedLayout, LayoutTaskColumnBinding mTaskLayout, Space mTaskSpace, RecyclerView mArticleRv, RecyclerView mPopularRv, ShapeableImageView mUserCenterIb, MaterialButton mVipBtn, ImageView mLevelIv, LinearLayout mRewardsLl, FrameLayout mSignInLl, View mSignInDot, FrameLayout mLuckyDrawLl, View mLuckyDrawDot, LinearLayout mTreasureLl, MyLottieAnimationView mTreasureLav, TextView mTreasureTv, TextView mArticleMoreTv, IncludeGoldLayoutBinding mStoreLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mMainRl = mMainRl;
    this.mRefreshLayout = mRefreshLayout;
    this.mLauncherLayout = mLauncherLayout;
    this.mFeaturedLayout = mFeaturedLayout;
    this.mTaskLayout = mTaskLayout;
    this.mTaskSpace = mTaskSpace;
    this.mArticleRv = mArticleRv;
    this.mPopularRv = mPopularRv;
    this.mUserCenterIb = mUserCenterIb;
    this.mVipBtn = mVipBtn;
    this.mLevelIv = mLevelIv;
    this.mRewardsLl = mRewardsLl;
    this.mSignInLl = mSignInLl;
    this.mSignInDot = mSignInDot;
    this.mLuckyDrawLl = mLuckyDrawLl;
    this.mLuckyDrawDot = mLuckyDrawDot;
    this.mTreasureLl = mTreasureLl;
    this.mTreasureLav = mTreasureLav;
    this.mTreasureTv = mTreasureTv;
    this.mArticleMoreTv = mArticleMoreTv;
    this.mStoreLayout = mStoreLayout;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached root, because there is no parent and attachToParent is false.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_main layout.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }

  /**
   * Each setter accepts null, and what null does to the views is left to the implementing
   * subclass.
   */
  public abstract void setAssetsViewModel(@Nullable UserAssetsViewModel assetsViewModel);

  public abstract void setFeaturedVisible(@Nullable Boolean featuredVisible);

  public abstract void setLauncherVisible(@Nullable Boolean launcherVisible);

  public abstract void setUpgraded(@Nullable Boolean upgraded);

  public abstract void setShowCompetition(@Nullable Boolean showCompetition);

  /**
   * Returns the field as it is, including null when no value has been set.
   */
  @Nullable
  public Boolean getUpgraded() {
    return mUpgraded;
  }

  @Nullable
  public Boolean getShowCompetition() {
    return mShowCompetition;
  }
}
