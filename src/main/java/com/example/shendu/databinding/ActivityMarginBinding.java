/*
 * Gives typed access to the views of the activity_margin layout. These are a LinearLayout root, a
 * title bar, a CoordinatorLayout, an AppBarLayout, a labels view, a recycler view and a set of
 * TextViews, four of which end in Title and pair by name with a value view. The inflate methods
 * create the tree and forward its root to bind. bind checks eighteen ids in sequence and either
 * builds an instance holding all of them or throws for the first one absent.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.MyLabelsView;
import com.example.shendu.widget.MyTitleBar;
import com.example.shendu.widget.recycler.MyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from bind through the private constructor, so no public field is null once
 * an instance exists.
 */
public final class ActivityMarginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView btnReceive;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * Typed as plain View, so any view class under the divider id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final MyLabelsView labelsView;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final TextView t1;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvCharge;

  @NonNull
  public final TextView tvChargeTitle;

  @NonNull
  public final TextView tvFreeze;

  @NonNull
  public final TextView tvFreezeTitle;

  @NonNull
  public final TextView tvGiven;

  @NonNull
  public final TextView tvGivenTitle;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvRewardTitle;

  private ActivityMarginBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull TextView btnReceive,
      @NonNull TextView btnRecharge, @NonNull CoordinatorLayout coordinator,
      @NonNull View divider, @NonNull MyLabelsView labelsView,
      @NonNull MyRecyclerView recyclerView, @NonNull TextView t1, @NonNull MyTitleBar titleBar,
      @NonNull TextView tvAvailable, @NonNull TextView tvCharge, @NonNull TextView tvChargeTitle,
      @NonNull TextView tvFreeze, @NonNull TextView tvFreezeTitle, @NonNull TextView tvGiven,
      @NonNull TextView tvGivenTitle, @NonNull TextView tvReward, @NonNull TextView tvRewardTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnReceive = btnReceive;
    this.btnRecharge = btnRecharge;
    this.coordinator = coordinator;
    this.divider = divider;
    this.labelsView = labelsView;
    this.recyclerView = recyclerView;
    this.t1 = t1;
    this.titleBar = titleBar;
    this.tvAvailable = tvAvailable;
    this.tvCharge = tvCharge;
    this.tvChargeTitle = tvChargeTitle;
    this.tvFreeze = tvFreeze;
    this.tvFreezeTitle = tvFreezeTitle;
    this.tvGiven = tvGiven;
    this.tvGivenTitle = tvGivenTitle;
    this.tvReward = tvReward;
    this.tvRewardTitle = tvRewardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape layout parameters here; the root is added by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_margin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarginBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // Each result is checked against its local's type at assignment, so a view of an incompatible
    // class under an id fails with ClassCastException instead of the missing-view exception.
    // tvChargeTitle is checked right after tvCharge. If tvChargeTitle and tvFreeze are both
    // missing, the exception names tvChargeTitle, because the walk stops at the first null.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btnReceive;
      TextView btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.labelsView;
      MyLabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAvailable;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tvCharge;
      TextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tvChargeTitle;
      TextView tvChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeTitle == null) {
        break missingId;
      }

      id = R.id.tvFreeze;
      TextView tvFreeze = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeze == null) {
        break missingId;
      }

      id = R.id.tvFreezeTitle;
      TextView tvFreezeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeTitle == null) {
        break missingId;
      }

      id = R.id.tvGiven;
      TextView tvGiven = ViewBindings.findChildViewById(rootView, id);
      if (tvGiven == null) {
        break missingId;
      }

      id = R.id.tvGivenTitle;
      TextView tvGivenTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGivenTitle == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvRewardTitle;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned a view; the root cast is the last step.
      return new ActivityMarginBinding((LinearLayout) rootView, appBarLayout, btnReceive,
          btnRecharge, coordinator, divider, labelsView, recyclerView, t1, titleBar, tvAvailable,
          tvCharge, tvChargeTitle, tvFreeze, tvFreezeTitle, tvGiven, tvGivenTitle, tvReward,
          tvRewardTitle);
    }
    // Looks up the readable package:type/entry name of the failing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
