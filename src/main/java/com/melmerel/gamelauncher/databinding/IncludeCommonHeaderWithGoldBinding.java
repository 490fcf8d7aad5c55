/*
 * Declares the binding contract for include_common_header_with_gold: a back button, a nested
 * binding for the included gold layout, and two bindable variables, the title and a
 * UserAssetsViewModel. Subclasses implement both setters. The static inflate and bind overloads
 * fetch the default DataBindingComponent and delegate to the library, which builds the binding
 * registered for this layout id.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melmerel.gamelauncher.R;
import com.melmerel.gamelauncher.helper.viewmodel.UserAssetsViewModel;

public abstract class IncludeCommonHeaderWithGoldBinding extends ViewDataBinding {
  @Bindable
  public UserAssetsViewModel mAssetsViewModel;

  @NonNull
  public final ImageView backButton;

  /**
   * The implementation registers this binding as a contained binding. It forwards the lifecycle
   * owner and invalidation to it and runs its bindings after its own.
   */
  @NonNull
  public final IncludeGoldLayoutBinding goldLayout;

  @Bindable
  public String mTitle;

  public IncludeCommonHeaderWithGoldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backButton, IncludeGoldLayoutBinding goldLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.goldLayout = goldLayout;
  }

  public abstract void setAssetsViewModel(@Nullable UserAssetsViewModel assetsViewModel);

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static IncludeCommonHeaderWithGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCommonHeaderWithGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCommonHeaderWithGoldBinding>inflateInternal(inflater, R.layout.include_common_header_with_gold, null, false, component);
  }

  public static IncludeCommonHeaderWithGoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCommonHeaderWithGoldBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (IncludeCommonHeaderWithGoldBinding)bind(component, view, R.layout.include_common_header_with_gold);
  }
}
