/*
 * Binds a withdraw screen: a LinearLayout root holding an exchange button, a labels view, a title
 * bar and an included sub-layout. bind looks up each child by id in a fixed order, stops at the
 * first one that is absent, and throws with that id's resource name. Only when all four are
 * present does it build the binding. The included sub-layout is wrapped in its own
 * ViewRefreshRecyclerBinding, so callers reach its views through the include field.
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

import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.widget.MyTitleBar;

/**
 * Holds the views of R.layout.screen_margin_withdraw.
 */
public final class ScreenMarginWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnExchange;

  /**
   * Holds the binding of the included layout, not the included view itself.
   */
  @NonNull
  public final ViewRefreshRecyclerBinding include;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final MyTitleBar titleBar;

  private ScreenMarginWithdrawBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnExchange, @NonNull ViewRefreshRecyclerBinding include,
      @NonNull LabelsView labelsView, @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.btnExchange = btnExchange;
    this.include = include;
    this.labelsView = labelsView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenMarginWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenMarginWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.screen_margin_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenMarginWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnExchange, include, labelsView, title_bar. If both labelsView and title_bar
    // are missing, only labelsView is reported, because the block is left at the first null.
    missingId: {
      id = R.id.btnExchange;
      TextView btnExchange = ViewBindings.findChildViewById(rootView, id);
      if (btnExchange == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include view has already been found before it is passed to the nested bind, and that
      // nested bind runs before labelsView and title_bar are checked.
      ViewRefreshRecyclerBinding binding_include = ViewRefreshRecyclerBinding.bind(include);

      id = R.id.labelsView;
      LabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ScreenMarginWithdrawBinding((LinearLayout) rootView, btnExchange,
          binding_include, labelsView, titleBar);
    }
    // id is reassigned just before each lookup, so here it names the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
