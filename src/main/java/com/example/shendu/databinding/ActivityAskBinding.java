/*
 * Wraps the activity_ask layout so callers reach its views as typed fields instead of repeated
 * lookups. A caller either inflates the layout through one of the inflate overloads or passes an
 * already inflated tree to bind. Both routes end in bind, which looks up every required view by ID
 * and hands them to the private constructor. The publish_info block is resolved through
 * ViewPublishInfoBinding.bind, so its own views are checked at the same time.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.MyTitleBar;
import com.example.shendu.widget.UploadImageView;

/**
 * Only bind creates instances, since the constructor is private, so every field holds a non-null
 * view inside the tree that getRoot returns.
 */
public final class ActivityAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bottomView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout childRangeView;

  @NonNull
  public final LinearLayout containerAcceptanceAccount;

  @NonNull
  public final LinearLayout containerSellerBank;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etAcceptanceAccount;

  @NonNull
  public final EditText etChildRange;

  @NonNull
  public final EditText etNo;

  @NonNull
  public final EditText etSellerBank;

  @NonNull
  public final TextView ic1;

  @NonNull
  public final TextView ic2;

  @NonNull
  public final TextView ic3;

  @NonNull
  public final TextView ic4;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Holds a child binding rather than a raw View, so the included block's views are reached as
   * publishInfo.<field>.
   */
  @NonNull
  public final ViewPublishInfoBinding publishInfo;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final UploadImageView uivDraft;

  private ActivityAskBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bottomView,
      @NonNull Button btnNext, @NonNull LinearLayout childRangeView,
      @NonNull LinearLayout containerAcceptanceAccount, @NonNull LinearLayout containerSellerBank,
      @NonNull View divider, @NonNull EditText etAcceptanceAccount,
      @NonNull EditText etChildRange, @NonNull EditText etNo, @NonNull EditText etSellerBank,
      @NonNull TextView ic1, @NonNull TextView ic2, @NonNull TextView ic3, @NonNull TextView ic4,
      @NonNull ImageView ivDelete, @NonNull ViewPublishInfoBinding publishInfo,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvTip, @NonNull UploadImageView uivDraft) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnNext = btnNext;
    this.childRangeView = childRangeView;
    this.containerAcceptanceAccount = containerAcceptanceAccount;
    this.containerSellerBank = containerSellerBank;
    this.divider = divider;
    this.etAcceptanceAccount = etAcceptanceAccount;
    this.etChildRange = etChildRange;
    this.etNo = etNo;
    this.etSellerBank = etSellerBank;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.ic3 = ic3;
    this.ic4 = ic4;
    this.ivDelete = ivDelete;
    this.publishInfo = publishInfo;
    this.titleBar = titleBar;
    this.tvTip = tvTip;
    this.uivDraft = uivDraft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters on the root element are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, and adds the root by hand below;
    // parent is still passed so the root's layout parameters suit that container type.
    View root = inflater.inflate(R.layout.activity_ask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and never returns a partly filled
   * binding. Assigning to a typed local casts the found view, so a view of the wrong class throws
   * ClassCastException at that line.
   */
  @NonNull
  public static ActivityAskBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Successful lookups fall through to the return at the end of this block; a break skips it and
    // reaches the throw below with id still holding the last ID tried.
    missingId: {
      // id is set before each lookup so a failure reports exactly this view. Example: if both
      // btn_next and tvTip are absent, the btn_next check fails first and only that ID is named.
      id = R.id.bottomView;
      FrameLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.childRangeView;
      LinearLayout childRangeView = ViewBindings.findChildViewById(rootView, id);
      if (childRangeView == null) {
        break missingId;
      }

      id = R.id.containerAcceptanceAccount;
      LinearLayout containerAcceptanceAccount = ViewBindings.findChildViewById(rootView, id);
      if (containerAcceptanceAccount == null) {
        break missingId;
      }

      id = R.id.containerSellerBank;
      LinearLayout containerSellerBank = ViewBindings.findChildViewById(rootView, id);
      if (containerSellerBank == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etAcceptanceAccount;
      EditText etAcceptanceAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAcceptanceAccount == null) {
        break missingId;
      }

      id = R.id.etChildRange;
      EditText etChildRange = ViewBindings.findChildViewById(rootView, id);
      if (etChildRange == null) {
        break missingId;
      }

      id = R.id.etNo;
      EditText etNo = ViewBindings.findChildViewById(rootView, id);
      if (etNo == null) {
        break missingId;
      }

      id = R.id.etSellerBank;
      EditText etSellerBank = ViewBindings.findChildViewById(rootView, id);
      if (etSellerBank == null) {
        break missingId;
      }

      id = R.id.ic1;
      TextView ic1 = ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.ic2;
      TextView ic2 = ViewBindings.findChildViewById(rootView, id);
      if (ic2 == null) {
        break missingId;
      }

      id = R.id.ic3;
      TextView ic3 = ViewBindings.findChildViewById(rootView, id);
      if (ic3 == null) {
        break missingId;
      }

      id = R.id.ic4;
      TextView ic4 = ViewBindings.findChildViewById(rootView, id);
      if (ic4 == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.publish_info;
      View publishInfo = ViewBindings.findChildViewById(rootView, id);
      if (publishInfo == null) {
        break missingId;
      }
      // Runs the included layout's own bind, which may throw for a view missing inside
      // publish_info, before the remaining outer views are checked.
      ViewPublishInfoBinding binding_publishInfo = ViewPublishInfoBinding.bind(publishInfo);

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.uivDraft;
      UploadImageView uivDraft = ViewBindings.findChildViewById(rootView, id);
      if (uivDraft == null) {
        break missingId;
      }

      // Requires the root of activity_ask to be a LinearLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ActivityAskBinding((LinearLayout) rootView, bottomView, btnNext, childRangeView,
          containerAcceptanceAccount, containerSellerBank, divider, etAcceptanceAccount,
          etChildRange, etNo, etSellerBank, ic1, ic2, ic3, ic4, ivDelete, binding_publishInfo,
          titleBar, tvTip, uivDraft);
    }
    // Turns the numeric ID into its package:id/entry name, so the message reads like
    // com.example.shendu:id/btn_next rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
