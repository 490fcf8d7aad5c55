/*
 * Holds typed references to the views of the layout_task_column layout: a LinearLayout root, a
 * TextView with id mMoreTv and a RecyclerView with id mTaskRv. Callers get an instance from
 * inflate, which builds the view tree and hands it to bind, or they call bind directly on a tree
 * that is already inflated. bind looks up each child by id and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerel.gamelauncher.R;

public final class LayoutTaskColumnBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView mMoreTv;

  @NonNull
  public final RecyclerView mTaskRv;

  public LayoutTaskColumnBinding(@NonNull LinearLayout rootView, @NonNull TextView mMoreTv,
      @NonNull RecyclerView mTaskRv) {
    this.rootView = rootView;
    this.mMoreTv = mMoreTv;
    this.mTaskRv = mTaskRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent's
    // layout params, while the flag below decides whether the root is attached.
    View root = inflater.inflate(R.layout.layout_task_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskColumnBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends each failed lookup to one shared error path, with id still holding
    // the id that was not found. For example, if mMoreTv exists but mTaskRv does not, id is
    // R.id.mTaskRv when the exception is built.
    missingId: {
      id = R.id.mMoreTv;
      TextView mMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (mMoreTv == null) {
        break missingId;
      }

      id = R.id.mTaskRv;
      RecyclerView mTaskRv = ViewBindings.findChildViewById(rootView, id);
      if (mTaskRv == null) {
        break missingId;
      }

      return new LayoutTaskColumnBinding((LinearLayout) rootView, mMoreTv, mTaskRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
