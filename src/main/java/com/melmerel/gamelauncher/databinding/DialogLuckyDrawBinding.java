/*
 * Holds four child views of dialog_lucky_draw under a FrameLayout root. inflate builds the tree
 * and passes it to bind. bind looks up each id in order and returns a binding only when all four
 * are found, otherwise it throws naming the absent id.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melmerel.gamelauncher.R;
import com.melmerel.gamelauncher.widget.luckydraw.LuckyDrawView;

/**
 * Typed references to the views of dialog_lucky_draw.
 */
public final class DialogLuckyDrawBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LuckyDrawView mLuckyDraw;

  @NonNull
  public final TextView mLuckyDrawBtn;

  /**
   * Holds the view with id mLuckyDrawFl, not an id named mContainer.
   */
  @NonNull
  public final FrameLayout mContainer;

  /**
   * Typed as a plain View, so only View methods such as visibility or click listeners apply
   * without a cast.
   */
  @NonNull
  public final View mOverlay;

  public DialogLuckyDrawBinding(@NonNull FrameLayout rootView, @NonNull LuckyDrawView mLuckyDraw, @NonNull TextView mLuckyDrawBtn, @NonNull FrameLayout mContainer, @NonNull View mOverlay) {
    this.rootView = rootView;
    this.mLuckyDraw = mLuckyDraw;
    this.mLuckyDrawBtn = mLuckyDrawBtn;
    this.mContainer = mContainer;
    this.mOverlay = mOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off during inflation and the root is added below, so the parent only supplies
    // layout params. Passing attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_lucky_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyDrawBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches below the root. A null result breaks out with id still set to
    // that lookup, so the message names the view that was absent.
    missingId: {
      id = R.id.mLuckyDraw;
      LuckyDrawView mLuckyDraw = ViewBindings.findChildViewById(rootView, id);
      if (mLuckyDraw == null) {
        break missingId;
      }

      id = R.id.mLuckyDrawBtn;
      TextView mLuckyDrawBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLuckyDrawBtn == null) {
        break missingId;
      }

      id = R.id.mLuckyDrawFl;
      FrameLayout mContainer = ViewBindings.findChildViewById(rootView, id);
      if (mContainer == null) {
        break missingId;
      }

      id = R.id.mOverlay;
      View mOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mOverlay == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different root type throws ClassCastException.
      return new DialogLuckyDrawBinding((FrameLayout) rootView, mLuckyDraw, mLuckyDrawBtn, mContainer, mOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
