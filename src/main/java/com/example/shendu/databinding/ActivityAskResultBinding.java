/*
 * Exposes the views of activity_ask_result, rooted in a ConstraintLayout, as final typed fields.
 * Either inflate overload builds the view tree and hands it to bind. bind resolves fourteen child
 * views in a fixed order and passes them, with the cast root, to the private constructor. No
 * included layouts are involved, so every field is a direct view rather than a nested binding.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.MyTitleBar;
import com.example.shendu.widget.recycler.MyRecyclerView;

/**
 * Only bind creates instances, so each field refers to a non-null view inside the tree that
 * getRoot returns.
 */
public final class ActivityAskResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView askAmt;

  @NonNull
  public final TextView askDate;

  @NonNull
  public final TextView askName;

  @NonNull
  public final TextView askNo;

  @NonNull
  public final FrameLayout bottomView;

  /**
   * btn_retry is typed as a TextView, so bind accepts any TextView subclass under that ID, not
   * only a Button.
   */
  @NonNull
  public final TextView btnRetry;

  /**
   * Typed as MyRecyclerView, so the view under recyclerView must be that class or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final MyRecyclerView recyclerView;

  @NonNull
  public final TextView titleAcceptanceAccount;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView titleDrawerBank;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAcceptanceAccount;

  @NonNull
  public final TextView tvDrawerBank;

  @NonNull
  public final TextView tvTip;

  private ActivityAskResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView askAmt,
      @NonNull TextView askDate, @NonNull TextView askName, @NonNull TextView askNo,
      @NonNull FrameLayout bottomView, @NonNull TextView btnRetry,
      @NonNull MyRecyclerView recyclerView, @NonNull TextView titleAcceptanceAccount,
      @NonNull MyTitleBar titleBar, @NonNull TextView titleDrawerBank, @NonNull TextView tv1,
      @NonNull TextView tvAcceptanceAccount, @NonNull TextView tvDrawerBank,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.askAmt = askAmt;
    this.askDate = askDate;
    this.askName = askName;
    this.askNo = askNo;
    this.bottomView = bottomView;
    this.btnRetry = btnRetry;
    this.recyclerView = recyclerView;
    this.titleAcceptanceAccount = titleAcceptanceAccount;
    this.titleBar = titleBar;
    this.titleDrawerBank = titleDrawerBank;
    this.tv1 = tv1;
    this.tvAcceptanceAccount = tvAcceptanceAccount;
    this.tvDrawerBank = tvDrawerBank;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the root is added
    // to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_ask_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view in lookup order with a NullPointerException naming it. A view
   * of the wrong type fails instead with ClassCastException when it is assigned to its typed
   * local.
   */
  @NonNull
  public static ActivityAskResultBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Reaching the end of this block returns the binding; any break jumps past the return to the
    // error path, with id left on the failed lookup.
    missingId: {
      id = R.id.ask_amt;
      TextView askAmt = ViewBindings.findChildViewById(rootView, id);
      if (askAmt == null) {
        break missingId;
      }

      id = R.id.ask_date;
      TextView askDate = ViewBindings.findChildViewById(rootView, id);
      if (askDate == null) {
        break missingId;
      }

      id = R.id.ask_name;
      TextView askName = ViewBindings.findChildViewById(rootView, id);
      if (askName == null) {
        break missingId;
      }

      id = R.id.ask_no;
      TextView askNo = ViewBindings.findChildViewById(rootView, id);
      if (askNo == null) {
        break missingId;
      }

      id = R.id.bottomView;
      FrameLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      TextView btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleAcceptanceAccount;
      TextView titleAcceptanceAccount = ViewBindings.findChildViewById(rootView, id);
      if (titleAcceptanceAccount == null) {
        break missingId;
      }

      // The field is titleBar but the ID looked up is title_bar, so a renamed ID in the layout
      // must be matched here.
      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleDrawerBank;
      TextView titleDrawerBank = ViewBindings.findChildViewById(rootView, id);
      if (titleDrawerBank == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAcceptanceAccount;
      TextView tvAcceptanceAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptanceAccount == null) {
        break missingId;
      }

      id = R.id.tvDrawerBank;
      TextView tvDrawerBank = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawerBank == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; it is checked only after all
      // fourteen children were found.
      return new ActivityAskResultBinding((ConstraintLayout) rootView, askAmt, askDate, askName,
          askNo, bottomView, btnRetry, recyclerView, titleAcceptanceAccount, titleBar,
          titleDrawerBank, tv1, tvAcceptanceAccount, tvDrawerBank, tvTip);
    }
    // Resolves the ID to its package:id/entry name, e.g. "Missing required view with ID:
    // com.example.shendu:id/tvTip" when only tvTip is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
