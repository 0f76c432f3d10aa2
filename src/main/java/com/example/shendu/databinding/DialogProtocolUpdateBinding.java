/*
 * Finds the three buttons and the Banner of the protocol update dialog and holds them for the
 * dialog code. inflate creates the layout, attaches it only when asked, and passes the layout root
 * to bind. bind checks four ids in order and throws on the first one missing.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.youth.banner.Banner;

/**
 * Binds dialog_protocol_update, the two-page protocol update of ProtocolUpdateDialog. btnConfirm
 * starts gone and disabled.
 */
public final class DialogProtocolUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnStep;

  /**
   * The view with this id must be a Banner, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Banner protocolBanner;

  /**
   * Private; only bind builds instances, after all four checks.
   */
  private DialogProtocolUpdateBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose,
      @NonNull TextView btnConfirm, @NonNull TextView btnStep, @NonNull Banner protocolBanner) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnStep = btnStep;
    this.protocolBanner = protocolBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's own root, whatever attachToParent
    // says.
    View root = inflater.inflate(R.layout.dialog_protocol_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is set before its lookup. If btnStep is absent, the first two checks pass, and the
    // exception names R.id.btnStep.
    missingId: {
      id = R.id.btnClose;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnStep;
      TextView btnStep = ViewBindings.findChildViewById(rootView, id);
      if (btnStep == null) {
        break missingId;
      }

      id = R.id.protocolBanner;
      Banner protocolBanner = ViewBindings.findChildViewById(rootView, id);
      if (protocolBanner == null) {
        break missingId;
      }

      // Throws ClassCastException when the bound root is not a LinearLayout.
      return new DialogProtocolUpdateBinding((LinearLayout) rootView, btnClose, btnConfirm, btnStep,
          protocolBanner);
    }
    // Looks up the resource name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
