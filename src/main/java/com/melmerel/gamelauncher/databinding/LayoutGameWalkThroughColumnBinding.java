/*
 * Binds layout_game_walk_through_column: a LinearLayout root plus one RecyclerView found by the id
 * ll_home. Inflation goes through bind. bind either finds that child and builds the binding, or
 * throws a NullPointerException naming the missing id.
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

public final class LayoutGameWalkThroughColumnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Despite its name this field is a RecyclerView, filled from the ll_home id lookup.
   */
  @NonNull
  public final RecyclerView llHome;

  public LayoutGameWalkThroughColumnBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView llHome) {
    this.rootView = rootView;
    this.llHome = llHome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameWalkThroughColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameWalkThroughColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams at this step; addView attaches the root afterwards,
    // so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.layout_game_walk_through_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameWalkThroughColumnBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.ll_home;
      RecyclerView llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new LayoutGameWalkThroughColumnBinding((LinearLayout) rootView, llHome);
    }
    // Reached only by the break, so the message always names ll_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
