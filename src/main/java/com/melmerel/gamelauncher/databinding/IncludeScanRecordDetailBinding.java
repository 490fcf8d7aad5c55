/*
 * Wraps the views of the include_scan_record_detail layout in one object, so callers read them as
 * typed final fields instead of searching by id. Either inflate overload builds the view tree and
 * hands its root to bind. bind looks up the eight required child views by id in a fixed order and
 * passes them, with the root cast to ConstraintLayout, to the constructor. If any lookup fails,
 * bind throws a NullPointerException naming the first missing id, so a binding is only built when
 * every view is present.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melmerel.gamelauncher.R;

public final class IncludeScanRecordDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton ibScanRecord;

  @NonNull
  public final TextView tv1scanRecord;

  @NonNull
  public final TextView tv2scanRecord;

  @NonNull
  public final TextView tv3scanRecord;

  /**
   * Holds the view whose id is tv4_scanRecord, not one with an id matching this field's name, so
   * search the layout by that id when changing it.
   */
  @NonNull
  public final TextView mRecordDetailOpenWebTv;

  @NonNull
  public final TextView tv5scanRecord;

  /**
   * Declared as an ImageView, and bind stores the tvScanRecord lookup here, so the layout must
   * give that id an ImageView-compatible view.
   */
  @NonNull
  public final ImageView tvScanRecord;

  @NonNull
  public final TextView tvValueScanRecord;

  public IncludeScanRecordDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton ibScanRecord, @NonNull TextView tv1scanRecord,
      @NonNull TextView tv2scanRecord, @NonNull TextView tv3scanRecord,
      @NonNull TextView mRecordDetailOpenWebTv, @NonNull TextView tv5scanRecord,
      @NonNull ImageView tvScanRecord, @NonNull TextView tvValueScanRecord) {
    this.rootView = rootView;
    this.ibScanRecord = ibScanRecord;
    this.tv1scanRecord = tv1scanRecord;
    this.tv2scanRecord = tv2scanRecord;
    this.tv3scanRecord = tv3scanRecord;
    this.mRecordDetailOpenWebTv = mRecordDetailOpenWebTv;
    this.tv5scanRecord = tv5scanRecord;
    this.tvScanRecord = tvScanRecord;
    this.tvValueScanRecord = tvValueScanRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeScanRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from a container and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeScanRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when a parent is given: the parent only supplies
    // LayoutParams for the root, and the addView below does the attaching. Passing attachToParent
    // as true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.include_scan_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeScanRecordDetailBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.ibScanRecord;
      ImageButton ibScanRecord = ViewBindings.findChildViewById(rootView, id);
      if (ibScanRecord == null) {
        break missingId;
      }

      id = R.id.tv1_scanRecord;
      TextView tv1scanRecord = ViewBindings.findChildViewById(rootView, id);
      if (tv1scanRecord == null) {
        break missingId;
      }

      id = R.id.tv2_scanRecord;
      TextView tv2scanRecord = ViewBindings.findChildViewById(rootView, id);
      if (tv2scanRecord == null) {
        break missingId;
      }

      id = R.id.tv3_scanRecord;
      TextView tv3scanRecord = ViewBindings.findChildViewById(rootView, id);
      if (tv3scanRecord == null) {
        break missingId;
      }

      id = R.id.tv4_scanRecord;
      TextView mRecordDetailOpenWebTv = ViewBindings.findChildViewById(rootView, id);
      if (mRecordDetailOpenWebTv == null) {
        break missingId;
      }

      id = R.id.tv5_scanRecord;
      TextView tv5scanRecord = ViewBindings.findChildViewById(rootView, id);
      if (tv5scanRecord == null) {
        break missingId;
      }

      id = R.id.tvScanRecord;
      ImageView tvScanRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvScanRecord == null) {
        break missingId;
      }

      id = R.id.tvValueScanRecord;
      TextView tvValueScanRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvValueScanRecord == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, for
      // example when bind is handed a view from another layout.
      return new IncludeScanRecordDetailBinding((ConstraintLayout) rootView, ibScanRecord,
          tv1scanRecord, tv2scanRecord, tv3scanRecord, mRecordDetailOpenWebTv, tv5scanRecord, tvScanRecord,
          tvValueScanRecord);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // tv3_scanRecord is absent, the first three lookups succeed and the message names
    // tv3_scanRecord.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
