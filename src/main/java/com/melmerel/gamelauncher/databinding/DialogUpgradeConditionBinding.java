/*
 * Declares the data-binding class for the dialog_upgrade_condition layout: final references to its
 * views, plus two bindable variables, a Boolean selection flag and an UpgradeConditionBean. The
 * class is abstract, so the setters for those variables must come from a concrete subclass.
 * Instances are created through ViewDataBinding and DataBindingUtil rather than by calling a
 * constructor. inflate and bind each have a form that uses the default binding component and a
 * deprecated form that takes one explicitly.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.melmerel.gamelauncher.R;
import com.melmerel.gamelauncher.base.bean.upgrade.UpgradeConditionBean;
import com.melmerel.gamelauncher.widget.lottieAnimationView.MyLottieAnimationView;

public abstract class DialogUpgradeConditionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView guideDogImage;

  @NonNull
  public final LinearLayout mUpgradeBtn;

  @NonNull
  public final LinearLayout conditionLayout;

  /**
   * Starts as null, and getSelected returns it unchanged, so callers must handle null rather than
   * assume false.
   */
  @Nullable
  @Bindable
  public Boolean mSelected;

  /**
   * Starts as null; unlike mSelected, it has no getter here, so it is read through the field.
   */
  @Nullable
  @Bindable
  public UpgradeConditionBean mUpgradeCondition;

  @NonNull
  public final LinearLayout topSection;

  @NonNull
  public final TextView mLoginTv;

  @NonNull
  public final MyLottieAnimationView mLottieLoadingView;

  @NonNull
  public final LinearLayout mLuckyDrawLl;

  @NonNull
  public final TextView mLuckyDrawTv;

  @NonNull
  public final MaterialButton mBottomActionBtn;

  @NonNull
  public final AppCompatTextView tipText;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged; this
   * constructor itself only stores the view references.
   */
  public DialogUpgradeConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImage, ImageView guideDogImage, LinearLayout mUpgradeBtn,
      LinearLayout conditionLayout, LinearLayout topSection, TextView mLoginTv,
      MyLottieAnimationView mLottieLoadingView, LinearLayout mLuckyDrawLl, TextView mLuckyDrawTv,
      MaterialButton mBottomActionBtn, AppCompatTextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.guideDogImage = guideDogImage;
    this.mUpgradeBtn = mUpgradeBtn;
    this.conditionLayout = conditionLayout;
    this.topSection = topSection;
    this.mLoginTv = mLoginTv;
    this.mLottieLoadingView = mLottieLoadingView;
    this.mLuckyDrawLl = mLuckyDrawLl;
    this.mLuckyDrawTv = mLuckyDrawTv;
    this.mBottomActionBtn = mBottomActionBtn;
    this.tipText = tipText;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setUpgradeCondition(@Nullable UpgradeConditionBean upgradeCondition);

  @NonNull
  public static DialogUpgradeConditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set as the default on DataBindingUtil, which is null when none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogUpgradeConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root of the returned binding is not attached to any
    // view.
    return ViewDataBinding.<DialogUpgradeConditionBinding>inflateInternal(inflater, R.layout.dialog_upgrade_condition, null, false, component);
  }

  public static DialogUpgradeConditionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpgradeConditionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view; the cast assumes
    // the view was inflated from dialog_upgrade_condition.
    return (DialogUpgradeConditionBinding)ViewDataBinding.bind(component, view, R.layout.dialog_upgrade_condition);
  }
}
