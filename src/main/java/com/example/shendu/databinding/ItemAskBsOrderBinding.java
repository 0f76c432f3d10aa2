/*
 * Binds the item_ask_bs_order layout's ConstraintLayout root and its two TextViews, tvBank and
 * tvTime. inflate builds the views and calls bind, which finds tvBank then tvTime by id and throws
 * a NullPointerException naming whichever is missing first.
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

public final class ItemAskBsOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBank;

  @NonNull
  public final TextView tvTime;

  private ItemAskBsOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBank,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvBank = tvBank;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAskBsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAskBsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching is done below so the returned view stays
    // this item's ConstraintLayout.
    View root = inflater.inflate(R.layout.item_ask_bs_order, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAskBsOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvBank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only if both lookups found views; the cast still throws if the root is not a
      // ConstraintLayout.
      return new ItemAskBsOrderBinding((ConstraintLayout) rootView, tvBank, tvTime);
    }
    // id still holds the failing lookup's id, so the message names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
