/*
 * Holds typed references to the views of the activity_endorse layout: two buttons, two divider
 * views and seventeen text views. Either inflate overload creates the view tree and hands its root
 * to bind. bind looks up each child by id in a fixed order and fails on the first one missing.
 * Only when every lookup succeeds does it pass all twenty views to the private constructor, which
 * stores them in final fields. The binding keeps no state beyond these references and the root, so
 * the same tree bound twice yields two objects pointing at the same views.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

/**
 * Each public field is final and set once in the constructor, so a caller cannot swap a view after
 * binding; only the view's own state can change.
 */
public final class ActivityEndorseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCopy;

  @NonNull
  public final Button btnEndorse;

  /**
   * Typed as plain View, so only View methods are available on this divider without a cast.
   */
  @NonNull
  public final View centerDivider;

  @NonNull
  public final TextView paperTitle;

  /**
   * Also a plain View like centerDivider; a narrower type would need its own cast by the caller.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvAcceptance;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNo;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvBackAcceptance;

  @NonNull
  public final TextView tvBackAmt;

  @NonNull
  public final TextView tvBankCode;

  @NonNull
  public final TextView tvDraftNo;

  @NonNull
  public final TextView tvDraftNo2;

  @NonNull
  public final TextView tvOpenBank;

  @NonNull
  public final TextView tvPaperAmt;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSumAmt;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Most parameters are TextView, so passing two of them in swapped order would still compile
   * while wiring the fields to the wrong views; the order here must match the call in bind.
   */
  private ActivityEndorseBinding(@NonNull LinearLayout rootView, @NonNull Button btnCopy,
      @NonNull Button btnEndorse, @NonNull View centerDivider, @NonNull TextView paperTitle,
      @NonNull View topDivider, @NonNull TextView tvAcceptance, @NonNull TextView tvAccountName,
      @NonNull TextView tvAccountNo, @NonNull TextView tvAmt, @NonNull TextView tvBackAcceptance,
      @NonNull TextView tvBackAmt, @NonNull TextView tvBankCode, @NonNull TextView tvDraftNo,
      @NonNull TextView tvDraftNo2, @NonNull TextView tvOpenBank, @NonNull TextView tvPaperAmt,
      @NonNull TextView tvStatus, @NonNull TextView tvSumAmt, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnEndorse = btnEndorse;
    this.centerDivider = centerDivider;
    this.paperTitle = paperTitle;
    this.topDivider = topDivider;
    this.tvAcceptance = tvAcceptance;
    this.tvAccountName = tvAccountName;
    this.tvAccountNo = tvAccountNo;
    this.tvAmt = tvAmt;
    this.tvBackAcceptance = tvBackAcceptance;
    this.tvBackAmt = tvBackAmt;
    this.tvBankCode = tvBankCode;
    this.tvDraftNo = tvDraftNo;
    this.tvDraftNo2 = tvDraftNo2;
    this.tvOpenBank = tvOpenBank;
    this.tvPaperAmt = tvPaperAmt;
    this.tvStatus = tvStatus;
    this.tvSumAmt = tvSumAmt;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the LinearLayout the tree was inflated into, the same object bind cast and stored.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEndorseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root has no layout params from a container and must be
    // attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEndorseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand, so the parent still supplies
    // layout params; when attachToParent is true, parent must not be null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_endorse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEndorseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup first stores its id in id, so a break exits with that id still set; if tvAmt
    // and tvTip are both absent, tvAmt is reported because it is checked earlier.
    missingId: {
      id = R.id.btn_copy;
      Button btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_endorse;
      Button btnEndorse = ViewBindings.findChildViewById(rootView, id);
      if (btnEndorse == null) {
        break missingId;
      }

      id = R.id.center_divider;
      View centerDivider = ViewBindings.findChildViewById(rootView, id);
      if (centerDivider == null) {
        break missingId;
      }

      // This id is camel-case paperTitle, unlike the snake-case ids of the buttons and dividers;
      // the constant used must match the name in the layout exactly.
      id = R.id.paperTitle;
      TextView paperTitle = ViewBindings.findChildViewById(rootView, id);
      if (paperTitle == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvAcceptance;
      TextView tvAcceptance = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptance == null) {
        break missingId;
      }

      id = R.id.tvAccountName;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tvAccountNo;
      TextView tvAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNo == null) {
        break missingId;
      }

      id = R.id.tvAmt;
      TextView tvAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tvBackAcceptance;
      TextView tvBackAcceptance = ViewBindings.findChildViewById(rootView, id);
      if (tvBackAcceptance == null) {
        break missingId;
      }

      id = R.id.tvBackAmt;
      TextView tvBackAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvBackAmt == null) {
        break missingId;
      }

      id = R.id.tvBankCode;
      TextView tvBankCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCode == null) {
        break missingId;
      }

      id = R.id.tvDraftNo;
      TextView tvDraftNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftNo == null) {
        break missingId;
      }

      // tvDraftNo2 is looked up by its own id, separate from tvDraftNo, so the layout must contain
      // both views or binding fails here.
      id = R.id.tvDraftNo2;
      TextView tvDraftNo2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftNo2 == null) {
        break missingId;
      }

      id = R.id.tvOpenBank;
      TextView tvOpenBank = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBank == null) {
        break missingId;
      }

      id = R.id.tvPaperAmt;
      TextView tvPaperAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperAmt == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvSumAmt;
      TextView tvSumAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvSumAmt == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The field is tvTitle but the id looked up is tv_title, so renaming either one in the
      // layout means changing this line.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all twenty lookups returned non-null; the cast throws
      // ClassCastException if the root is not a LinearLayout, and the argument order must follow
      // the constructor's parameter list.
      return new ActivityEndorseBinding((LinearLayout) rootView, btnCopy, btnEndorse, centerDivider,
          paperTitle, topDivider, tvAcceptance, tvAccountName, tvAccountNo, tvAmt,
          tvBackAcceptance, tvBackAmt, tvBankCode, tvDraftNo, tvDraftNo2, tvOpenBank, tvPaperAmt,
          tvStatus, tvSumAmt, tvTip, tvTitle);
    }
    // Looks up the resource name for the failing id so the NullPointerException message identifies
    // the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
