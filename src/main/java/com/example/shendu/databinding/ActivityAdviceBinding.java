/*
 * Binds the advice screen, whose layout must contain an EditText with ID etAdvice under a
 * LinearLayout root. inflate creates the view and hands it to bind, which returns the binding or
 * throws a NullPointerException naming the missing ID.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

/**
 * A view binding for {@link LinearLayout} objects.
 */
public final class ActivityAdviceBinding implements ViewBinding {
  /**
   * The backing view.
   */
  private final LinearLayout rootView;

  public final EditText etAdvice;

  private ActivityAdviceBinding(LinearLayout rootView, EditText etAdvice) {
    this.rootView = rootView;
    this.etAdvice = etAdvice;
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

  public static ActivityAdviceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAdviceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent, when given, only supplies layout params at this point; attaching is done
    // separately below, so a null parent is fine as long as attachToParent is false.
    View root = inflater.inflate(R.layout.activity_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAdviceBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.etAdvice;
      EditText etAdvice = ViewBindings.findChildViewById(rootView, id);
      // With only one required view, this is the single check where binding can fail.
      if (etAdvice == null) {
        break missingId;
      }

      return new ActivityAdviceBinding((LinearLayout) rootView, etAdvice);
    }
    // Reached only when etAdvice was missing; the resource name is turned into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
