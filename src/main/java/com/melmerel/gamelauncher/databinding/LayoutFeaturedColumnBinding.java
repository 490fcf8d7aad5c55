/*
 * Binds layout_featured_column, a LinearLayout root holding a RecyclerView with id mFeaturedRv.
 * Both inflate overloads pass the new root to bind. bind checks for that one child and either
 * builds the binding or throws a NullPointerException naming the id.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerel.gamelauncher.R;

public final class LayoutFeaturedColumnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView mFeaturedRv;

  public LayoutFeaturedColumnBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mFeaturedRv) {
    this.rootView = rootView;
    this.mFeaturedRv = mFeaturedRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFeaturedColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFeaturedColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent contributes only LayoutParams; the addView below attaches
    // the root, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_featured_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFeaturedColumnBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.mFeaturedRv;
      // findChildViewById returns null when no view with this id exists under the root, which
      // triggers the break below.
      RecyclerView mFeaturedRv = ViewBindings.findChildViewById(rootView, id);
      if (mFeaturedRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new LayoutFeaturedColumnBinding((LinearLayout) rootView, mFeaturedRv);
    }
    // Only reachable through the break, so id is always R.id.mFeaturedRv at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
