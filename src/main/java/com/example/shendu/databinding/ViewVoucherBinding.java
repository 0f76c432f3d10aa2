/*
 * Gives typed access to the voucher layout's switch, texts, tip icon, divider, radio group and its
 * button. Callers either inflate R.layout.view_voucher, optionally attaching it to a parent
 * afterwards, or bind an already inflated view. Either way, bind looks up every child by id, fails
 * on the first one missing, and otherwise passes all of them with the root to the private
 * constructor. Each field is final and non-null once construction succeeds.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

public final class ViewVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwitchCompat openPaper;

  @NonNull
  public final TextView paperExp;

  @NonNull
  public final ImageView paperTip;

  @NonNull
  public final View radioDivider;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioYj;

  @NonNull
  public final TextView titleVoucher;

  @NonNull
  public final TextView tvPaper;

  private ViewVoucherBinding(@NonNull ConstraintLayout rootView, @NonNull SwitchCompat openPaper,
      @NonNull TextView paperExp, @NonNull ImageView paperTip, @NonNull View radioDivider,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioYj, @NonNull TextView titleVoucher,
      @NonNull TextView tvPaper) {
    this.rootView = rootView;
    this.openPaper = openPaper;
    this.paperExp = paperExp;
    this.paperTip = paperTip;
    this.radioDivider = radioDivider;
    this.radioGroup = radioGroup;
    this.radioYj = radioYj;
    this.titleVoucher = titleVoucher;
    this.tvPaper = tvPaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so that bind gets the layout root itself. A parent is
    // then required only when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.view_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoucherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, from open_paper through tv_paper. Only the first absent
    // view is reported, even if several are missing.
    missingId: {
      // Lookups use the ids exactly as declared in the layout, including snake_case ones like
      // open_paper and tv_paper, while the fields use camelCase. Renaming an id in the layout
      // therefore means changing the constant here as well.
      id = R.id.open_paper;
      SwitchCompat openPaper = ViewBindings.findChildViewById(rootView, id);
      if (openPaper == null) {
        break missingId;
      }

      id = R.id.paperExp;
      TextView paperExp = ViewBindings.findChildViewById(rootView, id);
      if (paperExp == null) {
        break missingId;
      }

      id = R.id.paperTip;
      ImageView paperTip = ViewBindings.findChildViewById(rootView, id);
      if (paperTip == null) {
        break missingId;
      }

      id = R.id.radioDivider;
      View radioDivider = ViewBindings.findChildViewById(rootView, id);
      if (radioDivider == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioYj;
      RadioButton radioYj = ViewBindings.findChildViewById(rootView, id);
      if (radioYj == null) {
        break missingId;
      }

      id = R.id.titleVoucher;
      TextView titleVoucher = ViewBindings.findChildViewById(rootView, id);
      if (titleVoucher == null) {
        break missingId;
      }

      id = R.id.tv_paper;
      TextView tvPaper = ViewBindings.findChildViewById(rootView, id);
      if (tvPaper == null) {
        break missingId;
      }

      // The root cast means the layout's top element must be a ConstraintLayout, or binding fails
      // with a ClassCastException after all children were found.
      return new ViewVoucherBinding((ConstraintLayout) rootView, openPaper, paperExp, paperTip,
          radioDivider, radioGroup, radioYj, titleVoucher, tvPaper);
    }
    // getResourceName returns the package:type/entry form. A layout lacking tv_paper therefore
    // produces a message ending in id/tv_paper, which points straight at the missing element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
