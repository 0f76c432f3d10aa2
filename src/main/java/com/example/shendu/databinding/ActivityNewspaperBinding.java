/*
 * Gives typed access to the views of the activity_newspaper layout: a root LinearLayout holding
 * container, tvPaper and webView. Either inflate path builds the view tree and hands it to bind,
 * which is also the entry point for a tree inflated elsewhere. bind returns an instance only when
 * every required id is found.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.just.agentweb.AgentWebView;

public final class ActivityNewspaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvPaper;

  @NonNull
  public final AgentWebView webView;

  private ActivityNewspaperBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView tvPaper, @NonNull AgentWebView webView) {
    this.rootView = rootView;
    this.container = container;
    this.tvPaper = tvPaper;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewspaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so the inflater can derive layout params from
    // it without adding the view. Adding is done below, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_newspaper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewspaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.container);
      // A failed lookup records its id and leaves the block, so later lookups are skipped and only
      // the first missing view is reported.
      if (container == null) {
        id = R.id.container;
        break missingId;
      }
      TextView tvPaper = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_paper);
      if (tvPaper == null) {
        id = R.id.tv_paper;
        break missingId;
      }
      AgentWebView webView = (AgentWebView) ViewBindings.findChildViewById(rootView, R.id.webView);
      if (webView == null) {
        id = R.id.webView;
        break missingId;
      }
      // Throws ClassCastException instead if the layout's root is not a LinearLayout.
      return new ActivityNewspaperBinding((LinearLayout) rootView, container, tvPaper, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
