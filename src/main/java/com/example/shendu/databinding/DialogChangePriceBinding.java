/*
 * Looks up the views of the change-quote bottom sheet once and keeps them in final fields, so
 * callers reach each control without searching the tree again. Callers either go through inflate,
 * which builds the layout and hands its root to bind, or call bind on a view tree they already
 * hold. bind checks each required id in a fixed order and wraps the included result layout in its
 * own binding. It then returns a filled instance or throws, naming the first id it could not find.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.QuoteView;
import com.example.shendu.widget.UnitEditText;

/**
 * Binds dialog_change_price, the change-quote bottom sheet of ChangePriceDialog. resultView is
 * the included view_rate_result.
 */
public final class DialogChangePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bargainView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final UnitEditText etBargaining;

  @NonNull
  public final SwitchCompat openBargaining;

  @NonNull
  public final QuoteView quoteView;

  /**
   * A nested binding, not a raw view, so the included layout's controls are reached through this
   * object's own fields.
   */
  @NonNull
  public final ViewRateResultBinding resultView;

  @NonNull
  public final TextView tvBargaining;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private DialogChangePriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bargainView, @NonNull TextView btnSubmit,
      @NonNull UnitEditText etBargaining, @NonNull SwitchCompat openBargaining,
      @NonNull QuoteView quoteView, @NonNull ViewRateResultBinding resultView,
      @NonNull TextView tvBargaining) {
    this.rootView = rootView;
    this.bargainView = bargainView;
    this.btnSubmit = btnSubmit;
    this.etBargaining = etBargaining;
    this.openBargaining = openBargaining;
    this.quoteView = quoteView;
    this.resultView = resultView;
    this.tvBargaining = tvBargaining;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent
    // while still returning the layout root, so bind gets that root and not parent.
    View root = inflater.inflate(R.layout.dialog_change_price, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding the view that was not
    // found. For example, if quoteView is absent, the first four lookups succeed and the message
    // names R.id.quoteView.
    missingId: {
      id = R.id.bargainView;
      LinearLayout bargainView = ViewBindings.findChildViewById(rootView, id);
      if (bargainView == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etBargaining;
      UnitEditText etBargaining = ViewBindings.findChildViewById(rootView, id);
      if (etBargaining == null) {
        break missingId;
      }

      id = R.id.openBargaining;
      SwitchCompat openBargaining = ViewBindings.findChildViewById(rootView, id);
      if (openBargaining == null) {
        break missingId;
      }

      id = R.id.quoteView;
      QuoteView quoteView = ViewBindings.findChildViewById(rootView, id);
      if (quoteView == null) {
        break missingId;
      }

      id = R.id.resultView;
      View resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }
      // The included root is bound here, before tvBargaining is looked up, so any exception from
      // ViewRateResultBinding.bind leaves this method uncaught instead of reaching the missing-id
      // message below.
      ViewRateResultBinding binding_resultView = ViewRateResultBinding.bind(resultView);

      id = R.id.tvBargaining;
      TextView tvBargaining = ViewBindings.findChildViewById(rootView, id);
      if (tvBargaining == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view given to bind is not a LinearLayout.
      return new DialogChangePriceBinding((LinearLayout) rootView, bargainView, btnSubmit,
          etBargaining, openBargaining, quoteView, binding_resultView, tvBargaining);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
