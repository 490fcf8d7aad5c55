package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerel.gamelauncher.R;

/**
 * Binds layout_launcher_column: a FrameLayout root and six required views below it, each set once
 * in the constructor.
 */
public final class LayoutLauncherColumnBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatButton mEditBtn;

  @NonNull
  public final AppCompatButton mEditCloseBtn;

  @NonNull
  public final ImageView mHelpIv;

  @NonNull
  public final AppCompatButton mTutorialBtn;

  @NonNull
  public final RecyclerView mLauncherRv;

  @NonNull
  public final LinearLayout mNormalLl;

  public LayoutLauncherColumnBinding(@NonNull FrameLayout rootView, @NonNull AppCompatButton mEditBtn,
      @NonNull AppCompatButton mEditCloseBtn, @NonNull ImageView mHelpIv,
      @NonNull AppCompatButton mTutorialBtn, @NonNull RecyclerView mLauncherRv,
      @NonNull LinearLayout mNormalLl) {
    this.rootView = rootView;
    this.mEditBtn = mEditBtn;
    this.mEditCloseBtn = mEditCloseBtn;
    this.mHelpIv = mHelpIv;
    this.mTutorialBtn = mTutorialBtn;
    this.mLauncherRv = mLauncherRv;
    this.mNormalLl = mNormalLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLauncherColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLauncherColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned for bind. Parent only lends its
    // layout params unless addView runs below.
    View root = inflater.inflate(R.layout.layout_launcher_column, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLauncherColumnBinding bind(@NonNull View rootView) {
    int[] ids = {R.id.mEditBtn, R.id.mEditCloseBtn, R.id.mHelpIv, R.id.mTutorialBtn, R.id.mLauncherRv, R.id.mNormalLl};
    View[] views = new View[ids.length];
    for (int i = 0; i < ids.length; i++) {
      views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
      if (views[i] == null) {
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
      }
    }
    return new LayoutLauncherColumnBinding((FrameLayout) rootView, (AppCompatButton) views[0],
        (AppCompatButton) views[1], (ImageView) views[2], (AppCompatButton) views[3],
        (RecyclerView) views[4], (LinearLayout) views[5]);
  }
}
