/*
 * Holds typed references to the views of the view_quote layout, found by id under a root view, so
 * callers reach them without lookups of their own. inflate adds the layout's views straight into a
 * given parent and then binds that parent. bind can also be run on an existing hierarchy. The
 * include child is wrapped in a ViewRateBinding, so its rate_fee and rate_year inputs are reached
 * through include rather than through fields here.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.UnitEditText;

public final class ViewQuoteBinding implements ViewBinding {
  /**
   * Root of the binding; when built through inflate this is the parent that was passed in, not a
   * view created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Built by running ViewRateBinding.bind on the child with id include. That child must therefore
   * be a LinearLayout that itself contains rate_fee and rate_year, or binding fails inside that
   * call.
   */
  @NonNull
  public final ViewRateBinding include;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbFloating;

  @NonNull
  public final RadioButton rbQuota;

  @NonNull
  public final UnitEditText unitEditText;

  private ViewQuoteBinding(@NonNull View rootView, @NonNull ViewRateBinding include,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbFloating,
      @NonNull RadioButton rbQuota, @NonNull UnitEditText unitEditText) {
    this.rootView = rootView;
    this.include = include;
    this.radioGroup = radioGroup;
    this.rbFloating = rbFloating;
    this.rbQuota = rbQuota;
    this.unitEditText = unitEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because parent is both where the views are attached and the root that
    // bind searches, so nothing can be bound without it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and does not hand back a separate
    // root to keep, which is why bind runs on parent.
    inflater.inflate(R.layout.view_quote, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewQuoteBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.include;
      View include;
      include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested binding runs before the sibling lookups, so a fault inside the included layout
      // is reported before any missing radio button or UnitEditText.
      ViewRateBinding binding_include = ViewRateBinding.bind(include);

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_floating;
      RadioButton rbFloating = ViewBindings.findChildViewById(rootView, id);
      if (rbFloating == null) {
        break missingId;
      }

      id = R.id.rb_quota;
      RadioButton rbQuota = ViewBindings.findChildViewById(rootView, id);
      if (rbQuota == null) {
        break missingId;
      }

      id = R.id.unitEditText;
      UnitEditText unitEditText = ViewBindings.findChildViewById(rootView, id);
      if (unitEditText == null) {
        break missingId;
      }

      return new ViewQuoteBinding(rootView, binding_include, radioGroup, rbFloating, rbQuota,
          unitEditText);
    }
    // Example: if rb_floating is absent, id still holds R.id.rb_floating here, and the message
    // ends with that id's full resource name in package:id/rb_floating form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
