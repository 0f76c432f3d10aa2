/*
 * Holds typed references to the views of the activity_login layout so callers skip repeated id
 * lookups. A caller gets an instance from one of the two inflate methods, which build the view
 * tree and pass its root to bind, or calls bind directly on a tree it already has. bind resolves
 * each required id in a fixed order. It either returns a fully populated instance or throws,
 * naming the first id it could not find. The protocol field wraps a nested layout in its own
 * ViewCheckProtocolBinding, built during the same bind call.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.MyTitleBar;
import com.example.shendu.widget.SlideBar;

/**
 * The constructor is private, so instances exist only through bind, and every public field is set
 * once to a view that bind found non-null.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBindRegister;

  @NonNull
  public final ImageView btnEye;

  @NonNull
  public final TextView btnForget;

  @NonNull
  public final TextView btnMsgLogin;

  @NonNull
  public final TextView btnSubmitBind;

  @NonNull
  public final ImageView btnWxLogin;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etUsername;

  @NonNull
  public final ImageView loginLogo;

  /**
   * Binding of the included sub-layout with id protocol rather than a plain view; its own children
   * are resolved by ViewCheckProtocolBinding.bind.
   */
  @NonNull
  public final ViewCheckProtocolBinding protocol;

  @NonNull
  public final SlideBar slideBar;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvWxLogin;

  @NonNull
  public final View tvWxLoginLeftDivider;

  @NonNull
  public final View tvWxLoginRightDivider;

  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBindRegister, @NonNull ImageView btnEye, @NonNull TextView btnForget,
      @NonNull TextView btnMsgLogin, @NonNull TextView btnSubmitBind, @NonNull ImageView btnWxLogin,
      @NonNull CheckBox checkBox, @NonNull EditText etPwd, @NonNull EditText etUsername,
      @NonNull ImageView loginLogo, @NonNull ViewCheckProtocolBinding protocol,
      @NonNull SlideBar slideBar, @NonNull MyTitleBar titleBar, @NonNull TextView tvWxLogin,
      @NonNull View tvWxLoginLeftDivider, @NonNull View tvWxLoginRightDivider) {
    this.rootView = rootView;
    this.btnBindRegister = btnBindRegister;
    this.btnEye = btnEye;
    this.btnForget = btnForget;
    this.btnMsgLogin = btnMsgLogin;
    this.btnSubmitBind = btnSubmitBind;
    this.btnWxLogin = btnWxLogin;
    this.checkBox = checkBox;
    this.etPwd = etPwd;
    this.etUsername = etUsername;
    this.loginLogo = loginLogo;
    this.protocol = protocol;
    this.slideBar = slideBar;
    this.titleBar = titleBar;
    this.tvWxLogin = tvWxLogin;
    this.tvWxLoginLeftDivider = tvWxLoginLeftDivider;
    this.tvWxLoginRightDivider = tvWxLoginRightDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to the parent
    // while still returning the layout root; attaching during inflation would return the parent
    // instead.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Attachment is done by hand after inflation; with attachToParent true, parent must be
      // non-null, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    // Each lookup searches below rootView, not rootView itself. If btnBindRegister is found but
    // btnEye is not, the break leaves id at R.id.btnEye and the message ends in :id/btnEye; views
    // later in the list are never looked up.
    missingId: {
      id = R.id.btnBindRegister;
      TextView btnBindRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnBindRegister == null) {
        break missingId;
      }

      id = R.id.btnEye;
      ImageView btnEye = ViewBindings.findChildViewById(rootView, id);
      if (btnEye == null) {
        break missingId;
      }

      id = R.id.btn_forget;
      TextView btnForget = ViewBindings.findChildViewById(rootView, id);
      if (btnForget == null) {
        break missingId;
      }

      id = R.id.btnMsgLogin;
      TextView btnMsgLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnMsgLogin == null) {
        break missingId;
      }

      id = R.id.btnSubmitBind;
      TextView btnSubmitBind = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitBind == null) {
        break missingId;
      }

      id = R.id.btnWxLogin;
      ImageView btnWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnWxLogin == null) {
        break missingId;
      }

      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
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
      View protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }
      // Built only after the protocol view is found. A missing child inside that sub-layout throws
      // from ViewCheckProtocolBinding.bind before the remaining ids here are checked.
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

      id = R.id.tvWxLogin;
      TextView tvWxLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLogin == null) {
        break missingId;
      }

      id = R.id.tvWxLoginLeftDivider;
      View tvWxLoginLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLoginLeftDivider == null) {
        break missingId;
      }

      id = R.id.tvWxLoginRightDivider;
      View tvWxLoginRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLoginRightDivider == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, btnBindRegister, btnEye,
          btnForget, btnMsgLogin, btnSubmitBind, btnWxLogin, checkBox, etPwd, etUsername, loginLogo,
          binding_protocol, slideBar, titleBar, tvWxLogin, tvWxLoginLeftDivider,
          tvWxLoginRightDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
