/*
 * View binding for the marquee display layout, with two required children looked up under a
 * FrameLayout root. bind records each id before looking it up and names the first missing one in a
 * NullPointerException. inflate builds R.layout.activity_marquee_display and passes the root to
 * bind.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerel.gamelauncher.R;
import com.melmerel.gamelauncher.widget.marquee.MarqueeTextView;

/**
 * View binding whose root also serves as the containerLayout field, so both refer to the same
 * FrameLayout.
 */
public final class ActivityMarqueeDisplayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final MarqueeTextView marqueeText;

  @NonNull
  public final ImageView mSettingIv;

  public ActivityMarqueeDisplayBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerLayout, @NonNull MarqueeTextView marqueeText,
      @NonNull ImageView mSettingIv) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.marqueeText = marqueeText;
    this.mSettingIv = mSettingIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarqueeDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarqueeDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false during inflation. When attaching is requested, addView does it
    // afterwards.
    View root = inflater.inflate(R.layout.activity_marquee_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarqueeDisplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No lookup is needed here. The cast runs before any id is recorded, so a root that is not a
      // FrameLayout fails with ClassCastException rather than the missing-view exception.
      FrameLayout containerLayout = (FrameLayout) rootView;

      // The marqueeText field is bound from R.id.mMarqueeDisplayView.
      id = R.id.mMarqueeDisplayView;
      MarqueeTextView marqueeText = ViewBindings.findChildViewById(rootView, id);
      if (marqueeText == null) {
        break missingId;
      }

      id = R.id.mSettingIv;
      ImageView mSettingIv = ViewBindings.findChildViewById(rootView, id);
      if (mSettingIv == null) {
        break missingId;
      }

      return new ActivityMarqueeDisplayBinding((FrameLayout) rootView, containerLayout, marqueeText,
          mSettingIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
