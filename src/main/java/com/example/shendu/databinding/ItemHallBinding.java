/*
 * Binds the hall list row: a ConstraintLayout root with nineteen views looked up beneath it,
 * mostly text views plus a FrameLayout, an ImageView and a LinearLayout. inflate builds the tree
 * and passes the root to bind, which resolves each id in turn, breaks out at the first null and
 * throws with that id's resource name. Otherwise every view goes into a final field of the
 * returned holder.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

public final class ItemHallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hallItemAmount;

  @NonNull
  public final TextView hallItemDate;

  @NonNull
  public final TextView hallItemRate;

  /**
   * Typed FrameLayout, so the layout view with id hall_type must be one; the generic lookup casts
   * on assignment.
   */
  @NonNull
  public final FrameLayout hallType;

  @NonNull
  public final TextView hallWatch;

  @NonNull
  public final TextView ivBs;

  @NonNull
  public final TextView ivHide;

  @NonNull
  public final TextView ivLight;

  @NonNull
  public final TextView ivMt;

  @NonNull
  public final TextView ivNewDraft;

  /**
   * The only ImageView in the holder; every other field except hallType and llName is a TextView.
   */
  @NonNull
  public final ImageView ivProtect;

  @NonNull
  public final TextView ivRadar;

  @NonNull
  public final TextView ivSeries;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private: bind is the only caller, and it passes the views in field order after checking each
   * for null.
   */
  private ItemHallBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hallItemAmount,
      @NonNull TextView hallItemDate, @NonNull TextView hallItemRate,
      @NonNull FrameLayout hallType, @NonNull TextView hallWatch, @NonNull TextView ivBs,
      @NonNull TextView ivHide, @NonNull TextView ivLight, @NonNull TextView ivMt,
      @NonNull TextView ivNewDraft, @NonNull ImageView ivProtect, @NonNull TextView ivRadar,
      @NonNull TextView ivSeries, @NonNull LinearLayout llName, @NonNull TextView textView11,
      @NonNull TextView textView13, @NonNull TextView textView15, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.hallItemAmount = hallItemAmount;
    this.hallItemDate = hallItemDate;
    this.hallItemRate = hallItemRate;
    this.hallType = hallType;
    this.hallWatch = hallWatch;
    this.ivBs = ivBs;
    this.ivHide = ivHide;
    this.ivLight = ivLight;
    this.ivMt = ivMt;
    this.ivNewDraft = ivNewDraft;
    this.ivProtect = ivProtect;
    this.ivRadar = ivRadar;
    this.ivSeries = ivSeries;
    this.llName = llName;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView15 = textView15;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Worked case: with iv_radar and tv_status both absent, the lookups stop at iv_radar, so id
    // still holds R.id.iv_radar and the message names only that view; tv_status shows up as
    // missing only after iv_radar is restored.
    missingId: {
      // The first lookup; order in this block decides which id an error names, not which views are
      // required, since all nineteen are.
      id = R.id.hall_item_amount;
      TextView hallItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (hallItemAmount == null) {
        break missingId;
      }

      id = R.id.hall_item_date;
      TextView hallItemDate = ViewBindings.findChildViewById(rootView, id);
      if (hallItemDate == null) {
        break missingId;
      }

      id = R.id.hall_item_rate;
      TextView hallItemRate = ViewBindings.findChildViewById(rootView, id);
      if (hallItemRate == null) {
        break missingId;
      }

      id = R.id.hall_type;
      // If a view with id hall_type exists but is not a FrameLayout, the assignment throws
      // ClassCastException, which bypasses the missing-view message below.
      FrameLayout hallType = ViewBindings.findChildViewById(rootView, id);
      if (hallType == null) {
        break missingId;
      }

      id = R.id.hall_watch;
      TextView hallWatch = ViewBindings.findChildViewById(rootView, id);
      if (hallWatch == null) {
        break missingId;
      }

      id = R.id.iv_bs;
      TextView ivBs = ViewBindings.findChildViewById(rootView, id);
      if (ivBs == null) {
        break missingId;
      }

      // Ids mix two naming styles, such as ivHide beside iv_bs; each constant must match the
      // layout id exactly or the lookup returns null.
      id = R.id.ivHide;
      TextView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.iv_light;
      TextView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.ivMt;
      TextView ivMt = ViewBindings.findChildViewById(rootView, id);
      if (ivMt == null) {
        break missingId;
      }

      id = R.id.ivNewDraft;
      TextView ivNewDraft = ViewBindings.findChildViewById(rootView, id);
      if (ivNewDraft == null) {
        break missingId;
      }

      id = R.id.iv_protect;
      ImageView ivProtect = ViewBindings.findChildViewById(rootView, id);
      if (ivProtect == null) {
        break missingId;
      }

      id = R.id.iv_radar;
      TextView ivRadar = ViewBindings.findChildViewById(rootView, id);
      if (ivRadar == null) {
        break missingId;
      }

      id = R.id.iv_series;
      TextView ivSeries = ViewBindings.findChildViewById(rootView, id);
      if (ivSeries == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.textView11;
      // textView11, textView13 and textView15 are required like the rest; removing one from the
      // layout makes every bind fail.
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups; a root of another type
      // passes every check above and only then throws.
      return new ItemHallBinding((ConstraintLayout) rootView, hallItemAmount, hallItemDate,
          hallItemRate, hallType, hallWatch, ivBs, ivHide, ivLight, ivMt, ivNewDraft, ivProtect,
          ivRadar, ivSeries, llName, textView11, textView13, textView15, tvName, tvStatus);
    }
    // Reached only through a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
