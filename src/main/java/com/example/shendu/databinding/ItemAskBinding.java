/*
 * Binds the item_ask layout, a ConstraintLayout root, to thirteen child views, eleven TextViews
 * and two ImageViews, kept as final public fields. The static inflate overloads create the view
 * tree and pass its root to bind; bind resolves the children by id in a fixed order and calls the
 * private constructor only once all are present. If any id is absent, bind stops at that one and
 * throws a NullPointerException carrying its resource name, so a layout that lacks a view fails at
 * bind time rather than later through a null field.
 */
package com.example.shendu.databinding;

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

import com.example.shendu.R;

public final class ItemAskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camel-case forms of the layout ids, for example item_ask_amt becomes
   * itemAskAmt, while ids already in camel case such as ivActivity keep their spelling.
   */
  @NonNull
  public final TextView itemAskAmt;

  @NonNull
  public final TextView itemAskCut;

  @NonNull
  public final TextView itemAskInfo;

  @NonNull
  public final TextView itemAskInterest;

  @NonNull
  public final TextView itemAskName;

  @NonNull
  public final TextView itemAskRate;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final TextView titleCut;

  @NonNull
  public final TextView titleRate;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvActivity;

  /**
   * Reached only from bind, so every argument has already been checked non-null, and the parameter
   * order matches the lookup order there.
   */
  private ItemAskBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemAskAmt,
      @NonNull TextView itemAskCut, @NonNull TextView itemAskInfo,
      @NonNull TextView itemAskInterest, @NonNull TextView itemAskName,
      @NonNull TextView itemAskRate, @NonNull ImageView ivActivity, @NonNull ImageView ivExpand,
      @NonNull TextView titleCut, @NonNull TextView titleRate, @NonNull TextView tv1,
      @NonNull TextView tv3, @NonNull TextView tvActivity) {
    this.rootView = rootView;
    this.itemAskAmt = itemAskAmt;
    this.itemAskCut = itemAskCut;
    this.itemAskInfo = itemAskInfo;
    this.itemAskInterest = itemAskInterest;
    this.itemAskName = itemAskName;
    this.itemAskRate = itemAskRate;
    this.ivActivity = ivActivity;
    this.ivExpand = ivExpand;
    this.titleCut = titleCut;
    this.titleRate = titleRate;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvActivity = tvActivity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach: the caller gets a detached root and must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens by addView below, so bind
    // receives the item's own root.
    View root = inflater.inflate(R.layout.item_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order; for example if both ivExpand and tv3 were absent, the
    // search stops at ivExpand, id holds R.id.ivExpand, and tv3 is never looked up.
    missingId: {
      id = R.id.item_ask_amt;
      TextView itemAskAmt = ViewBindings.findChildViewById(rootView, id);
      if (itemAskAmt == null) {
        break missingId;
      }

      id = R.id.item_ask_cut;
      TextView itemAskCut = ViewBindings.findChildViewById(rootView, id);
      if (itemAskCut == null) {
        break missingId;
      }

      id = R.id.item_ask_info;
      TextView itemAskInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemAskInfo == null) {
        break missingId;
      }

      id = R.id.item_ask_interest;
      TextView itemAskInterest = ViewBindings.findChildViewById(rootView, id);
      if (itemAskInterest == null) {
        break missingId;
      }

      id = R.id.item_ask_name;
      TextView itemAskName = ViewBindings.findChildViewById(rootView, id);
      if (itemAskName == null) {
        break missingId;
      }

      id = R.id.item_ask_rate;
      TextView itemAskRate = ViewBindings.findChildViewById(rootView, id);
      if (itemAskRate == null) {
        break missingId;
      }

      id = R.id.ivActivity;
      ImageView ivActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivActivity == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.titleCut;
      TextView titleCut = ViewBindings.findChildViewById(rootView, id);
      if (titleCut == null) {
        break missingId;
      }

      id = R.id.titleRate;
      TextView titleRate = ViewBindings.findChildViewById(rootView, id);
      if (titleRate == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvActivity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemAskBinding((ConstraintLayout) rootView, itemAskAmt, itemAskCut, itemAskInfo,
          itemAskInterest, itemAskName, itemAskRate, ivActivity, ivExpand, titleCut, titleRate, tv1,
          tv3, tvActivity);
    }
    // Only reached via break, so id is the first failing lookup; getResourceName converts it for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
