/*
 * Binds the view_order_info layout, whose root is a ConstraintLayout holding two ImageViews, one
 * FrameLayout and sixteen TextViews. Either inflate overload creates a new root from the layout
 * and passes it to bind. bind finds all nineteen child views by id in a fixed order and stops at
 * the first one that is absent, throwing a NullPointerException that names it. Unlike the bindings
 * that inflate into a parent, this root is a separate view, and the caller decides whether it is
 * added to a container. The fields are final and are set only through bind.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

public final class ViewOrderInfoBinding implements ViewBinding {
  /**
   * The field is typed as ConstraintLayout so that getRoot can hand back the concrete type without
   * the caller casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView draftDownload;

  @NonNull
  public final FrameLayout ivContainer;

  @NonNull
  public final ImageView ivDraft;

  @NonNull
  public final TextView titleBlackArea;

  @NonNull
  public final TextView titleOrderNo;

  @NonNull
  public final TextView titleSubTicket;

  @NonNull
  public final TextView tvAcceptance;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvBlackArea;

  @NonNull
  public final TextView tvDealAmt;

  @NonNull
  public final TextView tvDraftNo;

  @NonNull
  public final TextView tvEndorse;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvFlaw;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvSubTicket;

  private ViewOrderInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView draftDownload,
      @NonNull FrameLayout ivContainer, @NonNull ImageView ivDraft,
      @NonNull TextView titleBlackArea, @NonNull TextView titleOrderNo,
      @NonNull TextView titleSubTicket, @NonNull TextView tvAcceptance, @NonNull TextView tvAmt,
      @NonNull TextView tvArea, @NonNull TextView tvAreaTitle, @NonNull TextView tvBlackArea,
      @NonNull TextView tvDealAmt, @NonNull TextView tvDraftNo, @NonNull TextView tvEndorse,
      @NonNull TextView tvExpand, @NonNull TextView tvExpireDate, @NonNull TextView tvFlaw,
      @NonNull TextView tvOrderNo, @NonNull TextView tvSubTicket) {
    this.rootView = rootView;
    this.draftDownload = draftDownload;
    this.ivContainer = ivContainer;
    this.ivDraft = ivDraft;
    this.titleBlackArea = titleBlackArea;
    this.titleOrderNo = titleOrderNo;
    this.titleSubTicket = titleSubTicket;
    this.tvAcceptance = tvAcceptance;
    this.tvAmt = tvAmt;
    this.tvArea = tvArea;
    this.tvAreaTitle = tvAreaTitle;
    this.tvBlackArea = tvBlackArea;
    this.tvDealAmt = tvDealAmt;
    this.tvDraftNo = tvDraftNo;
    this.tvEndorse = tvEndorse;
    this.tvExpand = tvExpand;
    this.tvExpireDate = tvExpireDate;
    this.tvFlaw = tvFlaw;
    this.tvOrderNo = tvOrderNo;
    this.tvSubTicket = tvSubTicket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes no parent and no attachment. Because there is no container to build LayoutParams
    // from, the root's layout_ attributes are not applied and the returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams for the root. Attachment is left to the
    // next step, so passing true for attachToParent needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.view_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the newly inflated root, not the parent, so getRoot returns the layout's own
    // ConstraintLayout whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ViewOrderInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break id is exactly the first view that
    // was not found. Views later in the order are not checked once one is missing.
    missingId: {
      id = R.id.draftDownload;
      ImageView draftDownload = ViewBindings.findChildViewById(rootView, id);
      if (draftDownload == null) {
        break missingId;
      }

      id = R.id.ivContainer;
      // A FrameLayout is expected here; a view with this id of another type makes the inferred
      // assignment throw ClassCastException.
      FrameLayout ivContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivContainer == null) {
        break missingId;
      }

      // The resource id is spelled iv_draft while the field is ivDraft; any error message shows
      // the resource name.
      id = R.id.iv_draft;
      ImageView ivDraft = ViewBindings.findChildViewById(rootView, id);
      if (ivDraft == null) {
        break missingId;
      }

      id = R.id.titleBlackArea;
      TextView titleBlackArea = ViewBindings.findChildViewById(rootView, id);
      if (titleBlackArea == null) {
        break missingId;
      }

      id = R.id.titleOrderNo;
      TextView titleOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (titleOrderNo == null) {
        break missingId;
      }

      id = R.id.titleSubTicket;
      TextView titleSubTicket = ViewBindings.findChildViewById(rootView, id);
      if (titleSubTicket == null) {
        break missingId;
      }

      id = R.id.tvAcceptance;
      TextView tvAcceptance = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptance == null) {
        break missingId;
      }

      id = R.id.tvAmt;
      TextView tvAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvAreaTitle;
      TextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = R.id.tvBlackArea;
      TextView tvBlackArea = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackArea == null) {
        break missingId;
      }

      id = R.id.tvDealAmt;
      TextView tvDealAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvDealAmt == null) {
        break missingId;
      }

      id = R.id.tvDraftNo;
      TextView tvDraftNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftNo == null) {
        break missingId;
      }

      // Every one of these TextView lookups is required; none is treated as optional, so a layout
      // variant missing any of them cannot be bound.
      id = R.id.tvEndorse;
      TextView tvEndorse = ViewBindings.findChildViewById(rootView, id);
      if (tvEndorse == null) {
        break missingId;
      }

      id = R.id.tvExpand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvExpireDate;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tvFlaw;
      TextView tvFlaw = ViewBindings.findChildViewById(rootView, id);
      if (tvFlaw == null) {
        break missingId;
      }

      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvSubTicket;
      TextView tvSubTicket = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTicket == null) {
        break missingId;
      }

      // The root is cast only after all nineteen lookups succeed. A rootView that is not a
      // ConstraintLayout throws a ClassCastException here and never reaches the missing-id error.
      return new ViewOrderInfoBinding((ConstraintLayout) rootView, draftDownload, ivContainer,
          ivDraft, titleBlackArea, titleOrderNo, titleSubTicket, tvAcceptance, tvAmt, tvArea,
          tvAreaTitle, tvBlackArea, tvDealAmt, tvDraftNo, tvEndorse, tvExpand, tvExpireDate, tvFlaw,
          tvOrderNo, tvSubTicket);
    }
    // getResourceName converts the stored id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
