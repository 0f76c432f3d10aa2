/*
 * Binds the order-detail screen's layout to typed, final references so callers reach its views
 * without their own lookups. A caller either inflates the layout through one of the two inflate
 * methods or passes an existing root to bind. Both paths end in bind, which resolves every child
 * id in a fixed order and hands the results to the private constructor. Two of the children are
 * wrapped in their own binding classes rather than exposed as raw views. If a required id is
 * absent, bind throws with that id's resource name instead of returning, so a built instance never
 * holds a null field.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.MyLabelsView;
import com.example.shendu.widget.MyTitleBar;
import com.example.shendu.widget.OrderContactView;
import com.example.shendu.widget.PayTypeView;
import com.example.shendu.widget.VoucherView;

/**
 * Implements ViewBinding so generic code can reach the layout root through getRoot. Every public
 * field is final and filled once by the constructor, so the references point at the views of one
 * inflation only, and a fresh instance is needed each time the layout is inflated again.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed only through getRoot; the cast at the
   * end of bind means the layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBtnView;

  /**
   * The btn-named fields are typed as TextView, ImageView or LinearLayout, not Button, so click
   * listeners and text changes go through those classes' APIs.
   */
  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnChangeEndorse;

  @NonNull
  public final TextView btnGray;

  @NonNull
  public final ImageView btnPaperTip;

  @NonNull
  public final TextView btnRedCenter;

  @NonNull
  public final TextView btnRedRight;

  @NonNull
  public final TextView btnSelectAccount;

  @NonNull
  public final LinearLayout btnView;

  /**
   * Typed as the AppCompat SwitchCompat, so its checked state comes from that class; the layout
   * must declare this exact class under the id, or the cast in bind fails.
   */
  @NonNull
  public final SwitchCompat buyerMargin;

  @NonNull
  public final TextView buyerMarginTip;

  @NonNull
  public final ConstraintLayout endorseConfirmView;

  @NonNull
  public final TextView flagLight;

  @NonNull
  public final ImageView flagNewDraft;

  @NonNull
  public final TextView flagRadar;

  @NonNull
  public final LinearLayout marginContainer;

  /**
   * Not a view but a nested binding built by bind over the child with id orderInfo; that child's
   * own views are reached through this object's fields, not through this class.
   */
  @NonNull
  public final ViewOrderInfoBinding orderInfo;

  /**
   * Fields typed with the app's own widget classes (PayTypeView here, and MyLabelsView,
   * MyTitleBar, OrderContactView, VoucherView elsewhere) require the layout to use those classes,
   * since bind casts each lookup to the declared type.
   */
  @NonNull
  public final PayTypeView payTypeView;

  /**
   * Same arrangement as orderInfo: a nested ViewCheckProtocolBinding created by bind from the
   * child with id protocol, not the raw view itself.
   */
  @NonNull
  public final ViewCheckProtocolBinding protocol;

  @NonNull
  public final TextView protocolLight;

  @NonNull
  public final TextView protocolRadar;

  @NonNull
  public final MyLabelsView rateLabelView;

  @NonNull
  public final TextView rateQuestion;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final LinearLayout ratingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MyLabelsView takeRateLabelsView;

  @NonNull
  public final LinearLayout takeRateView;

  @NonNull
  public final TextView title1;

  @NonNull
  public final MyTitleBar titleBar;

  @NonNull
  public final TextView titleBottomMargin;

  @NonNull
  public final TextView titleMarginBalance;

  @NonNull
  public final TextView titlePaper;

  @NonNull
  public final TextView titlePayAmt;

  @NonNull
  public final TextView titleTopMarginBalance;

  @NonNull
  public final TextView titleVoucher1;

  /**
   * Held as a plain View, so only View methods such as setVisibility are available without a cast,
   * and any view class in the layout satisfies it.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final View topDividerLine;

  @NonNull
  public final TextView tvBackAcceptance;

  @NonNull
  public final TextView tvBackAccount;

  @NonNull
  public final TextView tvBackAmt;

  @NonNull
  public final TextView tvBackBank;

  @NonNull
  public final TextView tvBackCap;

  @NonNull
  public final TextView tvBackName;

  @NonNull
  public final TextView tvBackNo;

  @NonNull
  public final TextView tvBottomFee;

  @NonNull
  public final TextView tvBottomMargin;

  @NonNull
  public final TextView tvBottomPay;

  @NonNull
  public final TextView tvCancelInitial;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvEndorseConfirmAccount;

  @NonNull
  public final TextView tvEndorseConfirmTitle;

  @NonNull
  public final TextView tvEndorseTip;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvMarginBalance;

  @NonNull
  public final TextView tvNoVoucherTip;

  @NonNull
  public final TextView tvPaperFee;

  @NonNull
  public final TextView tvPayAmt;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvRateContent;

  @NonNull
  public final TextView tvRateInfo;

  @NonNull
  public final TextView tvRateTime;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSellerCredit;

  @NonNull
  public final TextView tvSignBank;

  @NonNull
  public final TextView tvTakeRate;

  @NonNull
  public final TextView tvTopMargin;

  @NonNull
  public final TextView tvTopMarginBalance;

  @NonNull
  public final TextView tvVoucherFee;

  @NonNull
  public final TextView tvVoucherTip;

  @NonNull
  public final LinearLayout viewAccept;

  @NonNull
  public final FrameLayout viewAccount;

  @NonNull
  public final LinearLayout viewBack;

  @NonNull
  public final FrameLayout viewBottomFee;

  @NonNull
  public final ConstraintLayout viewBottomMargin;

  @NonNull
  public final FrameLayout viewBottomMarginBalance;

  @NonNull
  public final FrameLayout viewCancelInitial;

  @NonNull
  public final FrameLayout viewCancelReason;

  @NonNull
  public final FrameLayout viewFee;

  @NonNull
  public final OrderContactView viewOrderContact;

  @NonNull
  public final LinearLayout viewOrderInfo;

  @NonNull
  public final FrameLayout viewPayType;

  @NonNull
  public final FrameLayout viewPublishTime;

  @NonNull
  public final FrameLayout viewRealAmount;

  @NonNull
  public final FrameLayout viewSignBank;

  @NonNull
  public final FrameLayout viewTimeLine;

  @NonNull
  public final LinearLayout viewTopInfo;

  @NonNull
  public final ConstraintLayout viewTopMargin;

  @NonNull
  public final ConstraintLayout viewVoucher;

  @NonNull
  public final VoucherView voucherView;

  /**
   * Private so that bind is the only way to build an instance and its checks always run first. The
   * parameters follow the same order as the argument list at the end of bind; adding a view means
   * changing the field, this signature, this body and that call together, or arguments land in the
   * wrong fields.
   */
  private ActivityOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBtnView, @NonNull TextView btnBack,
      @NonNull TextView btnChangeEndorse, @NonNull TextView btnGray,
      @NonNull ImageView btnPaperTip, @NonNull TextView btnRedCenter, @NonNull TextView btnRedRight,
      @NonNull TextView btnSelectAccount, @NonNull LinearLayout btnView,
      @NonNull SwitchCompat buyerMargin, @NonNull TextView buyerMarginTip,
      @NonNull ConstraintLayout endorseConfirmView, @NonNull TextView flagLight,
      @NonNull ImageView flagNewDraft, @NonNull TextView flagRadar,
      @NonNull LinearLayout marginContainer, @NonNull ViewOrderInfoBinding orderInfo,
      @NonNull PayTypeView payTypeView, @NonNull ViewCheckProtocolBinding protocol,
      @NonNull TextView protocolLight, @NonNull TextView protocolRadar,
      @NonNull MyLabelsView rateLabelView, @NonNull TextView rateQuestion,
      @NonNull RatingBar ratingBar, @NonNull LinearLayout ratingView,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView,
      @NonNull MyLabelsView takeRateLabelsView, @NonNull LinearLayout takeRateView,
      @NonNull TextView title1, @NonNull MyTitleBar titleBar,
      @NonNull TextView titleBottomMargin, @NonNull TextView titleMarginBalance,
      @NonNull TextView titlePaper, @NonNull TextView titlePayAmt,
      @NonNull TextView titleTopMarginBalance, @NonNull TextView titleVoucher1,
      @NonNull View topDivider, @NonNull View topDividerLine, @NonNull TextView tvBackAcceptance,
      @NonNull TextView tvBackAccount, @NonNull TextView tvBackAmt, @NonNull TextView tvBackBank,
      @NonNull TextView tvBackCap, @NonNull TextView tvBackName, @NonNull TextView tvBackNo,
      @NonNull TextView tvBottomFee, @NonNull TextView tvBottomMargin,
      @NonNull TextView tvBottomPay, @NonNull TextView tvCancelInitial,
      @NonNull TextView tvCancelReason, @NonNull TextView tvEndorseConfirmAccount,
      @NonNull TextView tvEndorseConfirmTitle, @NonNull TextView tvEndorseTip,
      @NonNull TextView tvFee, @NonNull TextView tvMarginBalance, @NonNull TextView tvNoVoucherTip,
      @NonNull TextView tvPaperFee, @NonNull TextView tvPayAmt, @NonNull TextView tvProgress,
      @NonNull TextView tvPublishTime, @NonNull TextView tvRateContent,
      @NonNull TextView tvRateInfo, @NonNull TextView tvRateTime, @NonNull TextView tvRating,
      @NonNull TextView tvSellerCredit, @NonNull TextView tvSignBank, @NonNull TextView tvTakeRate,
      @NonNull TextView tvTopMargin, @NonNull TextView tvTopMarginBalance,
      @NonNull TextView tvVoucherFee, @NonNull TextView tvVoucherTip,
      @NonNull LinearLayout viewAccept, @NonNull FrameLayout viewAccount,
      @NonNull LinearLayout viewBack, @NonNull FrameLayout viewBottomFee,
      @NonNull ConstraintLayout viewBottomMargin,
      @NonNull FrameLayout viewBottomMarginBalance, @NonNull FrameLayout viewCancelInitial,
      @NonNull FrameLayout viewCancelReason, @NonNull FrameLayout viewFee,
      @NonNull OrderContactView viewOrderContact, @NonNull LinearLayout viewOrderInfo,
      @NonNull FrameLayout viewPayType, @NonNull FrameLayout viewPublishTime,
      @NonNull FrameLayout viewRealAmount, @NonNull FrameLayout viewSignBank,
      @NonNull FrameLayout viewTimeLine, @NonNull LinearLayout viewTopInfo,
      @NonNull ConstraintLayout viewTopMargin, @NonNull ConstraintLayout viewVoucher,
      @NonNull VoucherView voucherView) {
    // Plain copies with no checks of their own; non-null values are guaranteed by bind, which
    // throws before calling here if any lookup failed.
    this.rootView = rootView;
    this.bottomBtnView = bottomBtnView;
    this.btnBack = btnBack;
    this.btnChangeEndorse = btnChangeEndorse;
    this.btnGray = btnGray;
    this.btnPaperTip = btnPaperTip;
    this.btnRedCenter = btnRedCenter;
    this.btnRedRight = btnRedRight;
    this.btnSelectAccount = btnSelectAccount;
    this.btnView = btnView;
    this.buyerMargin = buyerMargin;
    this.buyerMarginTip = buyerMarginTip;
    this.endorseConfirmView = endorseConfirmView;
    this.flagLight = flagLight;
    this.flagNewDraft = flagNewDraft;
    this.flagRadar = flagRadar;
    this.marginContainer = marginContainer;
    this.orderInfo = orderInfo;
    this.payTypeView = payTypeView;
    this.protocol = protocol;
    this.protocolLight = protocolLight;
    this.protocolRadar = protocolRadar;
    this.rateLabelView = rateLabelView;
    this.rateQuestion = rateQuestion;
    this.ratingBar = ratingBar;
    this.ratingView = ratingView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.takeRateLabelsView = takeRateLabelsView;
    this.takeRateView = takeRateView;
    this.title1 = title1;
    this.titleBar = titleBar;
    this.titleBottomMargin = titleBottomMargin;
    this.titleMarginBalance = titleMarginBalance;
    this.titlePaper = titlePaper;
    this.titlePayAmt = titlePayAmt;
    this.titleTopMarginBalance = titleTopMarginBalance;
    this.titleVoucher1 = titleVoucher1;
    this.topDivider = topDivider;
    this.topDividerLine = topDividerLine;
    this.tvBackAcceptance = tvBackAcceptance;
    this.tvBackAccount = tvBackAccount;
    this.tvBackAmt = tvBackAmt;
    this.tvBackBank = tvBackBank;
    this.tvBackCap = tvBackCap;
    this.tvBackName = tvBackName;
    this.tvBackNo = tvBackNo;
    this.tvBottomFee = tvBottomFee;
    this.tvBottomMargin = tvBottomMargin;
    this.tvBottomPay = tvBottomPay;
    this.tvCancelInitial = tvCancelInitial;
    this.tvCancelReason = tvCancelReason;
    this.tvEndorseConfirmAccount = tvEndorseConfirmAccount;
    this.tvEndorseConfirmTitle = tvEndorseConfirmTitle;
    this.tvEndorseTip = tvEndorseTip;
    this.tvFee = tvFee;
    this.tvMarginBalance = tvMarginBalance;
    this.tvNoVoucherTip = tvNoVoucherTip;
    this.tvPaperFee = tvPaperFee;
    this.tvPayAmt = tvPayAmt;
    this.tvProgress = tvProgress;
    this.tvPublishTime = tvPublishTime;
    this.tvRateContent = tvRateContent;
    this.tvRateInfo = tvRateInfo;
    this.tvRateTime = tvRateTime;
    this.tvRating = tvRating;
    this.tvSellerCredit = tvSellerCredit;
    this.tvSignBank = tvSignBank;
    this.tvTakeRate = tvTakeRate;
    this.tvTopMargin = tvTopMargin;
    this.tvTopMarginBalance = tvTopMarginBalance;
    this.tvVoucherFee = tvVoucherFee;
    this.tvVoucherTip = tvVoucherTip;
    this.viewAccept = viewAccept;
    this.viewAccount = viewAccount;
    this.viewBack = viewBack;
    this.viewBottomFee = viewBottomFee;
    this.viewBottomMargin = viewBottomMargin;
    this.viewBottomMarginBalance = viewBottomMarginBalance;
    this.viewCancelInitial = viewCancelInitial;
    this.viewCancelReason = viewCancelReason;
    this.viewFee = viewFee;
    this.viewOrderContact = viewOrderContact;
    this.viewOrderInfo = viewOrderInfo;
    this.viewPayType = viewPayType;
    this.viewPublishTime = viewPublishTime;
    this.viewRealAmount = viewRealAmount;
    this.viewSignBank = viewSignBank;
    this.viewTimeLine = viewTimeLine;
    this.viewTopInfo = viewTopInfo;
    this.viewTopMargin = viewTopMargin;
    this.viewVoucher = viewVoucher;
    this.voucherView = voucherView;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call; the binding never replaces it.
    return rootView;
  }

  /**
   * With no parent, layout attributes on the root that depend on a container's LayoutParams are
   * not applied, and the view comes back unattached for the caller to place.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is only valid together with attachToParent false; the three-argument method
    // would call addView on the parent otherwise.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given it supplies LayoutParams for the root even if attachToParent is false.
   * attachToParent true requires a non-null parent, because the add step calls a method on it.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater: with true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would then search from the wrong view and fail its LinearLayout
    // cast.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root as the inflated view. It happens before bind
      // runs, so if bind throws, the view has already been added to parent.
      parent.addView(root);
    }
    // All id lookups and the missing-view check happen here, exactly as for a caller that inflated
    // the view itself and called bind directly.
    return bind(root);
  }

  /**
   * rootView must be this layout's root or an equivalent hierarchy; each id is searched for among
   * its descendants, and the final cast throws ClassCastException if rootView is not a
   * LinearLayout.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every break below jumps past the return to the error code after the block, with id still
    // holding the lookup that failed; only a run where all 92 lookups succeed reaches the return.
    missingId: {
      id = R.id.bottomBtnView;
      // findChildViewById is generic, so the assignment casts to the declared type; a view of
      // another class under this id throws ClassCastException here rather than producing the
      // missing-view message.
      LinearLayout bottomBtnView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnView == null) {
        // For example, if the layout lacked bottomBtnView, id would equal R.id.bottomBtnView at
        // this break, and none of the later ids would be looked up.
        break missingId;
      }

      id = R.id.btn_back;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnChangeEndorse;
      TextView btnChangeEndorse = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeEndorse == null) {
        break missingId;
      }

      id = R.id.btn_gray;
      TextView btnGray = ViewBindings.findChildViewById(rootView, id);
      if (btnGray == null) {
        break missingId;
      }

      id = R.id.btnPaperTip;
      ImageView btnPaperTip = ViewBindings.findChildViewById(rootView, id);
      if (btnPaperTip == null) {
        break missingId;
      }

      id = R.id.btn_red_center;
      TextView btnRedCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnRedCenter == null) {
        break missingId;
      }

      id = R.id.btn_red_right;
      TextView btnRedRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRedRight == null) {
        break missingId;
      }

      id = R.id.btn_select_account;
      TextView btnSelectAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAccount == null) {
        break missingId;
      }

      id = R.id.btn_view;
      LinearLayout btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.buyerMargin;
      SwitchCompat buyerMargin = ViewBindings.findChildViewById(rootView, id);
      if (buyerMargin == null) {
        break missingId;
      }

      id = R.id.buyerMarginTip;
      TextView buyerMarginTip = ViewBindings.findChildViewById(rootView, id);
      if (buyerMarginTip == null) {
        break missingId;
      }

      id = R.id.endorseConfirmView;
      ConstraintLayout endorseConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (endorseConfirmView == null) {
        break missingId;
      }

      id = R.id.flagLight;
      TextView flagLight = ViewBindings.findChildViewById(rootView, id);
      if (flagLight == null) {
        break missingId;
      }

      id = R.id.flagNewDraft;
      ImageView flagNewDraft = ViewBindings.findChildViewById(rootView, id);
      if (flagNewDraft == null) {
        break missingId;
      }

      id = R.id.flagRadar;
      TextView flagRadar = ViewBindings.findChildViewById(rootView, id);
      if (flagRadar == null) {
        break missingId;
      }

      id = R.id.marginContainer;
      LinearLayout marginContainer = ViewBindings.findChildViewById(rootView, id);
      if (marginContainer == null) {
        break missingId;
      }

      id = R.id.orderInfo;
      // Looked up as a plain View because it is only handed to ViewOrderInfoBinding.bind below;
      // this null check proves just that the child exists, not what it contains.
      View orderInfo = ViewBindings.findChildViewById(rootView, id);
      if (orderInfo == null) {
        break missingId;
      }
      // Runs in the middle of the sequence, so if it throws, the ids after it, from payTypeView
      // on, are never checked.
      ViewOrderInfoBinding binding_orderInfo = ViewOrderInfoBinding.bind(orderInfo);

      id = R.id.payTypeView;
      PayTypeView payTypeView = ViewBindings.findChildViewById(rootView, id);
      if (payTypeView == null) {
        break missingId;
      }

      id = R.id.protocol;
      View protocol = ViewBindings.findChildViewById(rootView, id);
      if (protocol == null) {
        break missingId;
      }
      // Same pattern as binding_orderInfo: the raw protocol view is kept only inside this nested
      // binding, which is what the constructor receives for the protocol field.
      ViewCheckProtocolBinding binding_protocol = ViewCheckProtocolBinding.bind(protocol);

      id = R.id.protocolLight;
      TextView protocolLight = ViewBindings.findChildViewById(rootView, id);
      if (protocolLight == null) {
        break missingId;
      }

      id = R.id.protocolRadar;
      TextView protocolRadar = ViewBindings.findChildViewById(rootView, id);
      if (protocolRadar == null) {
        break missingId;
      }

      id = R.id.rateLabelView;
      MyLabelsView rateLabelView = ViewBindings.findChildViewById(rootView, id);
      if (rateLabelView == null) {
        break missingId;
      }

      id = R.id.rateQuestion;
      TextView rateQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rateQuestion == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingView;
      LinearLayout ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.takeRateLabelsView;
      MyLabelsView takeRateLabelsView = ViewBindings.findChildViewById(rootView, id);
      if (takeRateLabelsView == null) {
        break missingId;
      }

      id = R.id.takeRateView;
      LinearLayout takeRateView = ViewBindings.findChildViewById(rootView, id);
      if (takeRateView == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // Resource ids mix snake_case and camelCase, such as title_bar here and
      // titleTopMarginBalance below, while field names are always camelCase; search the layout by
      // the name used in R.id, not by the field name.
      id = R.id.title_bar;
      MyTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_bottom_margin;
      TextView titleBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (titleBottomMargin == null) {
        break missingId;
      }

      id = R.id.title_margin_balance;
      TextView titleMarginBalance = ViewBindings.findChildViewById(rootView, id);
      if (titleMarginBalance == null) {
        break missingId;
      }

      id = R.id.title_paper;
      TextView titlePaper = ViewBindings.findChildViewById(rootView, id);
      if (titlePaper == null) {
        break missingId;
      }

      id = R.id.title_pay_amt;
      TextView titlePayAmt = ViewBindings.findChildViewById(rootView, id);
      if (titlePayAmt == null) {
        break missingId;
      }

      id = R.id.titleTopMarginBalance;
      TextView titleTopMarginBalance = ViewBindings.findChildViewById(rootView, id);
      if (titleTopMarginBalance == null) {
        break missingId;
      }

      id = R.id.titleVoucher1;
      TextView titleVoucher1 = ViewBindings.findChildViewById(rootView, id);
      if (titleVoucher1 == null) {
        break missingId;
      }

      id = R.id.top_divider;
      // Declared as View, so any view class is accepted under this id and the cast cannot fail;
      // only a missing id stops the binding here.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.topDividerLine;
      View topDividerLine = ViewBindings.findChildViewById(rootView, id);
      if (topDividerLine == null) {
        break missingId;
      }

      id = R.id.tv_back_acceptance;
      TextView tvBackAcceptance = ViewBindings.findChildViewById(rootView, id);
      if (tvBackAcceptance == null) {
        break missingId;
      }

      id = R.id.tv_back_account;
      TextView tvBackAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBackAccount == null) {
        break missingId;
      }

      id = R.id.tv_back_amt;
      TextView tvBackAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvBackAmt == null) {
        break missingId;
      }

      id = R.id.tv_back_bank;
      TextView tvBackBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBackBank == null) {
        break missingId;
      }

      id = R.id.tv_back_cap;
      TextView tvBackCap = ViewBindings.findChildViewById(rootView, id);
      if (tvBackCap == null) {
        break missingId;
      }

      id = R.id.tv_back_name;
      TextView tvBackName = ViewBindings.findChildViewById(rootView, id);
      if (tvBackName == null) {
        break missingId;
      }

      id = R.id.tv_back_no;
      TextView tvBackNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBackNo == null) {
        break missingId;
      }

      id = R.id.tv_bottom_fee;
      TextView tvBottomFee = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomFee == null) {
        break missingId;
      }

      id = R.id.tv_bottom_margin;
      TextView tvBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomMargin == null) {
        break missingId;
      }

      id = R.id.tv_bottom_pay;
      TextView tvBottomPay = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomPay == null) {
        break missingId;
      }

      id = R.id.tv_cancel_initial;
      TextView tvCancelInitial = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelInitial == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reason;
      TextView tvCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReason == null) {
        break missingId;
      }

      id = R.id.tvEndorseConfirmAccount;
      TextView tvEndorseConfirmAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvEndorseConfirmAccount == null) {
        break missingId;
      }

      id = R.id.tvEndorseConfirmTitle;
      TextView tvEndorseConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndorseConfirmTitle == null) {
        break missingId;
      }

      id = R.id.tvEndorseTip;
      TextView tvEndorseTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEndorseTip == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_margin_balance;
      TextView tvMarginBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginBalance == null) {
        break missingId;
      }

      id = R.id.tvNoVoucherTip;
      TextView tvNoVoucherTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoVoucherTip == null) {
        break missingId;
      }

      id = R.id.tv_paper_fee;
      TextView tvPaperFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPaperFee == null) {
        break missingId;
      }

      id = R.id.tv_pay_amt;
      TextView tvPayAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmt == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvPublishTime;
      TextView tvPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishTime == null) {
        break missingId;
      }

      id = R.id.tvRateContent;
      TextView tvRateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRateContent == null) {
        break missingId;
      }

      id = R.id.tvRateInfo;
      TextView tvRateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRateInfo == null) {
        break missingId;
      }

      id = R.id.tvRateTime;
      TextView tvRateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTime == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvSellerCredit;
      TextView tvSellerCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvSellerCredit == null) {
        break missingId;
      }

      id = R.id.tv_sign_bank;
      TextView tvSignBank = ViewBindings.findChildViewById(rootView, id);
      if (tvSignBank == null) {
        break missingId;
      }

      id = R.id.tvTakeRate;
      TextView tvTakeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTakeRate == null) {
        break missingId;
      }

      id = R.id.tv_top_margin;
      TextView tvTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMargin == null) {
        break missingId;
      }

      id = R.id.tvTopMarginBalance;
      TextView tvTopMarginBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvTopMarginBalance == null) {
        break missingId;
      }

      id = R.id.tvVoucherFee;
      TextView tvVoucherFee = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherFee == null) {
        break missingId;
      }

      id = R.id.tvVoucherTip;
      TextView tvVoucherTip = ViewBindings.findChildViewById(rootView, id);
      if (tvVoucherTip == null) {
        break missingId;
      }

      id = R.id.view_accept;
      LinearLayout viewAccept = ViewBindings.findChildViewById(rootView, id);
      if (viewAccept == null) {
        break missingId;
      }

      id = R.id.viewAccount;
      FrameLayout viewAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewAccount == null) {
        break missingId;
      }

      id = R.id.view_back;
      LinearLayout viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.viewBottomFee;
      FrameLayout viewBottomFee = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomFee == null) {
        break missingId;
      }

      id = R.id.viewBottomMargin;
      ConstraintLayout viewBottomMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMargin == null) {
        break missingId;
      }

      id = R.id.viewBottomMarginBalance;
      FrameLayout viewBottomMarginBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomMarginBalance == null) {
        break missingId;
      }

      id = R.id.view_cancel_initial;
      FrameLayout viewCancelInitial = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelInitial == null) {
        break missingId;
      }

      id = R.id.view_cancel_reason;
      FrameLayout viewCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelReason == null) {
        break missingId;
      }

      id = R.id.view_fee;
      FrameLayout viewFee = ViewBindings.findChildViewById(rootView, id);
      if (viewFee == null) {
        break missingId;
      }

      id = R.id.viewOrderContact;
      OrderContactView viewOrderContact = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderContact == null) {
        break missingId;
      }

      id = R.id.viewOrderInfo;
      LinearLayout viewOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewOrderInfo == null) {
        break missingId;
      }

      id = R.id.viewPayType;
      FrameLayout viewPayType = ViewBindings.findChildViewById(rootView, id);
      if (viewPayType == null) {
        break missingId;
      }

      id = R.id.viewPublishTime;
      FrameLayout viewPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (viewPublishTime == null) {
        break missingId;
      }

      id = R.id.viewRealAmount;
      FrameLayout viewRealAmount = ViewBindings.findChildViewById(rootView, id);
      if (viewRealAmount == null) {
        break missingId;
      }

      id = R.id.view_sign_bank;
      FrameLayout viewSignBank = ViewBindings.findChildViewById(rootView, id);
      if (viewSignBank == null) {
        break missingId;
      }

      id = R.id.viewTimeLine;
      FrameLayout viewTimeLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeLine == null) {
        break missingId;
      }

      id = R.id.view_top_info;
      LinearLayout viewTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewTopInfo == null) {
        break missingId;
      }

      id = R.id.view_top_margin;
      ConstraintLayout viewTopMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewTopMargin == null) {
        break missingId;
      }

      id = R.id.view_voucher;
      ConstraintLayout viewVoucher = ViewBindings.findChildViewById(rootView, id);
      if (viewVoucher == null) {
        break missingId;
      }

      // Last lookup; passing this check means every child id resolved and the instance can be
      // built.
      id = R.id.voucherView;
      VoucherView voucherView = ViewBindings.findChildViewById(rootView, id);
      if (voucherView == null) {
        break missingId;
      }

      // This cast is the only check on the root's own class. Arguments must stay in the
      // constructor's parameter order, with the two nested bindings passed in place of their raw
      // views.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, bottomBtnView, btnBack,
          btnChangeEndorse, btnGray, btnPaperTip, btnRedCenter, btnRedRight, btnSelectAccount,
          btnView, buyerMargin, buyerMarginTip, endorseConfirmView, flagLight, flagNewDraft,
          flagRadar, marginContainer, binding_orderInfo, payTypeView, binding_protocol, protocolLight,
          protocolRadar, rateLabelView, rateQuestion, ratingBar, ratingView, recyclerView,
          scrollView, takeRateLabelsView, takeRateView, title1, titleBar, titleBottomMargin,
          titleMarginBalance, titlePaper, titlePayAmt, titleTopMarginBalance, titleVoucher1,
          topDivider, topDividerLine, tvBackAcceptance, tvBackAccount, tvBackAmt, tvBackBank,
          tvBackCap, tvBackName, tvBackNo, tvBottomFee, tvBottomMargin, tvBottomPay,
          tvCancelInitial, tvCancelReason, tvEndorseConfirmAccount, tvEndorseConfirmTitle,
          tvEndorseTip, tvFee, tvMarginBalance, tvNoVoucherTip, tvPaperFee, tvPayAmt, tvProgress,
          tvPublishTime, tvRateContent, tvRateInfo, tvRateTime, tvRating, tvSellerCredit,
          tvSignBank, tvTakeRate, tvTopMargin, tvTopMarginBalance, tvVoucherFee, tvVoucherTip,
          viewAccept, viewAccount, viewBack, viewBottomFee, viewBottomMargin, viewBottomMarginBalance,
          viewCancelInitial, viewCancelReason, viewFee, viewOrderContact, viewOrderInfo, viewPayType,
          viewPublishTime, viewRealAmount, viewSignBank, viewTimeLine, viewTopInfo, viewTopMargin,
          viewVoucher, voucherView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so a missing btn_back gives a message ending in :id/btn_back.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returned as null, so callers never receive a
    // partly bound instance and need no null check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
