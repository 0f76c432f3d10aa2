/*
 * Wraps the view_like layout, whose root is a NestedScrollView, in an object that holds a typed,
 * final reference to each of its required child views, so callers read fields instead of repeating
 * id lookups. There are two ways in: inflate builds the view tree from R.layout.view_like and then
 * calls bind, while bind works on a tree that already exists. bind looks up each id in a fixed
 * order and stops at the first one it cannot find, throwing a NullPointerException that names that
 * id. When every lookup succeeds, it passes the results to the private constructor. The child with
 * id view_rate is not stored as a view; it is wrapped in its own ViewRateBinding, which is created
 * from that child.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.widget.MyLabelsView;
import com.example.shendu.widget.UnitEditText;

public final class ViewLikeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. Its declared type depends on the
   * (NestedScrollView) cast in bind, so the layout root must stay a NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btnClearRisk;

  @NonNull
  public final TextView btnInt;

  @NonNull
  public final ImageView btnIntQuestion;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Declared as MyLabelsView, while most label fields are LabelsView. If the view class in the
   * layout changes, this type, the constructor parameter and the local variable in bind must
   * change together, or the typed lookup fails with a ClassCastException.
   */
  @NonNull
  public final MyLabelsView dayLabel;

  @NonNull
  public final LabelsView draftAmount;

  @NonNull
  public final LabelsView draftNameLv;

  @NonNull
  public final LabelsView draftSystem;

  @NonNull
  public final MyLabelsView draftType;

  /**
   * A plain EditText, unlike the many UnitEditText fields. Only EditText members are available on
   * it without a cast.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final UnitEditText etHand;

  @NonNull
  public final LabelsView handLabel;

  @NonNull
  public final ImageView imageMin;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final LabelsView lightLabel;

  /**
   * The min and max inputs for amount, date, day and fee are separate UnitEditText views. Nothing
   * in this class links or compares a min field with its max field; any such rule must be applied
   * by the code that reads them.
   */
  @NonNull
  public final UnitEditText maxAmount;

  @NonNull
  public final UnitEditText maxDate;

  @NonNull
  public final UnitEditText maxDay;

  @NonNull
  public final UnitEditText maxFee;

  @NonNull
  public final UnitEditText minAmount;

  @NonNull
  public final UnitEditText minDate;

  @NonNull
  public final UnitEditText minDay;

  @NonNull
  public final UnitEditText minFee;

  @NonNull
  public final LabelsView mtLabel;

  @NonNull
  public final MyLabelsView myLabelsView;

  @NonNull
  public final LabelsView payLabel;

  @NonNull
  public final LabelsView protectLabel;

  @NonNull
  public final TextView riskDraftKey;

  @NonNull
  public final UnitEditText riskEachEndorse;

  @NonNull
  public final TextView riskEndorseKey;

  @NonNull
  public final ImageView riskQuestion;

  @NonNull
  public final UnitEditText riskRecentDay;

  @NonNull
  public final UnitEditText riskRecentEndorse;

  @NonNull
  public final UnitEditText riskTodayEndorse;

  @NonNull
  public final UnitEditText riskTotalEndorse;

  @NonNull
  public final ConstraintLayout riskView;

  @NonNull
  public final LabelsView signerLabel;

  @NonNull
  public final LabelsView statusLabel;

  @NonNull
  public final TextView tDate;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  /**
   * Declared as a plain View even though it is named like a text view. bind also looks it up as
   * View, so only View members are available, and any view class at this id passes the lookup.
   */
  @NonNull
  public final View textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView titleLight;

  @NonNull
  public final TextView titleMt;

  @NonNull
  public final TextView titleRisk;

  @NonNull
  public final TextView titleRiskDraftKey;

  @NonNull
  public final TextView titleRiskEachEndorse;

  @NonNull
  public final TextView titleRiskEndorse;

  @NonNull
  public final TextView titleRiskEndorseKey;

  @NonNull
  public final TextView titleRiskKey;

  @NonNull
  public final TextView titleRiskRecentDay;

  @NonNull
  public final TextView titleRiskRecentEndorse;

  @NonNull
  public final TextView titleRiskTodayEndorse;

  @NonNull
  public final TextView titleRiskTotalEndorse;

  @NonNull
  public final TextView titleSigner;

  @NonNull
  public final TextView titleSystem;

  @NonNull
  public final TextView tvOrderDate;

  /**
   * A plain View, found and stored as View. Its exact class in the layout is not checked beyond
   * being a View.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final ConstraintLayout viewDate;

  @NonNull
  public final ConstraintLayout viewDay;

  /**
   * Unlike the other fields, this is a nested binding and not a View. The views under the child
   * with id view_rate are reached through this object's fields. The child view itself is the one
   * bind found for that id.
   */
  @NonNull
  public final ViewRateBinding viewRate;

  /**
   * Argument order has to match the order of the constructor call in bind exactly. Many parameters
   * share the type TextView or UnitEditText, so swapping two of them in either place would still
   * compile but would quietly wire fields to the wrong views.
   */
  private ViewLikeBinding(@NonNull NestedScrollView rootView, @NonNull TextView btnClearRisk,
      @NonNull TextView btnInt, @NonNull ImageView btnIntQuestion,
      @NonNull ConstraintLayout constraintLayout, @NonNull MyLabelsView dayLabel,
      @NonNull LabelsView draftAmount, @NonNull LabelsView draftNameLv,
      @NonNull LabelsView draftSystem, @NonNull MyLabelsView draftType, @NonNull EditText editText,
      @NonNull UnitEditText etHand, @NonNull LabelsView handLabel, @NonNull ImageView imageMin,
      @NonNull ImageView imageView11, @NonNull ImageView imageView12, @NonNull ImageView imageView6,
      @NonNull ImageView imageView7, @NonNull ImageView imageView8, @NonNull ImageView imageView9,
      @NonNull LabelsView lightLabel, @NonNull UnitEditText maxAmount, @NonNull UnitEditText maxDate,
      @NonNull UnitEditText maxDay, @NonNull UnitEditText maxFee, @NonNull UnitEditText minAmount,
      @NonNull UnitEditText minDate, @NonNull UnitEditText minDay, @NonNull UnitEditText minFee,
      @NonNull LabelsView mtLabel, @NonNull MyLabelsView myLabelsView,
      @NonNull LabelsView payLabel, @NonNull LabelsView protectLabel,
      @NonNull TextView riskDraftKey, @NonNull UnitEditText riskEachEndorse,
      @NonNull TextView riskEndorseKey, @NonNull ImageView riskQuestion,
      @NonNull UnitEditText riskRecentDay, @NonNull UnitEditText riskRecentEndorse,
      @NonNull UnitEditText riskTodayEndorse, @NonNull UnitEditText riskTotalEndorse,
      @NonNull ConstraintLayout riskView, @NonNull LabelsView signerLabel,
      @NonNull LabelsView statusLabel, @NonNull TextView tDate, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull View textView18, @NonNull TextView textView19,
      @NonNull TextView textView22, @NonNull TextView textView24, @NonNull TextView textView26,
      @NonNull TextView textView27, @NonNull TextView textView28, @NonNull TextView textView29,
      @NonNull TextView textView30, @NonNull TextView textView31, @NonNull TextView titleLight,
      @NonNull TextView titleMt, @NonNull TextView titleRisk, @NonNull TextView titleRiskDraftKey,
      @NonNull TextView titleRiskEachEndorse, @NonNull TextView titleRiskEndorse,
      @NonNull TextView titleRiskEndorseKey, @NonNull TextView titleRiskKey,
      @NonNull TextView titleRiskRecentDay, @NonNull TextView titleRiskRecentEndorse,
      @NonNull TextView titleRiskTodayEndorse, @NonNull TextView titleRiskTotalEndorse,
      @NonNull TextView titleSigner, @NonNull TextView titleSystem, @NonNull TextView tvOrderDate,
      @NonNull View view4, @NonNull ConstraintLayout viewDate, @NonNull ConstraintLayout viewDay,
      @NonNull ViewRateBinding viewRate) {
    // Each parameter is stored as given, with no null check here. The @NonNull promise rests on
    // bind having rejected every missing view before this point.
    this.rootView = rootView;
    this.btnClearRisk = btnClearRisk;
    this.btnInt = btnInt;
    this.btnIntQuestion = btnIntQuestion;
    this.constraintLayout = constraintLayout;
    this.dayLabel = dayLabel;
    this.draftAmount = draftAmount;
    this.draftNameLv = draftNameLv;
    this.draftSystem = draftSystem;
    this.draftType = draftType;
    this.editText = editText;
    this.etHand = etHand;
    this.handLabel = handLabel;
    this.imageMin = imageMin;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.lightLabel = lightLabel;
    this.maxAmount = maxAmount;
    this.maxDate = maxDate;
    this.maxDay = maxDay;
    this.maxFee = maxFee;
    this.minAmount = minAmount;
    this.minDate = minDate;
    this.minDay = minDay;
    this.minFee = minFee;
    this.mtLabel = mtLabel;
    this.myLabelsView = myLabelsView;
    this.payLabel = payLabel;
    this.protectLabel = protectLabel;
    this.riskDraftKey = riskDraftKey;
    this.riskEachEndorse = riskEachEndorse;
    this.riskEndorseKey = riskEndorseKey;
    this.riskQuestion = riskQuestion;
    this.riskRecentDay = riskRecentDay;
    this.riskRecentEndorse = riskRecentEndorse;
    this.riskTodayEndorse = riskTodayEndorse;
    this.riskTotalEndorse = riskTotalEndorse;
    this.riskView = riskView;
    this.signerLabel = signerLabel;
    this.statusLabel = statusLabel;
    this.tDate = tDate;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView22 = textView22;
    this.textView24 = textView24;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.titleLight = titleLight;
    this.titleMt = titleMt;
    this.titleRisk = titleRisk;
    this.titleRiskDraftKey = titleRiskDraftKey;
    this.titleRiskEachEndorse = titleRiskEachEndorse;
    this.titleRiskEndorse = titleRiskEndorse;
    this.titleRiskEndorseKey = titleRiskEndorseKey;
    this.titleRiskKey = titleRiskKey;
    this.titleRiskRecentDay = titleRiskRecentDay;
    this.titleRiskRecentEndorse = titleRiskRecentEndorse;
    this.titleRiskTodayEndorse = titleRiskTodayEndorse;
    this.titleRiskTotalEndorse = titleRiskTotalEndorse;
    this.titleSigner = titleSigner;
    this.titleSystem = titleSystem;
    this.tvOrderDate = tvOrderDate;
    this.view4 = view4;
    this.viewDate = viewDate;
    this.viewDay = viewDay;
    this.viewRate = viewRate;
  }

  /**
   * Returns the NestedScrollView at the top of the layout. This is the view a caller hands to
   * setContentView or adds to a container when inflate was called with attachToParent false.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The inflated tree is attached nowhere,
   * and with no parent the layout root's layout parameters are not resolved against a container.
   */
  @NonNull
  public static ViewLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is only honoured when parent is non-null. Passing true with a null parent
   * reaches parent.addView and fails with a NullPointerException.
   */
  @NonNull
  public static ViewLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the layout root itself. If true were
    // passed, LayoutInflater would return parent instead, and bind would then search parent and
    // try to cast it to NestedScrollView. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.view_like, parent, false);
    // Attaching happens before bind runs. So if a required view turns out to be missing, the root
    // has already been added to parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    // Hands the freshly inflated root to the same lookup path that bind offers for trees inflated
    // elsewhere.
    return bind(root);
  }

  /**
   * rootView must be the NestedScrollView at the top of a view_like tree. If it is some other view
   * type, the final cast throws ClassCastException, but only after every id lookup has succeeded,
   * because the cast is the last step.
   */
  @NonNull
  public static ViewLikeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that failed,
    // and the error message is built from it.
    int id;
    // A labeled block used as an early exit. Any failed lookup breaks out to the code after the
    // block, and the only normal way out of the block is the return at its end. So reaching the
    // code after the block always means one id was not found.
    missingId: {
      id = R.id.btnClearRisk;
      // findChildViewById returns null when no descendant of rootView has the id. The result is
      // assigned to a typed local, so a view of an incompatible class at this id fails with
      // ClassCastException here rather than being reported as missing.
      TextView btnClearRisk = ViewBindings.findChildViewById(rootView, id);
      if (btnClearRisk == null) {
        break missingId;
      }

      // The lookups run in the same order as the fields. When several views are missing, the
      // message names only the first in this sequence. For example, if both btnInt and maxFee are
      // absent, the exception mentions btnInt.
      id = R.id.btnInt;
      TextView btnInt = ViewBindings.findChildViewById(rootView, id);
      if (btnInt == null) {
        break missingId;
      }

      id = R.id.btnIntQuestion;
      ImageView btnIntQuestion = ViewBindings.findChildViewById(rootView, id);
      if (btnIntQuestion == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dayLabel;
      MyLabelsView dayLabel = ViewBindings.findChildViewById(rootView, id);
      if (dayLabel == null) {
        break missingId;
      }

      // Ids with underscores map to camelCase names here. For example, draft_amount becomes
      // draftAmount, and likewise et_hand becomes etHand, image_min becomes imageMin, and t_date
      // becomes tDate. Searching the layout for the field name alone will miss these ids.
      id = R.id.draft_amount;
      LabelsView draftAmount = ViewBindings.findChildViewById(rootView, id);
      if (draftAmount == null) {
        break missingId;
      }

      id = R.id.draftNameLv;
      LabelsView draftNameLv = ViewBindings.findChildViewById(rootView, id);
      if (draftNameLv == null) {
        break missingId;
      }

      id = R.id.draftSystem;
      LabelsView draftSystem = ViewBindings.findChildViewById(rootView, id);
      if (draftSystem == null) {
        break missingId;
      }

      id = R.id.draft_type;
      // Looked up as MyLabelsView, matching the field type. A plain LabelsView at draft_type would
      // not pass the typed assignment.
      MyLabelsView draftType = ViewBindings.findChildViewById(rootView, id);
      if (draftType == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.et_hand;
      // The first of the UnitEditText lookups. Each of them needs the view at that id to be a
      // UnitEditText or a subclass of it.
      UnitEditText etHand = ViewBindings.findChildViewById(rootView, id);
      if (etHand == null) {
        break missingId;
      }

      id = R.id.handLabel;
      LabelsView handLabel = ViewBindings.findChildViewById(rootView, id);
      if (handLabel == null) {
        break missingId;
      }

      id = R.id.image_min;
      ImageView imageMin = ViewBindings.findChildViewById(rootView, id);
      if (imageMin == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.lightLabel;
      LabelsView lightLabel = ViewBindings.findChildViewById(rootView, id);
      if (lightLabel == null) {
        break missingId;
      }

      id = R.id.maxAmount;
      UnitEditText maxAmount = ViewBindings.findChildViewById(rootView, id);
      if (maxAmount == null) {
        break missingId;
      }

      id = R.id.max_date;
      UnitEditText maxDate = ViewBindings.findChildViewById(rootView, id);
      if (maxDate == null) {
        break missingId;
      }

      id = R.id.maxDay;
      UnitEditText maxDay = ViewBindings.findChildViewById(rootView, id);
      if (maxDay == null) {
        break missingId;
      }

      id = R.id.maxFee;
      UnitEditText maxFee = ViewBindings.findChildViewById(rootView, id);
      if (maxFee == null) {
        break missingId;
      }

      id = R.id.minAmount;
      UnitEditText minAmount = ViewBindings.findChildViewById(rootView, id);
      if (minAmount == null) {
        break missingId;
      }

      id = R.id.min_date;
      UnitEditText minDate = ViewBindings.findChildViewById(rootView, id);
      if (minDate == null) {
        break missingId;
      }

      id = R.id.minDay;
      UnitEditText minDay = ViewBindings.findChildViewById(rootView, id);
      if (minDay == null) {
        break missingId;
      }

      id = R.id.minFee;
      UnitEditText minFee = ViewBindings.findChildViewById(rootView, id);
      if (minFee == null) {
        break missingId;
      }

      id = R.id.mtLabel;
      LabelsView mtLabel = ViewBindings.findChildViewById(rootView, id);
      if (mtLabel == null) {
        break missingId;
      }

      id = R.id.myLabelsView;
      MyLabelsView myLabelsView = ViewBindings.findChildViewById(rootView, id);
      if (myLabelsView == null) {
        break missingId;
      }

      id = R.id.payLabel;
      LabelsView payLabel = ViewBindings.findChildViewById(rootView, id);
      if (payLabel == null) {
        break missingId;
      }

      id = R.id.protectLabel;
      LabelsView protectLabel = ViewBindings.findChildViewById(rootView, id);
      if (protectLabel == null) {
        break missingId;
      }

      id = R.id.riskDraftKey;
      TextView riskDraftKey = ViewBindings.findChildViewById(rootView, id);
      if (riskDraftKey == null) {
        break missingId;
      }

      id = R.id.riskEachEndorse;
      UnitEditText riskEachEndorse = ViewBindings.findChildViewById(rootView, id);
      if (riskEachEndorse == null) {
        break missingId;
      }

      id = R.id.riskEndorseKey;
      TextView riskEndorseKey = ViewBindings.findChildViewById(rootView, id);
      if (riskEndorseKey == null) {
        break missingId;
      }

      id = R.id.riskQuestion;
      ImageView riskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (riskQuestion == null) {
        break missingId;
      }

      id = R.id.riskRecentDay;
      UnitEditText riskRecentDay = ViewBindings.findChildViewById(rootView, id);
      if (riskRecentDay == null) {
        break missingId;
      }

      id = R.id.riskRecentEndorse;
      UnitEditText riskRecentEndorse = ViewBindings.findChildViewById(rootView, id);
      if (riskRecentEndorse == null) {
        break missingId;
      }

      id = R.id.riskTodayEndorse;
      UnitEditText riskTodayEndorse = ViewBindings.findChildViewById(rootView, id);
      if (riskTodayEndorse == null) {
        break missingId;
      }

      id = R.id.riskTotalEndorse;
      UnitEditText riskTotalEndorse = ViewBindings.findChildViewById(rootView, id);
      if (riskTotalEndorse == null) {
        break missingId;
      }

      id = R.id.riskView;
      ConstraintLayout riskView = ViewBindings.findChildViewById(rootView, id);
      if (riskView == null) {
        break missingId;
      }

      id = R.id.signerLabel;
      LabelsView signerLabel = ViewBindings.findChildViewById(rootView, id);
      if (signerLabel == null) {
        break missingId;
      }

      id = R.id.statusLabel;
      LabelsView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.t_date;
      TextView tDate = ViewBindings.findChildViewById(rootView, id);
      if (tDate == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      // Looked up as View, so this step only checks that the id exists and never fails on the
      // view's class.
      View textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = ViewBindings.findChildViewById(rootView, id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.titleLight;
      TextView titleLight = ViewBindings.findChildViewById(rootView, id);
      if (titleLight == null) {
        break missingId;
      }

      id = R.id.titleMt;
      TextView titleMt = ViewBindings.findChildViewById(rootView, id);
      if (titleMt == null) {
        break missingId;
      }

      id = R.id.titleRisk;
      TextView titleRisk = ViewBindings.findChildViewById(rootView, id);
      if (titleRisk == null) {
        break missingId;
      }

      id = R.id.titleRiskDraftKey;
      TextView titleRiskDraftKey = ViewBindings.findChildViewById(rootView, id);
      if (titleRiskDraftKey == null) {
        break missingId;
      }

      id = R.id.titleRiskEachEndorse;
      TextView titleRiskEachEndorse = ViewBindings.findChildViewById(rootView, id);
      if (titleRiskEachEndorse == null) {
        break missingId;
      }

      id = R.id.titleRiskEndorse;
      TextView titleRiskEndorse = ViewBindings.findChildViewById(rootView, id);
      if (titleRiskEndorse == null) {
        break missingId;
      }

      id = R.id.titleRiskEndorseKey;
      TextView titleRiskEndorseKey = ViewBindings.findChildViewById(rootView, id);
      if (titleRiskEndorseKey == null) {
        break missingId;
      }

      id = R.id.titleRiskKey;
      TextView titleRiskKey = ViewBindings.findChildViewById(rootView, id);
      if (titleRiskKey == null) {
        break missingId;
      }

      id = R.id.titleRiskRecentDay;
      TextView titleRiskRecentDay = ViewBindings.findChildViewById(rootView, id);
      if (titleRiskRecentDay == null) {
        break missingId;
      }

      id = R.id.titleRiskRecentEndorse;
      TextView titleRiskRecentEndorse = ViewBindings.findChildViewById(rootView, id);
      if (titleRiskRecentEndorse == null) {
        break missingId;
      }

      id = R.id.titleRiskTodayEndorse;
      TextView titleRiskTodayEndorse = ViewBindings.findChildViewById(rootView, id);
      if (titleRiskTodayEndorse == null) {
        break missingId;
      }

      id = R.id.titleRiskTotalEndorse;
      TextView titleRiskTotalEndorse = ViewBindings.findChildViewById(rootView, id);
      if (titleRiskTotalEndorse == null) {
        break missingId;
      }

      id = R.id.titleSigner;
      TextView titleSigner = ViewBindings.findChildViewById(rootView, id);
      if (titleSigner == null) {
        break missingId;
      }

      id = R.id.titleSystem;
      TextView titleSystem = ViewBindings.findChildViewById(rootView, id);
      if (titleSystem == null) {
        break missingId;
      }

      id = R.id.tvOrderDate;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.view4;
      // Like textView18, found as a plain View, so only presence at this id is checked.
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_date;
      // view_date and view_day are looked up as ConstraintLayout, so each of those ids must sit on
      // a ConstraintLayout or a subclass of it.
      ConstraintLayout viewDate = ViewBindings.findChildViewById(rootView, id);
      if (viewDate == null) {
        break missingId;
      }

      id = R.id.view_day;
      ConstraintLayout viewDay = ViewBindings.findChildViewById(rootView, id);
      if (viewDay == null) {
        break missingId;
      }

      id = R.id.view_rate;
      // Fetched as a plain View because it is not stored directly; the next step wraps it instead.
      View viewRate = ViewBindings.findChildViewById(rootView, id);
      if (viewRate == null) {
        break missingId;
      }
      // Runs only after view_rate is known to be non-null, so the nested bind never receives null.
      // It is given this child as its root, not rootView.
      ViewRateBinding binding_viewRate = ViewRateBinding.bind(viewRate);

      // The cast to NestedScrollView is the last step that can fail. All views have been found by
      // this point, so a ClassCastException here means the root itself has the wrong type.
      return new ViewLikeBinding((NestedScrollView) rootView, btnClearRisk, btnInt, btnIntQuestion,
          constraintLayout, dayLabel, draftAmount, draftNameLv, draftSystem, draftType, editText,
          etHand, handLabel, imageMin, imageView11, imageView12, imageView6, imageView7, imageView8,
          imageView9, lightLabel, maxAmount, maxDate, maxDay, maxFee, minAmount, minDate, minDay,
          minFee, mtLabel, myLabelsView, payLabel, protectLabel, riskDraftKey, riskEachEndorse,
          riskEndorseKey, riskQuestion, riskRecentDay, riskRecentEndorse, riskTodayEndorse,
          riskTotalEndorse, riskView, signerLabel, statusLabel, tDate, textView16, textView17,
          textView18, textView19, textView22, textView24, textView26, textView27, textView28,
          textView29, textView30, textView31, titleLight, titleMt, titleRisk, titleRiskDraftKey,
          titleRiskEachEndorse, titleRiskEndorse, titleRiskEndorseKey, titleRiskKey,
          titleRiskRecentDay, titleRiskRecentEndorse, titleRiskTodayEndorse, titleRiskTotalEndorse,
          titleSigner, titleSystem, tvOrderDate, view4, viewDate, viewDay, binding_viewRate);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry. For
    // example, a missing btnInt yields a message ending in :id/btnInt, which identifies the view
    // without having to look up the number.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned. A tree that lacks any required view always ends in this
    // NullPointerException, so callers that bind to layouts that may differ must expect that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
