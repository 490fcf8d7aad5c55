/*
 * Binds launcher_app_widget, exposing its FrameLayout root, a GridView and an ImageView as final
 * fields. Both inflate overloads end in bind. bind looks up launcherGrid first and
 * opened_launcher_item_container second, and builds the binding only when both are found.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerel.gamelauncher.R;

public final class LauncherAppWidgetBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GridView launcherGrid;

  /**
   * Typed as ImageView and filled from the opened_launcher_item_container id.
   */
  @NonNull
  public final ImageView openedLauncherItemContainer;

  public LauncherAppWidgetBinding(@NonNull FrameLayout rootView, @NonNull GridView launcherGrid,
      @NonNull ImageView openedLauncherItemContainer) {
    this.rootView = rootView;
    this.launcherGrid = launcherGrid;
    this.openedLauncherItemContainer = openedLauncherItemContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LauncherAppWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LauncherAppWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies LayoutParams only; the root is attached by the addView call
    // below, so parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.launcher_app_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LauncherAppWidgetBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.launcherGrid;
      GridView launcherGrid = ViewBindings.findChildViewById(rootView, id);
      if (launcherGrid == null) {
        break missingId;
      }

      // Checked only after launcherGrid is found, so if both views are missing the error names
      // launcherGrid.
      id = R.id.opened_launcher_item_container;
      ImageView openedLauncherItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (openedLauncherItemContainer == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a FrameLayout.
      return new LauncherAppWidgetBinding((FrameLayout) rootView, launcherGrid,
          openedLauncherItemContainer);
    }
    // id holds whichever lookup broke out; getResourceName turns it into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
