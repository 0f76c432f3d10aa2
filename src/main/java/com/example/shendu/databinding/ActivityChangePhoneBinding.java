/*
 * Binds one LinearLayout-rooted layout to five typed child fields. inflate builds the tree without
 * a parent, adds it to the parent only when asked, and passes the root to bind. bind looks up each
 * child by id in field order and calls the private constructor only after all five are found. The
 * first absent id becomes the message of a NullPointerException, so a partly filled instance is
 * never returned.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

/**
 * Holds the views of R.layout.activity_change_phone, the bound phone change screen. Every
 * field is non-null after bind.
 */
public final class ActivityChangePhoneBinding implements ViewBinding {
  /**
   * This is the same object that bind received, and getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etNewPhone;

  @NonNull
  public final EditText etPwd;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private ActivityChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCode,
      @NonNull Button btnSubmit, @NonNull EditText etCode, @NonNull EditText etNewPhone,
      @NonNull EditText etPwd) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etNewPhone = etNewPhone;
    this.etPwd = etPwd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params for the root, so the root's
    // layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, addView runs before bind, so a missing view throws only after the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      // Field names follow the ids in camelCase: btn_code gives btnCode, while etNewPhone keeps
      // its id unchanged.
      id = R.id.btn_code;
      // The result is cast to TextView on assignment, so a view of another type under this id
      // throws ClassCastException.
      TextView btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etNewPhone;
      EditText etNewPhone = ViewBindings.findChildViewById(rootView, id);
      if (etNewPhone == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityChangePhoneBinding((LinearLayout) rootView, btnCode, btnSubmit, etCode,
          etNewPhone, etPwd);
    }
    // getResourceName yields the package:type/entry form, e.g. <package>:id/etPwd when only etPwd
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
