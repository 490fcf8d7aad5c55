/*
 * Holds the root and nine child views of dialog_launcher_selector. inflate builds the tree and
 * passes it to bind. bind looks up the nine ids in constructor order and builds the binding only
 * when all nine are found; otherwise it throws, naming the first id that was absent.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melmerel.gamelauncher.R;
import com.melmerel.gamelauncher.widget.lottieAnimationView.MyLottieAnimationView;

/**
 * Typed references to the views of dialog_launcher_selector.
 */
public final class DialogLauncherSelectorBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with a different root type fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as a plain View although it comes from mAppsLauncherTv, so text methods need a cast.
   */
  @NonNull
  public final View vApp;

  @NonNull
  public final ImageView ivCustom;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView mCustomLauncherUnlockBtn;

  @NonNull
  public final LinearLayout mUriLauncherLl;

  @NonNull
  public final ImageView ivUri;

  @NonNull
  public final TextView mUriLauncherUnlockBtn;

  @NonNull
  public final MyLottieAnimationView mLottieLoadingView;

  public DialogLauncherSelectorBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull View vApp, @NonNull ImageView ivCustom, @NonNull TextView tvCustom, @NonNull TextView mCustomLauncherUnlockBtn, @NonNull LinearLayout mUriLauncherLl, @NonNull ImageView ivUri, @NonNull TextView mUriLauncherUnlockBtn, @NonNull MyLottieAnimationView mLottieLoadingView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.vApp = vApp;
    this.ivCustom = ivCustom;
    this.tvCustom = tvCustom;
    this.mCustomLauncherUnlockBtn = mCustomLauncherUnlockBtn;
    this.mUriLauncherLl = mUriLauncherLl;
    this.ivUri = ivUri;
    this.mUriLauncherUnlockBtn = mUriLauncherUnlockBtn;
    this.mLottieLoadingView = mLottieLoadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLauncherSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLauncherSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attachment is off; the root is added by
    // hand below. Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_launcher_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLauncherSelectorBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches below the root, not the root itself. On each null result the
    // block is left, and id still holds the id that failed, which the exception message then uses.
    missingId: {
      id = R.id.mCloseIv;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.mAppsLauncherTv;
      View vApp = ViewBindings.findChildViewById(rootView, id);
      if (vApp == null) {
        break missingId;
      }

      // Several fields are named differently from their ids: ivCustom comes from imageView2,
      // tvCustom from mCustomLauncherTv, and ivUri from imageView3.
      id = R.id.imageView2;
      ImageView ivCustom = ViewBindings.findChildViewById(rootView, id);
      if (ivCustom == null) {
        break missingId;
      }

      id = R.id.mCustomLauncherTv;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.mCustomLauncherUnlockBtn;
      TextView mCustomLauncherUnlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCustomLauncherUnlockBtn == null) {
        break missingId;
      }

      id = R.id.mUriLauncherLl;
      LinearLayout mUriLauncherLl = ViewBindings.findChildViewById(rootView, id);
      if (mUriLauncherLl == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView ivUri = ViewBindings.findChildViewById(rootView, id);
      if (ivUri == null) {
        break missingId;
      }

      id = R.id.mUriLauncherUnlockBtn;
      TextView mUriLauncherUnlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (mUriLauncherUnlockBtn == null) {
        break missingId;
      }

      // This is the last of the nine lookups; if it succeeds, the binding is built below with
      // every field non-null.
      id = R.id.mLottieLoadingView;
      MyLottieAnimationView mLottieLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mLottieLoadingView == null) {
        break missingId;
      }

      return new DialogLauncherSelectorBinding((LinearLayout) rootView, ivClose, vApp, ivCustom, tvCustom, mCustomLauncherUnlockBtn, mUriLauncherLl, ivUri, mUriLauncherUnlockBtn, mLottieLoadingView);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
