/*
 * Wraps the recycle_loading layout, whose root is a LinearLayout holding a CircularProgressBar.
 * Both inflate overloads build the view tree without attaching it, add it to the parent only when
 * asked, and then hand the root to bind. bind checks for the progress bar and fails fast if it is
 * absent.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.progress.CircularProgressBar;

public final class RecycleLoadingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout clLoadingLl;

    @NonNull
    public final CircularProgressBar clRecycleProgressBar;

    private RecycleLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clLoadingLl,
            @NonNull CircularProgressBar clRecycleProgressBar) {
        this.rootView = rootView;
        this.clLoadingLl = clLoadingLl;
        this.clRecycleProgressBar = clRecycleProgressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach false lets the inflater size the root against the
        // parent's layout params, while the actual attach happens separately below. If
        // attachToParent is true the parent must be non-null.
        View root = inflater.inflate(R.layout.recycle_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleLoadingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root itself is exposed as clLoadingLl, so that field and getRoot return the same
            // view. A root that is not a LinearLayout fails here with ClassCastException before
            // any lookup.
            LinearLayout clLoadingLl = (LinearLayout) rootView;

            id = R.id.cl_recycle_progressBar;
            CircularProgressBar clRecycleProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (clRecycleProgressBar == null) {
                // Leaving the labeled block skips the return and reaches the throw, with id still
                // holding the progress bar's id for the message.
                break missingId;
            }

            return new RecycleLoadingBinding((LinearLayout) rootView, clLoadingLl, clRecycleProgressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
