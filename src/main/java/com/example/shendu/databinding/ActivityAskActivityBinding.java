/*
 * Binds a layout with an ImageView and a title bar under a LinearLayout root. inflate passes the
 * inflated view to bind, which checks both IDs and throws a NullPointerException naming the first
 * one missing.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.MyTitleBar;

/**
 * A view binding for {@link LinearLayout} objects.
 */
public final class ActivityAskActivityBinding implements ViewBinding {
  /**
   * The backing view.
   */
  private final LinearLayout rootView;

  public final ImageView imageView;

  public final MyTitleBar titleBar;

  /**
   * Private, so a binding exists only once bind has found both views.
   */
  private ActivityAskActivityBinding(LinearLayout rootView, ImageView imageView,
      MyTitleBar titleBar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleBar = titleBar;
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

  public static ActivityAskActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAskActivityBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ask_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAskActivityBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, imageView before titleBar, so when both are absent the error
      // names imageView.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityAskActivityBinding((LinearLayout) rootView, imageView, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
