/*
 * Binds a card layout whose children are merged into a caller-supplied parent, which becomes the
 * binding's root. inflate requires a parent, inflates the layout into it, then calls bind on that
 * same parent. bind resolves six views by id in a fixed order (cardCl, flagContainer,
 * labelContainer, shadowLayout, tvAmt, tvTitle) and throws on the first one absent. The root is
 * kept as a plain View, so no cast limits which parent type can be bound.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.lihang.ShadowLayout;

/**
 * Binds view_loan_card, whose ShadowLayout is merged straight into the ShadowLoanView (a
 * FrameLayout) that serves as the root.
 */
public final class ViewLoanCardBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate or the view passed to bind, never a view created from
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout cardCl;

  @NonNull
  public final LinearLayout flagContainer;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvAmt;

  @NonNull
  public final TextView tvTitle;

  private ViewLoanCardBinding(@NonNull View rootView, @NonNull ConstraintLayout cardCl,
      @NonNull LinearLayout flagContainer, @NonNull LinearLayout labelContainer,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tvAmt, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardCl = cardCl;
    this.flagContainer = flagContainer;
    this.labelContainer = labelContainer;
    this.shadowLayout = shadowLayout;
    this.tvAmt = tvAmt;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoanCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is a <merge>, so it needs a parent to hold its views.
    if (parent == null) {
      // Checked before inflating, because a merge layout cannot be inflated without a parent to
      // receive its children.
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the merged children to parent directly; calling it again
    // on the same parent adds a second set of them.
    inflater.inflate(R.layout.view_loan_card, parent);
    // Binding the parent instead of an inflated root works because the merged views are now its
    // descendants.
    return bind(parent);
  }

  @NonNull
  public static ViewLoanCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views nested inside shadowLayout are still found, because each child's whole subtree is
    // searched.
    missingId: {
      id = R.id.cardCl;
      ConstraintLayout cardCl = ViewBindings.findChildViewById(rootView, id);
      if (cardCl == null) {
        break missingId;
      }

      id = R.id.flagContainer;
      LinearLayout flagContainer = ViewBindings.findChildViewById(rootView, id);
      if (flagContainer == null) {
        break missingId;
      }

      id = R.id.labelContainer;
      LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id);
      if (labelContainer == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      ShadowLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.tvAmt;
      TextView tvAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvAmt == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewLoanCardBinding(rootView, cardCl, flagContainer, labelContainer, shadowLayout,
          tvAmt, tvTitle);
    }
    // Example: if tvAmt is missing, id was last set to R.id.tvAmt, so the message ends in that
    // resource name even though tvTitle was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
