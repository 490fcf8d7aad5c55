/*
 * Binds the rv_exchange_bind_item layout: a LinearLayout root containing an EditText (mEditText),
 * a TextView (mEditTitle) and an AppCompatTextView (mRegexpTv), exposed as input, statusText and
 * actionText. inflate builds the tree and calls bind. bind looks up the three ids in that order
 * and throws a NullPointerException naming the first one not found.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerel.gamelauncher.R;

public final class RvExchangeBindItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView statusText;

  /**
   * Arguments come in the order root, input, statusText, actionText, which matches the lookup
   * order in bind rather than the field order.
   */
  public RvExchangeBindItemBinding(@NonNull LinearLayout rootView, @NonNull EditText input,
      @NonNull TextView statusText, @NonNull AppCompatTextView actionText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.input = input;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvExchangeBindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvExchangeBindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_exchange_bind_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvExchangeBindItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mEditText;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.mEditTitle;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      // This lookup runs only after the first two succeed, so if mEditText and mEditTitle exist
      // but mRegexpTv does not, the exception names mRegexpTv.
      id = R.id.mRegexpTv;
      AppCompatTextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The root cast comes last, after all three children have been found.
      return new RvExchangeBindItemBinding((LinearLayout) rootView, input, statusText, actionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
