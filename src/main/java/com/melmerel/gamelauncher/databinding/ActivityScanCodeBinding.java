/*
 * View binding for the code-scanning layout: four ImageViews and a ZXingView scanner found under a
 * RelativeLayout root. bind checks each required id in turn and stops at the first one missing,
 * putting its resource name in a NullPointerException. It builds the instance only when all five
 * are found. inflate creates R.layout.activity_scan_code and delegates to bind, so both paths
 * share the same checks.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.melmerel.gamelauncher.R;

public final class ActivityScanCodeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView mChooseIv;

  @NonNull
  public final ImageView mCloseIv;

  @NonNull
  public final ImageView mOpenFlashIv;

  @NonNull
  public final ImageView mRecordIv;

  /**
   * Bound from R.id.mScanView; the field name differs from the id.
   */
  @NonNull
  public final ZXingView scanView;

  public ActivityScanCodeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mChooseIv,
      @NonNull ImageView mCloseIv, @NonNull ImageView mOpenFlashIv,
      @NonNull ImageView mRecordIv, @NonNull ZXingView scanView) {
    this.rootView = rootView;
    this.mChooseIv = mChooseIv;
    this.mCloseIv = mCloseIv;
    this.mOpenFlashIv = mOpenFlashIv;
    this.mRecordIv = mRecordIv;
    this.scanView = scanView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, and attaching, when requested, is a separate addView call.
    View root = inflater.inflate(R.layout.activity_scan_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeBinding bind(@NonNull View rootView) {
    // Example: with mOpenFlashIv absent, id holds R.id.mOpenFlashIv at the break, and mRecordIv
    // and mScanView are never looked up.
    int id;
    missingId: {
      id = R.id.mChooseIv;
      ImageView mChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (mChooseIv == null) {
        break missingId;
      }

      id = R.id.mCloseIv;
      ImageView mCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (mCloseIv == null) {
        break missingId;
      }

      id = R.id.mOpenFlashIv;
      ImageView mOpenFlashIv = ViewBindings.findChildViewById(rootView, id);
      if (mOpenFlashIv == null) {
        break missingId;
      }

      id = R.id.mRecordIv;
      ImageView mRecordIv = ViewBindings.findChildViewById(rootView, id);
      if (mRecordIv == null) {
        break missingId;
      }

      id = R.id.mScanView;
      ZXingView scanView = ViewBindings.findChildViewById(rootView, id);
      if (scanView == null) {
        break missingId;
      }

      // The root's type is first checked here by the cast to RelativeLayout, after all five
      // lookups.
      return new ActivityScanCodeBinding((RelativeLayout) rootView, mChooseIv, mCloseIv, mOpenFlashIv,
          mRecordIv, scanView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
