package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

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

/**
 * Typed handle for the main activity layout. It holds three bindable variables plus the views and
 * included bindings that the subclass constructor passes in.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Nullable. The abstract setter below is the declared way to change it.
   */
  @Bindable
  public UserAssetsViewModel mAssetsViewModel;

  /**
   * A boxed Boolean, so null is a third state besides true and false. The same holds for
   * mLauncherVisible.
   */
  @Bindable
  public Boolean mFeaturedVisible;

  @Bindable
  public Boolean mLauncherVisible;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LayoutFeaturedColumnBinding layoutFeaturedColumn;

  @NonNull
  public final ImageView tabMe;

  @NonNull
  public final RecyclerView tabFeaturedRecy;

  @NonNull
  public final IncludeGoldLayoutBinding tabFeaturedTopLay;

  @NonNull
  public final ConstraintLayout tabHomeLay;

  /**
   * Not the same object as tabHomeLay above. This is the binding of an included launcher column
   * layout.
   */
  @NonNull
  public final LayoutLauncherColumnBinding tabHomeLay1;

  @NonNull
  public final View tabLine;

  @NonNull
  public final FrameLayout topFl;

  @NonNull
  public final RelativeLayout topLay;

  @NonNull
  public final RecyclerView weeklyHotRecy;

  @NonNull
  public final SmartRefreshLayout weeklyHotSrlay;

  @NonNull
  public final View weeklyHotTopLine;

  @NonNull
  public final FrameLayout currentFl;

  @NonNull
  public final LayoutTaskColumnBinding columnTask;

  @NonNull
  public final Space space;

  @NonNull
  public final FrameLayout bottomFl;

  @NonNull
  public final AppCompatTextView activityMainTitleTv;

  @NonNull
  public final MyLottieAnimationView activityMainTitleAnim;

  @NonNull
  public final MyLottieAnimationView lottieView;

  @NonNull
  public final ShapeableImageView tabMeHeadImg;

  /**
   * Argument order must match the subclass's super call. Several views share a type, such as the
   * two RecyclerViews, the two FrameLayouts and the two Lottie views. Swapping two of them still
   * compiles but binds the wrong view.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLogo, LayoutFeaturedColumnBinding layoutFeaturedColumn, ImageView tabMe,
      RecyclerView tabFeaturedRecy, IncludeGoldLayoutBinding tabFeaturedTopLay,
      ConstraintLayout tabHomeLay, LayoutLauncherColumnBinding tabHomeLay1, View tabLine,
      FrameLayout topFl, RelativeLayout topLay, RecyclerView weeklyHotRecy,
      SmartRefreshLayout weeklyHotSrlay, View weeklyHotTopLine, FrameLayout currentFl,
      LayoutTaskColumnBinding columnTask, Space space, FrameLayout bottomFl,
      AppCompatTextView activityMainTitleTv, MyLottieAnimationView activityMainTitleAnim,
      MyLottieAnimationView lottieView, ShapeableImageView tabMeHeadImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.layoutFeaturedColumn = layoutFeaturedColumn;
    this.tabMe = tabMe;
    this.tabFeaturedRecy = tabFeaturedRecy;
    this.tabFeaturedTopLay = tabFeaturedTopLay;
    this.tabHomeLay = tabHomeLay;
    this.tabHomeLay1 = tabHomeLay1;
    this.tabLine = tabLine;
    this.topFl = topFl;
    this.topLay = topLay;
    this.weeklyHotRecy = weeklyHotRecy;
    this.weeklyHotSrlay = weeklyHotSrlay;
    this.weeklyHotTopLine = weeklyHotTopLine;
    this.currentFl = currentFl;
    this.columnTask = columnTask;
    this.space = space;
    this.bottomFl = bottomFl;
    this.activityMainTitleTv = activityMainTitleTv;
    this.activityMainTitleAnim = activityMainTitleAnim;
    this.lottieView = lottieView;
    this.tabMeHeadImg = tabMeHeadImg;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached with no parent, so the caller attaches the root.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }

  /**
   * Implemented by the subclass. All three setters accept null.
   */
  public abstract void setAssetsViewModel(@Nullable UserAssetsViewModel assetsViewModel);

  public abstract void setFeaturedVisible(@Nullable Boolean featuredVisible);

  public abstract void setLauncherVisible(@Nullable Boolean launcherVisible);
}
