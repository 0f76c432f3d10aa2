/*
 * Wraps an inflated vote layout so callers reach its like button, unlike button, margin view and
 * vote container through typed final fields instead of repeated lookups. Both inflate overloads
 * inflate R.layout.view_vote unattached, optionally add the root to the parent, then pass it to
 * bind. bind resolves each child by id and builds the instance through the private constructor,
 * and the binding keeps no state beyond these view references.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

public final class ViewVoteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnUnlike;

  @NonNull
  public final View marginView;

  @NonNull
  public final LinearLayout voteView;

  private ViewVoteBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnLike,
      @NonNull ImageView btnUnlike, @NonNull View marginView, @NonNull LinearLayout voteView) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.btnUnlike = btnUnlike;
    this.marginView = marginView;
    this.voteView = voteView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards means bind always receives the inflated root
    // rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_vote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so an early exit leaves id holding the first
    // missing view. For example, if btnUnlike is absent, btnLike is found, id is R.id.btnUnlike at
    // the break, and that name ends up in the exception.
    missingId: {
      id = R.id.btnLike;
      ImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btnUnlike;
      ImageView btnUnlike = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlike == null) {
        break missingId;
      }

      id = R.id.marginView;
      View marginView = ViewBindings.findChildViewById(rootView, id);
      if (marginView == null) {
        break missingId;
      }

      id = R.id.voteView;
      LinearLayout voteView = ViewBindings.findChildViewById(rootView, id);
      if (voteView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, and any other root type fails here
      // with a ClassCastException.
      return new ViewVoteBinding((FrameLayout) rootView, btnLike, btnUnlike, marginView, voteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
