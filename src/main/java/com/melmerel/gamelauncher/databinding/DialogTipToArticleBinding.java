/*
 * Binds the dialog_tip_to_article layout to typed fields under a FrameLayout root: two buttons,
 * two LinearLayout sections (mListLl and mSuccessLl) and a RecyclerView. Inflation and binding
 * follow one path: both inflate overloads inflate the layout and pass its root to bind. bind
 * searches the root's children for five ids and builds the binding only when all are found. A
 * missing view ends the search with a NullPointerException that names it.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.melmerel.gamelauncher.R;

public final class DialogTipToArticleBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialButton mActionBtn;

  @NonNull
  public final MaterialButton mExitBtn;

  @NonNull
  public final LinearLayout mListLl;

  /**
   * Filled from the view with id mRecyclerView, so the field name differs from the id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout mSuccessLl;

  public DialogTipToArticleBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton mActionBtn, @NonNull MaterialButton mExitBtn,
      @NonNull LinearLayout mListLl, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout mSuccessLl) {
    this.rootView = rootView;
    this.mActionBtn = mActionBtn;
    this.mExitBtn = mExitBtn;
    this.mListLl = mListLl;
    this.recyclerView = recyclerView;
    this.mSuccessLl = mSuccessLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipToArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attach; the caller adds getRoot to its own container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipToArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding the view by hand keeps the returned view the
    // layout root, which bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.dialog_tip_to_article, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipToArticleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path, with id naming
    // that view. Checks run in field order, so when several views are missing, the first one
    // checked is the one reported.
    missingId: {
      id = R.id.mActionBtn;
      MaterialButton mActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (mActionBtn == null) {
        break missingId;
      }

      id = R.id.mExitBtn;
      MaterialButton mExitBtn = ViewBindings.findChildViewById(rootView, id);
      if (mExitBtn == null) {
        break missingId;
      }

      id = R.id.mListLl;
      LinearLayout mListLl = ViewBindings.findChildViewById(rootView, id);
      if (mListLl == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mSuccessLl;
      LinearLayout mSuccessLl = ViewBindings.findChildViewById(rootView, id);
      if (mSuccessLl == null) {
        break missingId;
      }

      // The root cast succeeds only for a FrameLayout root and otherwise throws
      // ClassCastException.
      return new DialogTipToArticleBinding((FrameLayout) rootView, mActionBtn, mExitBtn,
          mListLl, recyclerView, mSuccessLl);
    }
    // id here is always the lookup that returned null, because it is written before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
