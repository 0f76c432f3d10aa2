/*
 * Wraps the activity_timing layout so callers reach btnSave and recyclerView as typed fields
 * rather than by repeated id lookups. Both inflate overloads end in bind, which looks up each
 * required child in order and builds the instance only when all are found. A layout lacking either
 * view fails at once with a NullPointerException that names the missing resource.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

/**
 * Holds the views of R.layout.activity_timing, the weekly list/unlist time screen.
 */
public final class ActivityTimingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityTimingBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without LayoutParams, so its layout_ size attributes from the
    // XML are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_timing, parent, false);
    if (attachToParent) {
      // Passing parent to inflate already gave the root LayoutParams of the parent's type, so
      // adding it here keeps its XML sizes.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimingBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityTimingBinding((LinearLayout) rootView, btnSave, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
