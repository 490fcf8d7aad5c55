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
  public final AppCompatButton order;

  @NonNull
  public final AppCompatButton orderImage;

  @NonNull
  public final RecyclerView rvLauncher;

  @NonNull
  public final ImageView tvDeleteLauncher;

  @NonNull
  public final LinearLayout updateUninstallContent;

  @NonNull
  public final AppCompatButton update;

  public LayoutLauncherColumnBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton order, @NonNull AppCompatButton orderImage,
      @NonNull RecyclerView rvLauncher, @NonNull ImageView tvDeleteLauncher,
      @NonNull LinearLayout updateUninstallContent, @NonNull AppCompatButton update) {
    this.rootView = rootView;
    this.order = order;
    this.orderImage = orderImage;
    this.rvLauncher = rvLauncher;
    this.tvDeleteLauncher = tvDeleteLauncher;
    this.updateUninstallContent = updateUninstallContent;
    this.update = update;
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
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    missingId: {
      // Field names do not all match ids. order is found under btnO, orderImage under
      // btnOrderImage, and tvDeleteLauncher under tv_DeleteLauncher.
      id = R.id.btnO;
      AppCompatButton order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      id = R.id.btnOrderImage;
      AppCompatButton orderImage = ViewBindings.findChildViewById(rootView, id);
      if (orderImage == null) {
        break missingId;
      }

      id = R.id.rvLauncher;
      RecyclerView rvLauncher = ViewBindings.findChildViewById(rootView, id);
      if (rvLauncher == null) {
        break missingId;
      }

      // The view with this id must be an ImageView. Any other class fails the assignment with a
      // ClassCastException.
      id = R.id.tv_DeleteLauncher;
      ImageView tvDeleteLauncher = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteLauncher == null) {
        break missingId;
      }

      id = R.id.updateUninstallContent;
      LinearLayout updateUninstallContent = ViewBindings.findChildViewById(rootView, id);
      if (updateUninstallContent == null) {
        break missingId;
      }

      id = R.id.update;
      AppCompatButton update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // Arguments follow the constructor order: order, orderImage, rvLauncher, tvDeleteLauncher,
      // updateUninstallContent, update.
      return new LayoutLauncherColumnBinding((FrameLayout) rootView, order, orderImage, rvLauncher,
          tvDeleteLauncher, updateUninstallContent, update);
    }
    // id holds whichever of the six lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
