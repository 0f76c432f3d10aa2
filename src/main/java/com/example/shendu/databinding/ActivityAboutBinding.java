/*
 * Binds the about screen. It inflates R.layout.activity_about and looks up the six child views by
 * ID, holding them in final fields for the caller. Both inflate overloads end in bind, which
 * checks each required child in turn and throws at the first missing one. getRoot returns the
 * LinearLayout root that bind cast from the inflated view.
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
import com.example.shendu.widget.SettingRow;

/**
 * A view binding for {@link LinearLayout} objects.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The backing view.
   */
  private final LinearLayout rootView;

  public final SettingRow contact;

  public final SettingRow introduce;

  public final SettingRow join;

  public final TextView protocol1;

  public final TextView protocol2;

  public final SettingRow rule;

  /**
   * Private, so instances come only from bind after all six views were found non-null.
   */
  private ActivityAboutBinding(LinearLayout rootView, SettingRow contact, SettingRow introduce,
      SettingRow join, TextView protocol1, TextView protocol2, SettingRow rule) {
    this.rootView = rootView;
    this.contact = contact;
    this.introduce = introduce;
    this.join = join;
    this.protocol1 = protocol1;
    this.protocol2 = protocol2;
    this.rule = rule;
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

  /**
   * Same as calling the three-argument form with a null parent and false: the view gets no parent
   * layout params and is not attached.
   */
  public static ActivityAboutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAboutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach. With attachToParent true and a null parent, the
    // addView call below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAboutBinding bind(View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that was not found; only a complete set reaches the return.
    missingId: {
      id = R.id.contact;
      // findChildViewById searches below rootView, so each of these views may sit at any depth in
      // the layout.
      SettingRow contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.introduce;
      SettingRow introduce = ViewBindings.findChildViewById(rootView, id);
      if (introduce == null) {
        break missingId;
      }

      id = R.id.join;
      SettingRow join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.protocol1;
      TextView protocol1 = ViewBindings.findChildViewById(rootView, id);
      if (protocol1 == null) {
        break missingId;
      }

      id = R.id.protocol2;
      TextView protocol2 = ViewBindings.findChildViewById(rootView, id);
      if (protocol2 == null) {
        break missingId;
      }

      id = R.id.rule;
      SettingRow rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutBinding((LinearLayout) rootView, contact, introduce, join, protocol1,
          protocol2, rule);
    }
    // For example, if protocol2 is absent, id is still R.id.protocol2 when the block exits, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
