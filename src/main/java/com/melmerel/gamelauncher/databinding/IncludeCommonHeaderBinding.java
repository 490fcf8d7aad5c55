/*
 * Declares the data-binding contract for the include_common_header layout: a back-button ImageView
 * and a bindable title string whose setter subclasses implement. The static inflate and bind
 * methods pass the library's default DataBindingComponent, so the library resolves the concrete
 * binding for this layout and callers never construct it directly.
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

public abstract class IncludeCommonHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  /**
   * Holds the latest title. Only setTitle should write it, because assigning the field directly
   * sets no dirty bit and the text view is not refreshed.
   */
  @Bindable
  public String mTitle;

  public IncludeCommonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
  }

  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static IncludeCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeCommonHeaderBinding>inflateInternal(inflater, R.layout.include_common_header, null, false, component);
  }

  public static IncludeCommonHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCommonHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (IncludeCommonHeaderBinding)bind(component, view, R.layout.include_common_header);
  }
}
