/*
 * Wraps the popup_list layout, whose root is a ListView stored in both rootView and popupList.
 * inflate builds the tree and optionally attaches it, then bind checks the root for null and casts
 * it. No child id is looked up, so binding succeeds for any ListView root.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melmerel.gamelauncher.R;

public final class PopupListBinding implements ViewBinding {
  @NonNull
  public final ListView rootView;

  @NonNull
  public final ListView popupList;

  public PopupListBinding(@NonNull ListView rootView, @NonNull ListView popupList) {
    this.rootView = rootView;
    this.popupList = popupList;
  }

  @Override
  @NonNull
  public ListView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the flag that follows decides
    // whether the view is attached.
    View root = inflater.inflate(R.layout.popup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ListView listView = (ListView) rootView;

    return new PopupListBinding(listView, listView);
  }
}
