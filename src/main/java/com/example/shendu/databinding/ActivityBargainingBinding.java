/*
 * Binds the activity_bargaining layout, which puts a container, a tab layout, a LabelsView and an
 * included refresh list under one title bar. The inflate overloads produce the tree and call bind.
 * bind checks each view in turn, wraps the include block in ViewRefreshRecyclerBinding and returns
 * the finished instance.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.widget.MyTabLayout;
import com.example.shendu.widget.MyTitleBar;

public final class ActivityBargainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Nested binding for the included block; its inner views are reached as include.<field>.
   */
  @NonNull
  public final ViewRefreshRecyclerBinding include;

  @NonNull
  public final LabelsView mlablesView;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityBargainingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ViewRefreshRecyclerBinding include,
      @NonNull LabelsView mlablesView, @NonNull MyTabLayout tabLayout,
      @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.container = container;
    this.include = include;
    this.mlablesView = mlablesView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBargainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBargainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root afterwards only when asked; asking with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_bargaining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBargainingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run container, include, mlablesView, tabLayout, title_bar in that order; the first
    // null one breaks out and becomes the reported ID.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any view missing inside the included layout is reported by the nested bind, before
      // tabLayout or title_bar are checked here.
      ViewRefreshRecyclerBinding binding_include = ViewRefreshRecyclerBinding.bind(include);

      id = R.id.mlablesView;
      LabelsView mlablesView = ViewBindings.findChildViewById(rootView, id);
      if (mlablesView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type throws ClassCastException.
      return new ActivityBargainingBinding((LinearLayout) rootView, container, binding_include,
          mlablesView, tabLayout, titleBar);
    }
    // Produces a name like com.example.shendu:id/tabLayout for the message instead of the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
