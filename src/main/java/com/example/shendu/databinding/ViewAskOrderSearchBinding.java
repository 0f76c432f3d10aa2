/*
 * Wraps the view_ask_order_search layout, whose views are inflated directly into a caller-supplied
 * parent instead of under a root of their own. The inflate method requires that parent, appends
 * the layout's children to it, and binds against the parent itself. Callers get the drafter number
 * and acceptor input fields, the bank and status texts with their titles, and the cancel and
 * search buttons as fields.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

public final class ViewAskOrderSearchBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is whatever container was passed in, not a view created
     * from this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnSearch;

    @NonNull
    public final EditText etAcceptor;

    @NonNull
    public final EditText etDraftNo;

    @NonNull
    public final TextView titleAcceptor;

    @NonNull
    public final TextView titleBank;

    @NonNull
    public final TextView titleDraftNo;

    @NonNull
    public final TextView titleStatus;

    @NonNull
    public final TextView tvBank;

    @NonNull
    public final TextView tvStatus;

    private ViewAskOrderSearchBinding(@NonNull View rootView, @NonNull TextView btnCancel,
            @NonNull TextView btnSearch, @NonNull EditText etAcceptor, @NonNull EditText etDraftNo,
            @NonNull TextView titleAcceptor, @NonNull TextView titleBank, @NonNull TextView titleDraftNo,
            @NonNull TextView titleStatus, @NonNull TextView tvBank, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnSearch = btnSearch;
        this.etAcceptor = etAcceptor;
        this.etDraftNo = etDraftNo;
        this.titleAcceptor = titleAcceptor;
        this.titleBank = titleBank;
        this.titleDraftNo = titleDraftNo;
        this.titleStatus = titleStatus;
        this.tvBank = tvBank;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * There is no detached overload. This layout can only be used by adding its views to an
     * existing ViewGroup.
     */
    @NonNull
    public static ViewAskOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The @NonNull annotation is not enforced at runtime, so this explicit check makes a null
        // parent fail immediately with the message "parent", before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With no attach flag given and a non-null parent, the inflater adds the inflated views to
        // parent, so they become part of the caller's hierarchy right away.
        inflater.inflate(R.layout.view_ask_order_search, parent);
        // The parent itself is bound. The binding's getRoot therefore returns the caller's
        // container, and lookups search everything under it, including any views it already held.
        return bind(parent);
    }

    @NonNull
    public static ViewAskOrderSearchBinding bind(@NonNull View rootView) {
        int id;
        // Any missing id breaks out here to the throw below. Lookups run from btnCancel to
        // tvStatus, so the earliest missing view in that order is the one named.
        missingId: {
            id = R.id.btnCancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.etAcceptor;
            EditText etAcceptor = ViewBindings.findChildViewById(rootView, id);
            if (etAcceptor == null) {
                break missingId;
            }

            // etDraftNo is an EditText. If the found view has that id but a different class, the
            // assignment here fails with ClassCastException instead of the missing-view exception.
            id = R.id.etDraftNo;
            EditText etDraftNo = ViewBindings.findChildViewById(rootView, id);
            if (etDraftNo == null) {
                break missingId;
            }

            id = R.id.titleAcceptor;
            TextView titleAcceptor = ViewBindings.findChildViewById(rootView, id);
            if (titleAcceptor == null) {
                break missingId;
            }

            id = R.id.titleBank;
            TextView titleBank = ViewBindings.findChildViewById(rootView, id);
            if (titleBank == null) {
                break missingId;
            }

            id = R.id.titleDraftNo;
            TextView titleDraftNo = ViewBindings.findChildViewById(rootView, id);
            if (titleDraftNo == null) {
                break missingId;
            }

            id = R.id.titleStatus;
            TextView titleStatus = ViewBindings.findChildViewById(rootView, id);
            if (titleStatus == null) {
                break missingId;
            }

            id = R.id.tvBank;
            TextView tvBank = ViewBindings.findChildViewById(rootView, id);
            if (tvBank == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // rootView is passed through without a cast, since the field is a plain View and any
            // container type is accepted.
            return new ViewAskOrderSearchBinding(rootView, btnCancel, btnSearch, etAcceptor, etDraftNo,
                    titleAcceptor, titleBank, titleDraftNo, titleStatus, tvBank, tvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
