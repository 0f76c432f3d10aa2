/*
 * Maps the activity_batch_sign layout to typed fields: a list, amount, count and phone labels, a
 * code input with confirm, cancel and voice-code actions, and a bottom panel. Inflation goes
 * through one of two inflate overloads, which call bind. bind finds all thirteen children in a
 * fixed order and passes them, with the ConstraintLayout root, to the private constructor.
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
import com.example.shendu.widget.CodeEditText;
import com.example.shendu.widget.MyTitleBar;
import com.example.shendu.widget.recycler.MyRecyclerView;

/**
 * Instances exist only after bind has found every view, so none of the public fields is null.
 */
public final class ActivityBatchSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout; bind throws ClassCastException if the view under bottomView is
   * another layout class.
   */
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnVoiceCode;

  @NonNull
  public final View divider;

  /**
   * Must be a CodeEditText or a subclass; a plain EditText under etCode makes the typed assignment
   * in bind throw ClassCastException.
   */
  @NonNull
  public final CodeEditText etCode;

  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final TextView titleAmt;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvt1;

  private ActivityBatchSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull TextView btnCancel,
      @NonNull TextView btnConfirm, @NonNull TextView btnVoiceCode, @NonNull View divider,
      @NonNull CodeEditText etCode, @NonNull MyRecyclerView recyclerView,
      @NonNull TextView titleAmt, @NonNull MyTitleBar titleBar, @NonNull TextView tvAmt,
      @NonNull TextView tvCount, @NonNull TextView tvPhone, @NonNull TextView tvt1) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnVoiceCode = btnVoiceCode;
    this.divider = divider;
    this.etCode = etCode;
    this.recyclerView = recyclerView;
    this.titleAmt = titleAmt;
    this.titleBar = titleBar;
    this.tvAmt = tvAmt;
    this.tvCount = tvCount;
    this.tvPhone = tvPhone;
    this.tvt1 = tvt1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatchSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBatchSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent only after inflation, so parent must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.activity_batch_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only when all thirteen IDs resolve; otherwise it throws a
   * NullPointerException naming the first one missing in lookup order.
   */
  @NonNull
  public static ActivityBatchSignBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each break leaves this block with id holding the failed lookup, skipping the return and
    // reaching the message code below.
    missingId: {
      id = R.id.bottomView;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnVoiceCode;
      TextView btnVoiceCode = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceCode == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etCode;
      CodeEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleAmt;
      TextView titleAmt = ViewBindings.findChildViewById(rootView, id);
      if (titleAmt == null) {
        break missingId;
      }

      // Looks up titleBar, whereas the other screens here use title_bar, so this layout must
      // declare the ID in exactly this form.
      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAmt;
      TextView tvAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvt1;
      TextView tvt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvt1 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so the layout's top element must be one; all children
      // are already resolved when this cast runs.
      return new ActivityBatchSignBinding((ConstraintLayout) rootView, bottomView, btnCancel,
          btnConfirm, btnVoiceCode, divider, etCode, recyclerView, titleAmt, titleBar, tvAmt,
          tvCount, tvPhone, tvt1);
    }
    // Converts the numeric ID to its package:id/entry form, e.g. com.example.shendu:id/tvt1 if
    // only tvt1 were absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
