/*
 * Binds the view_rate layout, whose root is a LinearLayout, to typed fields for its two
 * UnitEditText inputs. It can be inflated on its own, inflated against a parent and optionally
 * attached, or bound to an existing view, as ViewQuoteBinding does for its include child.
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

import com.example.shendu.R;
import com.example.shendu.widget.UnitEditText;

public final class ViewRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UnitEditText rateFee;

  @NonNull
  public final UnitEditText rateYear;

  /**
   * Same object as rootView: the root itself fills the viewRate role and is not looked up by id.
   */
  @NonNull
  public final LinearLayout viewRate;

  private ViewRateBinding(@NonNull LinearLayout rootView, @NonNull UnitEditText rateFee,
      @NonNull UnitEditText rateYear, @NonNull LinearLayout viewRate) {
    this.rootView = rootView;
    this.rateFee = rateFee;
    this.rateYear = rateYear;
    this.viewRate = viewRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params and attaching happens below
    // only on request. parent must be non-null when attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.view_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRateBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.rate_fee;
      UnitEditText rateFee = ViewBindings.findChildViewById(rootView, id);
      if (rateFee == null) {
        break missingId;
      }

      id = R.id.rate_year;
      UnitEditText rateYear = ViewBindings.findChildViewById(rootView, id);
      if (rateYear == null) {
        break missingId;
      }

      // Reached only once both inputs are found. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout viewRate = (LinearLayout) rootView;

      return new ViewRateBinding((LinearLayout) rootView, rateFee, rateYear, viewRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
