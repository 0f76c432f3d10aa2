/*
 * Binds a LinearLayout-rooted layout to thirty-three child views, one ImageView and thirty-two
 * TextViews, held in public final fields. inflate builds the tree detached, attaches it only on
 * request, and passes the root to bind. bind resolves the ids one at a time in the same
 * alphabetical order as the fields and stops at the first one that is missing, throwing a
 * NullPointerException that names it. Only when all thirty-three are found does it call the
 * private constructor, so callers never see a partly filled instance.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

/**
 * Holds the views of R.layout.activity_my_data, the statistics screen. Every field is non-null
 * after bind.
 */
public final class ActivityMyDataBinding implements ViewBinding {
  /**
   * The only private field; getRoot returns it typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only ImageView; all other child fields are TextViews, so only this lookup casts to
   * ImageView.
   */
  @NonNull
  public final ImageView ivLevel;

  /**
   * month3 and monthly are separate ids; because the character 3 sorts before l, month3 is looked
   * up first.
   */
  @NonNull
  public final TextView month3;

  @NonNull
  public final TextView monthly;

  /**
   * Title fields and their tv counterparts, such as titleMyCreditScore and tvMyCreditScore, are
   * distinct views with distinct ids, and each is looked up separately.
   */
  @NonNull
  public final TextView titleMyCreditScore;

  @NonNull
  public final TextView titleMyEfficiency;

  @NonNull
  public final TextView titleMyIntegral;

  @NonNull
  public final TextView tvBuyAmt;

  @NonNull
  public final TextView tvBuyCount;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvConfirmAvg;

  @NonNull
  public final TextView tvConfirmRate;

  @NonNull
  public final TextView tvDataType;

  @NonNull
  public final TextView tvEndorseAvg;

  @NonNull
  public final TextView tvEndorseRate;

  @NonNull
  public final TextView tvInviteCount;

  @NonNull
  public final TextView tvLightCount;

  @NonNull
  public final TextView tvMildBreach;

  @NonNull
  public final TextView tvModerateBreach;

  @NonNull
  public final TextView tvMyCreditScore;

  @NonNull
  public final TextView tvMyEfficiency;

  @NonNull
  public final TextView tvMyIntegral;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayAvg;

  @NonNull
  public final TextView tvPayRate;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRadarCount;

  @NonNull
  public final TextView tvSellAmt;

  @NonNull
  public final TextView tvSellCount;

  @NonNull
  public final TextView tvSevereBreach;

  @NonNull
  public final TextView tvSignAvg;

  @NonNull
  public final TextView tvSignRate;

  @NonNull
  public final TextView tvTotalDealAmt;

  @NonNull
  public final TextView tvTotalDealCount;

