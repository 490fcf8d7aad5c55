/*
 * Holds typed references to the views of the about-us layout, so callers do not repeat id lookups.
 * Both inflate overloads end in bind; a caller that already has an inflated root can call bind
 * directly. bind finds each required child by id and wraps the included header in its own binding.
 * If any child is absent it throws, so every field of a returned object is non-null. The root must
 * be a ConstraintLayout, because bind casts it.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melmerel.gamelauncher.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView versionText;

  /**
   * This is the binding of the included header layout, not a plain view, so the header's own
   * children are reached through it.
   */
  @NonNull
  public final IncludeCommonHeaderBinding header;

  @NonNull
  public final TextView contentText;

  /**
   * Found under R.id.smart_refresh_layout, which is a different id from the one the apps-launcher
   * and exchange-list bindings use for their refresh layouts.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoImage,
      @NonNull TextView titleText, @NonNull TextView versionText,
      @NonNull IncludeCommonHeaderBinding header, @NonNull TextView contentText,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.versionText = versionText;
    this.header = header;
    this.contentText = contentText;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_* attributes are not resolved against
    // any container until someone adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent's layout params still apply but adding
    // happens only in the next step. The parent must be non-null when attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before it checks the lookup, so after a break, id holds the first absent
    // view. For example, if logo_image is found but about_title is not, the break happens at the
    // second check and the error names about_title.
    missingId: {
      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.about_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.version_text;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Hands the header view to the header's own binding class, which resolves that layout's
      // children.
      IncludeCommonHeaderBinding binding_header = IncludeCommonHeaderBinding.bind(header);

      id = R.id.content_text;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((ConstraintLayout) rootView, logoImage, titleText,
          versionText, binding_header, contentText, refreshLayout);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, so the exception
    // message names the absent view in a readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
