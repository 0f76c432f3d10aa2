/*
 * Binds a LinearLayout-rooted layout to nine fields: seven standard widgets, one custom SlideBar
 * and one nested ViewCheckProtocolBinding for an included layout. inflate creates the tree
 * detached and optionally attaches it. bind then resolves each id in field order and wraps the
 * included view in its own binding. It throws a NullPointerException naming the first absent id
 * instead of returning a partial instance.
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
import com.example.shendu.widget.SlideBar;

/**
 * Holds the views of R.layout.activity_msg_login, the SMS code login screen. The included
 * protocol layout is held as its own binding.
 */
public final class ActivityMsgLoginBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; child views are reached through the public fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnToLogin;

  @NonNull
  public final TextView btnVerifyCode;

  @NonNull
  public final TextView btnWxLogin;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final EditText etUsername;

  /**
   * Holds its own binding, so views of the included layout are reached as protocol's fields rather
   * than directly here.
   */
  @NonNull
  public final ViewCheckProtocolBinding protocol;

  @NonNull
  public final SlideBar slideBar;

  /**
   * Takes ten parameters in the order bind passes them; the three TextView parameters and the
   * three EditText parameters can be swapped without a compile error.
   */
  private ActivityMsgLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
      @NonNull TextView btnToLogin, @NonNull TextView btnVerifyCode, @NonNull TextView btnWxLogin,
      @NonNull EditText etCode, @NonNull EditText etPwd2, @NonNull EditText etUsername,
      @NonNull ViewCheckProtocolBinding protocol, @NonNull SlideBar slideBar) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnToLogin = btnToLogin;
    this.btnVerifyCode = btnVerifyCode;
    this.btnWxLogin = btnWxLogin;
    this.etCode = etCode;
    this.etPwd2 = etPwd2;
    this.etUsername = etUsername;
    this.protocol = protocol;
    this.slideBar = slideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_msg_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attaching, the root is already in parent before bind can throw for a missing view.
    return bind(root);
  }

  @NonNull
  public static ActivityMsgLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnToLogin;
      TextView btnToLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnToLogin == null) {
        break missingId;
      }

      id = R.id.btnVerifyCode;
      TextView btnVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyCode == null) {
        break missingId;
      }

      id = R.id.btnWxLogin;
      TextView btnWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWxLogin == null) {
        break missingId;
      }

      // The id is snake_case while the field is camelCase, e.g. et_code becomes etCode; renaming
      // the id in the layout changes the R.id constant this line needs.
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pwd2;
      EditText etPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etPwd2 == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.protocol;
      // Found as a plain View with no cast, since only ViewCheckProtocolBinding.bind uses it.
      View protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }
      // Runs before slideBar is looked up, so the nested binding is built even when slideBar then
      // turns out missing and the outer bind throws.
      ViewCheckProtocolBinding binding_protocol = ViewCheckProtocolBinding.bind(protocol);

      id = R.id.slideBar;
      // The assignment casts to SlideBar, so a different view class under this id throws
      // ClassCastException.
      SlideBar slideBar = ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMsgLoginBinding((LinearLayout) rootView, btnLogin, btnToLogin,
          btnVerifyCode, btnWxLogin, etCode, etPwd2, etUsername, binding_protocol, slideBar);
    }
    // If both et_pwd2 and slideBar were absent, the message names et_pwd2 because it is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
