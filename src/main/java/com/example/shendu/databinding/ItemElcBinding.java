/*
 * Binds the item_elc row: a ConstraintLayout root holding two dividers, the reward and status
 * views, five title views and seven tv_ views. inflate builds the tree, and bind walks sixteen ids
 * one by one, stopping at the first absent view and reporting it by resource name. elcContainer is
 * not looked up: it is the root itself, so bind casts the root and the binding holds it in two
 * fields. The private constructor means instances come only from bind, with every field non-null.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

public final class ItemElcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held only as View: bind checks that a view with this id exists, not its class, so any widget
   * type satisfies it.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * Same object as rootView; see the cast in bind.
   */
  @NonNull
  public final ConstraintLayout elcContainer;

  /**
   * Declared TextView, so the layout view with id iv_reward must be a TextView, or the lookup's
   * assignment throws ClassCastException.
   */
  @NonNull
  public final TextView ivReward;

  @NonNull
  public final TextView ivStatus;

  @NonNull
  public final TextView titleActual;

  @NonNull
  public final TextView titleAvailable;

  @NonNull
  public final TextView titleFreeze;

  @NonNull
  public final TextView titleGain;

  @NonNull
  public final TextView titleWaitIncome;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvActual;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvFreeze;

  @NonNull
  public final TextView tvGain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvWaitIncome;

  /**
   * Private, so bind is the single way in and every argument has passed its null check first.
   */
  private ItemElcBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull View divider2, @NonNull ConstraintLayout elcContainer, @NonNull TextView ivReward,
      @NonNull TextView ivStatus, @NonNull TextView titleActual, @NonNull TextView titleAvailable,
      @NonNull TextView titleFreeze, @NonNull TextView titleGain, @NonNull TextView titleWaitIncome,
      @NonNull TextView tvAccount, @NonNull TextView tvActual, @NonNull TextView tvAvailable,
      @NonNull TextView tvFreeze, @NonNull TextView tvGain, @NonNull TextView tvName,
      @NonNull TextView tvWaitIncome) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.elcContainer = elcContainer;
    this.ivReward = ivReward;
    this.ivStatus = ivStatus;
    this.titleActual = titleActual;
    this.titleAvailable = titleAvailable;
    this.titleFreeze = titleFreeze;
    this.titleGain = titleGain;
    this.titleWaitIncome = titleWaitIncome;
    this.tvAccount = tvAccount;
    this.tvActual = tvActual;
    this.tvAvailable = tvAvailable;
    this.tvFreeze = tvFreeze;
    this.tvGain = tvGain;
    this.tvName = tvName;
    this.tvWaitIncome = tvWaitIncome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemElcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemElcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent but with false keeps the parent's layout params while leaving
    // attachment to the addView below.
    View root = inflater.inflate(R.layout.item_elc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemElcBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Sixteen lookups happen in this block; if, say, title_gain is missing, id holds
    // R.id.title_gain at the break, the eight lookups after it never run, and only title_gain
    // appears in the message.
    missingId: {
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      // The container is the root itself; a child lookup would not return the root, so it is cast
      // directly and needs no null check.
      ConstraintLayout elcContainer = (ConstraintLayout) rootView;

      id = R.id.iv_reward;
      TextView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      id = R.id.iv_status;
      TextView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.title_actual;
      TextView titleActual = ViewBindings.findChildViewById(rootView, id);
      if (titleActual == null) {
        break missingId;
      }

      id = R.id.title_available;
      TextView titleAvailable = ViewBindings.findChildViewById(rootView, id);
      if (titleAvailable == null) {
        break missingId;
      }

      id = R.id.title_freeze;
      TextView titleFreeze = ViewBindings.findChildViewById(rootView, id);
      if (titleFreeze == null) {
        break missingId;
      }

      id = R.id.title_gain;
      TextView titleGain = ViewBindings.findChildViewById(rootView, id);
      if (titleGain == null) {
        break missingId;
      }

      id = R.id.title_wait_income;
      TextView titleWaitIncome = ViewBindings.findChildViewById(rootView, id);
      if (titleWaitIncome == null) {
        break missingId;
      }

      // From here the seven tv_ views follow the five title views; reordering these blocks changes
      // only which id an error reports, not the result.
      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_actual;
      TextView tvActual = ViewBindings.findChildViewById(rootView, id);
      if (tvActual == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_freeze;
      TextView tvFreeze = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeze == null) {
        break missingId;
      }

      id = R.id.tv_gain;
      TextView tvGain = ViewBindings.findChildViewById(rootView, id);
      if (tvGain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_wait_income;
      TextView tvWaitIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitIncome == null) {
        break missingId;
      }

      // rootView is passed twice, as the root returned by getRoot and as elcContainer, so both
      // refer to one view.
      return new ItemElcBinding((ConstraintLayout) rootView, divider1, divider2, elcContainer,
          ivReward, ivStatus, titleActual, titleAvailable, titleFreeze, titleGain, titleWaitIncome,
          tvAccount, tvActual, tvAvailable, tvFreeze, tvGain, tvName, tvWaitIncome);
    }
    // getResourceName turns the saved id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
