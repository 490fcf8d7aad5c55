/*
 * Binds the rv_exchange_card_item layout: a ConstraintLayout root and a ShapeableImageView with id
 * mCardIv, exposed as cardImage. inflate creates the tree, attaching it to the parent only when
 * asked, and then calls bind. bind requires that one child to exist and otherwise throws a
 * NullPointerException carrying the id's resource name.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melmerel.gamelauncher.R;

public final class RvExchangeCardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView cardImage;

  public RvExchangeCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView cardImage) {
    this.rootView = rootView;
    this.cardImage = cardImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvExchangeCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvExchangeCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rv_exchange_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvExchangeCardItemBinding bind(@NonNull View rootView) {
    int id;
    // With one required child the labelled block has a single exit, so a failure always reports
    // R.id.mCardIv.
    missingId: {
      id = R.id.mCardIv;
      ShapeableImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws a ClassCastException here.
      return new RvExchangeCardItemBinding((ConstraintLayout) rootView, cardImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
