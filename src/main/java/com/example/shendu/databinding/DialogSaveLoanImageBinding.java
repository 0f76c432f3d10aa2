/*
 * Holds the save button, image and tip text of the loan QR code dialog after looking each one up
 * once. inflate builds the layout and hands its root to bind. bind checks the three ids in order
 * and either returns a binding or throws, naming the first absent id.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

/**
 * Binds dialog_save_loan_image, the loan QR code dialog of SaveLoanImageDialog.
 */
public final class DialogSaveLoanImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSave;

  /**
   * Holds only the view; no image is set here.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvTip;

  /**
   * Only bind calls this, with three views already checked against null.
   */
  private DialogSaveLoanImageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull ImageView imageView, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imageView = imageView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaveLoanImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaveLoanImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so the returned root is the layout root; attaching happens below.
    View root = inflater.inflate(R.layout.dialog_save_loan_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaveLoanImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup. When imageView is missing, btnSave passes, and the message
    // names R.id.imageView.
    missingId: {
      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogSaveLoanImageBinding((LinearLayout) rootView, btnSave, imageView, tvTip);
    }
    // Resolves the id to its resource name for the NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
