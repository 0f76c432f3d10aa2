package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.SlideBar;
import com.youth.banner.Banner;

/**
 * Binds the view_order_contact layout, whose views are inflated directly into a caller's container
 * instead of under a new root. inflate adds the layout's views to the parent and hands that same
 * parent to bind. bind looks up eight child views by id, in a fixed order, and the binding keeps
 * the parent as its root. The first id that is not found stops bind with a NullPointerException
 * that names it. The Banner and SlideBar fields let callers use those widgets' own methods without
 * casting.
 */
public final class ViewOrderContactBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btn;

  @NonNull
  public final Banner contactBanner;

  @NonNull
  public final ImageView contactLeft;

  @NonNull
  public final ImageView contactRight;

  @NonNull
  public final SlideBar slideBar;

  @NonNull
  public final TextView tvSellerTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final ConstraintLayout viewInfo;

  private ViewOrderContactBinding(@NonNull View rootView, @NonNull TextView btn,
      @NonNull Banner contactBanner, @NonNull ImageView contactLeft,
      @NonNull ImageView contactRight, @NonNull SlideBar slideBar, @NonNull TextView tvSellerTip,
      @NonNull TextView tvTip, @NonNull ConstraintLayout viewInfo) {
    this.rootView = rootView;
    this.btn = btn;
    this.contactBanner = contactBanner;
    this.contactLeft = contactLeft;
    this.contactRight = contactRight;
    this.slideBar = slideBar;
    this.tvSellerTip = tvSellerTip;
    this.tvTip = tvTip;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This is the container the layout was inflated into, or whatever view was passed to bind, not
    // a view created by this class.
    return rootView;
  }

  @NonNull
  public static ViewOrderContactBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout has no root of its own to return, so inflate needs a real container and fails
    // fast on null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_order_contact, parent);
    // bind searches the parent because that is where the merged children now live.
    return bind(parent);
  }

  @NonNull
  public static ViewOrderContactBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first miss. If contactLeft and slideBar
    // are both absent, the search breaks at contactLeft, the message names that id, and slideBar
    // is never searched for.
    missingId: {
      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.contactBanner;
      // The lookup's return type is inferred from this local variable, so a view with this id that
      // is not a Banner fails with a ClassCastException, not with the missing-id error.
      Banner contactBanner = ViewBindings.findChildViewById(rootView, id);
      if (contactBanner == null) {
        break missingId;
      }

      id = R.id.contactLeft;
      ImageView contactLeft = ViewBindings.findChildViewById(rootView, id);
      if (contactLeft == null) {
        break missingId;
      }

      id = R.id.contactRight;
      ImageView contactRight = ViewBindings.findChildViewById(rootView, id);
      if (contactRight == null) {
        break missingId;
      }

      id = R.id.slideBar;
      SlideBar slideBar = ViewBindings.findChildViewById(rootView, id);
      if (slideBar == null) {
        break missingId;
      }

      id = R.id.tvSellerTip;
      TextView tvSellerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerTip == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.viewInfo;
      ConstraintLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      return new ViewOrderContactBinding(rootView, btn, contactBanner, contactLeft, contactRight,
          slideBar, tvSellerTip, tvTip, viewInfo);
    }
    // The numeric id is turned into its package:type/entry resource name for the message; this
    // runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
