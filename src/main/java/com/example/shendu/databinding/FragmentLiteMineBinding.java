/*
 * Binds the lite mine screen layout to typed view references through the same path. inflate
 * creates the tree and optionally adds it to a parent. bind checks fifteen child ids in order, and
 * the private constructor stores the results. Unlike the other two screens, the root here is a
 * FrameLayout and no public field repeats it. A missing id ends the lookups and is reported by
 * resource name in a NullPointerException.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.SettingRow;

public final class FragmentLiteMineBinding implements ViewBinding {
  /**
   * Root FrameLayout, exposed only through getRoot. It is not one of the looked-up children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView protocol1;

  @NonNull
  public final TextView protocol2;

  @NonNull
  public final SettingRow stAbout;

  @NonNull
  public final SettingRow stChangePhone;

  @NonNull
  public final SettingRow stChangePwd;

  @NonNull
  public final SettingRow stDestroyAccount;

  /**
   * stLogout is a TextView, not a SettingRow like the other st fields, so SettingRow methods are
   * not available on it.
   */
  @NonNull
  public final TextView stLogout;

  @NonNull
  public final SettingRow stVersion;

  @NonNull
  public final SwitchCompat switchTotal;

  @NonNull
  public final TextView titleCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewBottom;

  /**
   * Private, so instances come only from bind, after every lookup has been checked for null.
   */
  private FragmentLiteMineBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView protocol1, @NonNull TextView protocol2, @NonNull SettingRow stAbout,
      @NonNull SettingRow stChangePhone, @NonNull SettingRow stChangePwd,
      @NonNull SettingRow stDestroyAccount, @NonNull TextView stLogout,
      @NonNull SettingRow stVersion, @NonNull SwitchCompat switchTotal, @NonNull TextView titleCode,
      @NonNull TextView tvCode, @NonNull TextView tvMobile, @NonNull TextView tvName,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.protocol1 = protocol1;
    this.protocol2 = protocol2;
    this.stAbout = stAbout;
    this.stChangePhone = stChangePhone;
    this.stChangePwd = stChangePwd;
    this.stDestroyAccount = stDestroyAccount;
    this.stLogout = stLogout;
    this.stVersion = stVersion;
    this.switchTotal = switchTotal;
    this.titleCode = titleCode;
    this.tvCode = tvCode;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiteMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned detached and without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiteMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The addView below attaches it, and with
    // attachToParent true a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_lite_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiteMineBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it names the view that was
      // not found. For example, if ivAvatar and protocol1 resolve but protocol2 does not, id is
      // R.id.protocol2.
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      // Several ids are in snake case, such as st_about and switch_total, while their fields are
      // camel case. A failure message shows the snake case resource name.
      id = R.id.st_about;
      SettingRow stAbout = ViewBindings.findChildViewById(rootView, id);
      if (stAbout == null) {
        break missingId;
      }

      id = R.id.st_change_phone;
      SettingRow stChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (stChangePhone == null) {
        break missingId;
      }

      id = R.id.st_change_pwd;
      SettingRow stChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (stChangePwd == null) {
        break missingId;
      }

      id = R.id.stDestroyAccount;
      SettingRow stDestroyAccount = ViewBindings.findChildViewById(rootView, id);
      if (stDestroyAccount == null) {
        break missingId;
      }

      id = R.id.st_logout;
      // The local's declared type decides the check, so the view with id st_logout must be a
      // TextView or subclass, otherwise assignment throws ClassCastException instead of reaching
      // the missing-id path.
      TextView stLogout = ViewBindings.findChildViewById(rootView, id);
      if (stLogout == null) {
        break missingId;
      }

      id = R.id.st_version;
      SettingRow stVersion = ViewBindings.findChildViewById(rootView, id);
      if (stVersion == null) {
        break missingId;
      }

      id = R.id.switch_total;
      SwitchCompat switchTotal = ViewBindings.findChildViewById(rootView, id);
      if (switchTotal == null) {
        break missingId;
      }

      id = R.id.titleCode;
      TextView titleCode = ViewBindings.findChildViewById(rootView, id);
      if (titleCode == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      // This cast is the only check on the root's type. A root that is not a FrameLayout fails
      // here with ClassCastException after all fifteen lookups have succeeded.
      return new FragmentLiteMineBinding((FrameLayout) rootView, ivAvatar, protocol1, protocol2,
          stAbout, stChangePhone, stChangePwd, stDestroyAccount, stLogout, stVersion, switchTotal,
          titleCode, tvCode, tvMobile, tvName, viewBottom);
    }
    // Reached only through a break. getResourceName maps the still-held id to its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
