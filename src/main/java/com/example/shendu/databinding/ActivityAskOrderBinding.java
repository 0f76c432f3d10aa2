/*
 * Gives typed access to the activity_ask_order layout: a refresh-and-list block included under the
 * ID include, a LabelsView and a title bar. The inflate overloads create the tree and pass it to
 * bind, which checks each view and builds the instance. The included block is wrapped in its own
 * ViewRefreshRecyclerBinding.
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
import com.example.shendu.widget.MyTitleBar;

public final class ActivityAskOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, so the included layout's views are reached through include rather than
   * directly on this class.
   */
  @NonNull
  public final ViewRefreshRecyclerBinding include;

  @NonNull
  public final LabelsView mlablesView;

  @NonNull
  public final MyTitleBar titleBar;

  private ActivityAskOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ViewRefreshRecyclerBinding include, @NonNull LabelsView mlablesView,
      @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.include = include;
    this.mlablesView = mlablesView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent with a null parent fails at addView, because the root is added by
    // hand after inflating with false.
    View root = inflater.inflate(R.layout.activity_ask_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs the nested bind right after finding the include root, so a view missing inside it
      // throws before mlablesView and title_bar are looked up.
      ViewRefreshRecyclerBinding binding_include = ViewRefreshRecyclerBinding.bind(include);

      id = R.id.mlablesView;
      LabelsView mlablesView = ViewBindings.findChildViewById(rootView, id);
      if (mlablesView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new ActivityAskOrderBinding((LinearLayout) rootView, binding_include, mlablesView,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
