/*
 * Declares the fields and factory methods for the activity_user data binding: a root container, an
 * avatar, two LinearLayouts, the included header binding and a name TextView. The class is
 * abstract. inflate and bind go through the data binding library, which creates the concrete
 * subclass whose constructor fills these fields.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melmerel.gamelauncher.R;

public abstract class ActivityUserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final IncludeCommonHeaderWithGoldBinding commonHeader;

  @NonNull
  public final TextView nameText;

  /**
   * _localFieldCount is the number of observed local fields the subclass reports; the six views
   * follow in the order that subclass passes them.
   */
  public ActivityUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootContainer, ShapeableImageView avatarImage, LinearLayout infoLayout,
      LinearLayout actionLayout, IncludeCommonHeaderWithGoldBinding commonHeader,
      TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootContainer = rootContainer;
    this.avatarImage = avatarImage;
    this.infoLayout = infoLayout;
    this.actionLayout = actionLayout;
    this.commonHeader = commonHeader;
    this.nameText = nameText;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates standalone with no parent and no attach, passing component through to the library.
    return ViewDataBinding.<ActivityUserBinding>inflateInternal(inflater, R.layout.activity_user, null, false, component);
  }

  public static ActivityUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library maps activity_user to a binding of another
    // type.
    return (ActivityUserBinding)bind(component, view, R.layout.activity_user);
  }
}
