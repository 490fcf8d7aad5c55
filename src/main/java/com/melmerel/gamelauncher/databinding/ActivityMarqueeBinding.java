/*
 * Plain view binding for the marquee editing screen. It does no observing or rebinding, so its
 * fields are fixed references. bind looks up fifteen required child views by id under the root and
 * builds an instance only when all of them are found. The lookups stop at the first id that is
 * absent, and its resource name goes into the thrown NullPointerException. This way a layout
 * mismatch fails at bind time instead of at first use. inflate creates the activity_marquee tree
 * and delegates to bind, so both paths share the same checks.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melmerel.gamelauncher.R;
import com.melmerel.gamelauncher.widget.marquee.MarqueeTextView;

public final class ActivityMarqueeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mBgColorRv;

  @NonNull
  public final TextView mCallNowTv;

  @NonNull
  public final CheckBox mChangeTextGlintCb;

  @NonNull
  public final CheckBox mChangeTextLightCb;

  @NonNull
  public final CheckBox mChangeTextStrokeCb;

  @NonNull
  public final ImageView mCleanTextIv;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final RadioButton mDefaultTextStyleRg;

  /**
   * Bound from R.id.mMarqueeEt; the field name does not follow the id.
   */
  @NonNull
  public final EditText inputText;

  /**
   * Bound from R.id.mMarqueeFl.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * Bound from R.id.mMarqueeView.
   */
  @NonNull
  public final MarqueeTextView marqueeText;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * Bound from R.id.mSpeedSeekBar.
   */
  @NonNull
  public final SeekBar speedSeekBar;

  @NonNull
  public final RecyclerView mTextColorRv;

  @NonNull
  public final SeekBar mTextSizeSeekBar;

  public ActivityMarqueeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mBgColorRv, @NonNull TextView mCallNowTv,
      @NonNull CheckBox mChangeTextGlintCb, @NonNull CheckBox mChangeTextLightCb,
      @NonNull CheckBox mChangeTextStrokeCb, @NonNull ImageView mCleanTextIv, @NonNull ImageView mCloseIv,
      @NonNull RadioButton mDefaultTextStyleRg, @NonNull EditText inputText,
      @NonNull RelativeLayout containerLayout, @NonNull MarqueeTextView marqueeText,
      @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull SeekBar speedSeekBar,
      @NonNull RecyclerView mTextColorRv,
      @NonNull SeekBar mTextSizeSeekBar) {
    this.rootView = rootView;
    this.mBgColorRv = mBgColorRv;
    this.mCallNowTv = mCallNowTv;
    this.mChangeTextGlintCb = mChangeTextGlintCb;
    this.mChangeTextLightCb = mChangeTextLightCb;
    this.mChangeTextStrokeCb = mChangeTextStrokeCb;
    this.mCleanTextIv = mCleanTextIv;
    this.mCloseIv = mCloseIv;
    this.mDefaultTextStyleRg = mDefaultTextStyleRg;
    this.inputText = inputText;
    this.containerLayout = containerLayout;
    this.marqueeText = marqueeText;
    this.mRefreshLayout = mRefreshLayout;
    this.speedSeekBar = speedSeekBar;
    this.mTextColorRv = mTextColorRv;
    this.mTextSizeSeekBar = mTextSizeSeekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent but with attachToRoot false. The parent's layout params apply,
    // while adding the view stays a separate, explicit step.
    View root = inflater.inflate(R.layout.activity_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarqueeBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup, so on a break this variable names the first missing
    // view.
    int id;
    // Example: if both mCallNowTv and mCloseIv are absent, the block breaks at mCallNowTv, and
    // only that id is reported.
    missingId: {
      id = R.id.mBgColorRv;
      // ViewBindings.findChildViewById searches below the root, so rootView itself is never
      // matched.
      RecyclerView mBgColorRv = ViewBindings.findChildViewById(rootView, id);
      if (mBgColorRv == null) {
        break missingId;
      }

      id = R.id.mCallNowTv;
      TextView mCallNowTv = ViewBindings.findChildViewById(rootView, id);
      if (mCallNowTv == null) {
        break missingId;
      }

      id = R.id.mChangeTextGlintCb;
      CheckBox mChangeTextGlintCb = ViewBindings.findChildViewById(rootView, id);
      if (mChangeTextGlintCb == null) {
        break missingId;
      }

      id = R.id.mChangeTextLightCb;
      CheckBox mChangeTextLightCb = ViewBindings.findChildViewById(rootView, id);
      if (mChangeTextLightCb == null) {
        break missingId;
      }

      id = R.id.mChangeTextStrokeCb;
      CheckBox mChangeTextStrokeCb = ViewBindings.findChildViewById(rootView, id);
      if (mChangeTextStrokeCb == null) {
        break missingId;
      }

      id = R.id.mCleanTextIv;
      ImageView mCleanTextIv = ViewBindings.findChildViewById(rootView, id);
      if (mCleanTextIv == null) {
        break missingId;
      }

      id = R.id.mCloseIv;
      ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mDefaultTextStyleRg;
      RadioButton mDefaultTextStyleRg = ViewBindings.findChildViewById(rootView, id);
      if (mDefaultTextStyleRg == null) {
        break missingId;
      }

      id = R.id.mMarqueeEt;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.mMarqueeFl;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.mMarqueeView;
      MarqueeTextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mSpeedSeekBar;
      SeekBar speedSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (speedSeekBar == null) {
        break missingId;
      }

      id = R.id.mTextColorRv;
      RecyclerView mTextColorRv = ViewBindings.findChildViewById(rootView, id);
      if (mTextColorRv == null) {
        break missingId;
      }

      id = R.id.mTextSizeSeekBar;
      SeekBar mTextSizeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mTextSizeSeekBar == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A root of any other type throws ClassCastException
      // here, after all the lookups have succeeded.
      return new ActivityMarqueeBinding((RelativeLayout) rootView, mBgColorRv, mCallNowTv,
          mChangeTextGlintCb, mChangeTextLightCb, mChangeTextStrokeCb, mCleanTextIv,
          mCloseIv, mDefaultTextStyleRg, inputText, containerLayout, marqueeText,
          mRefreshLayout, speedSeekBar, mTextColorRv,
          mTextSizeSeekBar);
    }
    // getResourceName gives the package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
