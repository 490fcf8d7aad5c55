/*
 * Binds layout_lottie_anim_view: a LinearLayout root holding an AppCompatTextView and a
 * MyLottieAnimationView. Inflation ends in bind. bind looks up loadingCountRight first and
 * loading_animation second, and builds the binding only if both are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerel.gamelauncher.R;
import com.melmerel.gamelauncher.widget.lottieAnimationView.MyLottieAnimationView;

public final class LayoutLottieAnimViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MyLottieAnimationView loadingAnimation;

  @NonNull
  public final AppCompatTextView loadingCountRight;

  /**
   * The constructor takes loadingCountRight before loadingAnimation, the reverse of the field
   * declarations, and bind's call follows this parameter order.
   */
  public LayoutLottieAnimViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView loadingCountRight,
      @NonNull MyLottieAnimationView loadingAnimation) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.loadingCountRight = loadingCountRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLottieAnimViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLottieAnimViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only LayoutParams; the root is attached by addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_lottie_anim_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLottieAnimViewBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.loadingCountRight;
      // Looked up first, so if both views are missing the error names loadingCountRight.
      AppCompatTextView loadingCountRight = ViewBindings.findChildViewById(rootView, id);
      if (loadingCountRight == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      // Filled from the loading_animation id; the view must be a MyLottieAnimationView or a
      // subclass of it.
      MyLottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new LayoutLottieAnimViewBinding((LinearLayout) rootView, loadingCountRight,
          loadingAnimation);
    }
    // id still holds the lookup that broke out, which getResourceName turns into the name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
