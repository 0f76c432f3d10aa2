/*
 * Wraps the view_shadow_card layout, whose root is a ShadowLayout, without any child lookups. bind
 * only checks the root for null and casts it.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.R;
import com.lihang.ShadowLayout;

public final class ViewShadowCardBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  private ViewShadowCardBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout shadowLayout) {
    this.rootView = rootView;
    this.shadowLayout = shadowLayout;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShadowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShadowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shadow_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShadowCardBinding bind(@NonNull View rootView) {
    // There is no id lookup to fail here, so this null check is the only guard before the cast. A
    // root that is not a ShadowLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShadowLayout shadowLayout = (ShadowLayout) rootView;

    return new ViewShadowCardBinding((ShadowLayout) rootView, shadowLayout);
  }
}
