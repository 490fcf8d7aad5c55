/*
 * Declares the typed binding for the gold record row layout. It holds the bound record, and its
 * static helpers inflate or attach that layout through the default binding component, so callers
 * get this type back. The concrete subclass supplies setRecordInfo and the view updates.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmerel.gamelauncher.R;
import com.melmerel.gamelauncher.base.bean.user.GoldRecordInfo;

/**
 * Abstract binding for rv_gold_record_item: one gold record (description, date, amount).
 */
public abstract class RvGoldRecordItemBinding extends ViewDataBinding {
  /**
   * The setter stores the record here; it stays null until a record is set.
   */
  @Nullable
  @Bindable
  public GoldRecordInfo mRecordInfo;

  public RvGoldRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRecordInfo(@Nullable GoldRecordInfo recordInfo);

  @Nullable
  public GoldRecordInfo getRecordInfo() {
    return mRecordInfo;
  }

  @NonNull
  public static RvGoldRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout params and the row is not added to
    // it.
    return ViewDataBinding.<RvGoldRecordItemBinding>inflateInternal(inflater, R.layout.rv_gold_record_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RvGoldRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<RvGoldRecordItemBinding>inflateInternal(inflater, R.layout.rv_gold_record_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static RvGoldRecordItemBinding bind(@NonNull View view) {
    // Expects a view inflated from rv_gold_record_item, since the result is cast to this type.
    return (RvGoldRecordItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rv_gold_record_item);
  }
}
