/*
 * Binds the views of the view_real_info layout into one object: name and certificate inputs, the
 * rgSex group with its two buttons, a checkbox, a divider and start and end date texts. The layout
 * is inflated straight into a caller-given parent, so the binding's root is that parent and the
 * ten views are found beneath it. bind can also target any existing hierarchy holding these ids.
 * It checks them one by one in field order and stops at the first absent id.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

public final class ViewRealInfoBinding implements ViewBinding {
  /**
   * The parent given to inflate, or the view given to bind; no layout-specific type is assumed, so
   * getRoot returns a plain View.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final CheckBox cbLong;

  /**
   * Declared as View, so the lookup accepts any view type under this id.
   */
  @NonNull
  public final View dateDivider;

  @NonNull
  public final EditText etCertNo;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  /**
   * Bound separately from rbFemale and rbMale; those buttons are found by their own ids, not
   * through the group.
   */
  @NonNull
  public final RadioGroup rgSex;

  @NonNull
  public final TextView titleSex;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  private ViewRealInfoBinding(@NonNull View rootView, @NonNull CheckBox cbLong,
      @NonNull View dateDivider, @NonNull EditText etCertNo, @NonNull EditText etRealName,
      @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale, @NonNull RadioGroup rgSex,
      @NonNull TextView titleSex, @NonNull TextView tvEndDate, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.cbLong = cbLong;
    this.dateDivider = dateDivider;
    this.etCertNo = etCertNo;
    this.etRealName = etRealName;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rgSex = rgSex;
    this.titleSex = titleSex;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRealInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because parent serves as both the inflation target and the root passed to
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent whenever a parent is given, so
    // calling inflate twice on one parent adds the views a second time.
    inflater.inflate(R.layout.view_real_info, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRealInfoBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.cbLong;
      CheckBox cbLong = ViewBindings.findChildViewById(rootView, id);
      if (cbLong == null) {
        break missingId;
      }

      // Example: if cbLong is found but dateDivider is not, the break leaves id at
      // R.id.dateDivider, and the message names dateDivider rather than any later missing view.
      id = R.id.dateDivider;
      View dateDivider = ViewBindings.findChildViewById(rootView, id);
      if (dateDivider == null) {
        break missingId;
      }

      id = R.id.etCertNo;
      EditText etCertNo = ViewBindings.findChildViewById(rootView, id);
      if (etCertNo == null) {
        break missingId;
      }

      id = R.id.etRealName;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rgSex;
      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);
      if (rgSex == null) {
        break missingId;
      }

      id = R.id.titleSex;
      TextView titleSex = ViewBindings.findChildViewById(rootView, id);
      if (titleSex == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // rootView is passed on uncast, matching the plain View type of the field.
      return new ViewRealInfoBinding(rootView, cbLong, dateDivider, etCertNo, etRealName, rbFemale,
          rbMale, rgSex, titleSex, tvEndDate, tvStartDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
