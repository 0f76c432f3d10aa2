/*
 * Wraps the view_accept layout, a ConstraintLayout that shows a pay type picker, a voucher view, a
 * nested margin section and text fields for fees, margin, balance, endorse account and actual pay.
 * inflate builds the tree, optionally attaches it, and delegates to bind. bind resolves eleven
 * required children one by one and returns them as final fields, or throws naming the first one it
 * could not find. Callers reach every view through these fields instead of calling findViewById
 * themselves.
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
import com.example.shendu.widget.PayTypeView;
import com.example.shendu.widget.VoucherView;

public final class ViewAcceptBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final PayTypeView payTypeView;

    @NonNull
    public final TextView titlePayType;

    @NonNull
    public final TextView titleVoucherFee;

    @NonNull
    public final TextView tvActualPay;

    @NonNull
    public final TextView tvEndorseAccount;

    @NonNull
    public final TextView tvMargin;

    @NonNull
    public final TextView tvMarginBalance;

    @NonNull
    public final TextView tvPlatformFee;

    @NonNull
    public final TextView tvVoucherFee;

    @NonNull
    public final ConstraintLayout viewMargin;

    @NonNull
    public final VoucherView voucherView;

    /**
     * The constructor is private, so instances come only from bind, which guarantees every field
     * is non-null.
     */
    private ViewAcceptBinding(@NonNull ConstraintLayout rootView, @NonNull PayTypeView payTypeView,
            @NonNull TextView titlePayType, @NonNull TextView titleVoucherFee, @NonNull TextView tvActualPay,
            @NonNull TextView tvEndorseAccount, @NonNull TextView tvMargin, @NonNull TextView tvMarginBalance,
            @NonNull TextView tvPlatformFee, @NonNull TextView tvVoucherFee,
            @NonNull ConstraintLayout viewMargin, @NonNull VoucherView voucherView) {
        this.rootView = rootView;
        this.payTypeView = payTypeView;
        this.titlePayType = titlePayType;
        this.titleVoucherFee = titleVoucherFee;
        this.tvActualPay = tvActualPay;
        this.tvEndorseAccount = tvEndorseAccount;
        this.tvMargin = tvMargin;
        this.tvMarginBalance = tvMarginBalance;
        this.tvPlatformFee = tvPlatformFee;
        this.tvVoucherFee = tvVoucherFee;
        this.viewMargin = viewMargin;
        this.voucherView = voucherView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAcceptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAcceptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument stays false so the inflater only borrows the parent's layout params.
        // Attachment is decided by the flag below, and a true flag with a null parent cannot work.
        View root = inflater.inflate(R.layout.view_accept, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAcceptBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block to the throw below. id keeps the value it was
        // given just before the failed search.
        missingId: {
            id = R.id.payTypeView;
            PayTypeView payTypeView = ViewBindings.findChildViewById(rootView, id);
            if (payTypeView == null) {
                break missingId;
            }

            id = R.id.titlePayType;
            TextView titlePayType = ViewBindings.findChildViewById(rootView, id);
            if (titlePayType == null) {
                break missingId;
            }

            id = R.id.titleVoucherFee;
            TextView titleVoucherFee = ViewBindings.findChildViewById(rootView, id);
            if (titleVoucherFee == null) {
                break missingId;
            }

            id = R.id.tvActualPay;
            TextView tvActualPay = ViewBindings.findChildViewById(rootView, id);
            if (tvActualPay == null) {
                break missingId;
            }

            id = R.id.tvEndorseAccount;
            TextView tvEndorseAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvEndorseAccount == null) {
                break missingId;
            }

            id = R.id.tvMargin;
            TextView tvMargin = ViewBindings.findChildViewById(rootView, id);
            if (tvMargin == null) {
                break missingId;
            }

            id = R.id.tvMarginBalance;
            TextView tvMarginBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvMarginBalance == null) {
                break missingId;
            }

            id = R.id.tvPlatformFee;
            TextView tvPlatformFee = ViewBindings.findChildViewById(rootView, id);
            if (tvPlatformFee == null) {
                break missingId;
            }

            id = R.id.tvVoucherFee;
            TextView tvVoucherFee = ViewBindings.findChildViewById(rootView, id);
            if (tvVoucherFee == null) {
                break missingId;
            }

            // viewMargin is itself a ConstraintLayout nested inside the root, and tvMargin and
            // tvMarginBalance are looked up in the root's subtree like the other views. Finding
            // them does not depend on this container being found first.
            id = R.id.viewMargin;
            ConstraintLayout viewMargin = ViewBindings.findChildViewById(rootView, id);
            if (viewMargin == null) {
                break missingId;
            }

            // The voucher view is the last lookup. A layout missing both payTypeView and
            // voucherView therefore reports payTypeView, because that check runs first.
            id = R.id.voucherView;
            VoucherView voucherView = ViewBindings.findChildViewById(rootView, id);
            if (voucherView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. Because the cast runs only
            // after all eleven lookups succeed, a missing child is reported before a wrong root
            // type.
            return new ViewAcceptBinding((ConstraintLayout) rootView, payTypeView, titlePayType,
                    titleVoucherFee, tvActualPay, tvEndorseAccount, tvMargin, tvMarginBalance, tvPlatformFee,
                    tvVoucherFee, viewMargin, voucherView);
        }
        // getResourceName turns the numeric id back into its package:id/name form. For example, a
        // missing tvPlatformFee produces "Missing required view with ID: " followed by that name
        // ending in id/tvPlatformFee.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
