/*
 * Keeps the confirm button, the list and four text views of the hall risk dialog after one lookup
 * pass. inflate builds the layout, using parent only as a source of layout params. It then
 * attaches the layout if asked and calls bind. bind checks six ids in a fixed order and either
 * returns a complete binding or throws, naming the first one absent.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

/**
 * Binds dialog_hall_risk, the hall risk explanation of HallRiskDialog. The first three texts start
 * gone and are shown when their rule applies.
 */
public final class DialogHallRiskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  /**
   * Only the view is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEndorse;

  @NonNull
  public final TextView tvEndorseCount;

  @NonNull
  public final TextView tvFont;

  /**
   * Called only from bind once all six lookups have succeeded.
   */
  private DialogHallRiskBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCount, @NonNull TextView tvEndorse,
      @NonNull TextView tvEndorseCount, @NonNull TextView tvFont) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvEndorse = tvEndorse;
    this.tvEndorseCount = tvEndorseCount;
    this.tvFont = tvFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHallRiskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHallRiskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the value passed to bind is the
    // layout root and not parent.
    View root = inflater.inflate(R.layout.dialog_hall_risk, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHallRiskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always names the current lookup. With tvEndorseCount missing, four checks pass, and the
    // message names R.id.tvEndorseCount.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvEndorse;
      TextView tvEndorse = ViewBindings.findChildViewById(rootView, id);
      if (tvEndorse == null) {
        break missingId;
      }

      id = R.id.tvEndorseCount;
      TextView tvEndorseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvEndorseCount == null) {
        break missingId;
      }

      id = R.id.tvFont;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException for any other root type.
      return new DialogHallRiskBinding((LinearLayout) rootView, btnConfirm, recyclerView, tvCount,
          tvEndorse, tvEndorseCount, tvFont);
    }
    // The message carries the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
