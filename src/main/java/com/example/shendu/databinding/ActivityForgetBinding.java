/*
 * Holds typed references to the views of the activity_forget layout: the username, code and two
 * password fields, the code and submit controls, a logo, a SlideBar, a title bar and a nested
 * binding for an included protocol view. The inflate overloads create the tree and pass its root
 * to bind. bind looks up each id in order, and for the protocol view also builds a
 * ViewCheckProtocolBinding from it. Only after every step succeeds does the private constructor
 * store the results. A missing view ends binding with an exception naming its id.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.MyTitleBar;
import com.example.shendu.widget.SlideBar;

public final class ActivityForgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView rather than a Button, like btnCode, so only TextView methods are available on it.
   */
  @NonNull
  public final TextView btnBindLogin;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etCode;

  /**
   * etPwd and etPwd2 are two separate fields bound to different ids; the layout must contain both.
   */
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwd2;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView loginLogo;

  /**
   * Holds a binding object for the included view rather than the view itself, so callers reach its
   * children through this field instead of looking them up again.
   */
  @NonNull
  public final ViewCheckProtocolBinding protocol;

  @NonNull
  public final SlideBar slideBar;

  @NonNull
  public final MyTitleBar titleBar;

  /**
   * Several parameters share a type (four EditText, two TextView), so a swapped argument would
   * compile yet bind the wrong view; keep the order in line with the call in bind.
   */
  private ActivityForgetBinding(@NonNull LinearLayout rootView, @NonNull TextView btnBindLogin,
      @NonNull TextView btnCode, @NonNull Button btnSubmit, @NonNull EditText etCode,
      @NonNull EditText etPwd, @NonNull EditText etPwd2, @NonNull EditText etUsername,
      @NonNull ImageView loginLogo, @NonNull ViewCheckProtocolBinding protocol,
      @NonNull SlideBar slideBar, @NonNull MyTitleBar titleBar) {
    this.rootView = rootView;
    this.btnBindLogin = btnBindLogin;
    this.btnCode = btnCode;
    this.btnSubmit = btnSubmit;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.etPwd2 = etPwd2;
    this.etUsername = etUsername;
    this.loginLogo = loginLogo;
    this.protocol = protocol;
    this.slideBar = slideBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root manually, so the parent still supplies
    // layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break carries the id of the first missing view out of the
    // block; if et_code and title_bar are both absent, et_code is reported.
    missingId: {
      id = R.id.btnBindLogin;
      TextView btnBindLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnBindLogin == null) {
        break missingId;
      }

      id = R.id.btn_code;
      TextView btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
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

      id = R.id.login_logo;
      ImageView loginLogo = ViewBindings.findChildViewById(rootView, id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.protocol;
      // Looked up as a plain View because the field stores the nested binding built next, not this
      // view.
      View protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }
      // Runs only after the null check above, so ViewCheckProtocolBinding.bind always receives a
      // non-null view.
      ViewCheckProtocolBinding binding_protocol = ViewCheckProtocolBinding.bind(protocol);

      id = R.id.slideBar;
      SlideBar slideBar = ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
        break missingId;
      }

      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Passes binding_protocol, not the raw protocol view; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityForgetBinding((LinearLayout) rootView, btnBindLogin, btnCode, btnSubmit,
          etCode, etPwd, etPwd2, etUsername, loginLogo, binding_protocol, slideBar, titleBar);
    }
    // Converts the failing id into its resource name so the NullPointerException message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
