/*
 * Holds typed references into the base_loading_layout view tree. inflate builds the tree from that
 * resource, optionally adds it to a parent, and passes the root to bind. bind looks up the one
 * required child, an animation view, and returns an immutable binding. rootView and container hold
 * the same LinearLayout, because bind gets container by casting the root instead of looking it up
 * by ID.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerel.gamelauncher.R;
import com.melmerel.gamelauncher.widget.lottieAnimationView.MyLottieAnimationView;

public final class BaseLoadingLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MyLottieAnimationView loadingAnimation;

  public BaseLoadingLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull MyLottieAnimationView loadingAnimation) {
    this.rootView = rootView;
    this.container = container;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means parent only supplies layout params. The view is then
    // added by hand, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.base_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLoadingLayoutBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the layout's root is not a LinearLayout.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // id is set before the lookup so that, after a break, it still names the view that was not
    // found for the exception below.
    missingId: {
      id = R.id.mLottieLoadingView;
      MyLottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      return new BaseLoadingLayoutBinding((LinearLayout) rootView, container, loadingAnimation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
