/*
 * Holds typed references to the views of the activity_hall layout, whose root is a DrawerLayout,
 * so callers reach them without repeated lookups. An instance comes from inflate, which inflates
 * the layout and hands its root to bind, or from bind directly on an already inflated hierarchy.
 * bind looks up each required child by id in a fixed order and throws a NullPointerException
 * naming the first id it cannot find, so a returned binding has every field set. The view under
 * the include id is wrapped in its own nested ViewRefreshRecyclerBinding rather than held as a
 * plain view.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.FilterView;
import com.example.shendu.widget.LikeView;
import com.example.shendu.widget.MyLabelsView;
import com.example.shendu.widget.MyTitleBar;
import com.example.shendu.widget.recycler.MyRecyclerView;

/**
 * Fields are final and set once in the private constructor, which is called only from bind.
 */
public final class ActivityHallBinding implements ViewBinding {
  /**
   * The view that was passed to bind, kept private and exposed through getRoot as the ViewBinding
   * contract requires.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FilterView barAmount;

  @NonNull
  public final FilterView barCut;

  @NonNull
  public final FilterView barDay;

  @NonNull
  public final FilterView barDefault;

  @NonNull
  public final FilterView barInterest;

  @NonNull
  public final TextView barSort;

  @NonNull
  public final TextView btnAddLike;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final TextView btnSort;

  /**
   * bind fills this with the root view itself rather than a child found by id, so it is the same
   * object getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView hallNotice;

  @NonNull
  public final ImageView hallNoticeClose;

  @NonNull
  public final ConstraintLayout hallTitleBar;

  /**
   * A nested binding built from the included view rather than the view itself, so the included
   * layout's views are reached through that binding.
   */
  @NonNull
  public final ViewRefreshRecyclerBinding include;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout likeContainer;

  @NonNull
  public final MyRecyclerView likeList;

  @NonNull
  public final LikeView likeView;

  @NonNull
  public final FrameLayout noticeContainer;

  @NonNull
  public final MyLabelsView selectedLike;

  @NonNull
  public final ConstraintLayout showLikeContainer;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final FrameLayout viewBg;

