/*
 * Gives typed access to the views of the activity_order layout, including a nested binding for the
 * view whose id is include. Both inflate overloads end in bind, which walks the required ids in
 * field declaration order. It binds the included layout with ViewRefreshRecyclerBinding.bind as
 * soon as that view is found, and builds the instance only after the last lookup succeeds. The
 * first id found missing is turned into its resource name for the NullPointerException message.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.widget.MyTabLayout;
import com.example.shendu.widget.MyTitleBar;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnRepublish;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FrameLayout checkContainer;

  /**
   * Holds the binding that ViewRefreshRecyclerBinding.bind returned for the view found under
   * R.id.include, not that view itself.
   */
  @NonNull
  public final ViewRefreshRecyclerBinding include;

  @NonNull
  public final LabelsView mlablesView;

  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, so bind is the only way to build an instance, and each view argument has passed its
   * null check first.
   */
  private ActivityOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnRepublish, @NonNull CheckBox checkBox,
      @NonNull FrameLayout checkContainer, @NonNull ViewRefreshRecyclerBinding include,
      @NonNull LabelsView mlablesView, @NonNull MyTabLayout tabLayout,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnRepublish = btnRepublish;
    this.checkBox = checkBox;
    this.checkContainer = checkContainer;
    this.include = include;
    this.mlablesView = mlablesView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflation step as the one-argument overload, but with a parent. attachToRoot stays
    // false so the view is added by hand below, and a null parent with attachToParent true makes
    // addView throw.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every break, which is what lets the code after this block read it; the
    // only other way out of the block is the return at its end.
    missingId: {
      TextView btnDelete = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_delete);
      if (btnDelete == null) {
        id = R.id.btn_delete;
        break missingId;
      }
      TextView btnRepublish = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_republish);
      if (btnRepublish == null) {
        id = R.id.btn_republish;
        break missingId;
      }
      CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.checkBox);
      if (checkBox == null) {
        id = R.id.checkBox;
        break missingId;
      }
      FrameLayout checkContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.check_container);
      if (checkContainer == null) {
        id = R.id.check_container;
        break missingId;
      }
      View include = ViewBindings.findChildViewById(rootView, R.id.include);
      if (include == null) {
        id = R.id.include;
        break missingId;
      }
      // Runs before the remaining lookups, so anything this nested bind throws surfaces ahead of a
      // missing mlablesView or any later view.
      ViewRefreshRecyclerBinding binding_include = ViewRefreshRecyclerBinding.bind(include);
      LabelsView mlablesView = (LabelsView) ViewBindings.findChildViewById(rootView, R.id.mlablesView);
      if (mlablesView == null) {
        id = R.id.mlablesView;
        break missingId;
      }
      MyTabLayout tabLayout = (MyTabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        id = R.id.tabLayout;
        break missingId;
      }
      MyTitleBar titleBar = (MyTitleBar) ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        id = R.id.title_bar;
        break missingId;
      }
      TextView tvCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvCount);
      if (tvCount == null) {
        id = R.id.tvCount;
        break missingId;
      }
      // The root cast throws ClassCastException if activity_order's root is not a LinearLayout.
      return new ActivityOrderBinding((LinearLayout) rootView, btnDelete, btnRepublish, checkBox,
          checkContainer, binding_include, mlablesView, tabLayout, titleBar, tvCount);
    }
    // If both btn_delete and tvCount were missing, only btn_delete is named here, because the walk
    // stopped at it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
