/*
 * Binds the view_share layout, whose root is a ConstraintLayout, to fields for its five btn
 * TextViews, the tvContent text, and the topView and viewSuccess LinearLayouts. The inflate
 * overloads build a new root and hand it to bind. bind resolves the eight ids in field order and
 * fails at the first absent one, naming it in a NullPointerException.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

public final class ViewShareBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ConstraintLayout, and the cast is made only in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCircle;

  @NonNull
  public final TextView btnKnown;

  @NonNull
  public final TextView btnLink;

  @NonNull
  public final TextView btnWx;

  /**
   * topView and viewSuccess are typed as LinearLayout. If another view type sits under these ids,
   * the assignment from findChildViewById throws ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  public final LinearLayout topView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayout viewSuccess;

  private ViewShareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnCircle, @NonNull TextView btnKnown, @NonNull TextView btnLink,
      @NonNull TextView btnWx, @NonNull LinearLayout topView, @NonNull TextView tvContent,
      @NonNull LinearLayout viewSuccess) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnCircle = btnCircle;
    this.btnKnown = btnKnown;
    this.btnLink = btnLink;
    this.btnWx = btnWx;
    this.topView = topView;
    this.tvContent = tvContent;
    this.viewSuccess = viewSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only contributes layout params. Attaching is left to
    // attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShareBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // Example: with btnCancel, btnCircle and btnKnown present but btnLink missing, the fourth
    // check breaks and the exception names btnLink, even if btnWx is also missing.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnCircle;
      TextView btnCircle = ViewBindings.findChildViewById(rootView, id);
      if (btnCircle == null) {
        break missingId;
      }

      id = R.id.btnKnown;
      TextView btnKnown = ViewBindings.findChildViewById(rootView, id);
      if (btnKnown == null) {
        break missingId;
      }

      id = R.id.btnLink;
      TextView btnLink = ViewBindings.findChildViewById(rootView, id);
      if (btnLink == null) {
        break missingId;
      }

      id = R.id.btnWx;
      TextView btnWx = ViewBindings.findChildViewById(rootView, id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewSuccess;
      LinearLayout viewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (viewSuccess == null) {
        break missingId;
      }

      // The root cast happens only after all eight children have been found.
      return new ViewShareBinding((ConstraintLayout) rootView, btnCancel, btnCircle, btnKnown,
          btnLink, btnWx, topView, tvContent, viewSuccess);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
