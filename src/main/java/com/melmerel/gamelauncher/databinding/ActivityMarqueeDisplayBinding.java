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
 * View binding whose root also serves as the mainViewGroup field, so both refer to the same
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
      @NonNull FrameLayout mainViewGroup, @NonNull MarqueeTextView marqueeTv,
      @NonNull ImageView popupIcbInDefaulTrmLaydt) {
    this.rootView = rootView;
    this.containerLayout = mainViewGroup;
    this.marqueeText = marqueeTv;
    this.mSettingIv = popupIcbInDefaulTrmLaydt;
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
    View root = inflater.inflate(R.layout.activity_marquee_display, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarqueeDisplayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root directly rather than looked up, because findChildViewById skips
      // rootView and searches only its children.
      FrameLayout mainViewGroup = (FrameLayout) rootView;

      id = 2131362394;
      MarqueeTextView marqueeTv = ViewBindings.findChildViewById(rootView, id);
      if (marqueeTv == null) {
        break missingId;
      }

      id = 2131362439;
      ImageView popupIcbInDefaulTrmLaydt = ViewBindings.findChildViewById(rootView, id);
      if (popupIcbInDefaulTrmLaydt == null) {
        break missingId;
      }

      return new ActivityMarqueeDisplayBinding((FrameLayout) rootView, mainViewGroup, marqueeTv,
          popupIcbInDefaulTrmLaydt);
    }
    // Reached only after a break, with id holding the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
