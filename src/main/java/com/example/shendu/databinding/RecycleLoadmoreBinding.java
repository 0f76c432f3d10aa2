/*
 * Wraps the recycle_loadmore layout: a FrameLayout root containing three LinearLayout panels for
 * the loading, failed and ended states of a load-more footer, plus the progress bar and text views
 * used inside them. inflate produces the view tree and bind resolves all six children in a fixed
 * order, so callers can switch panels through the public fields without any lookups of their own.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

public final class RecycleLoadmoreBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout clLoadMoreLoadEndView;

    @NonNull
    public final LinearLayout clLoadMoreLoadFailView;

    @NonNull
    public final LinearLayout clLoadMoreLoadingView;

    @NonNull
    public final ProgressBar clLoadingProgress;

    @NonNull
    public final TextView clLoadingText;

    @NonNull
    public final TextView clTvPrompt;

    private RecycleLoadmoreBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout clLoadMoreLoadEndView, @NonNull LinearLayout clLoadMoreLoadFailView,
            @NonNull LinearLayout clLoadMoreLoadingView, @NonNull ProgressBar clLoadingProgress,
            @NonNull TextView clLoadingText, @NonNull TextView clTvPrompt) {
        this.rootView = rootView;
        this.clLoadMoreLoadEndView = clLoadMoreLoadEndView;
        this.clLoadMoreLoadFailView = clLoadMoreLoadFailView;
        this.clLoadMoreLoadingView = clLoadMoreLoadingView;
        this.clLoadingProgress = clLoadingProgress;
        this.clLoadingText = clLoadingText;
        this.clTvPrompt = clTvPrompt;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecycleLoadmoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecycleLoadmoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated detached, with the parent supplying layout params. It is then added
        // only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.recycle_loadmore, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecycleLoadmoreBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so a break from any check leaves id
        // naming the view that was not found. Lookups run top to bottom, so when several views are
        // missing, only the first one in this order is reported.
        missingId: {
            id = R.id.cl_load_more_load_end_view;
            LinearLayout clLoadMoreLoadEndView = ViewBindings.findChildViewById(rootView, id);
            if (clLoadMoreLoadEndView == null) {
                break missingId;
            }

            id = R.id.cl_load_more_load_fail_view;
            LinearLayout clLoadMoreLoadFailView = ViewBindings.findChildViewById(rootView, id);
            if (clLoadMoreLoadFailView == null) {
                break missingId;
            }

            id = R.id.cl_load_more_loading_view;
            LinearLayout clLoadMoreLoadingView = ViewBindings.findChildViewById(rootView, id);
            if (clLoadMoreLoadingView == null) {
                break missingId;
            }

            id = R.id.cl_loading_progress;
            // The progress bar and text are looked up in the root's subtree. They are not resolved
            // through the loading panel, even though they may sit inside it.
            ProgressBar clLoadingProgress = ViewBindings.findChildViewById(rootView, id);
            if (clLoadingProgress == null) {
                break missingId;
            }

            id = R.id.cl_loading_text;
            TextView clLoadingText = ViewBindings.findChildViewById(rootView, id);
            if (clLoadingText == null) {
                break missingId;
            }

            id = R.id.cl_tv_prompt;
            TextView clTvPrompt = ViewBindings.findChildViewById(rootView, id);
            if (clTvPrompt == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after every child was found, so a missing child
            // is reported before a wrong root type would surface as ClassCastException.
            return new RecycleLoadmoreBinding((FrameLayout) rootView, clLoadMoreLoadEndView,
                    clLoadMoreLoadFailView, clLoadMoreLoadingView, clLoadingProgress, clLoadingText,
                    clTvPrompt);
        }
        // For example, if cl_loading_text is absent, id equals R.id.cl_loading_text here. The
        // message then ends with its full resource name in package:id/cl_loading_text form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
