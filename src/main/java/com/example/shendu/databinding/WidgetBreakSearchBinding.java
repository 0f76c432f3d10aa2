/*
 * Binds a search form with a cancel button, a search button and four text inputs. Its views are
 * inflated into a given parent, which then acts as the root. inflate rejects a null parent, merges
 * the layout into it and binds the parent. bind checks the six ids in order and builds the binding
 * only if every one is found; otherwise it throws a NullPointerException naming the first missing
 * id.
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
 * Binding for widget_break_search. Its children are inflated straight into the given parent, which
 * then serves as the root.
 */
public final class WidgetBreakSearchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etAcceptance;

  @NonNull
  public final EditText etAmtEnd;

  @NonNull
  public final EditText etAmtStart;

  @NonNull
  public final EditText etDraftNo;

  private WidgetBreakSearchBinding(@NonNull View rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSearch, @NonNull EditText etAcceptance, @NonNull EditText etAmtEnd,
      @NonNull EditText etAmtStart, @NonNull EditText etDraftNo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSearch = btnSearch;
    this.etAcceptance = etAcceptance;
    this.etAmtEnd = etAmtEnd;
    this.etAmtStart = etAmtStart;
    this.etDraftNo = etDraftNo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBreakSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, because the inflated children need a container to be
    // added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the children to parent at once; this method offers no way to inflate without
    // attaching.
    inflater.inflate(R.layout.widget_break_search, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetBreakSearchBinding bind(@NonNull View rootView) {
    int id;
    // The order is btnCancel, btnSearch, etAcceptance, etAmtEnd, etAmtStart, etDraftNo, and the
    // first null ends the block.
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
      EditText etAcceptance = ViewBindings.findChildViewById(rootView, id);
      if (etAcceptance == null) {
        break missingId;
      }

      id = R.id.etAmtEnd;
      EditText etAmtEnd = ViewBindings.findChildViewById(rootView, id);
      if (etAmtEnd == null) {
        break missingId;
      }

      id = R.id.etAmtStart;
      EditText etAmtStart = ViewBindings.findChildViewById(rootView, id);
      if (etAmtStart == null) {
        break missingId;
      }

      id = R.id.etDraftNo;
      EditText etDraftNo = ViewBindings.findChildViewById(rootView, id);
      if (etDraftNo == null) {
        break missingId;
      }

      // The root is not cast, so any View containing these six ids can be bound.
      return new WidgetBreakSearchBinding(rootView, btnCancel, btnSearch, etAcceptance, etAmtEnd,
          etAmtStart, etDraftNo);
    }
    // Example: with etAmtEnd absent, the block exits after four lookups with id equal to
    // R.id.etAmtEnd, and getResourceName returns its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
