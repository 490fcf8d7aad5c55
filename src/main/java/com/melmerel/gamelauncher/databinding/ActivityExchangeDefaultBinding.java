/*
 * Declares the data-binding view holder for the exchange screen. It exposes the record and item
 * lists, the amount, balance and rate texts, an exchange button, an account-change text, the root
 * FrameLayout and the binding of an included gold header. Callers obtain an instance through
 * inflate or bind, using the default binding component unless they pass one.
 * ActivityExchangeDefaultBindingImpl supplies the concrete views and the rebinding logic.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.melmerel.gamelauncher.R;

public abstract class ActivityExchangeDefaultBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final MaterialButton exchangeButton;

  @NonNull
  public final AppCompatTextView amountText;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final IncludeCommonHeaderWithGoldBinding header;

  @NonNull
  public final TextView rateText;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Root FrameLayout of the layout; the Impl fills it from bindings[0].
   */
  @NonNull
  public final FrameLayout mRootFl;

  @NonNull
  public final TextView mModifyAccountTv;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 1, for
   * the header.
   */
  public ActivityExchangeDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recordList, MaterialButton exchangeButton, AppCompatTextView amountText,
      TextView balanceText, IncludeCommonHeaderWithGoldBinding header, TextView rateText,
      RecyclerView itemList, FrameLayout mRootFl, TextView mModifyAccountTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordList = recordList;
    this.exchangeButton = exchangeButton;
    this.amountText = amountText;
    this.balanceText = balanceText;
    this.header = header;
    this.rateText = rateText;
    this.itemList = itemList;
    this.mRootFl = mRootFl;
    this.mModifyAccountTv = mModifyAccountTv;
  }

  @NonNull
  public static ActivityExchangeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component set through DataBindingUtil, which can be null when none has been
    // configured.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityExchangeDefaultBinding>inflateInternal(inflater, R.layout.activity_exchange_default, null, false, component);
  }

  public static ActivityExchangeDefaultBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeDefaultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Checks the view against this layout id and casts the result to this binding type.
    return (ActivityExchangeDefaultBinding)bind(component, view, R.layout.activity_exchange_default);
  }
}
