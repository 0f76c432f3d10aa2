/*
 * Binds a code input row with a text button and an edit field, merged into the parent passed to
 * inflate; that parent becomes the root. bind finds btnCode, then etCodeInput, and throws with the
 * first missing id's resource name.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

/**
 * Binding for widget_code_edit_text. Its children are inflated straight into the given parent,
 * which then serves as the root.
 */
public final class WidgetCodeEditTextBinding implements ViewBinding {
  /**
   * Stored as a plain View because it is whatever container the caller supplied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final EditText etCodeInput;

  private WidgetCodeEditTextBinding(@NonNull View rootView, @NonNull TextView btnCode,
      @NonNull EditText etCodeInput) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.etCodeInput = etCodeInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetCodeEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejected before inflating, because the merged children must go into an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_code_edit_text, parent);
    // bind works on the parent, which now holds the children added by the line above.
    return bind(parent);
  }

  @NonNull
  public static WidgetCodeEditTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCode;
      TextView btnCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.etCodeInput;
      EditText etCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (etCodeInput == null) {
        break missingId;
      }

      return new WidgetCodeEditTextBinding(rootView, btnCode, etCodeInput);
    }
    // If btnCode is missing, etCodeInput is never looked up and the message names btnCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
