/*
 * Binds the contact card layout: bind finds the call and mobile text views and the QR image under
 * a LinearLayout root and stores all four in final fields, and both inflate overloads end in bind.
 * Each lookup checks for null before the next runs, so the view named in an error is the first one
 * absent in the order call, mobile, QR.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

public final class ItemContactViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contactCall;

  @NonNull
  public final TextView contactMobile;

  @NonNull
  public final ImageView contactQr;

  private ItemContactViewBinding(@NonNull LinearLayout rootView, @NonNull TextView contactCall,
      @NonNull TextView contactMobile, @NonNull ImageView contactQr) {
    this.rootView = rootView;
    this.contactCall = contactCall;
    this.contactMobile = contactMobile;
    this.contactQr = contactQr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent would reach addView on null, so callers that attach
    // must supply the parent.
    View root = inflater.inflate(R.layout.item_contact_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.contactCall;
      TextView contactCall = ViewBindings.findChildViewById(rootView, id);
      if (contactCall == null) {
        break missingId;
      }

      id = R.id.contactMobile;
      TextView contactMobile = ViewBindings.findChildViewById(rootView, id);
      if (contactMobile == null) {
        break missingId;
      }

      id = R.id.contactQr;
      // The assignment casts the result to ImageView, so a view with this id but another class
      // throws ClassCastException rather than reaching the missing-view path.
      ImageView contactQr = ViewBindings.findChildViewById(rootView, id);
      if (contactQr == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type fails here.
      return new ItemContactViewBinding((LinearLayout) rootView, contactCall, contactMobile,
          contactQr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
