/*
 * Holds typed references to the views of the exchange-list layout, whose root is a RelativeLayout.
 * The layout has a back control, a header area with an image, an empty-state text, an item list
 * and a refresh container. Both inflate overloads end in bind, which looks up six children in
 * order. bind returns a binding only when all six are found, so every field is non-null. If one is
 * absent it throws and names the first absent id.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melmerel.gamelauncher.R;

public final class ActivityExchangeListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * An AppCompatTextView, not an ImageView, found under R.id.back_button.
   */
  @NonNull
  public final AppCompatTextView backButton;

  /**
   * Found under R.id.header_image.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * A ConstraintLayout found under R.id.header. Here that id names a plain container, while in the
   * about-us layout the same id names an included header binding.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Found under R.id.empty_text.
   */
  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityExchangeListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView backButton, @NonNull ImageView iconImage,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView emptyText,
      @NonNull RecyclerView itemList, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.emptyText = emptyText;
    this.itemList = itemList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExchangeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and is done below. A null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_exchange_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup first records its id, so a break carries the first absent one. For example, if
    // back_button and header_image resolve but header does not, the message names header.
    missingId: {
      id = R.id.back_button;
      AppCompatTextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.item_list;
      RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The root must be a RelativeLayout for the cast
      // to pass.
      return new ActivityExchangeListBinding((RelativeLayout) rootView, backButton, iconImage,
          contentLayout, emptyText, itemList, refreshLayout);
    }
    // Resolves the numeric id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
