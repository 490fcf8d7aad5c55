/*
 * Holds typed references for actvitiy_app_widget_tutorial: two buttons, a BannerViewPager, an
 * indicator LinearLayout, the included common header and a SmartRefreshLayout, all under a
 * RelativeLayout root. inflate builds the tree and hands it to bind. bind resolves each required
 * view by id in a fixed order, wraps the header's view with IncludeCommonHeaderBinding.bind, and
 * throws on the first view that is missing.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melmerel.gamelauncher.R;
import com.zhpan.bannerview.BannerViewPager;

public final class ActvitiyAppWidgetTutorialBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final BannerViewPager bannerPager;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final IncludeCommonHeaderBinding commonHeader;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MaterialButton finishButton;

  /**
   * Parameters arrive in bind's order, and the constructor stores them without checks.
   */
  public ActvitiyAppWidgetTutorialBinding(@NonNull RelativeLayout rootLayout,
      @NonNull MaterialButton startButton, @NonNull BannerViewPager bannerPager,
      @NonNull LinearLayout indicatorLayout, @NonNull IncludeCommonHeaderBinding commonHeader,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull MaterialButton finishButton) {
    this.rootLayout = rootLayout;
    this.startButton = startButton;
    this.bannerPager = bannerPager;
    this.indicatorLayout = indicatorLayout;
    this.commonHeader = commonHeader;
    this.refreshLayout = refreshLayout;
    this.finishButton = finishButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActvitiyAppWidgetTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvitiyAppWidgetTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given; attaching
    // is done by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.actvitiy_app_widget_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvitiyAppWidgetTutorialBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id pointing at the failed lookup, which the code after the block reports.
    missingId: {
      id = R.id.startButton;
      MaterialButton startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      // bannerPager is read from R.id.bannerView. The generic lookup casts without checking, so a
      // view of another class there throws ClassCastException.
      id = R.id.bannerView;
      BannerViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.indicatorContainer;
      LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.common_header;
      // This local is the raw included view; the binding built from it on the next line is what
      // the constructor receives.
      View commonHeader = ViewBindings.findChildViewById(rootView, id);
      if (commonHeader == null) {
        break missingId;
      }
      IncludeCommonHeaderBinding commonHeaderBinding = IncludeCommonHeaderBinding.bind(commonHeader);

      // The refresh layout is resolved after the header is bound, so a missing header is reported
      // before a missing refresh layout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.finishButton;
      MaterialButton finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      return new ActvitiyAppWidgetTutorialBinding((RelativeLayout) rootView, startButton,
          bannerPager, indicatorLayout, commonHeaderBinding, refreshLayout, finishButton);
    }
    // Example: with finishButton absent, the first five lookups pass, the sixth breaks out with id
    // equal to R.id.finishButton, and the NullPointerException message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
