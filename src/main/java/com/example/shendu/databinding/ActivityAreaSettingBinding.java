/*
 * Binds the area setting screen: a title bar, an add button, add and tip text views, and an
 * included section that gets its own nested ViewRefreshRecyclerBinding. inflate funnels into bind,
 * which resolves the five IDs in field order and stops at the first one missing.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.MyTitleBar;

/**
 * A view binding for {@link LinearLayout} objects.
 */
public final class ActivityAreaSettingBinding implements ViewBinding {
  /**
   * The backing view.
   */
  private final LinearLayout rootView;

  public final TextView btnAdd;

  /**
   * The views inside the included layout are reached through this nested binding, not as fields of
   * this class.
   */
  public final ViewRefreshRecyclerBinding include;

  public final MyTitleBar titleBar;

  public final TextView tvAdd;

  public final TextView tvTip;

  private ActivityAreaSettingBinding(LinearLayout rootView, TextView btnAdd,
      ViewRefreshRecyclerBinding include, MyTitleBar titleBar, TextView tvAdd, TextView tvTip) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.include = include;
    this.titleBar = titleBar;
    this.tvAdd = tvAdd;
    this.tvTip = tvTip;
  }

  /**
   * Get the root view for this ViewBinding. Required by {@link ViewBinding}.
   *
   * @return The {@link #rootView}.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  public static ActivityAreaSettingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAreaSettingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_area_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAreaSettingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is found as a plain View first, and only after the null check is it passed on
      // for nested binding.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before titleBar, tvAdd and tvTip are checked, so if one of
      // those is missing it is simply discarded along with the throw below.
      ViewRefreshRecyclerBinding binding_include = ViewRefreshRecyclerBinding.bind(include);

      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; the nested binding is stored in place of the raw
      // included view.
      return new ActivityAreaSettingBinding((LinearLayout) rootView, btnAdd, binding_include,
          titleBar, tvAdd, tvTip);
    }
    // id still holds whichever lookup failed last, for example R.id.tvTip when only that view is
    // absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
