/*
 * Holds typed references to the views of the apps-launcher layout, which has a search field, a
 * hint, a list and a refresh container under a ConstraintLayout root. Both inflate overloads end
 * in bind; a caller that already has an inflated root can call bind directly. bind looks up eight
 * children in a fixed order and returns a binding only when all are present. Otherwise it throws,
 * naming the first absent id, so callers can use every field without null checks.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melmerel.gamelauncher.R;

public final class ActivityAppsLauncherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView searchHint;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Found under R.id.item_list, so a change to the list's id in the layout must be matched in
   * bind.
   */
  @NonNull
  public final RecyclerView appList;

  /**
   * Found under R.id.back_icon.
   */
  @NonNull
  public final ImageView backImage;

  /**
   * Filled from the constructor parameter refreshLayout, and found in bind under
   * R.id.refresh_layout.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final SearchView searchView;

  public ActivityAppsLauncherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView searchHint, @NonNull AppCompatTextView titleText,
      @NonNull ImageView iconImage, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView appList, @NonNull ImageView backImage,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.searchHint = searchHint;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.appList = appList;
    this.backImage = backImage;
    this.mRefreshLayout = refreshLayout;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppsLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller is responsible for adding getRoot() to
    // a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppsLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and adding is done separately below. A true attachToParent with
    // a null parent reaches addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_apps_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppsLauncherBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the first absent view. For
    // example, if search_hint and title_text exist but icon_image does not, the error reports
    // icon_image.
    missingId: {
      id = R.id.search_hint;
      TextView searchHint = ViewBindings.findChildViewById(rootView, id);
      if (searchHint == null) {
        break missingId;
      }

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView appList = ViewBindings.findChildViewById(rootView, id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.back_icon;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type makes
      // this line throw ClassCastException even when all children are found.
      return new ActivityAppsLauncherBinding((ConstraintLayout) rootView, searchHint, titleText,
          iconImage, contentLayout, appList, backImage, refreshLayout, searchView);
    }
    // Turns the numeric id into its full resource name, so the message identifies which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
