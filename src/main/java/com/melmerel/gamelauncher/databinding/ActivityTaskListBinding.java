/*
 * Declares the fields and factory methods for the activity_task_list data binding: the included
 * header binding, the task RecyclerView and the refresh layout. The class is abstract. inflate and
 * bind hand off to the data binding library, which picks the concrete class for the layout, and
 * that subclass's constructor fills these fields.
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

public abstract class ActivityTaskListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCommonHeaderWithGoldBinding commonHeader;

  @NonNull
  public final RecyclerView taskRecycler;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * _localFieldCount tells the base class how many observable local fields the subclass tracks;
   * the three views follow in the order the subclass passes them.
   */
  public ActivityTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCommonHeaderWithGoldBinding commonHeader, RecyclerView taskRecycler,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonHeader = commonHeader;
    this.taskRecycler = taskRecycler;
    this.mRefreshLayout = refreshLayout;
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root is inflated standalone, and component is passed through
    // to the library.
    return ViewDataBinding.<ActivityTaskListBinding>inflateInternal(inflater, R.layout.activity_task_list, null, false, component);
  }

  public static ActivityTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps activity_task_list to a subtype of this class; otherwise
    // it throws ClassCastException.
    return (ActivityTaskListBinding)bind(component, view, R.layout.activity_task_list);
  }
}
