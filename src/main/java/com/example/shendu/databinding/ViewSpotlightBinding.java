/*
 * Binds the view_spotlight layout to its btnKnown and btnSkip texts, the talk_rect
 * ConstraintLayout, the talk_tri image and the tvContent text. inflate attaches the views to a
 * caller-given parent and then binds that parent, so the binding's root is the parent itself. bind
 * checks the five ids in field order and throws naming the first one absent.
 */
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

public final class ViewSpotlightBinding implements ViewBinding {
  /**
   * Whatever view was bound. After inflate this is the parent, so it may hold other children
   * besides this layout's views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnKnown;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ConstraintLayout talkRect;

  @NonNull
  public final ImageView talkTri;

  @NonNull
  public final TextView tvContent;

  private ViewSpotlightBinding(@NonNull View rootView, @NonNull TextView btnKnown,
      @NonNull TextView btnSkip, @NonNull ConstraintLayout talkRect, @NonNull ImageView talkTri,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnKnown = btnKnown;
    this.btnSkip = btnSkip;
    this.talkRect = talkRect;
    this.talkTri = talkTri;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSpotlightBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Required, because the views are attached to parent and parent becomes the binding root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches to parent, so the inflated root is not kept separately;
    // calling inflate again on the same parent adds the views again.
    inflater.inflate(R.layout.view_spotlight, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSpotlightBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.btnKnown;
      TextView btnKnown = ViewBindings.findChildViewById(rootView, id);
      if (btnKnown == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      // Looked up as a ConstraintLayout, so a different view type under talk_rect throws
      // ClassCastException at this assignment.
      id = R.id.talk_rect;
      ConstraintLayout talkRect = ViewBindings.findChildViewById(rootView, id);
      if (talkRect == null) {
        break missingId;
      }

      id = R.id.talk_tri;
      ImageView talkTri = ViewBindings.findChildViewById(rootView, id);
      if (talkTri == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ViewSpotlightBinding(rootView, btnKnown, btnSkip, talkRect, talkTri, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
