/*
 * Binds a LinearLayout row holding a protocol checkbox and a second protocol text. Both inflate
 * overloads lead into bind. bind looks up the checkbox, then the text, and builds the binding only
 * if both exist. Otherwise it throws with the resource name of the first id it could not find.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

/**
 * Binds view_check_protocol, the protocol check row included as protocol in the login, register,
 * publish and order detail screens.
 */
public final class ViewCheckProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbProtocol;

  @NonNull
  public final TextView tvSecondProtocol;

  private ViewCheckProtocolBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbProtocol,
      @NonNull TextView tvSecondProtocol) {
    this.rootView = rootView;
    this.cbProtocol = cbProtocol;
    this.tvSecondProtocol = tvSecondProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, not by the inflater.
    View root = inflater.inflate(R.layout.view_check_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckProtocolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null from either lookup exits this block with id left at that view's id.
    missingId: {
      id = R.id.cbProtocol;
      CheckBox cbProtocol = ViewBindings.findChildViewById(rootView, id);
      if (cbProtocol == null) {
        break missingId;
      }

      id = R.id.tvSecondProtocol;
      TextView tvSecondProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondProtocol == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; a different root type throws
      // ClassCastException here.
      return new ViewCheckProtocolBinding((LinearLayout) rootView, cbProtocol, tvSecondProtocol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if cbProtocol is found but tvSecondProtocol is not, the message is the prefix
    // followed by the resource name for R.id.tvSecondProtocol.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
