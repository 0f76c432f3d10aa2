/*
 * Binds the item_hall_like row: bind finds the edit image, two text views and a selection view
 * under a FrameLayout root and stores them with the root in a holder. The layout root is exposed
 * twice, once privately for getRoot and once as the public rootView field, so both reach the same
 * view. Lookups stop at the first missing id and throw with its resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

public final class ItemHallLikeBinding implements ViewBinding {
  /**
   * Named with a trailing underscore because the public field rootView already takes the plain
   * name; getRoot reads this one.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView ivPopupHallLikeEdit;

  /**
   * Same object as rootView_, set from the cast root in bind rather than from a lookup.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvPopupLikeName;

  @NonNull
  public final TextView tvPopupLikeNumber;

  @NonNull
  public final View viewSelect;

  private ItemHallLikeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPopupHallLikeEdit, @NonNull FrameLayout rootView2,
      @NonNull TextView tvPopupLikeName, @NonNull TextView tvPopupLikeNumber,
      @NonNull View viewSelect) {
    this.rootView_ = rootView;
    this.ivPopupHallLikeEdit = ivPopupHallLikeEdit;
    this.rootView = rootView2;
    this.tvPopupLikeName = tvPopupLikeName;
    this.tvPopupLikeNumber = tvPopupLikeNumber;
    this.viewSelect = viewSelect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemHallLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hall_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallLikeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // If the edit image is missing, the break happens before rootView2 is set, and the message
      // names iv_popup_hall_like_edit.
      id = R.id.iv_popup_hall_like_edit;
      ImageView ivPopupHallLikeEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivPopupHallLikeEdit == null) {
        break missingId;
      }

      // A child lookup does not return the root, so the root is cast directly; a root that is not
      // a FrameLayout throws ClassCastException here.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.tv_popup_like_name;
      TextView tvPopupLikeName = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupLikeName == null) {
        break missingId;
      }

      id = R.id.tv_popup_like_number;
      TextView tvPopupLikeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupLikeNumber == null) {
        break missingId;
      }

      id = R.id.view_select;
      View viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      // The root is passed twice, becoming both rootView_ and rootView.
      return new ItemHallLikeBinding((FrameLayout) rootView, ivPopupHallLikeEdit, rootView2,
          tvPopupLikeName, tvPopupLikeNumber, viewSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
