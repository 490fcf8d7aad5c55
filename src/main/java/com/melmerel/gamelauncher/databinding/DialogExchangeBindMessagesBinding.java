/*
 * Holds the views of dialog_exchange_bind_messages. inflate builds the view tree and hands it to
 * bind, which looks up each required child by id. bind either returns a binding or throws, naming
 * the first id it could not find.
 */
package com.melmerel.gamelauncher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melmerel.gamelauncher.R;

/**
 * Typed references to the views of dialog_exchange_bind_messages.
 */
public final class DialogExchangeBindMessagesBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so a layout with a different root type fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final CardView cardViewConfirm;

  public DialogExchangeBindMessagesBinding(@NonNull LinearLayout rootView, @NonNull TextView tvType, @NonNull TextView tvHint, @NonNull CardView cardViewConfirm) {
    this.rootView = rootView;
    this.tvType = tvType;
    this.tvHint = tvHint;
    this.cardViewConfirm = cardViewConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeBindMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeBindMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attachment off, so the root gets the parent's layout params; it
    // is added by hand below. Passing attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_exchange_bind_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeBindMessagesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, and the first absent id leaves the block with id still holding it, so
    // the message names that id. Field names differ from the ids: tvType is mMsgTitleTv, tvHint is
    // mMsgContentTv, and cardViewConfirm is mSetBtn.
    missingId: {
      id = R.id.mMsgTitleTv;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.mMsgContentTv;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.mSetBtn;
      CardView cardViewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (cardViewConfirm == null) {
        break missingId;
      }

      return new DialogExchangeBindMessagesBinding((LinearLayout) rootView, tvType, tvHint, cardViewConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
