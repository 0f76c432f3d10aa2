/*
 * Finds the views of the radar order confirmation and holds them, wrapping the bottom button row
 * in its own binding. inflate builds the layout without attaching it, adds it to parent only on
 * request, and passes the root to bind. bind checks the included row first and then the five text
 * views. It returns an instance only when all six are present.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

/**
 * Binds dialog_confirm_radar, the radar order confirmation of ConfirmRadarDialog. bottomView is
 * the included view_dialog_bottom_btn with the two buttons.
 */
public final class DialogConfirmRadarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled by ViewDialogBottomBtnBinding.bind, so the row's buttons are reached through this field
   * rather than looked up here.
   */
  @NonNull
  public final ViewDialogBottomBtnBinding bottomView;

  @NonNull
  public final TextView tvDraftNo;

  @NonNull
  public final TextView tvDraftWord;

  @NonNull
  public final TextView tvEndorse;

  @NonNull
  public final TextView tvEndorseWord;

  @NonNull
  public final TextView tvFlaw;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private DialogConfirmRadarBinding(@NonNull LinearLayout rootView,
      @NonNull ViewDialogBottomBtnBinding bottomView, @NonNull TextView tvDraftNo,
      @NonNull TextView tvDraftWord, @NonNull TextView tvEndorse, @NonNull TextView tvEndorseWord,
      @NonNull TextView tvFlaw) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.tvDraftNo = tvDraftNo;
    this.tvDraftWord = tvDraftWord;
    this.tvEndorse = tvEndorse;
    this.tvEndorseWord = tvEndorseWord;
    this.tvFlaw = tvFlaw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned root is the layout's own root, with layout params taken
    // from parent when one is given.
    View root = inflater.inflate(R.layout.dialog_confirm_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmRadarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup. When tvEndorse is absent, for instance, the checks
    // stop at the fourth one and the message names R.id.tvEndorse.
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }
      // The nested bind runs as soon as bottomView is found, so anything it throws surfaces before
      // any text view is checked.
      ViewDialogBottomBtnBinding binding_bottomView = ViewDialogBottomBtnBinding.bind(bottomView);

      id = R.id.tvDraftNo;
      TextView tvDraftNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftNo == null) {
        break missingId;
      }

      id = R.id.tvDraftWord;
      TextView tvDraftWord = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftWord == null) {
        break missingId;
      }

      id = R.id.tvEndorse;
      TextView tvEndorse = ViewBindings.findChildViewById(rootView, id);
      if (tvEndorse == null) {
        break missingId;
      }

      id = R.id.tvEndorseWord;
      TextView tvEndorseWord = ViewBindings.findChildViewById(rootView, id);
      if (tvEndorseWord == null) {
        break missingId;
      }

      id = R.id.tvFlaw;
      TextView tvFlaw = ViewBindings.findChildViewById(rootView, id);
      if (tvFlaw == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a LinearLayout.
      return new DialogConfirmRadarBinding((LinearLayout) rootView, binding_bottomView, tvDraftNo,
          tvDraftWord, tvEndorse, tvEndorseWord, tvFlaw);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
