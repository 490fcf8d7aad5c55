/*
 * Declares the binding contract for include_gold_layout, whose only bindable variable is a
 * UserAssetsViewModel set through the abstract setter. The static inflate and bind overloads pass
 * the default DataBindingComponent to the library, which builds the concrete binding for this
 * layout. The header-with-gold binding holds one of these and sets its view model during its own
 * rebind.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmerel.gamelauncher.R;
import com.melmerel.gamelauncher.helper.viewmodel.UserAssetsViewModel;

public abstract class IncludeGoldLayoutBinding extends ViewDataBinding {
  /**
   * Read on each rebind to reach the assets LiveData. A null value is allowed and shows as zero.
   */
  @Bindable
  public UserAssetsViewModel mAssetsViewModel;

  public IncludeGoldLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAssetsViewModel(@Nullable UserAssetsViewModel assetsViewModel);

  @NonNull
  public static IncludeGoldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeGoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeGoldLayoutBinding>inflateInternal(inflater, R.layout.include_gold_layout, null, false, component);
  }

  public static IncludeGoldLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeGoldLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeGoldLayoutBinding)bind(component, view, R.layout.include_gold_layout);
  }
}
