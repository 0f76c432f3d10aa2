/*
 * Binds the activity_margin_recharge layout to typed fields. These are a LinearLayout root, a
 * title bar, a CoordinatorLayout, an AppBarLayout, three UnitEditText inputs, a RadioGroup, two
 * RadioButtons, a recycler view and some TextViews. Callers either inflate the layout, which hands
 * the new tree to bind, or call bind on a tree they already have. bind resolves fourteen ids one
 * after another and throws on the first that finds nothing.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.MyTitleBar;
import com.example.shendu.widget.UnitEditText;
import com.example.shendu.widget.recycler.MyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The private constructor is reached only from bind, so every field of an instance refers to a
 * view that was found.
 */
public final class ActivityMarginRechargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final View divider1;

  /**
   * The lookup result is checked against UnitEditText at assignment, so a view of another class
   * under etActual fails with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final UnitEditText etActual;

  @NonNull
  public final UnitEditText etAmt;

  @NonNull
  public final UnitEditText etFee;

  @NonNull
  public final RadioButton payAli;

  @NonNull
  public final TextView payTitle;

  @NonNull
  public final RadioButton payWx;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final TextView titleActual;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityMarginRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnRecharge,
      @NonNull CoordinatorLayout coordinator, @NonNull View divider1,
      @NonNull UnitEditText etActual, @NonNull UnitEditText etAmt, @NonNull UnitEditText etFee,
      @NonNull RadioButton payAli, @NonNull TextView payTitle, @NonNull RadioButton payWx,
      @NonNull RadioGroup radioGroup, @NonNull MyRecyclerView recyclerView,
      @NonNull TextView titleActual, @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnRecharge = btnRecharge;
    this.coordinator = coordinator;
    this.divider1 = divider1;
    this.etActual = etActual;
    this.etAmt = etAmt;
    this.etFee = etFee;
    this.payAli = payAli;
    this.payTitle = payTitle;
    this.payWx = payWx;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.titleActual = titleActual;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarginRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarginRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the result; attaching is done below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_margin_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarginRechargeBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // payAli is looked up before payTitle and payWx. With only payWx absent, the walk has already
    // accepted payAli and payTitle, and id is R.id.payWx when the block exits.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnRecharge;
      TextView btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.divider1;
      // Typed as plain View, so whatever view class sits under divider1 is accepted.
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.etActual;
      UnitEditText etActual = ViewBindings.findChildViewById(rootView, id);
      if (etActual == null) {
        break missingId;
      }

      id = R.id.etAmt;
      UnitEditText etAmt = ViewBindings.findChildViewById(rootView, id);
      if (etAmt == null) {
        break missingId;
      }

      id = R.id.etFee;
      UnitEditText etFee = ViewBindings.findChildViewById(rootView, id);
      if (etFee == null) {
        break missingId;
      }

      id = R.id.payAli;
      RadioButton payAli = ViewBindings.findChildViewById(rootView, id);
      if (payAli == null) {
        break missingId;
      }

      id = R.id.payTitle;
      TextView payTitle = ViewBindings.findChildViewById(rootView, id);
      if (payTitle == null) {
        break missingId;
      }

      id = R.id.payWx;
      RadioButton payWx = ViewBindings.findChildViewById(rootView, id);
      if (payWx == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleActual;
      TextView titleActual = ViewBindings.findChildViewById(rootView, id);
      if (titleActual == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast of rootView to LinearLayout
      // happens here, last.
      return new ActivityMarginRechargeBinding((LinearLayout) rootView, appBarLayout, btnRecharge,
          coordinator, divider1, etActual, etAmt, etFee, payAli, payTitle, payWx, radioGroup,
          recyclerView, titleActual, titleBar);
    }
    // Turns the failing numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
