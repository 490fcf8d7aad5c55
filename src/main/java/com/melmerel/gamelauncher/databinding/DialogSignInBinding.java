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

import com.melmerel.gamelauncher.widget.lottieAnimationView.MyLottieAnimationView;

/**
 * Binding for a dialog whose root is a ConstraintLayout. After bind returns, all eight child
 * fields are non-null.
 */
public final class DialogSignInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView guideDogImage;

  @NonNull
  public final LinearLayout layoutSignInDay;

  @NonNull
  public final TextView sevenDaysTip;

  @NonNull
  public final MyLottieAnimationView mLottieLoadingView;

  @NonNull
  public final AppCompatTextView signInButton;

  @NonNull
  public final TextView signInTip;

  @NonNull
  public final ImageView treasureImage;

  public DialogSignInBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView guideDogImage, @NonNull LinearLayout layoutSignInDay,
      @NonNull TextView sevenDaysTip, @NonNull MyLottieAnimationView signInAnimation,
      @NonNull AppCompatTextView signInButton, @NonNull TextView signInTip,
      @NonNull ImageView treasureImage) {
    this.rootView = rootView;
    this.close = close;
    this.guideDogImage = guideDogImage;
    this.layoutSignInDay = layoutSignInDay;
    this.sevenDaysTip = sevenDaysTip;
    this.mLottieLoadingView = signInAnimation;
    this.signInButton = signInButton;
    this.signInTip = signInTip;
    this.treasureImage = treasureImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to inflate stays false so the returned view is the new root.
    // Attaching is done separately below, and only on request.
    View root = inflater.inflate(2131558504, parent, false);
    // A null parent with attachToParent true fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order and stop at the first miss. id always holds the id of the
    // lookup in progress.
    missingId: {
      id = 2131362185;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = 2131362247;
      ImageView guideDogImage = ViewBindings.findChildViewById(rootView, id);
      if (guideDogImage == null) {
        break missingId;
      }

      id = 2131362264;
      LinearLayout layoutSignInDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignInDay == null) {
        break missingId;
      }

      id = 2131362265;
      TextView sevenDaysTip = ViewBindings.findChildViewById(rootView, id);
      if (sevenDaysTip == null) {
        break missingId;
      }

      id = 2131362385;
      MyLottieAnimationView signInAnimation = ViewBindings.findChildViewById(rootView, id);
      if (signInAnimation == null) {
        break missingId;
      }

      id = 2131362408;
      AppCompatTextView signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = 2131362464;
      TextView signInTip = ViewBindings.findChildViewById(rootView, id);
      if (signInTip == null) {
        break missingId;
      }

      id = 2131362487;
      ImageView treasureImage = ViewBindings.findChildViewById(rootView, id);
      if (treasureImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogSignInBinding((ConstraintLayout) rootView, close, guideDogImage,
          layoutSignInDay, sevenDaysTip, signInAnimation, signInButton, signInTip, treasureImage);
    }
    // getResourceName turns the missing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
