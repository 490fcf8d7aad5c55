/*
 * Binds the rv_exchange_account_item layout: a LinearLayout root with two TextViews. inflate
 * builds the tree and delegates to bind, which finds mKeyNameEt and stores it as nameText, then
 * finds mKeyNameTv and stores it as valueText. The first id that is absent stops the lookup and is
 * reported by resource name in a NullPointerException.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerel.gamelauncher.R;

public final class RvExchangeAccountItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  public RvExchangeAccountItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView nameText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvExchangeAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvExchangeAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_exchange_account_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvExchangeAccountItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view under mKeyNameEt is typed as TextView by this assignment, so any TextView
      // subclass at that id is accepted.
      id = R.id.mKeyNameEt;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.mKeyNameTv;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new RvExchangeAccountItemBinding((LinearLayout) rootView, nameText, valueText);
    }
    // Reached only by break; id then holds whichever of the two ids was not found, for example
    // R.id.mKeyNameTv if the first lookup succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
