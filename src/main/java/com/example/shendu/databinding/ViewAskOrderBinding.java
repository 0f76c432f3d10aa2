/*
 * Wraps the view_ask_order layout, a ConstraintLayout with four title and value TextView pairs
 * plus acceptor and status text. The two inflate overloads build the tree, attach it only on
 * request, and pass the root to bind. bind resolves all ten children in declaration order and
 * either returns a binding whose public fields are all set or throws naming the first missing one.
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

public final class ViewAskOrderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * title1 to title4 and tv1 to tv4 are separate fields. Each is resolved by its own id, so
     * nothing in this class ties a title to a value by index.
     */
    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title3;

    @NonNull
    public final TextView title4;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tvAcceptor;

    @NonNull
    public final TextView tvStatus;

    private ViewAskOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title1,
            @NonNull TextView title2, @NonNull TextView title3, @NonNull TextView title4,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3, @NonNull TextView tv4,
            @NonNull TextView tvAcceptor, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.title4 = title4;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tvAcceptor = tvAcceptor;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewAskOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form passes a null parent and false, so the root gets no parent
        // layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAskOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching lets the root use the parent's layout
        // params while still allowing a null parent. The parent must be non-null only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_ask_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewAskOrderBinding bind(@NonNull View rootView) {
        int id;
        // Each step assigns id before searching so that, after a break, the throw below can report
        // exactly which view was missing.
        missingId: {
            id = R.id.title1;
            TextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            id = R.id.title2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            id = R.id.title3;
            TextView title3 = ViewBindings.findChildViewById(rootView, id);
            if (title3 == null) {
                break missingId;
            }

            id = R.id.title4;
            TextView title4 = ViewBindings.findChildViewById(rootView, id);
            if (title4 == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            // Lookups cover the root's subtree, so these views may sit at any depth under the root
            // as long as each id resolves to a view of the declared type.
            id = R.id.tvAcceptor;
            TextView tvAcceptor = ViewBindings.findChildViewById(rootView, id);
            if (tvAcceptor == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all ten children were found. A
            // different root type fails with ClassCastException at this point.
            return new ViewAskOrderBinding((ConstraintLayout) rootView, title1, title2, title3, title4, tv1,
                    tv2, tv3, tv4, tvAcceptor, tvStatus);
        }
        // For example, if the layout lacks tv3 but has title1 through tv2, id equals R.id.tv3
        // here. The exception message ends with that view's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