  /**
   * Takes thirty-four parameters, thirty-two of them TextView. Swapping two TextView arguments in
   * bind's call still compiles and silently puts a view in the wrong field, so the argument order
   * must match the field order exactly.
   */
  private ActivityMyDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLevel,
      @NonNull TextView month3, @NonNull TextView monthly, @NonNull TextView titleMyCreditScore,
      @NonNull TextView titleMyEfficiency, @NonNull TextView titleMyIntegral,
      @NonNull TextView tvBuyAmt, @NonNull TextView tvBuyCount, @NonNull TextView tvCode,
      @NonNull TextView tvConfirmAvg, @NonNull TextView tvConfirmRate, @NonNull TextView tvDataType,
      @NonNull TextView tvEndorseAvg, @NonNull TextView tvEndorseRate,
      @NonNull TextView tvInviteCount, @NonNull TextView tvLightCount,
      @NonNull TextView tvMildBreach, @NonNull TextView tvModerateBreach,
      @NonNull TextView tvMyCreditScore, @NonNull TextView tvMyEfficiency,
      @NonNull TextView tvMyIntegral, @NonNull TextView tvName, @NonNull TextView tvPayAvg,
      @NonNull TextView tvPayRate, @NonNull TextView tvPhone, @NonNull TextView tvRadarCount,
      @NonNull TextView tvSellAmt, @NonNull TextView tvSellCount, @NonNull TextView tvSevereBreach,
      @NonNull TextView tvSignAvg, @NonNull TextView tvSignRate, @NonNull TextView tvTotalDealAmt,
      @NonNull TextView tvTotalDealCount) {
    // These assignments copy references only; the views stay owned by the inflated tree under
    // rootView.
    this.rootView = rootView;
    this.ivLevel = ivLevel;
    this.month3 = month3;
    this.monthly = monthly;
    this.titleMyCreditScore = titleMyCreditScore;
    this.titleMyEfficiency = titleMyEfficiency;
    this.titleMyIntegral = titleMyIntegral;
    this.tvBuyAmt = tvBuyAmt;
    this.tvBuyCount = tvBuyCount;
    // Field assignment order has no effect on behaviour; only the parameter order at the call site
    // matters.
    this.tvCode = tvCode;
    this.tvConfirmAvg = tvConfirmAvg;
    this.tvConfirmRate = tvConfirmRate;
    this.tvDataType = tvDataType;
    this.tvEndorseAvg = tvEndorseAvg;
    this.tvEndorseRate = tvEndorseRate;
    this.tvInviteCount = tvInviteCount;
    this.tvLightCount = tvLightCount;
    this.tvMildBreach = tvMildBreach;
    this.tvModerateBreach = tvModerateBreach;
    this.tvMyCreditScore = tvMyCreditScore;
    this.tvMyEfficiency = tvMyEfficiency;
    this.tvMyIntegral = tvMyIntegral;
    this.tvName = tvName;
    this.tvPayAvg = tvPayAvg;
    this.tvPayRate = tvPayRate;
    this.tvPhone = tvPhone;
    this.tvRadarCount = tvRadarCount;
    this.tvSellAmt = tvSellAmt;
    this.tvSellCount = tvSellCount;
    this.tvSevereBreach = tvSevereBreach;
    this.tvSignAvg = tvSignAvg;
    this.tvSignRate = tvSignRate;
    this.tvTotalDealAmt = tvTotalDealAmt;
    this.tvTotalDealCount = tvTotalDealCount;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, which Java allows as
   * a covariant return.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is handed to LayoutInflater even without attaching, so the root's layout_
   * attributes become layout params of that parent's type.
   */
  @NonNull
  public static ActivityMyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_my_data, parent, false);
    // The root is added to parent before bind runs, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs thirty-three sequential lookups, and each one searches from rootView again, so the
   * cost grows with both the view count and the tree size.
   */
  @NonNull
  public static ActivityMyDataBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // A labeled block replaces nested ifs: each failed check jumps past the return straight to the
    // message code.
    missingId: {
      // ivLevel sorts first and so is checked first; if it is missing, no TextView lookups run at
      // all.
      id = R.id.ivLevel;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.month3;
      TextView month3 = ViewBindings.findChildViewById(rootView, id);
      if (month3 == null) {
        break missingId;
      }

      id = R.id.monthly;
      TextView monthly = ViewBindings.findChildViewById(rootView, id);
      if (monthly == null) {
        break missingId;
      }

      id = R.id.titleMyCreditScore;
      TextView titleMyCreditScore = ViewBindings.findChildViewById(rootView, id);
      if (titleMyCreditScore == null) {
        break missingId;
      }

      id = R.id.titleMyEfficiency;
      TextView titleMyEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (titleMyEfficiency == null) {
        break missingId;
      }

      id = R.id.titleMyIntegral;
      TextView titleMyIntegral = ViewBindings.findChildViewById(rootView, id);
      if (titleMyIntegral == null) {
        break missingId;
      }

      // Field names match the layout ids exactly here, e.g. R.id.tvBuyAmt binds to tvBuyAmt,
      // unlike the snake_case ids mapped in the change-phone and SMS login bindings.
      id = R.id.tvBuyAmt;
      TextView tvBuyAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyAmt == null) {
        break missingId;
      }

      id = R.id.tvBuyCount;
      TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      // Avg and Rate views come in pairs for confirm, endorse, pay and sign; each pair is two
      // independent lookups.
      id = R.id.tvConfirmAvg;
      TextView tvConfirmAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmAvg == null) {
        break missingId;
      }

      id = R.id.tvConfirmRate;
      TextView tvConfirmRate = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmRate == null) {
        break missingId;
      }

      // tvDataType is a TextView like its neighbours; its cast fails with ClassCastException if
      // the layout uses another class under this id.
      id = R.id.tvDataType;
      TextView tvDataType = ViewBindings.findChildViewById(rootView, id);
      if (tvDataType == null) {
        break missingId;
      }

      id = R.id.tvEndorseAvg;
      TextView tvEndorseAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvEndorseAvg == null) {
        break missingId;
      }

      id = R.id.tvEndorseRate;
      TextView tvEndorseRate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndorseRate == null) {
        break missingId;
      }

      // tvInviteCount and tvLightCount fail the same way as any other missing view; none of these
      // views is optional.
      id = R.id.tvInviteCount;
      TextView tvInviteCount = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCount == null) {
        break missingId;
      }

      id = R.id.tvLightCount;
      TextView tvLightCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLightCount == null) {
        break missingId;
      }

      id = R.id.tvMildBreach;
      TextView tvMildBreach = ViewBindings.findChildViewById(rootView, id);
      if (tvMildBreach == null) {
        break missingId;
      }

      id = R.id.tvModerateBreach;
      TextView tvModerateBreach = ViewBindings.findChildViewById(rootView, id);
      if (tvModerateBreach == null) {
        break missingId;
      }

      id = R.id.tvMyCreditScore;
      TextView tvMyCreditScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCreditScore == null) {
        break missingId;
      }

      id = R.id.tvMyEfficiency;
      TextView tvMyEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (tvMyEfficiency == null) {
        break missingId;
      }

      id = R.id.tvMyIntegral;
      TextView tvMyIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvMyIntegral == null) {
        break missingId;
      }

      // If tvName and tvPhone were both missing, bind throws for tvName, since it comes first in
      // the sequence.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayAvg;
      TextView tvPayAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAvg == null) {
        break missingId;
      }

      id = R.id.tvPayRate;
      TextView tvPayRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPayRate == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvRadarCount;
      TextView tvRadarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRadarCount == null) {
        break missingId;
      }

      // tvSellAmt and tvSellCount mirror tvBuyAmt and tvBuyCount, which are checked earlier; all
      // four must exist.
      id = R.id.tvSellAmt;
      TextView tvSellAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvSellAmt == null) {
        break missingId;
      }

      id = R.id.tvSellCount;
      TextView tvSellCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSellCount == null) {
        break missingId;
      }

      id = R.id.tvSevereBreach;
      TextView tvSevereBreach = ViewBindings.findChildViewById(rootView, id);
      if (tvSevereBreach == null) {
        break missingId;
      }

      id = R.id.tvSignAvg;
      TextView tvSignAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvSignAvg == null) {
        break missingId;
      }

      id = R.id.tvSignRate;
      TextView tvSignRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSignRate == null) {
        break missingId;
      }

      // tvTotalDealAmt and tvTotalDealCount are the last two ids in the order, so their absence is
      // reported only when every view before them is present.
      id = R.id.tvTotalDealAmt;
      TextView tvTotalDealAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDealAmt == null) {
        break missingId;
      }

      // This is the last lookup: reaching the return means all thirty-three views were found and
      // cast.
      id = R.id.tvTotalDealCount;
      TextView tvTotalDealCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDealCount == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMyDataBinding((LinearLayout) rootView, ivLevel, month3, monthly,
          titleMyCreditScore, titleMyEfficiency, titleMyIntegral, tvBuyAmt, tvBuyCount, tvCode,
          tvConfirmAvg, tvConfirmRate, tvDataType, tvEndorseAvg, tvEndorseRate, tvInviteCount,
          tvLightCount, tvMildBreach, tvModerateBreach, tvMyCreditScore, tvMyEfficiency,
          tvMyIntegral, tvName, tvPayAvg, tvPayRate, tvPhone, tvRadarCount, tvSellAmt, tvSellCount,
          tvSevereBreach, tvSignAvg, tvSignRate, tvTotalDealAmt, tvTotalDealCount);
    }
    // id still holds the constant of the missing view; for tvSignRate, the message would end in
    // id/tvSignRate after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed text followed directly by the resource name; concat adds no
    // separator beyond the text's own trailing space.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
