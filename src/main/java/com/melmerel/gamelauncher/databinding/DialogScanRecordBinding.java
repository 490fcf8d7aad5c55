/*
 * Holds typed references to the views of the dialog_scan_record layout, built either by inflating
 * that layout or by wrapping a root that is already inflated. Both inflate overloads end in bind.
 * bind looks up each required child by resource id and passes the results to the constructor, so
 * every field is set once and never reassigned. The root must be a FrameLayout. The view found
 * under mRecordDetailCl is stored as a nested IncludeScanRecordDetailBinding rather than as a raw
 * view. A missing view stops construction with an exception that names its resource.
 */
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

import com.melmerel.gamelauncher.R;

public final class DialogScanRecordBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView mCancelTv;

  /**
   * Filled from the view with id mCloseRl, not from an id named container; titleText likewise
   * comes from textView7, and recordList from mRecyclerViewScan.
   */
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

  public DialogScanRecordBinding(@NonNull FrameLayout rootView, @NonNull TextView mCancelTv,
      @NonNull ImageView mCloseIv, @NonNull RelativeLayout container,
      @NonNull TextView mDeleteTv, @NonNull TextView mEditTv,
      @NonNull ConstraintLayout mRecordCl,
      @NonNull IncludeScanRecordDetailBinding mRecordDetailCl, @NonNull RecyclerView recordList,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.mCancelTv = mCancelTv;
    this.mCloseIv = mCloseIv;
    this.container = container;
    this.mDeleteTv = mDeleteTv;
    this.mEditTv = mEditTv;
    this.mRecordCl = mRecordCl;
    this.mRecordDetailCl = mRecordDetailCl;
    this.recordList = recordList;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogScanRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout params are dropped and the view is not
    // attached; the caller must add it to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false and adds the view afterwards, so parent only supplies
    // layout params during inflation. Passing true here would make inflate return the parent
    // instead of the layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_scan_record, parent, false);
    // A true flag requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScanRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and any null result breaks out of this labeled
    // block, so the code after it knows which view was missing. Lookups run in field order, so the
    // first absent one is reported: a layout lacking both mDeleteTv and mEditTv reports only
    // mDeleteTv.
    missingId: {
      id = R.id.mCancelTv;
      TextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mCloseIv;
      ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mCloseRl;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.mDeleteTv;
      TextView mDeleteTv = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteTv == null) {
        break missingId;
      }

      id = R.id.mEditTv;
      TextView mEditTv = ViewBindings.findChildViewById(rootView, id);
      if (mEditTv == null) {
        break missingId;
      }

      id = R.id.mRecordCl;
      ConstraintLayout mRecordCl = ViewBindings.findChildViewById(rootView, id);
      if (mRecordCl == null) {
        break missingId;
      }

      id = R.id.mRecordDetailCl;
      View mRecordDetailCl = ViewBindings.findChildViewById(rootView, id);
      if (mRecordDetailCl == null) {
        break missingId;
      }
      // Only the included view's presence is checked here; the constructor receives the nested
      // binding built from it, not the view.
      IncludeScanRecordDetailBinding binding_detailLayout = IncludeScanRecordDetailBinding.bind(mRecordDetailCl);

      id = R.id.mRecyclerViewScan;
      RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all the children were found.
      return new DialogScanRecordBinding((FrameLayout) rootView, mCancelTv, mCloseIv, container,
          mDeleteTv, mEditTv, mRecordCl, binding_detailLayout, recordList,
          titleText);
    }
    // Reached only through a break; turns the saved id into its full resource name, in the form
    // package:id/entry, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
