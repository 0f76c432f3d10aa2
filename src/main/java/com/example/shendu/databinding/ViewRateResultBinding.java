/*
 * Binds the view_rate_result layout, whose root is a ConstraintLayout, to twelve TextView fields
 * so a caller can set or read each label and value directly. Both inflate overloads create a fresh
 * root and pass it to bind. bind looks the views up in the order the fields are declared and
 * aborts at the first missing one with its resource name. The root is cast to ConstraintLayout
 * only after every lookup succeeds.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

public final class ViewRateResultBinding implements ViewBinding {
  /**
   * The inflated ConstraintLayout itself; getRoot returns it with that type, so callers need no
   * cast to use ConstraintLayout methods.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView tvIncomeAmount;

  @NonNull
  public final TextView tvIncomeAmountValue;

  @NonNull
  public final TextView tvKoukuan;

  @NonNull
  public final TextView tvKoukuanValue;

  @NonNull
  public final TextView tvNeedPaper;

  @NonNull
  public final TextView tvPaperAmt;

  @NonNull
  public final TextView tvPaperUnit;

  @NonNull
  public final TextView tvRateYear;

  @NonNull
  public final TextView tvRateYearValue;

  /**
   * Private so instances come only from bind, which has already confirmed that every view is
   * present before calling it.
   */
  private ViewRateResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView23,
      @NonNull TextView textView25, @NonNull TextView textView32,
      @NonNull TextView tvIncomeAmount, @NonNull TextView tvIncomeAmountValue,
      @NonNull TextView tvKoukuan, @NonNull TextView tvKoukuanValue,
      @NonNull TextView tvNeedPaper, @NonNull TextView tvPaperAmt, @NonNull TextView tvPaperUnit,
      @NonNull TextView tvRateYear, @NonNull TextView tvRateYearValue) {
    this.rootView = rootView;
    this.textView23 = textView23;
    this.textView25 = textView25;
    this.textView32 = textView32;
    this.tvIncomeAmount = tvIncomeAmount;
    this.tvIncomeAmountValue = tvIncomeAmountValue;
    this.tvKoukuan = tvKoukuan;
    this.tvKoukuanValue = tvKoukuanValue;
    this.tvNeedPaper = tvNeedPaper;
    this.tvPaperAmt = tvPaperAmt;
    this.tvPaperUnit = tvPaperUnit;
    this.tvRateYear = tvRateYear;
    this.tvRateYearValue = tvRateYearValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRateResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflate: with no parent, no parent layout params are applied to the root, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. attachToParent true needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_rate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRateResultBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // The twelve lookups run in a fixed order, and id is reassigned before each one. Example: if
    // textView23 through tv_koukuan_value are all present but tvNeedPaper is absent, the seventh
    // check passes and the eighth breaks with id equal to R.id.tvNeedPaper. Any views after it are
    // never looked up.
    missingId: {
      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.tv_income_amount;
      TextView tvIncomeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeAmount == null) {
        break missingId;
      }

      id = R.id.tv_income_amount_value;
      TextView tvIncomeAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_koukuan;
      TextView tvKoukuan = ViewBindings.findChildViewById(rootView, id);
      if (tvKoukuan == null) {
        break missingId;
      }

      id = R.id.tv_koukuan_value;
      TextView tvKoukuanValue = ViewBindings.findChildViewById(rootView, id);
      if (tvKoukuanValue == null) {
        break missingId;
      }

      id = R.id.tvNeedPaper;
      TextView tvNeedPaper = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedPaper == null) {
        break missingId;
      }

      id = R.id.tvPaperAmt;
      TextView tvPaperAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperAmt == null) {
        break missingId;
      }

      id = R.id.tvPaperUnit;
      TextView tvPaperUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperUnit == null) {
        break missingId;
      }

      id = R.id.tv_rate_year;
      TextView tvRateYear = ViewBindings.findChildViewById(rootView, id);
      if (tvRateYear == null) {
        break missingId;
      }

      id = R.id.tv_rate_year_value;
      TextView tvRateYearValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRateYearValue == null) {
        break missingId;
      }

      // The cast is deferred to this point, so a root of the wrong type raises ClassCastException
      // only when every child was found.
      return new ViewRateResultBinding((ConstraintLayout) rootView, textView23, textView25,
          textView32, tvIncomeAmount, tvIncomeAmountValue, tvKoukuan, tvKoukuanValue, tvNeedPaper,
          tvPaperAmt, tvPaperUnit, tvRateYear, tvRateYearValue);
    }
    // getResourceName turns the numeric id back into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
