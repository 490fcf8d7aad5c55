/*
 * Binds the rv_exchange_currency_item layout: a LinearLayout root with two TextViews. inflate
 * builds the tree and calls bind, which finds mCurrencyTv and stores it as amountText, then finds
 * mGoldTv and stores it as nameText, stopping at the first absent id. That id's resource name goes
 * into the NullPointerException message.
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

public final class RvExchangeCurrencyItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView nameText;

  public RvExchangeCurrencyItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvExchangeCurrencyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvExchangeCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_exchange_currency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvExchangeCurrencyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCurrencyTv;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      // Looked up only after mCurrencyTv has been found; if this one is absent, id is R.id.mGoldTv
      // when the error is built.
      id = R.id.mGoldTv;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast last, after both children have been found.
      return new RvExchangeCurrencyItemBinding((LinearLayout) rootView, amountText, nameText);
    }
    // getResourceName yields the full package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
