package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of one inflated dialog layout. bind either returns an instance with every field
 * non-null or throws, so a half-bound object is never built.
 */
public final class DialogScanRecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ConstraintLayout mRecordCl;

  @NonNull
  public final IncludeScanRecordDetailBinding mRecordDetailCl;

  @NonNull
  public final TextView mDeleteTv;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final TextView mEditTv;

  @NonNull
  public final TextView titleText;

  public DialogScanRecordBinding(@NonNull FrameLayout rootView, @NonNull TextView countText,
      @NonNull ImageView imageIcon, @NonNull RelativeLayout container,
      @NonNull TextView emptyText, @NonNull TextView timestampText,
      @NonNull ConstraintLayout detailContainer,
      @NonNull IncludeScanRecordDetailBinding detailLayout, @NonNull RecyclerView recordListview,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.mCancelTv = countText;
    this.mCloseIv = imageIcon;
    this.container = container;
    this.mDeleteTv = emptyText;
    this.mEditTv = timestampText;
    this.mRecordCl = detailContainer;
    this.mRecordDetailCl = detailLayout;
    this.recordList = recordListview;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false even when attachToParent is set, so inflate returns the inflated
    // root rather than the parent. The parent, when given, still supplies layout params.
    View root = inflater.inflate(2131558503, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup. On the first failed lookup the break leaves id naming
    // that view, and the views after it are not searched.
    missingId: {
      id = 2131362305;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = 2131362314;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = 2131362315;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362331;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      id = 2131362341;
      TextView timestampText = ViewBindings.findChildViewById(rootView, id);
      if (timestampText == null) {
        break missingId;
      }

      id = 2131362415;
      ConstraintLayout detailContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailContainer == null) {
        break missingId;
      }

      id = 2131362416;
      View detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }
      // The included view is bound by its own binding class, which throws on its own missing
      // children.
      IncludeScanRecordDetailBinding binding_detailLayout = IncludeScanRecordDetailBinding.bind(detailLayout);

      id = 2131362426;
      RecyclerView recordListview = ViewBindings.findChildViewById(rootView, id);
      if (recordListview == null) {
        break missingId;
      }

      id = 2131362769;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a FrameLayout.
      return new DialogScanRecordBinding((FrameLayout) rootView, countText, imageIcon, container,
          emptyText, timestampText, detailContainer, binding_detailLayout, recordListview,
          titleText);
    }
    // Reached only by a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
