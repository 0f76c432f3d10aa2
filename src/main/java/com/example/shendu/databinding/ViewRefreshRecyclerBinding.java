/*
 * Binds the view_refresh_recycler layout, whose root is a MyRefreshLayout, together with the
 * MyRecyclerView it contains. Both inflate overloads inflate a fresh root and pass it to bind.
 * bind finds the list by id and then casts the root.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.recycler.MyRecyclerView;
import com.example.shendu.widget.recycler.MyRefreshLayout;

public final class ViewRefreshRecyclerBinding implements ViewBinding {
  @NonNull
  private final MyRefreshLayout rootView;

  /**
   * The only view looked up by id, so its absence is the only missing-view error this binding can
   * raise.
   */
  @NonNull
  public final MyRecyclerView recyclerView;

  /**
   * Same object as rootView; it is kept as a named field so callers can reach it like the other
   * bound views.
   */
  @NonNull
  public final MyRefreshLayout refreshLayout;

  private ViewRefreshRecyclerBinding(@NonNull MyRefreshLayout rootView,
      @NonNull MyRecyclerView recyclerView, @NonNull MyRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public MyRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefreshRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true it must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_refresh_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefreshRecyclerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      MyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, after the recycler lookup has
      // already succeeded.
      MyRefreshLayout refreshLayout = (MyRefreshLayout) rootView;

      return new ViewRefreshRecyclerBinding((MyRefreshLayout) rootView, recyclerView, refreshLayout
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
