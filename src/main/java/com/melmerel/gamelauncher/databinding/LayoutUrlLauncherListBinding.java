/*
 * Wraps the layout_url_launcher_list layout, whose root view is a single RecyclerView exposed as
 * both rootView and urlList. inflate creates the tree with the optional parent supplying layout
 * params, attaches it only when asked, and then calls bind. bind rejects a null root with a
 * NullPointerException and otherwise casts the root without searching its children.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melmerel.gamelauncher.R;

public final class LayoutUrlLauncherListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView urlList;

  public LayoutUrlLauncherListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView urlList) {
    this.rootView = rootView;
    this.urlList = urlList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUrlLauncherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUrlLauncherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_url_launcher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUrlLauncherListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    // The same RecyclerView instance fills both fields, so an adapter set through urlList also
    // applies to getRoot().
    return new LayoutUrlLauncherListBinding(recyclerView, recyclerView);
  }
}
