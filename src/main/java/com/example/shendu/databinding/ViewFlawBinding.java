package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;

/**
 * Binds view_flaw, whose views are merged straight into the FlawView (a vertical LinearLayout)
 * that serves as the root.
 */
public final class ViewFlawBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etFlaw;

  @NonNull
  public final LabelsView flawLabels;

  private ViewFlawBinding(@NonNull View rootView, @NonNull EditText etFlaw,
      @NonNull LabelsView flawLabels) {
    this.rootView = rootView;
    this.etFlaw = etFlaw;
    this.flawLabels = flawLabels;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlawBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is a <merge>, so it needs a parent to hold its views.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_flaw, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFlawBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.etFlaw;
      EditText etFlaw = ViewBindings.findChildViewById(rootView, id);
      if (etFlaw == null) {
        break missingId;
      }

      id = R.id.flawLabels;
      LabelsView flawLabels = ViewBindings.findChildViewById(rootView, id);
      if (flawLabels == null) {
        break missingId;
      }

      return new ViewFlawBinding(rootView, etFlaw, flawLabels);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
