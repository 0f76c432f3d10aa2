/*
 * Binds the activity_income_pay layout, a LinearLayout root holding an included refresh list and a
 * LabelsView. bind first finds the include view and wraps it in a nested
 * ViewRefreshRecyclerBinding, then finds the labels view, and throws a NullPointerException naming
 * the first absent id. inflate inflates the layout, optionally adds it to a parent and hands the
 * root to bind.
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

public final class ActivityIncomePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built from the included view, so its inner views are reached through that
   * binding rather than through this class.
   */
  @NonNull
  public final ViewRefreshRecyclerBinding include;

  @NonNull
  public final LabelsView labelsView;

  private ActivityIncomePayBinding(@NonNull LinearLayout rootView,
      @NonNull ViewRefreshRecyclerBinding include, @NonNull LabelsView labelsView) {
    this.rootView = rootView;
    this.include = include;
    this.labelsView = labelsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_income_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomePayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before labelsView is looked up, so whatever it does with the
      // include's contents happens first.
      ViewRefreshRecyclerBinding binding_include = ViewRefreshRecyclerBinding.bind(include);

      id = R.id.labelsView;
      LabelsView labelsView = ViewBindings.findChildViewById(rootView, id);
      if (labelsView == null) {
        break missingId;
      }

      return new ActivityIncomePayBinding((LinearLayout) rootView, binding_include, labelsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
