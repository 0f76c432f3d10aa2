/*
 * Binds the view_order_search layout, whose views are inflated directly into the caller's
 * container. That container then serves as the binding's root. inflate adds the layout's views to
 * the parent and passes the same parent to bind. bind looks up sixteen views by id, two EditTexts
 * and fourteen TextViews, in a fixed order. The first absent id stops bind with a
 * NullPointerException that names it. Callers read the two EditText fields and the TextView fields
 * directly through the public final references.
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

public final class ViewOrderSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSearch;

  /**
   * Only this field and etDraftNo are typed as EditText; bind requires the views behind these ids
   * to be EditText instances.
   */
  @NonNull
  public final EditText etAcceptance;

  @NonNull
  public final EditText etDraftNo;

  @NonNull
  public final TextView tvEndCompleteDate;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvStartCompleteDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  @NonNull
  public final TextView tvTitle5;

  @NonNull
  public final TextView tvZhi;

  @NonNull
  public final TextView tvZhi2;

  private ViewOrderSearchBinding(@NonNull View rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSearch, @NonNull EditText etAcceptance, @NonNull EditText etDraftNo,
      @NonNull TextView tvEndCompleteDate, @NonNull TextView tvEndDate,
      @NonNull TextView tvPayType, @NonNull TextView tvStartCompleteDate,
      @NonNull TextView tvStartDate, @NonNull TextView tvTitle, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4, @NonNull TextView tvTitle5,
      @NonNull TextView tvZhi, @NonNull TextView tvZhi2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSearch = btnSearch;
    this.etAcceptance = etAcceptance;
    this.etDraftNo = etDraftNo;
    this.tvEndCompleteDate = tvEndCompleteDate;
    this.tvEndDate = tvEndDate;
    this.tvPayType = tvPayType;
    this.tvStartCompleteDate = tvStartCompleteDate;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
    this.tvTitle5 = tvTitle5;
    this.tvZhi = tvZhi;
    this.tvZhi2 = tvZhi2;
  }

  @Override
  @NonNull
  public View getRoot() {
    // This returns the view that the children were found in, not a view created by this class.
    return rootView;
  }

  @NonNull
  public static ViewOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout is merged into the parent rather than given its own root, so a container must
    // exist; null is rejected before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_order_search, parent);
    // The parent is bound because the inflated children are now its direct content.
    return bind(parent);
  }

  @NonNull
  public static ViewOrderSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first miss, with id holding that view's id. For
    // example, if btnSearch and tvPayType are both absent, the error names btnSearch and the
    // remaining views are never searched.
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etAcceptance;
      // The inferred type makes the assignment fail with a ClassCastException if this id belongs
      // to a view that is not an EditText; that is a different error from the missing-id one.
      EditText etAcceptance = ViewBindings.findChildViewById(rootView, id);
      if (etAcceptance == null) {
        break missingId;
      }

      id = R.id.etDraftNo;
      EditText etDraftNo = ViewBindings.findChildViewById(rootView, id);
      if (etDraftNo == null) {
        break missingId;
      }

      id = R.id.tvEndCompleteDate;
      TextView tvEndCompleteDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCompleteDate == null) {
        break missingId;
      }

      id = R.id.tvEndDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvStartCompleteDate;
      TextView tvStartCompleteDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartCompleteDate == null) {
        break missingId;
      }

      id = R.id.tvStartDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // From here the ids use snake_case while the fields are camelCase; the error message reports
      // the resource spelling, for example tv_title rather than tvTitle.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      id = R.id.tv_title5;
      TextView tvTitle5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle5 == null) {
        break missingId;
      }

      // tv_zhi and tv_zhi2 are required like every other view here; bind has no optional lookups.
      id = R.id.tv_zhi;
      TextView tvZhi = ViewBindings.findChildViewById(rootView, id);
      if (tvZhi == null) {
        break missingId;
      }

      id = R.id.tv_zhi2;
      TextView tvZhi2 = ViewBindings.findChildViewById(rootView, id);
      if (tvZhi2 == null) {
        break missingId;
      }

      // The binding is built only after all sixteen lookups have returned non-null views, so no
      // field of a returned instance is ever null.
      return new ViewOrderSearchBinding(rootView, btnCancel, btnSearch, etAcceptance, etDraftNo,
          tvEndCompleteDate, tvEndDate, tvPayType, tvStartCompleteDate, tvStartDate, tvTitle,
          tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvZhi, tvZhi2);
    }
    // The stored id is resolved to its resource name only when a lookup has failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
