/*
 * Binds the view_newspaper layout, whose views are inflated straight into a parent the caller
 * supplies. inflate adds the layout's views to that parent and then passes the same parent to
 * bind. bind looks up the divider and the title by id inside the parent, so the parent itself
 * becomes the binding's root. If either view is absent, bind throws a NullPointerException that
 * names the missing id.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

public final class ViewNewspaperBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvTitle;

  private ViewNewspaperBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewspaperBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout brings no root of its own, so a container is required; a null parent is rejected
    // here, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_newspaper, parent);
    // The parent goes to bind because the inflated views now sit directly inside it; getRoot will
    // return the caller's container.
    return bind(parent);
  }

  @NonNull
  public static ViewNewspaperBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first view not
    // found. For example, with no divider, tv_title is never looked up and the error names
    // divider.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewNewspaperBinding(rootView, divider, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
