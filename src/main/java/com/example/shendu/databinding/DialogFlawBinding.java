/*
 * Collects the flaw count editor's controls, one EditText and four TextViews, into final fields
 * for the dialog code. inflate creates the layout without attaching it first and hands its root to
 * bind. bind finds each id beneath that root in field order and builds the instance only when none
 * is missing.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

/**
 * Binds dialog_flaw, the flaw count editor of FlawDialog: minus, count, plus, cancel and confirm.
 */
public final class DialogFlawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTextNumber;

  /**
   * The view with this id must be a TextView or a subclass of it; otherwise the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView imageView13;

  @NonNull
  public final TextView imageView14;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  /**
   * Private; bind is the only caller and passes views it has already checked.
   */
  private DialogFlawBinding(@NonNull LinearLayout rootView, @NonNull EditText editTextNumber,
      @NonNull TextView imageView13, @NonNull TextView imageView14, @NonNull TextView textView35,
      @NonNull TextView textView36) {
    this.rootView = rootView;
    this.editTextNumber = editTextNumber;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.textView35 = textView35;
    this.textView36 = textView36;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attaching happens separately below, so bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_flaw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id set to the view just searched. If textView35 is missing, three lookups
    // pass, and the exception names R.id.textView35.
    missingId: {
      id = R.id.editTextNumber;
      EditText editTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextNumber == null) {
        break missingId;
      }

      id = R.id.imageView13;
      TextView imageView13 = ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      TextView imageView14 = ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new DialogFlawBinding((LinearLayout) rootView, editTextNumber, imageView13,
          imageView14, textView35, textView36);
    }
    // The resource name of the missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
