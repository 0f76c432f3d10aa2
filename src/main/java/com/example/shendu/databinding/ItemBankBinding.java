/*
 * Binds the item_bank layout, a ConstraintLayout root, to eleven children: a divider View, one
 * ImageView and nine TextViews, each held in a final public field. Callers inflate through either
 * inflate overload or pass an existing root to bind; both routes end in bind, which searches for
 * each child by id in a set order and constructs the binding only when every search succeeds. A
 * missing child ends the search at once with a NullPointerException naming that id.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

public final class ItemBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivStatus;

  /**
   * The layout mixes id styles: titleAccount and titleBank are camel case while title_name and the
   * tv_ ids use underscores, yet each field takes the camel-case form.
   */
  @NonNull
  public final TextView titleAccount;

  @NonNull
  public final TextView titleBank;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Called only by bind with already checked views, so no field is ever null.
   */
  private ItemBankBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivStatus, @NonNull TextView titleAccount, @NonNull TextView titleBank,
      @NonNull TextView titleName, @NonNull TextView tvAccount, @NonNull TextView tvBank,
      @NonNull TextView tvCode, @NonNull TextView tvCopy, @NonNull TextView tvName,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivStatus = ivStatus;
    this.titleAccount = titleAccount;
    this.titleBank = titleBank;
    this.titleName = titleName;
    this.tvAccount = tvAccount;
    this.tvBank = tvBank;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing attaches the root; the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the result is the layout's own root; when attachToParent is true the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id before searching, so a break leaves id pointing at the view not
    // found; for example if tv_copy is missing, divider through tv_code are found, the block
    // exits, and tv_name and tv_status are never searched.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.titleAccount;
      TextView titleAccount = ViewBindings.findChildViewById(rootView, id);
      if (titleAccount == null) {
        break missingId;
      }

      id = R.id.titleBank;
      TextView titleBank = ViewBindings.findChildViewById(rootView, id);
      if (titleBank == null) {
        break missingId;
      }

      id = R.id.title_name;
      TextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemBankBinding((ConstraintLayout) rootView, divider, ivStatus, titleAccount,
          titleBank, titleName, tvAccount, tvBank, tvCode, tvCopy, tvName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
