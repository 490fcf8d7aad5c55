/*
 * Binds the dialog_big_image layout, a FrameLayout root around one EnhancedImageView. inflate
 * builds the tree, and bind looks up that image by ID, throwing a NullPointerException with its
 * resource name if it is absent.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerel.gamelauncher.R;
import com.melmerel.gamelauncher.widget.imageview.EnhancedImageView;

public final class DialogBigImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EnhancedImageView image;

  public DialogBigImageBinding(@NonNull FrameLayout rootView, @NonNull EnhancedImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBigImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only contributes layout params. Attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_big_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBigImageBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before the lookup lets the code after the block report which view was missing.
    missingId: {
      id = R.id.mBigImage;
      EnhancedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException for a root that is not a FrameLayout.
      return new DialogBigImageBinding((FrameLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
