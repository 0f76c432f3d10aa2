/*
 * Binds the article screen: a title bar, time and title text views, and an AgentWebView, all under
 * a LinearLayout root. Both inflate overloads pass the inflated view to bind, which resolves the
 * four IDs in order and throws at the first that is missing.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.MyTitleBar;
import com.just.agentweb.AgentWebView;

/**
 * A view binding for {@link LinearLayout} objects.
 */
public final class ActivityArticleBinding implements ViewBinding {
  /**
   * The backing view.
   */
  private final LinearLayout rootView;

  public final MyTitleBar titleBar;

  public final TextView tvTime;

  public final TextView tvTitle;

  /**
   * The binding only holds this reference; any web setup or loading is left to the code that uses
   * the binding.
   */
  public final AgentWebView webView;

  private ActivityArticleBinding(LinearLayout rootView, MyTitleBar titleBar, TextView tvTime,
      TextView tvTitle, AgentWebView webView) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * Get the root view for this ViewBinding. Required by {@link ViewBinding}.
   *
   * @return The {@link #rootView}.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return this.rootView;
  }

  public static ActivityArticleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityArticleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is never attached by the inflater; attaching is done only through addView when the
    // flag is set.
    View root = inflater.inflate(R.layout.activity_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityArticleBinding bind(View rootView) {
    int id;
    missingId: {
      // The layout ID is title_bar while the field is titleBar, so renaming either one requires
      // updating this lookup.
      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      AgentWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityArticleBinding((LinearLayout) rootView, titleBar, tvTime, tvTitle,
          webView);
    }
    // For example, if webView is absent, id is R.id.webView and the exception message carries that
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
