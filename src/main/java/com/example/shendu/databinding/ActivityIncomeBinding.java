/*
 * Gives typed access to the nine required views of the activity_income layout, whose root is a
 * LinearLayout; among them are a CoordinatorLayout with an AppBarLayout, a tab layout and a
 * ViewPager2. An instance comes from inflate, which inflates the layout and optionally attaches it
 * before calling bind, or from bind on an existing hierarchy. bind checks each id in a fixed order
 * and throws a NullPointerException naming the first one that is missing, so every field of a
 * returned binding is set.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.shendu.R;
import com.example.shendu.widget.MineIncomeView;
import com.example.shendu.widget.MyTabLayout;
import com.example.shendu.widget.MyTitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;

public final class ActivityIncomeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the view handed to bind, not a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final MineIncomeView incomeView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityIncomeBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout coordinator, @NonNull MineIncomeView incomeView,
      @NonNull ShadowLayout shadowLayout, @NonNull MyTabLayout tabLayout,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvReward, @NonNull TextView tvTip,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinator = coordinator;
    this.incomeView = incomeView;
    this.shadowLayout = shadowLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvReward = tvReward;
    this.tvTip = tvTip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the caller to place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. Attaching is done
    // separately below and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id throws with the root already attached
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run from appBarLayout to viewPager; if both tabLayout and viewPager were absent, the
    // break at tabLayout fires first and the message names tabLayout.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.incomeView;
      MineIncomeView incomeView = ViewBindings.findChildViewById(rootView, id);
      if (incomeView == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvReward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All nine lookups have passed. The cast to LinearLayout throws ClassCastException if bind
      // was given a root of another type.
      return new ActivityIncomeBinding((LinearLayout) rootView, appBarLayout, coordinator,
          incomeView, shadowLayout, tabLayout, titleBar, tvReward, tvTip, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
