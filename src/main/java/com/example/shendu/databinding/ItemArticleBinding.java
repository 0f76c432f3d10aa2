/*
 * Binds the item_article layout to an ImageView, two TextViews and a divider View, and exposes its
 * ConstraintLayout root both through getRoot and through the articleContainer field. bind casts
 * the root first, then looks up the four children by id in order, throwing a NullPointerException
 * with the name of the first missing one.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

public final class ItemArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind derives it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final ConstraintLayout articleContainer;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final View topDivider;

  private ItemArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout articleContainer, @NonNull ImageView iv, @NonNull TextView time,
      @NonNull TextView title, @NonNull View topDivider) {
    this.rootView = rootView;
    this.articleContainer = articleContainer;
    this.iv = iv;
    this.time = time;
    this.title = title;
    this.topDivider = topDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before a missing child could be reported.
      ConstraintLayout articleContainer = (ConstraintLayout) rootView;

      // From here each id is recorded before its search so the throw below can name the view that
      // was not found.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The root appears twice in effect: once as rootView and once as articleContainer, both the
      // same cast ConstraintLayout.
      return new ItemArticleBinding((ConstraintLayout) rootView, articleContainer, iv, time, title,
          topDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
