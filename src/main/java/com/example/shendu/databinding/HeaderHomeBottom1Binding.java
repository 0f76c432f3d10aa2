/*
 * Gives typed access to the header_home_bottom1 layout: a FrameLayout root with two required
 * TextViews, sort_amt and sort_day. inflate builds the tree and hands its root to bind, which
 * looks both up in that order and constructs the instance only when both exist.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

public final class HeaderHomeBottom1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView sortAmt;

  @NonNull
  public final TextView sortDay;

  private HeaderHomeBottom1Binding(@NonNull FrameLayout rootView, @NonNull TextView sortAmt,
      @NonNull TextView sortDay) {
    this.rootView = rootView;
    this.sortAmt = sortAmt;
    this.sortDay = sortDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeBottom1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so no parent layout parameters are applied and the root stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeBottom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the header's own root. It is added to
    // parent afterwards only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.header_home_bottom1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeBottom1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing view breaks out with id still set to it. For example, if sort_amt is
    // absent, sort_day is never looked up, and R.id.sort_amt is reported.
    missingId: {
      id = R.id.sort_amt;
      TextView sortAmt = ViewBindings.findChildViewById(rootView, id);
      if (sortAmt == null) {
        break missingId;
      }

      id = R.id.sort_day;
      TextView sortDay = ViewBindings.findChildViewById(rootView, id);
      if (sortDay == null) {
        break missingId;
      }

      // Both views were found at this point. The cast throws ClassCastException if the root is not
      // a FrameLayout.
      return new HeaderHomeBottom1Binding((FrameLayout) rootView, sortAmt, sortDay);
    }
    // getResourceName turns the numeric id into a readable name for the message, or throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