  /**
   * Only stores the arguments; every lookup and null check has already happened in bind before
   * this runs.
   */
  private ActivityHallBinding(@NonNull DrawerLayout rootView, @NonNull FilterView barAmount,
      @NonNull FilterView barCut, @NonNull FilterView barDay, @NonNull FilterView barDefault,
      @NonNull FilterView barInterest, @NonNull TextView barSort, @NonNull TextView btnAddLike,
      @NonNull TextView btnReset, @NonNull TextView btnSort, @NonNull DrawerLayout drawerLayout,
      @NonNull EditText etSearch, @NonNull TextView hallNotice,
      @NonNull ImageView hallNoticeClose, @NonNull ConstraintLayout hallTitleBar,
      @NonNull ViewRefreshRecyclerBinding include, @NonNull ImageView ivClear,
      @NonNull ImageView ivExpand, @NonNull LinearLayout likeContainer,
      @NonNull MyRecyclerView likeList, @NonNull LikeView likeView,
      @NonNull FrameLayout noticeContainer, @NonNull MyLabelsView selectedLike,
      @NonNull ConstraintLayout showLikeContainer, @NonNull TextView textView21,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvClear, @NonNull TextView tvLike,
      @NonNull FrameLayout viewBg) {
    this.rootView = rootView;
    this.barAmount = barAmount;
    this.barCut = barCut;
    this.barDay = barDay;
    this.barDefault = barDefault;
    this.barInterest = barInterest;
    this.barSort = barSort;
    this.btnAddLike = btnAddLike;
    this.btnReset = btnReset;
    this.btnSort = btnSort;
    this.drawerLayout = drawerLayout;
    this.etSearch = etSearch;
    this.hallNotice = hallNotice;
    this.hallNoticeClose = hallNoticeClose;
    this.hallTitleBar = hallTitleBar;
    this.include = include;
    this.ivClear = ivClear;
    this.ivExpand = ivExpand;
    this.likeContainer = likeContainer;
    this.likeList = likeList;
    this.likeView = likeView;
    this.noticeContainer = noticeContainer;
    this.selectedLike = selectedLike;
    this.showLikeContainer = showLikeContainer;
    this.textView21 = textView21;
    this.titleBar = titleBar;
    this.tvClear = tvClear;
    this.tvLike = tvLike;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout params from a parent and
    // the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent, while parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_hall, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws even though the root was already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any inflated hierarchy; rootView must be a DrawerLayout, since it is cast twice, and
   * must contain each id checked below.
   */
  @NonNull
  public static ActivityHallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so id still holds the failing id when a break fires;
    // with bar_amount found but bar_cut absent, the break after the bar_cut lookup leaves id equal
    // to R.id.bar_cut, and the message names bar_cut.
    missingId: {
      id = R.id.bar_amount;
      FilterView barAmount = ViewBindings.findChildViewById(rootView, id);
      if (barAmount == null) {
        break missingId;
      }

      id = R.id.bar_cut;
      FilterView barCut = ViewBindings.findChildViewById(rootView, id);
      if (barCut == null) {
        break missingId;
      }

      id = R.id.bar_day;
      FilterView barDay = ViewBindings.findChildViewById(rootView, id);
      if (barDay == null) {
        break missingId;
      }

      id = R.id.bar_default;
      FilterView barDefault = ViewBindings.findChildViewById(rootView, id);
      if (barDefault == null) {
        break missingId;
      }

      id = R.id.bar_interest;
      FilterView barInterest = ViewBindings.findChildViewById(rootView, id);
      if (barInterest == null) {
        break missingId;
      }

      id = R.id.bar_sort;
      TextView barSort = ViewBindings.findChildViewById(rootView, id);
      if (barSort == null) {
        break missingId;
      }

      id = R.id.btn_add_like;
      TextView btnAddLike = ViewBindings.findChildViewById(rootView, id);
      if (btnAddLike == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sort;
      TextView btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      // The drawer is the root itself, not a looked-up child; this cast throws ClassCastException
      // for a root of another type, but only after the nine lookups above have passed.
      DrawerLayout drawerLayout1 = (DrawerLayout) rootView;

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.hall_notice;
      TextView hallNotice = ViewBindings.findChildViewById(rootView, id);
      if (hallNotice == null) {
        break missingId;
      }

      id = R.id.hall_notice_close;
      ImageView hallNoticeClose = ViewBindings.findChildViewById(rootView, id);
      if (hallNoticeClose == null) {
        break missingId;
      }

      id = R.id.hall_title_bar;
      ConstraintLayout hallTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (hallTitleBar == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View because the included layout's root type is left to the nested
      // binding.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any checks on the views inside the include are left to ViewRefreshRecyclerBinding.bind;
      // this method only confirms that the include view itself exists.
      ViewRefreshRecyclerBinding binding_include = ViewRefreshRecyclerBinding.bind(include);

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivExpand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.like_container;
      LinearLayout likeContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeContainer == null) {
        break missingId;
      }

      id = R.id.like_list;
      MyRecyclerView likeList = ViewBindings.findChildViewById(rootView, id);
      if (likeList == null) {
        break missingId;
      }

      id = R.id.like_view;
      LikeView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.noticeContainer;
      FrameLayout noticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (noticeContainer == null) {
        break missingId;
      }

      id = R.id.selected_like;
      MyLabelsView selectedLike = ViewBindings.findChildViewById(rootView, id);
      if (selectedLike == null) {
        break missingId;
      }

      id = R.id.show_like_container;
      ConstraintLayout showLikeContainer = ViewBindings.findChildViewById(rootView, id);
      if (showLikeContainer == null) {
        break missingId;
      }

      id = R.id.textView21;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = ViewBindings.findChildViewById(rootView, id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.view_bg;
      FrameLayout viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all 27 child lookups succeeded; rootView and drawerLayout1 are the same
      // object passed twice.
      return new ActivityHallBinding((DrawerLayout) rootView, barAmount, barCut, barDay, barDefault,
          barInterest, barSort, btnAddLike, btnReset, btnSort, drawerLayout1, etSearch, hallNotice,
          hallNoticeClose, hallTitleBar, binding_include, ivClear, ivExpand, likeContainer,
          likeList, likeView, noticeContainer, selectedLike, showLikeContainer, textView21,
          titleBar, tvClear, tvLike, viewBg);
    }
    // Reached only through a break, with id holding the first absent view's id, which
    // getResourceName turns into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so bind never yields a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
