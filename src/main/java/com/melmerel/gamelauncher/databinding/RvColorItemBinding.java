/*
 * Wraps the rv_color_item layout, made of one ImageView that serves as rootView and colorPreview.
 * inflate creates the view with the optional parent for layout params, attaches it only on request
 * and calls bind. bind throws a NullPointerException for a null root and otherwise casts it, with
 * no id lookups.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmerel.gamelauncher.R;

public final class RvColorItemBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  @NonNull
  public final ImageView colorPreview;

  public RvColorItemBinding(@NonNull ImageView rootView, @NonNull ImageView colorPreview) {
    this.rootView = rootView;
    this.colorPreview = colorPreview;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvColorItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with a ClassCastException.
    ImageView imageView = (ImageView) rootView;

    return new RvColorItemBinding(imageView, imageView);
  }
}
