/*
 * Wraps the views of the dialog_sign_in layout, whose root must be a ConstraintLayout, in final
 * typed fields. The two inflate overloads inflate that layout and delegate to bind, and bind can
 * also wrap a view inflated elsewhere. bind looks up eight children by id in a fixed order and
 * hands them to the constructor. If any one is absent, no binding is made and a
 * NullPointerException names the first missing id. Several field names do not match the ids they
 * come from.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerel.gamelauncher.R;
import com.melmerel.gamelauncher.widget.lottieAnimationView.MyLottieAnimationView;

public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id imageView5.
   */
  @NonNull
  public final ImageView close;

  /**
   * Filled from the view with id linearLayout but assigned as an ImageView. The generic lookup
   * casts on assignment, so a view of another type under that id fails with ClassCastException
   * rather than the missing-view exception.
   */
  @NonNull
  public final ImageView guideDogImage;

  @NonNull
  public final LinearLayout mActionLl;

  @NonNull
  public final TextView mActionTv;

  @NonNull
  public final MyLottieAnimationView mLottieLoadingView;

  @NonNull
  public final AppCompatTextView mNumTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final ImageView mVideoIv;

  public DialogSignInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView guideDogImage, @NonNull LinearLayout mActionLl,
      @NonNull TextView mActionTv, @NonNull MyLottieAnimationView mLottieLoadingView,
      @NonNull AppCompatTextView mNumTv, @NonNull TextView mTitleTv,
      @NonNull ImageView mVideoIv) {
    this.rootView = rootView;
    this.close = close;
    this.guideDogImage = guideDogImage;
    this.mActionLl = mActionLl;
    this.mActionTv = mActionTv;
    this.mLottieLoadingView = mLottieLoadingView;
    this.mNumTv = mNumTv;
    this.mTitleTv = mTitleTv;
    this.mVideoIv = mVideoIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root's XML layout params are dropped, and the caller must
    // place the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root rather than the parent; attaching is
    // done below, so bind always gets the layout root.
    View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
    // When the flag is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its id, and any null result then breaks out of this block; the
    // label lets eight checks share one error path without nesting. If mActionTv and mNumTv are
    // both missing, only mActionTv is reported, because it is checked first.
    missingId: {
      id = R.id.imageView5;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ImageView guideDogImage = ViewBindings.findChildViewById(rootView, id);
      if (guideDogImage == null) {
        break missingId;
      }

      id = R.id.mActionLl;
      LinearLayout mActionLl = ViewBindings.findChildViewById(rootView, id);
      if (mActionLl == null) {
        break missingId;
      }

      id = R.id.mActionTv;
      TextView mActionTv = ViewBindings.findChildViewById(rootView, id);
      if (mActionTv == null) {
        break missingId;
      }

      id = R.id.mLottieLoadingView;
      MyLottieAnimationView mLottieLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mLottieLoadingView == null) {
        break missingId;
      }

      id = R.id.mNumTv;
      AppCompatTextView mNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mNumTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mVideoIv;
      ImageView mVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (mVideoIv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException for any
      // root type other than ConstraintLayout.
      return new DialogSignInBinding((ConstraintLayout) rootView, close, guideDogImage,
          mActionLl, mActionTv, mLottieLoadingView, mNumTv, mTitleTv, mVideoIv);
    }
    // Only reached by a break, when id still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
