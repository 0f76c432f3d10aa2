/*
 * Wraps the view_bargaining_item layout, whose views are inflated straight into a parent supplied
 * by the caller rather than under a root of their own. The class exposes left, center and right
 * buttons in a bottom container, a buyer info block with area text, and pay type, timer and two
 * further text views. inflate appends the layout to the parent and binds the parent. bind can also
 * be pointed at any view whose subtree already holds these ids.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

public final class ViewBargainingItemBinding implements ViewBinding {
    /**
     * Holds the container given to inflate or bind, so its class depends on the caller and is only
     * known to be a View.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout bottomContainer;

    @NonNull
    public final Button btnCenter;

    @NonNull
    public final Button btnLeft;

    @NonNull
    public final Button btnRight;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tvBuyerArea;

    @NonNull
    public final TextView tvPayType;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final LinearLayout viewBuyerInfo;

    /**
     * The constructor is private, so every instance comes from bind after all ten lookups
     * succeeded, and no field can be null.
     */
    private ViewBargainingItemBinding(@NonNull View rootView,
            @NonNull LinearLayout bottomContainer, @NonNull Button btnCenter, @NonNull Button btnLeft,
            @NonNull Button btnRight, @NonNull TextView tv2, @NonNull TextView tv3,
            @NonNull TextView tvBuyerArea, @NonNull TextView tvPayType, @NonNull TextView tvTimer,
            @NonNull LinearLayout viewBuyerInfo) {
        this.rootView = rootView;
        this.bottomContainer = bottomContainer;
        this.btnCenter = btnCenter;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvBuyerArea = tvBuyerArea;
        this.tvPayType = tvPayType;
        this.tvTimer = tvTimer;
        this.viewBuyerInfo = viewBuyerInfo;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewBargainingItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected here with a NullPointerException whose message is "parent".
        // The @NonNull annotation alone does not stop a null at runtime.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Calling inflate with only a parent attaches the layout's views to that parent
        // immediately, so calling this twice on the same parent adds them twice.
        inflater.inflate(R.layout.view_bargaining_item, parent);
        // Binding the parent means getRoot returns the caller's container. If the parent holds
        // duplicate ids, each lookup returns whichever match the search reaches first.
        return bind(parent);
    }

    @NonNull
    public static ViewBargainingItemBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search. When a check breaks out, the throw reports the view
        // that was being looked for at that moment.
        missingId: {
            id = R.id.bottomContainer;
            LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
            if (bottomContainer == null) {
                break missingId;
            }

            id = R.id.btnCenter;
            Button btnCenter = ViewBindings.findChildViewById(rootView, id);
            if (btnCenter == null) {
                break missingId;
            }

            id = R.id.btnLeft;
            Button btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btnRight;
            Button btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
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

            id = R.id.tvBuyerArea;
            TextView tvBuyerArea = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyerArea == null) {
                break missingId;
            }

            id = R.id.tvPayType;
            TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
            if (tvPayType == null) {
                break missingId;
            }

            // tvTimer, like every other child here, is required. A layout variant without it
            // cannot be bound at all and ends in the exception below.
            id = R.id.tvTimer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            id = R.id.viewBuyerInfo;
            LinearLayout viewBuyerInfo = ViewBindings.findChildViewById(rootView, id);
            if (viewBuyerInfo == null) {
                break missingId;
            }

            // No cast is needed because rootView is stored as a View, so any container type works
            // as the root.
            return new ViewBargainingItemBinding(rootView, bottomContainer, btnCenter, btnLeft, btnRight,
                    tv2, tv3, tvBuyerArea, tvPayType, tvTimer, viewBuyerInfo);
        }
        // For example, if btnLeft is absent, id equals R.id.btnLeft at this point. The message
        // then ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
