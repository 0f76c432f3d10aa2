/*
 * Binds a LinearLayout-rooted layout to five SwitchCompat fields. inflate creates the tree
 * detached, attaches it on request and hands the root to bind. bind resolves ids swDbs, swDdk,
 * swDqr, swDqs and switchNotice in that order and builds the instance only when all of them
 * resolve. MsgSettingContract.Presenter.saveStatus takes an instance of this class, so those
 * public switch fields are part of that call's input.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

/**
 * Holds the views of R.layout.activity_msg_setting: one switch per notification type.
 */
public final class ActivityMsgSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final: callers may change the switch state but cannot swap the view itself.
   */
  @NonNull
  public final SwitchCompat swDbs;

  @NonNull
  public final SwitchCompat swDdk;

  @NonNull
  public final SwitchCompat swDqr;

  @NonNull
  public final SwitchCompat swDqs;

  @NonNull
  public final SwitchCompat switchNotice;

  /**
   * Private, and reached only after bind has found all five switches.
   */
  private ActivityMsgSettingBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat swDbs,
      @NonNull SwitchCompat swDdk, @NonNull SwitchCompat swDqr, @NonNull SwitchCompat swDqs,
      @NonNull SwitchCompat switchNotice) {
    this.rootView = rootView;
    this.swDbs = swDbs;
    this.swDdk = swDdk;
    this.swDqr = swDqr;
    this.swDqs = swDqs;
    this.switchNotice = switchNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_msg_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind happens after the optional addView, leaving the root attached.
    return bind(root);
  }

  @NonNull
  public static ActivityMsgSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with id holding the first view that is missing.
    int id;
    missingId: {
      id = R.id.swDbs;
      // The assignment casts to SwitchCompat, so a plain Switch or other view under this id throws
      // ClassCastException.
      SwitchCompat swDbs = ViewBindings.findChildViewById(rootView, id);
      if (swDbs == null) {
        break missingId;
      }

      id = R.id.swDdk;
      SwitchCompat swDdk = ViewBindings.findChildViewById(rootView, id);
      if (swDdk == null) {
        break missingId;
      }

      id = R.id.swDqr;
      SwitchCompat swDqr = ViewBindings.findChildViewById(rootView, id);
      if (swDqr == null) {
        break missingId;
      }

      id = R.id.swDqs;
      SwitchCompat swDqs = ViewBindings.findChildViewById(rootView, id);
      if (swDqs == null) {
        break missingId;
      }

      // switchNotice is looked up last, so if a layout lacks both it and any sw switch, the error
      // reports the sw id.
      id = R.id.switchNotice;
      SwitchCompat switchNotice = ViewBindings.findChildViewById(rootView, id);
      if (switchNotice == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMsgSettingBinding((LinearLayout) rootView, swDbs, swDdk, swDqr, swDqs,
          switchNotice);
    }
    // The value of id at the break decides the message; if only swDqr is missing, the message
    // names id/swDqr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
