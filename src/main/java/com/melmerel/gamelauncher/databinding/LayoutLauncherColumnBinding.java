/*
 * Binds layout_launcher_column, exposing its FrameLayout root and six child views: three
 * AppCompatButtons, a RecyclerView, an ImageView and a LinearLayout. Both inflate overloads end in
 * bind, which looks the children up by id in a fixed order. The binding is built only when all six
 * are found; otherwise bind throws a NullPointerException naming the first id that failed.
 */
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

public final class LayoutLauncherColumnBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * mEditBtn and mEditCloseBtn share a type, so the compiler cannot catch them being swapped in
   * the constructor call; keep the argument order matched to the constructor.
   */
  @NonNull
  public final AppCompatButton mEditBtn;

  @NonNull
  public final AppCompatButton mEditCloseBtn;

  @NonNull
  public final RecyclerView mLauncherRv;

  @NonNull
  public final ImageView mHelpIv;

  @NonNull
  public final LinearLayout mNormalLl;

  /**
   * Also an AppCompatButton, so the same ordering care applies to this argument.
   */
  @NonNull
  public final AppCompatButton mTutorialBtn;

  public LayoutLauncherColumnBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton mEditBtn, @NonNull AppCompatButton mEditCloseBtn,
      @NonNull RecyclerView mLauncherRv, @NonNull ImageView mHelpIv,
      @NonNull LinearLayout mNormalLl, @NonNull AppCompatButton mTutorialBtn) {
    this.rootView = rootView;
    this.mEditBtn = mEditBtn;
    this.mEditCloseBtn = mEditCloseBtn;
    this.mLauncherRv = mLauncherRv;
    this.mHelpIv = mHelpIv;
    this.mNormalLl = mNormalLl;
    this.mTutorialBtn = mTutorialBtn;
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
    // attachToRoot stays false so parent only gives the root LayoutParams; addView attaches it,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_launcher_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLauncherColumnBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    missingId: {
      // Lookup order decides which id the error reports: if mEditBtn and mHelpIv are both missing,
      // only mEditBtn is named.
      id = R.id.mEditBtn;
      AppCompatButton mEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (mEditBtn == null) {
        break missingId;
      }

      id = R.id.mEditCloseBtn;
      AppCompatButton mEditCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mEditCloseBtn == null) {
        break missingId;
      }

      id = R.id.mLauncherRv;
      RecyclerView mLauncherRv = ViewBindings.findChildViewById(rootView, id);
      if (mLauncherRv == null) {
        break missingId;
      }

      id = R.id.mHelpIv;
      ImageView mHelpIv = ViewBindings.findChildViewById(rootView, id);
      if (mHelpIv == null) {
        break missingId;
      }

      id = R.id.mNormalLl;
      // Typed as LinearLayout, so the view with id mNormalLl must be a LinearLayout or a subclass
      // of it.
      LinearLayout mNormalLl = ViewBindings.findChildViewById(rootView, id);
      if (mNormalLl == null) {
        break missingId;
      }

      id = R.id.mTutorialBtn;
      AppCompatButton mTutorialBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTutorialBtn == null) {
        break missingId;
      }

      // Arguments follow the constructor order: mEditBtn, mEditCloseBtn, mLauncherRv, mHelpIv,
      // mNormalLl, mTutorialBtn.
      return new LayoutLauncherColumnBinding((FrameLayout) rootView, mEditBtn, mEditCloseBtn, mLauncherRv,
          mHelpIv, mNormalLl, mTutorialBtn);
    }
    // id is left at the failing lookup; for example, a missing mTutorialBtn is reported only after
    // the five earlier lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
