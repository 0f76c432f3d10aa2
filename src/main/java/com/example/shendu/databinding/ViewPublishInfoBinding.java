/*
 * Binds the view_publish_info layout, whose root is a ConstraintLayout holding a UnitEditText, an
 * EditText, four TextViews and three NecessaryTextView labels. Either inflate overload creates a
 * new root from the layout and passes it to bind. bind looks up the seven children by id in a
 * fixed order and throws a NullPointerException naming the first one that is absent. The returned
 * binding keeps the root and exposes each child with its concrete type, so callers need no casts.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.NecessaryTextView;
import com.example.shendu.widget.UnitEditText;

public final class ViewPublishInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final UnitEditText etAmt;

  /**
   * This field is declared as a TextView even though its id begins with et; any TextView subclass
   * with this id satisfies bind.
   */
  @NonNull
  public final TextView etDate;

  @NonNull
  public final EditText etName;

  @NonNull
  public final NecessaryTextView titleAmt;

  @NonNull
  public final NecessaryTextView titleDate;

  @NonNull
  public final NecessaryTextView titleName;

  @NonNull
  public final TextView tvAlert2;

  private ViewPublishInfoBinding(@NonNull ConstraintLayout rootView, @NonNull UnitEditText etAmt,
      @NonNull TextView etDate, @NonNull EditText etName, @NonNull NecessaryTextView titleAmt,
      @NonNull NecessaryTextView titleDate, @NonNull NecessaryTextView titleName,
      @NonNull TextView tvAlert2) {
    this.rootView = rootView;
    this.etAmt = etAmt;
    this.etDate = etDate;
    this.etName = etName;
    this.titleAmt = titleAmt;
    this.titleDate = titleDate;
    this.titleName = titleName;
    this.tvAlert2 = tvAlert2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPublishInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams and the
    // returned view is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPublishInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to create LayoutParams for the root. Passing true for
    // attachToParent requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.view_publish_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPublishInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first, so the exception names the earliest missing view in this
    // order. If etAmt is absent, the search stops at once and the other six views are never
    // checked.
    missingId: {
      id = R.id.etAmt;
      UnitEditText etAmt = ViewBindings.findChildViewById(rootView, id);
      if (etAmt == null) {
        break missingId;
      }

      id = R.id.etDate;
      TextView etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.titleAmt;
      // The three title views must be NecessaryTextView instances; a plain TextView with these ids
      // fails the inferred cast.
      NecessaryTextView titleAmt = ViewBindings.findChildViewById(rootView, id);
      if (titleAmt == null) {
        break missingId;
      }

      id = R.id.titleDate;
      NecessaryTextView titleDate = ViewBindings.findChildViewById(rootView, id);
      if (titleDate == null) {
        break missingId;
      }

      id = R.id.titleName;
      NecessaryTextView titleName = ViewBindings.findChildViewById(rootView, id);
      if (titleName == null) {
        break missingId;
      }

      id = R.id.tv_alert2;
      TextView tvAlert2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert2 == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only once all seven children have been found; a root of
      // any other type throws a ClassCastException here.
      return new ViewPublishInfoBinding((ConstraintLayout) rootView, etAmt, etDate, etName,
          titleAmt, titleDate, titleName, tvAlert2);
    }
    // The message shows the resource name, for example tv_alert2 rather than tvAlert2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
