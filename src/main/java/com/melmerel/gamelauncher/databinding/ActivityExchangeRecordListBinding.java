/*
 * Declares the data-binding view holder for the exchange-record screen. It exposes the included
 * gold header's binding, a record list and a refresh container. Instances come from inflate or
 * bind, which use the default binding component unless one is passed.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melmerel.gamelauncher.R;

public abstract class ActivityExchangeRecordListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCommonHeaderWithGoldBinding header;

  @NonNull
  public final RecyclerView recordList;

  /**
   * Filled from the constructor parameter refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * _localFieldCount tells the base class how many observed fields the concrete subclass tracks.
   */
  public ActivityExchangeRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeCommonHeaderWithGoldBinding header, RecyclerView recordList,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.recordList = recordList;
    this.mRefreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityExchangeRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExchangeRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, leaving placement to the caller.
    return ViewDataBinding.<ActivityExchangeRecordListBinding>inflateInternal(inflater, R.layout.activity_exchange_record_list, null, false, component);
  }

  public static ActivityExchangeRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExchangeRecordListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view against this layout id and casts the result.
    return (ActivityExchangeRecordListBinding)bind(component, view, R.layout.activity_exchange_record_list);
  }
}
