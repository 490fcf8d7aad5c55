/*
 * Declares the typed view fields of the game article detail layout and the static entry points
 * that create them. inflate builds the tree from R.layout.activity_game_article_detail, and bind
 * attaches to a tree that already exists. Both go through ViewDataBinding, and the concrete
 * subclass fills these fields through the constructor.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.google.android.material.button.MaterialButton;
import com.melmerel.gamelauncher.R;
import com.melmerel.gamelauncher.widget.androidveil.VeilLayout;

public abstract class ActivityGameArticleDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView mAnchorTv;

  @NonNull
  public final IncludeCommonHeaderWithGoldBinding header;

  @NonNull
  public final ConsecutiveScrollerLayout mScrollerLayout;

  @NonNull
  public final MaterialButton mTipBtn;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final VeilLayout mVeilLayout;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. header is itself a binding for an
   * included layout, not a view.
   */
  public ActivityGameArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mAnchorTv, IncludeCommonHeaderWithGoldBinding header,
      ConsecutiveScrollerLayout mScrollerLayout,
      MaterialButton mTipBtn, TextView mTitleTv,
      VeilLayout mVeilLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAnchorTv = mAnchorTv;
    this.header = header;
    this.mScrollerLayout = mScrollerLayout;
    this.mTipBtn = mTipBtn;
    this.mTitleTv = mTitleTv;
    this.mVeilLayout = mVeilLayout;
  }

  @NonNull
  public static ActivityGameArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToParent is false, so the returned root is unattached and the
    // caller must add it to a window or view.
    return ViewDataBinding.<ActivityGameArticleDetailBinding>inflateInternal(inflater, R.layout.activity_game_article_detail, null, false, component);
  }

  public static ActivityGameArticleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameArticleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_game_article_detail layout, because the result of
    // the general bind is cast to this type.
    return (ActivityGameArticleDetailBinding)bind(component, view, R.layout.activity_game_article_detail);
  }
}
