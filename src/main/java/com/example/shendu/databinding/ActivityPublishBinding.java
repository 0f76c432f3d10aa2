/*
 * Gives typed access to the activity_publish layout: a root LinearLayout, many direct child views
 * and two nested bindings, protocol and resultView. Both inflate overloads end in bind, which
 * fetches each required id in the order the fields are declared and casts each view to its field's
 * type. When it reaches the protocol and resultView views, it hands them to
 * ViewCheckProtocolBinding.bind and ViewRateResultBinding.bind and keeps the bindings those
 * return. The private constructor is called only if every lookup succeeds; otherwise the first
 * missing id is named in a NullPointerException.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.FlawView;
import com.example.shendu.widget.MyTitleBar;
import com.example.shendu.widget.OrderContactView;
import com.example.shendu.widget.PayTypeView;
import com.example.shendu.widget.QuoteView;
import com.example.shendu.widget.UnitEditText;
import com.example.shendu.widget.VoucherView;

public final class ActivityPublishBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field's declared type is the cast bind applies to the found view, so a layout view of a
   * different class under this id makes bind fail with ClassCastException.
   */
  @NonNull
  public final RadioButton bargainingTitle;

  @NonNull
  public final TextView bargainingTv;

  @NonNull
  public final TextView btnPre;

  @NonNull
  public final TextView btnPublish;

  @NonNull
  public final TextView btnTarget;

  @NonNull
  public final TextView contact1;

  @NonNull
  public final TextView contact2;

  @NonNull
  public final TextView contact3;

  /**
   * contactContainer is a LinearLayout while contactView is an OrderContactView; both are
   * required, so removing either from the layout breaks bind.
   */
  @NonNull
  public final LinearLayout contactContainer;

  @NonNull
  public final OrderContactView contactView;

  @NonNull
  public final UnitEditText etBargaining;

  @NonNull
  public final FlawView flawView;

  /**
   * openBargaining, openLight and openMargin are typed as androidx SwitchCompat, so the layout
   * must use that class or a subclass for their ids.
   */
  @NonNull
  public final SwitchCompat openBargaining;

  @NonNull
  public final SwitchCompat openLight;

  @NonNull
  public final SwitchCompat openMargin;

  @NonNull
  public final PayTypeView payTypeView;

  /**
   * A binding object for the view found under R.id.protocol, produced by
   * ViewCheckProtocolBinding.bind, not that view.
   */
  @NonNull
  public final ViewCheckProtocolBinding protocol;

  @NonNull
  public final TextView publishFlawTitle;

  @NonNull
  public final TextView publishPayTitle;

  @NonNull
  public final QuoteView quoteView;

  /**
   * Likewise for R.id.resultView, through ViewRateResultBinding.bind.
   */
  @NonNull
  public final ViewRateResultBinding resultView;

  @NonNull
  public final FrameLayout riceContainer;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView8;

  /**
   * title_bar is bound the same way in the order and pdf layouts, each time under a titleBar field
   * of type MyTitleBar.
   */
  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBargaining;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvHand;

  @NonNull
  public final TextView tvMargin;

  @NonNull
  public final TextView tvRice;

  @NonNull
  public final FrameLayout viewHand;

  @NonNull
  public final FrameLayout viewLight;

  @NonNull
  public final VoucherView voucherView;

  /**
   * Private, so every instance comes from bind, after each view argument has been checked for
   * null; the nested bindings are whatever their own bind methods returned.
   */
  private ActivityPublishBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton bargainingTitle, @NonNull TextView bargainingTv,
      @NonNull TextView btnPre, @NonNull TextView btnPublish, @NonNull TextView btnTarget,
      @NonNull TextView contact1, @NonNull TextView contact2, @NonNull TextView contact3,
      @NonNull LinearLayout contactContainer, @NonNull OrderContactView contactView,
      @NonNull UnitEditText etBargaining, @NonNull FlawView flawView,
      @NonNull SwitchCompat openBargaining, @NonNull SwitchCompat openLight,
      @NonNull SwitchCompat openMargin, @NonNull PayTypeView payTypeView,
      @NonNull ViewCheckProtocolBinding protocol, @NonNull TextView publishFlawTitle,
      @NonNull TextView publishPayTitle, @NonNull QuoteView quoteView,
      @NonNull ViewRateResultBinding resultView, @NonNull FrameLayout riceContainer,
      @NonNull TextView textView10, @NonNull TextView textView12, @NonNull TextView textView8,
      @NonNull MyTitleBar titleBar, @NonNull TextView tvAccept, @NonNull TextView tvAmount,
      @NonNull TextView tvBargaining, @NonNull TextView tvEndDate, @NonNull TextView tvHand,
      @NonNull TextView tvMargin, @NonNull TextView tvRice, @NonNull FrameLayout viewHand,
      @NonNull FrameLayout viewLight, @NonNull VoucherView voucherView) {
    // Plain one-to-one assignment; any new field needs a matching parameter here and in the call
    // at the end of bind, in the same position.
    this.rootView = rootView;
    this.bargainingTitle = bargainingTitle;
    this.bargainingTv = bargainingTv;
    this.btnPre = btnPre;
    this.btnPublish = btnPublish;
    this.btnTarget = btnTarget;
    this.contact1 = contact1;
    this.contact2 = contact2;
    this.contact3 = contact3;
    this.contactContainer = contactContainer;
    this.contactView = contactView;
    this.etBargaining = etBargaining;
    this.flawView = flawView;
    this.openBargaining = openBargaining;
    this.openLight = openLight;
    this.openMargin = openMargin;
    this.payTypeView = payTypeView;
    this.protocol = protocol;
    this.publishFlawTitle = publishFlawTitle;
    this.publishPayTitle = publishPayTitle;
    this.quoteView = quoteView;
    this.resultView = resultView;
    this.riceContainer = riceContainer;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView8 = textView8;
    this.titleBar = titleBar;
    this.tvAccept = tvAccept;
    this.tvAmount = tvAmount;
    this.tvBargaining = tvBargaining;
    this.tvEndDate = tvEndDate;
    this.tvHand = tvHand;
    this.tvMargin = tvMargin;
    this.tvRice = tvRice;
    this.viewHand = viewHand;
    this.viewLight = viewLight;
    this.voucherView = voucherView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root's layout params are not
    // created from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and attaching is done below by addView; the parent still lets
    // the inflater build the root's layout params. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_publish, parent, false);
    // Attaching after inflation rather than inside inflate keeps the return value the inflated
    // root, which is what bind must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed check stores the id and breaks out of this labeled block, so id is assigned on
    // each path to the code after it. Leaving the block any other way is impossible except through
    // the return at its end.
    missingId: {
      // First lookup: if bargainingTitle is absent, no other id is checked and the message names
      // bargainingTitle.
      RadioButton bargainingTitle = (RadioButton) ViewBindings.findChildViewById(rootView, R.id.bargainingTitle);
      if (bargainingTitle == null) {
        id = R.id.bargainingTitle;
        break missingId;
      }
      TextView bargainingTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.bargainingTv);
      if (bargainingTv == null) {
        id = R.id.bargainingTv;
        break missingId;
      }
      TextView btnPre = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_pre);
      if (btnPre == null) {
        id = R.id.btn_pre;
        break missingId;
      }
      TextView btnPublish = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_publish);
      if (btnPublish == null) {
        id = R.id.btn_publish;
        break missingId;
      }
      TextView btnTarget = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_target);
      if (btnTarget == null) {
        id = R.id.btn_target;
        break missingId;
      }
      TextView contact1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.contact1);
      if (contact1 == null) {
        id = R.id.contact1;
        break missingId;
      }
      TextView contact2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.contact2);
      if (contact2 == null) {
        id = R.id.contact2;
        break missingId;
      }
      TextView contact3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.contact3);
      if (contact3 == null) {
        id = R.id.contact3;
        break missingId;
      }
      LinearLayout contactContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.contactContainer);
      if (contactContainer == null) {
        id = R.id.contactContainer;
        break missingId;
      }
      OrderContactView contactView = (OrderContactView) ViewBindings.findChildViewById(rootView, R.id.contactView);
      if (contactView == null) {
        id = R.id.contactView;
        break missingId;
      }
      // etBargaining must be a UnitEditText; a plain EditText under etBargaining would fail the
      // cast.
      UnitEditText etBargaining = (UnitEditText) ViewBindings.findChildViewById(rootView, R.id.etBargaining);
      if (etBargaining == null) {
        id = R.id.etBargaining;
        break missingId;
      }
      FlawView flawView = (FlawView) ViewBindings.findChildViewById(rootView, R.id.flawView);
      if (flawView == null) {
        id = R.id.flawView;
        break missingId;
      }
      // Field names follow the ids with underscores folded into camel case, so open_bargaining is
      // held in openBargaining; search the layout by the id, not the field name.
      SwitchCompat openBargaining = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.open_bargaining);
      if (openBargaining == null) {
        id = R.id.open_bargaining;
        break missingId;
      }
      SwitchCompat openLight = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.openLight);
      if (openLight == null) {
        id = R.id.openLight;
        break missingId;
      }
      SwitchCompat openMargin = (SwitchCompat) ViewBindings.findChildViewById(rootView, R.id.open_margin);
      if (openMargin == null) {
        id = R.id.open_margin;
        break missingId;
      }
      PayTypeView payTypeView = (PayTypeView) ViewBindings.findChildViewById(rootView, R.id.payTypeView);
      if (payTypeView == null) {
        id = R.id.payTypeView;
        break missingId;
      }
      // Fetched as a plain View because the field keeps only the binding built from it.
      View protocol = ViewBindings.findChildViewById(rootView, R.id.protocol);
      if (protocol == null) {
        id = R.id.protocol;
        break missingId;
      }
      // Called right after the null check and before the remaining lookups, so whatever the nested
      // bind throws surfaces ahead of a missing publish_flaw_title or any later id.
      ViewCheckProtocolBinding binding_protocol = ViewCheckProtocolBinding.bind(protocol);
      TextView publishFlawTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.publish_flaw_title);
      if (publishFlawTitle == null) {
        id = R.id.publish_flaw_title;
        break missingId;
      }
      TextView publishPayTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.publish_pay_title);
      if (publishPayTitle == null) {
        id = R.id.publish_pay_title;
        break missingId;
      }
      QuoteView quoteView = (QuoteView) ViewBindings.findChildViewById(rootView, R.id.quote_view);
      if (quoteView == null) {
        id = R.id.quote_view;
        break missingId;
      }
      // Same pattern as protocol: the view is only the source for the nested binding.
      View resultView = ViewBindings.findChildViewById(rootView, R.id.resultView);
      if (resultView == null) {
        id = R.id.resultView;
        break missingId;
      }
      // Runs before rice_container and the ids after it are fetched.
      ViewRateResultBinding binding_resultView = ViewRateResultBinding.bind(resultView);
      FrameLayout riceContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.rice_container);
      if (riceContainer == null) {
        id = R.id.rice_container;
        break missingId;
      }
      // The order is textView10, textView12, textView8, matching the field list, so with all three
      // missing, textView10 is the one reported.
      TextView textView10 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView10);
      if (textView10 == null) {
        id = R.id.textView10;
        break missingId;
      }
      TextView textView12 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView12);
      if (textView12 == null) {
        id = R.id.textView12;
        break missingId;
      }
      TextView textView8 = (TextView) ViewBindings.findChildViewById(rootView, R.id.textView8);
      if (textView8 == null) {
        id = R.id.textView8;
        break missingId;
      }
      MyTitleBar titleBar = (MyTitleBar) ViewBindings.findChildViewById(rootView, R.id.title_bar);
      if (titleBar == null) {
        id = R.id.title_bar;
        break missingId;
      }
      TextView tvAccept = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_accept);
      if (tvAccept == null) {
        id = R.id.tv_accept;
        break missingId;
      }
      TextView tvAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_amount);
      if (tvAmount == null) {
        id = R.id.tv_amount;
        break missingId;
      }
      TextView tvBargaining = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvBargaining);
      if (tvBargaining == null) {
        id = R.id.tvBargaining;
        break missingId;
      }
      TextView tvEndDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_end_date);
      if (tvEndDate == null) {
        id = R.id.tv_end_date;
        break missingId;
      }
      TextView tvHand = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_hand);
      if (tvHand == null) {
        id = R.id.tv_hand;
        break missingId;
      }
      TextView tvMargin = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_margin);
      if (tvMargin == null) {
        id = R.id.tv_margin;
        break missingId;
      }
      TextView tvRice = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_rice);
      if (tvRice == null) {
        id = R.id.tv_rice;
        break missingId;
      }
      FrameLayout viewHand = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.view_hand);
      if (viewHand == null) {
        id = R.id.view_hand;
        break missingId;
      }
      FrameLayout viewLight = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.viewLight);
      if (viewLight == null) {
        id = R.id.viewLight;
        break missingId;
      }
      // Last lookup; passing it guarantees that every view argument below is non-null.
      VoucherView voucherView = (VoucherView) ViewBindings.findChildViewById(rootView, R.id.voucherView);
      if (voucherView == null) {
        id = R.id.voucherView;
        break missingId;
      }
      // Arguments must line up with the constructor's parameter order, which mirrors the field
      // list; two of them are the nested bindings rather than the views found. The root cast
      // throws ClassCastException if activity_publish's root is not a LinearLayout.
      return new ActivityPublishBinding((LinearLayout) rootView, bargainingTitle, bargainingTv,
          btnPre, btnPublish, btnTarget, contact1, contact2, contact3, contactContainer,
          contactView, etBargaining, flawView, openBargaining, openLight, openMargin, payTypeView,
          binding_protocol, publishFlawTitle, publishPayTitle, quoteView, binding_resultView,
          riceContainer, textView10, textView12, textView8, titleBar, tvAccept, tvAmount,
          tvBargaining, tvEndDate, tvHand, tvMargin, tvRice, viewHand, viewLight, voucherView);
    }
    // Resources.getResourceName gives the full name in package:type/entry form, for example ending
    // in id/tv_rice when the tv_rice lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind, so either inflate overload passes it on to its caller, and no binding is
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
