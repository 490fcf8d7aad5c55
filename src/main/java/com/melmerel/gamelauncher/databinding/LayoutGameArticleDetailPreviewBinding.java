/*
 * Binds layout_game_article_detail_preview and exposes only its LinearLayout root. bind checks for
 * a null view and casts it, without looking up any child.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmerel.gamelauncher.R;

public final class LayoutGameArticleDetailPreviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutGameArticleDetailPreviewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameArticleDetailPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameArticleDetailPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only supplies LayoutParams; addView does the attaching and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_game_article_detail_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameArticleDetailPreviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The only check on the root's shape is this cast, which throws ClassCastException if it is
    // not a LinearLayout.
    return new LayoutGameArticleDetailPreviewBinding((LinearLayout) rootView);
  }
}
