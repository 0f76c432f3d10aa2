/*
 * Shows one bill order to either its seller or its buyer and drives the actions each side can take
 * on it. The detail is fetched by initData, and onOrderDetail rebuilds the screen from the
 * returned OrderBean and its status: it shows panels and puts text on three action buttons.
 * btnClick then picks an action by the button's visible text. Presenter callbacks chain further
 * requests, for example changing the endorsement account and then paying, and reloading after a
 * price change. The loaded order, the hall price to verify, the protocol list, the pay-channel
 * banks and the bank picker are fields shared across these callbacks.
 */
package com.example.shendu.activity.order;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.activity.EndorseActivity;
import com.example.shendu.activity.PdfActivity;
import com.example.shendu.adapter.OrderTimelineAdapter;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.BankListBean;
import com.example.shendu.bean.DateStyle;
import com.example.shendu.bean.DraftStatusEnum;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.MarginBean;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.bean.PayBankBean;
import com.example.shendu.bean.PayTypeBean;
import com.example.shendu.bean.RateBean;
import com.example.shendu.bean.TargetRateBean;
import com.example.shendu.bean.TimelineBean;
import com.example.shendu.bean.YjStatusBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.DetailContract;
import com.example.shendu.contract.ElcContract;
import com.example.shendu.contract.MarginContract;
import com.example.shendu.contract.OrderContract;
import com.example.shendu.databinding.ActivityOrderDetailBinding;
import com.example.shendu.databinding.ViewOrderInfoBinding;
import com.example.shendu.presenter.ElcPresenter;
import com.example.shendu.presenter.MarginPresenter;
import com.example.shendu.presenter.NormalPresenter;
import com.example.shendu.presenter.NormalSuccessPresenter;
import com.example.shendu.presenter.OrderPresenter;
import com.example.shendu.presenter.ShareOrderPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.CheckUtil;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.FileUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.OrderHelper;
import com.example.shendu.util.SpanUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.util.glide.ImageLoaderUtil;
import com.example.shendu.widget.OrderContactView;
import com.example.shendu.widget.PayTypeView;
import com.example.shendu.widget.VoucherView;
import com.example.shendu.widget.dialog.BargainingDialog;
import com.example.shendu.widget.dialog.RatingDialog;
import com.example.shendu.widget.dialog.TargetView;
import com.example.shendu.widget.recycler.CenterLayoutManager;
import com.permissionx.guolindev.PermissionX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Implements several view contracts so that callbacks from the main presenter and from the rate,
 * margin, pay-type and generic presenters all land on this one activity and share its order state.
 */
public class OrderDetailActivity extends BaseActivity<OrderContract.InfoView, OrderPresenter<OrderContract.InfoView>, ActivityOrderDetailBinding>
        implements OrderContract.InfoView, MarginContract.View, DetailContract.View<Object>, PayTypeView.PayTypeEvent,
        LabelsView.OnLabelSelectChangeListener, OrderContract.DetailView, OrderContract.RateView {
    /**
     * Order id from the launch bundle's "id" key, used for every detail, rating, contact and share
     * request.
     */
    private String orderId;
    /**
     * True when the viewer is the seller (bundle key "from"); it chooses the button set and the
     * amount shown in onOrderDetail and showAmtFee.
     */
    private boolean isSeller;
    /**
     * Sentinel for lakhFee meaning there is no hall price to verify; getBundle falls back to it
     * when the "data" key is absent.
     */
    public static final int NO_VERIFY = -1;
    /**
     * Read from bundle key "type"; when true it suppresses the republish button and the voucher
     * tip for finished orders.
     */
    private boolean isHistory;

    /**
     * Per-100k deduction the caller saw, compared against the fetched order; any value other than
     * NO_VERIFY marks the screen as opened from the hall.
     */
    private double lakhFee;

    /**
     * Created on first use by getMarginBalance and detached in onDestroy.
     */
    private MarginPresenter marginPresenter;
    /**
     * Created on first use by getNormalPresenter for pay and endorse-account requests, and
     * detached in onDestroy.
     */
    private NormalPresenter normalPresenter;
    /**
     * Set on each onOrderDetail; most methods below assume it is non-null, so they must run only
     * after the first detail arrives.
     */
    private OrderBean orderBean;
    private OrderHelper orderHelper;
    /**
     * Pay-channel bank lists from onPayTypeData; its ZF list is replaced with the order's trader
     * bank cards.
     */
    private PayBankBean payBankBean;
    /**
     * Built once, in whichever onPayTypeData branch runs first, and refilled with the ZF or ZP
     * list before each show.
     */
    private OptionsPickerView<BankListBean> pickerView;

    /**
     * Countdown that reveals the cancel button; at most one runs at a time, and onDestroy cancels
     * it.
     */
    private CountDownTimer cancelTimer;

    private OrderTimelineAdapter timelineAdapter;
    private CenterLayoutManager layoutManager;
    /**
     * Separate presenter attached as RateView so rating results come back through onRating without
     * disturbing the InfoView presenter.
     */
    private OrderPresenter<OrderContract.RateView> ratePresenter;
    /**
     * Result of the YJ status query; left null until it arrives, and set to open status 0 when
     * that query fails.
     */
    private YjStatusBean yjStatusBean;

    /**
     * @param lakhFee 市场大厅进来的订单需要做金额校验
     */
    public static Bundle getDetailBundle(String orderId, String lakhFee, boolean isHistory, boolean isSeller) {
        // Same bundle as the double overload, but the fee is parsed from text, so a null or
        // non-numeric string throws here.
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        bundle.putDouble("data", Double.parseDouble(lakhFee));

        // The keys are generic: "type" carries isHistory, "from" carries isSeller and "data" the
        // fee; getBundle reads them back the same way.
        bundle.putBoolean("type", isHistory);
        bundle.putBoolean("from", isSeller);
        return bundle;
    }

    /**
     * Always stores a fee, so a screen opened through this bundle counts as from the hall unless
     * the caller passes NO_VERIFY (-1).
     */
    public static Bundle getDetailBundle(String orderId, double lakhFee, boolean isHistory, boolean isSeller) {
        Bundle bundle = new Bundle();
        bundle.putString("id", orderId);
        bundle.putDouble("data", lakhFee);

        bundle.putBoolean("type", isHistory);
        bundle.putBoolean("from", isSeller);
        return bundle;
    }

    /**
     * Starts this activity through the base view's navigation with the bundle built above.
     */
    public static void goOrderDetail(BaseView view, String orderId, double lakhFee, boolean isHistory, boolean isSeller) {
        view.goActivity(OrderDetailActivity.class, getDetailBundle(orderId, lakhFee, isHistory, isSeller));
    }

    public static void goOrderDetail(BaseView view, String orderId, String lakhFee, boolean isHistory, boolean isSeller) {
        view.goActivity(OrderDetailActivity.class, getDetailBundle(orderId, lakhFee, isHistory, isSeller));
    }

    @Override
    protected ActivityOrderDetailBinding getLayoutView() {
        return ActivityOrderDetailBinding.inflate(getLayoutInflater());
    }


    @Override
    protected OrderPresenter<OrderContract.InfoView> createPresenter() {
        return new OrderPresenter<>();
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        // Reads the keys written by getDetailBundle; a bundle built elsewhere without "data"
        // leaves lakhFee at NO_VERIFY.
        orderId = bundle.getString("id");
        isSeller = bundle.getBoolean("from");
        isHistory = bundle.getBoolean("type");
        lakhFee = bundle.getDouble("data", NO_VERIFY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderHelper = new OrderHelper(this);
        // Stores the protocol checkbox as the tag of the protocol text view, so code given only
        // that text view can reach the checkbox.
        mBinding.protocol.tvSecondProtocol.setTag(mBinding.protocol.cbProtocol);
        // Protocol 107 is shown by default; showAcceptInfo swaps it for 108 when the voucher type
        // changes to 1.
        showProtocol(107);
        // Attached here and detached in onDestroy, so rating requests fired from onOrderDetail
        // have a live view.
        ratePresenter = new OrderPresenter<>();
        ratePresenter.attachView(this);
        // Must come after orderHelper and ratePresenter exist, because the detail callback uses
        // both.
        initData();
    }

    /**
     * Any lakhFee other than the sentinel means the order came from the hall, even after
     * onOrderDetail or onNetError overwrites the fee.
     */
    private boolean isFromHall() {
        return lakhFee != NO_VERIFY;
    }

    @Override
    protected void onEventComing(EventCenter center) {
        super.onEventComing(center);
        // Each of these events means the order changed elsewhere, so this screen closes rather
        // than show stale state; any other event is ignored.
        switch (center.eventMsg) {
            case "OFF_SUCCESS":
            case "cancel_success":
            case "pay_success":
            case "ENDORSE_SUCCESS":
            case "RECEIVE_SUCCESS":
            case "BARGAINING_REFRESH":
            case "publish_success":
                finishView();
                break;
            default:
                break;
        }
    }

    /**
     * Hall orders use the public detail request and own orders use the my-order request; both
     * answer in onOrderDetail, and a failure of either closes the screen in onNetError.
     */
    private void initData() {
        showProgress();
        if (isFromHall()) {
            mPresenter.orderDetail(orderId);
        } else {
            mPresenter.myOrderDetail(orderId);
        }
    }

    /**
     * Ordered ids of the protocols shown under the accept button; 107 and 108 are kept at the
     * front and never appear together.
     */
    private ArrayList<Integer> protocolList = new ArrayList<>();

    /**
     * Adds a protocol id if it is not already listed and redraws the protocol text; a duplicate id
     * changes nothing.
     */
    private void showProtocol(int protocol) {
        if (!protocolList.contains(protocol)) {
            if (protocol == 107) {
                // 107 and 108 are alternatives: adding one first removes the other, then puts the
                // new one at index 0. Example: [107, 109] plus 108 gives [108, 109].
                removeProtocol(108);
                protocolList.add(0, protocol);
            } else if (protocol == 108) {
                removeProtocol(107);
                protocolList.add(0, protocol);
            } else {
                // Every other id is appended after the existing entries, so the display order
                // follows the order of the calls.
                protocolList.add(protocol);
            }
            CViewUtil.showProtocol(this, mBinding.protocol.tvSecondProtocol, protocolList);
        }
    }

    private void removeProtocol(Integer protocol) {
        // The parameter is an Integer, so this calls List.remove(Object) and removes by value;
        // with an int it would remove by index instead. The text is redrawn only when something
        // was actually removed.
        if (protocolList.remove(protocol)) {
            CViewUtil.showProtocol(this, mBinding.protocol.tvSecondProtocol, protocolList);
        }
    }

    @Override
    public void onOrderDetail(OrderBean bean) {
        orderBean = bean;
        dismissProgress();
        if (lakhFee != NO_VERIFY) {
            // Hall check: if the fetched per-100k fee differs from the one the user saw, the
            // stored fee is updated and a dialog without a cancel option asks the user to recheck
            // the amount.
            if (Double.parseDouble(bean.getLakhFee()) != lakhFee) {
                lakhFee = Double.parseDouble(bean.getLakhFee());
                DialogUtils dialogUtils = new DialogUtils();
                dialogUtils.noCancelDialog(mContext, "当前订单价格有更新，请确认金额无误后再接单", null);
            }
        }

        // Every optional button and panel is hidden first, because this method also runs again on
        // reload; each status branch below then shows only its own set.
        mBinding.btnGray.setVisibility(View.GONE);
        mBinding.btnRedCenter.setVisibility(View.GONE);
        mBinding.btnRedRight.setVisibility(View.GONE);
        mBinding.viewFee.setVisibility(View.GONE);
        mBinding.viewCancelInitial.setVisibility(View.GONE);
        mBinding.viewCancelReason.setVisibility(View.GONE);
        mBinding.viewSignBank.setVisibility(View.GONE);
        mBinding.viewTopMargin.setVisibility(View.GONE);
        mBinding.viewTopInfo.setVisibility(View.VISIBLE);
        mBinding.viewAccept.setVisibility(View.GONE);
        mBinding.viewPublishTime.setVisibility(View.GONE);
        // The pay-amount title is relabelled for sellers, since showAmtFee shows the seller's
        // actual received amount.
        if (isSeller) {
            mBinding.titlePayAmt.setText("到账金额");
        }
        mBinding.viewVoucher.setVisibility(View.GONE);
        // New-style drafts also show the flag and the sub-ticket range row.
        if (orderBean.isNewDraft()) {
            mBinding.flagNewDraft.setVisibility(View.VISIBLE);
            mBinding.orderInfo.titleSubTicket.setVisibility(View.VISIBLE);
            mBinding.orderInfo.tvSubTicket.setVisibility(View.VISIBLE);
            mBinding.orderInfo.tvSubTicket.setText(orderBean.getSubTicketRange());
        }

        // The raw draft status is mapped to its enum value for the string comparisons below; hall
        // orders are always treated as waiting to be taken (DJD), whatever the server status.
        String orderStatus = DraftStatusEnum.getValue(bean.getDraftStatus());
        if (isFromHall()) {
            orderStatus = DraftStatusEnum.DJD.value;
        }
        // Runs before the status branches because it fills the shared top and bottom info and
        // decides margin visibility, which the DQR branch then overrides.
        showTopInfo();
        // An empty mapped status skips every branch and leaves only the top info and the lite
        // adjustments.
        if (!TextUtils.isEmpty(orderStatus)) {
            // DSH: the seller may only take the order down; a buyer should never reach this state,
            // so the screen shows an error toast and closes.
            if (DraftStatusEnum.DSH.value.equals(orderStatus)) {
                if (isSeller) {
                    showRedRight("下架");
                } else {
                    showToast("订单状态异常");
                    finishView();
                    return;
                }
            } else if (DraftStatusEnum.DSJ.value.equals(orderStatus)) {
                // DSJ: sharing is not allowed yet, so the share button is styled grey and its
                // listener replaced by a toast. Note this bypasses btnClick for that button.
                if (isSeller) {
                    showGray("下架");
                    showRedRight("分享");
                    mBinding.btnRedRight.setBackgroundResource(R.drawable.selector_gray_button);
                    mBinding.btnRedRight.setTextColor(ContextCompat.getColorStateList(mContext, R.drawable.selector_gray_button_text_color));
                    mBinding.btnRedRight.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showToast("请先上架再分享");
                        }
                    });
                }
            } else if (DraftStatusEnum.DJD.value.equals(orderStatus)) {
                // DJD, waiting to be taken: the seller gets take-down and share, while the buyer
                // gets the accept panel and protocols in place of the top info.
                if (isSeller) {
                    showGray("下架");
                    showRedRight("分享");
                    showShare();
                } else {
                    showAcceptInfo();
                    mBinding.viewTopInfo.setVisibility(View.GONE);
                    mBinding.protocol.getRoot().setVisibility(View.VISIBLE);
                    mBinding.protocolLight.setVisibility(View.GONE);
                    mBinding.protocolRadar.setVisibility(View.GONE);
                    // The bargain button starts grey and disabled. Only when bargaining is allowed
                    // and fewer than 2 bargains were made does the red centre button replace it;
                    // at 2 or more it stays disabled.
                    showGray("发起议价");
                    mBinding.btnGray.setEnabled(false);
                    if (orderBean.getBargaining()) {
                        if (orderBean.getBargainCount() < 2) {
                            mBinding.btnGray.setVisibility(View.GONE);
                            showRedCenter("发起议价");
                        } else {
                            mBinding.btnRedCenter.setVisibility(View.GONE);
                            showGray("发起议价");
                            mBinding.btnGray.setEnabled(false);
                        }
                    }
                    showRedRight("开始接单");
                }
                // Publish time is shown for both sides in the waiting-to-be-taken state.
                mBinding.viewPublishTime.setVisibility(View.VISIBLE);
                mBinding.tvPublishTime.setText(DateUtil.getNormalDateTime(orderBean.getPublishTime()));
            } else if (DraftStatusEnum.DQR.value.equals(orderStatus)) {
                // DQR: a seller of a non-agent order can cancel or confirm and sees the buyer's
                // area. If the buyer chose margin, the freeze amount and the seller's balance are
                // shown.
                if (isSeller) {
                    if (!orderBean.getAgentOrder()) {
                        showGray("取消订单");
                        showRedRight("确认订单");
                        showArea();
                        if (orderBean.isBuyerMargin()) {
                            mBinding.tvTopMarginBalance.setVisibility(View.VISIBLE);
                            mBinding.titleTopMarginBalance.setVisibility(View.VISIBLE);
                            mBinding.tvTopMargin.setText("确认订单将冻结" + MoneyUtil.calculateMargin(orderBean.getDraftAmount()) + "米");
                            getMarginBalance();
                        }
                    } else {
                        showGray("取消订单");
                    }
                } else {
                    // Agent-order buyers confirm and pay in one step; buyers of non-agent orders
                    // get no button in this state.
                    if (orderBean.getAgentOrder()) {
                        showGray("取消订单");
                        // Agent-order buyers get accept info only after their bank cards load. If
                        // the request fails, the message is shown and the pay button is hidden.
                        ElcPresenter presenter = new ElcPresenter();
                        presenter.attachView(new ElcContract.BankCardListView() {
                            @Override
                            public void onList(List<BankListBean> list) {
                                orderBean.setTraderCorpBankCards(list);
                                showAcceptInfo();
                            }

                            @Override
                            public void onNetError(String url, int code, String msg, String data) {
                                OrderDetailActivity.this.showToast(msg);
                                mBinding.btnRedRight.setVisibility(View.GONE);
                            }
                        });
                        presenter.getPassedList();

                        mBinding.viewTopInfo.setVisibility(View.GONE);
                        mBinding.protocol.getRoot().setVisibility(View.VISIBLE);
                        mBinding.protocolLight.setVisibility(View.GONE);
                        mBinding.protocolRadar.setVisibility(View.GONE);
                        showRedRight("确认接单并支付");
                    }
                }
            } else if (DraftStatusEnum.DZF.value.equals(orderStatus)) {
                // DZF, waiting for payment: for fast-trade or radar orders the seller's cancel
                // button appears only after the pay deadline (see postCancel); otherwise it shows
                // at once.
                if (isSeller) {
                    if (orderBean.getFastTrade() || orderBean.getRadarType()) {
                        postCancel(orderBean.getPayEndTime());
                    } else {
                        showGray("取消订单");
                    }
                } else {
                    showGray("取消订单");
                    if (!isSeller) {
                        showRedRight("付款");
                        // The buyer also gets the endorsement-account confirm panel, which loads
                        // cards and may offer switching the receiving account before paying.
                        showEndorseConfirmView();
                    }
                }
                // Contract preview is offered to both sides from this state on.
                showRedCenter("合同预览");
            } else if (DraftStatusEnum.DBS.value.equals(orderStatus)) {
                // DBS, waiting for endorsement: the seller sees the buyer's account details to
                // endorse to, while the buyer's cancel option waits for the endorse deadline.
                if (isSeller) {
                    showEndorseView();
                    showGray("取消订单");
                    showRedRight("完成背书");
                } else {
                    postCancel(orderBean.getEndorseEndTime());
                }
                showRedCenter("合同预览");
            } else if (DraftStatusEnum.DQS.value.equals(orderStatus)) {
                // DQS, waiting for sign-off: the seller's cancel waits for the submission
                // deadline, and the buyer can cancel or sign and release payment.
                if (isSeller) {
                    showEndorseView();
                    postCancel(orderBean.getSubmissionEndTime());
                    showRedCenter("合同预览");
                } else {
                    showGray("取消订单");
                    showRedCenter("合同预览");
                    showRedRight("签收解付");
                }
            } else if (DraftStatusEnum.QXZ.value.equals(orderStatus)) {
                // QXZ, cancelling: the initiator and reason rows are shown for both sides.
                mBinding.viewCancelInitial.setVisibility(View.VISIBLE);
                mBinding.viewCancelReason.setVisibility(View.VISIBLE);
                // The raw status must equal QXZ's number too, and showAgreeCancel must allow this
                // side, before the agree button appears.
                if (orderBean.getDraftStatus() == DraftStatusEnum.QXZ.status && orderBean.showAgreeCancel(isSeller)) {
                    showRedRight("同意取消");
                }
            } else if (DraftStatusEnum.DDWC.value.equals(orderStatus)) {
                // DDWC, finished: rating state is fetched, and onRating either shows the rating or
                // adds the rate-now button.
                ratePresenter.orderRating(orderId, isSeller);
                if (!isHistory) {
                    // The tip can only appear if something already made the voucher panel visible;
                    // this method hid it at the top.
                    if (mBinding.viewVoucher.getVisibility() == View.VISIBLE) {
                        mBinding.tvVoucherTip.setVisibility(View.VISIBLE);
                    }
                }
            } else if (DraftStatusEnum.JYZ.value.equals(orderStatus)) {
            } else if (DraftStatusEnum.DDSB.value.equals(orderStatus) || DraftStatusEnum.DDXJ.value.equals(orderStatus)) {
                // Failed or taken-down orders can be republished by the seller unless the screen
                // was opened as history; failed orders also show the cancel reason rows.
                if (isSeller) {
                    if (!isHistory) {
                        showRedRight("重新发布");
                    }
                }
                if (DraftStatusEnum.DDSB.value.equals(orderStatus)) {
                    mBinding.viewCancelInitial.setVisibility(View.VISIBLE);
                    mBinding.viewCancelReason.setVisibility(View.VISIBLE);
                }
            }
        }

        // Lite mode drops the margin and credit rows. For hall orders it replaces the accept flow
        // with one-tap share and, when the order has a mobile flag and contacts are not hidden, a
        // get-contact button.
        if (CViewUtil.isLite()) {
            mBinding.viewBottomMargin.setVisibility(View.GONE);
            mBinding.viewBottomMarginBalance.setVisibility(View.GONE);
            mBinding.tvSellerCredit.setVisibility(View.GONE);
            if (isFromHall()) {
                mBinding.btnGray.setVisibility(View.GONE);
                mBinding.protocol.getRoot().setVisibility(View.GONE);
                showRedRight("一键分享");
                if (orderBean.getMobileFlag() && !CViewUtil.isHideContact()) {
                    showRedCenter("获取联系方式");
                } else {
                    mBinding.btnRedCenter.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Builds the seven progress steps from publish to finish, each with its formatted time when
     * one exists. It then scrolls to and marks the first step past the completed count.
     */
    private void onTimeLine() {
        List<TimelineBean> beans = new ArrayList<>();

        int finished = 0;
        // Types 0 to 6 map, in order, to publish, buy, verify, pay, endorse, submission and finish
        // times.
        for (int i = 0; i < 7; i++) {
            TimelineBean timelineBean = new TimelineBean();
            timelineBean.setType(i);

            Long time = null;
            switch (i) {
                case 0:
                    time = orderBean.getPublishTime();
                    break;
                case 1:
                    time = orderBean.getBuyTime();
                    break;
                case 2:
                    time = orderBean.getVerifyTime();
                    break;
                case 3:
                    time = orderBean.getPayTime();
                    break;
                case 4:
                    time = orderBean.getEndorseTime();
                    break;
                case 5:
                    time = orderBean.getSubmissionTime();
                    break;
                case 6:
                    time = orderBean.getFinishTime();
                    break;
            }
            if (time != null) {
                timelineBean.setTime(DateUtil.dateToString(new Date(time), DateStyle.MM_DD_HH_MM_SS));
            }
            beans.add(timelineBean);
            // The count goes up for every step with a time, whatever its position; steps are
            // assumed to fill in order.
            if (!TextUtils.isEmpty(timelineBean.getTime())) {
                finished++;
            }
        }

        try {
            layoutManager.scrollToPositionWithOffset(finished, 0);
            layoutManager.setStackFromEnd(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The step in progress is shown, capped at 7. Example: 3 timed steps give "4/7", and all 7
        // give "7/7".
        mBinding.tvProgress.setText((finished < 7 ? finished + 1 : 7) + "/7");
        timelineAdapter.setTimeline(beans, finished);
    }

    /**
     * Fills the panel the seller copies when endorsing: buyer company, account, bank, bank code,
     * draft number, acceptor and face amount in units of ten thousand.
     */
    private void showEndorseView() {
        mBinding.viewBack.setVisibility(View.VISIBLE);
        mBinding.tvBackName.setText(orderBean.getBuyCorpName());
        mBinding.tvBackAccount.setText(orderBean.getBankAccount());
        mBinding.tvBackBank.setText(orderBean.getBuyCorpBankName());
        mBinding.tvBackCap.setText(orderBean.getBankCode());
        mBinding.tvBackNo.setText(orderBean.getDraftNo());
        mBinding.tvBackAcceptance.setText(orderBean.getAcceptorName());
        mBinding.tvBackAmt.setText(MoneyUtil.divWanUnit(orderBean.getDraftAmount()));
    }

    /**
     * Shows the buyer's confirm panel before payment. It loads the buyer's passed bank cards,
     * stores them on the order, and only then starts loading pay-channel data, so onPayTypeData
     * can read the cards.
     */
    private void showEndorseConfirmView() {
        mBinding.endorseConfirmView.setVisibility(View.VISIBLE);
        mBinding.payTypeView.setPayTypeEvent(this);
        ElcPresenter presenter = new ElcPresenter();
        presenter.attachView(new ElcContract.BankCardListView() {
            @Override
            public void onList(List<BankListBean> list) {
                orderBean.setTraderCorpBankCards(list);
                mBinding.payTypeView.initNetData();
            }

            @Override
            public void onNetError(String url, int code, String msg, String data) {

            }
        });
        presenter.getPassedList();

        // Both the panel label and the account button start on the order's current buyer bank
        // name; getSelectPosition matches picker entries against the button text.
        mBinding.tvEndorseConfirmAccount.setText(orderBean.getBuyCorpBankName());
        mBinding.btnSelectAccount.setText(orderBean.getBuyCorpBankName());
        mBinding.btnChangeEndorse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pickerView != null) {
                    // The channel group follows the order's payment channel, not the user's pick.
                    // Group 1 uses the ZF list and group 2 the ZP list; any other group shows the
                    // picker with whatever list it already holds.
                    int payGroup = mBinding.payTypeView.judgePayGroup(orderBean.getPaymentChannel());
                    switch (payGroup) {
                        case 1:
                            pickerView.setSelectOptions(getSelectPosition(payBankBean.getZfBankList()));
                            pickerView.setPicker(payBankBean.getZfBankList());
                            break;
                        case 2:
                            pickerView.setSelectOptions(getSelectPosition(payBankBean.getZpBankList()));
                            pickerView.setPicker(payBankBean.getZpBankList());
                            break;
                    }
                    pickerView.show();
                }
            }
        });
    }

    /**
     * Builds the seller credit line with the credit score and the confirm and endorse rates
     * highlighted in red. Missing values fall back to "0" and "0.00%".
     */
    private void getTargetRate() {
        String creditPoints = "0";
        if (orderBean.getOppositeCreditDTO() != null && !TextUtils.isEmpty(orderBean.getOppositeCreditDTO().getCurrentCreditPoints())) {
            creditPoints = orderBean.getOppositeCreditDTO().getCurrentCreditPoints();
        }

        String confirmRate = "0.00%";
        String endorseRate = "0.00%";
        if (orderBean.getOppositeStatCorpTradeRecordDTO() != null) {
            if (!TextUtils.isEmpty(orderBean.getOppositeStatCorpTradeRecordDTO().getConfirmRate())) {
                // Rates are rounded to two decimals half-up before formatting; text that is not a
                // number makes BigDecimal throw.
                confirmRate = MoneyUtil.moneyFormatZero(new BigDecimal(orderBean.getOppositeStatCorpTradeRecordDTO().getConfirmRate()).setScale(2, RoundingMode.HALF_UP)) + "%";
            }
            if (!TextUtils.isEmpty(orderBean.getOppositeStatCorpTradeRecordDTO().getEndorseRate())) {
                endorseRate = MoneyUtil.moneyFormatZero(new BigDecimal(orderBean.getOppositeStatCorpTradeRecordDTO().getEndorseRate()).setScale(2, RoundingMode.HALF_UP)) + "%";
            }
        }

        // Fixed prefix of 9 characters, then the score; each rate follows a 4-character separator,
        // and the span offsets below depend on these lengths.
        String creditIntegral = "持票方信用：信用分" + creditPoints + "，确认率" + confirmRate + "，背书率" + endorseRate;
        int primaryRed = ContextCompat.getColor(mContext, R.color.primary_red);
        SpannableStringBuilder builder = new SpannableStringBuilder(creditIntegral);
        // Example with the defaults: the score "0" spans 9 to 10, "0.00%" spans 14 to 19 and the
        // endorse rate 23 to 28, the full length of the text.
        builder.setSpan(new ForegroundColorSpan(primaryRed), 9, 9 + creditPoints.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(primaryRed), 9 + creditPoints.length() + 4, 9 + creditPoints.length() + 4 + confirmRate.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(primaryRed), 9 + creditPoints.length() + 4 + confirmRate.length() + 4, 9 + creditPoints.length() + 4 + confirmRate.length() + 4 + endorseRate.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.tvSellerCredit.setText(builder);
        mBinding.tvSellerCredit.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the grey cancel button once the deadline cancelTime has passed. The server's nowTime
     * is used instead of the device clock, so a device with a wrong clock does not change the
     * result.
     */
    private void postCancel(long cancelTime) {
        // Past the deadline the button shows at once; otherwise a countdown fires at the deadline.
        if (orderBean.getNowTime() > cancelTime) {
            showGray("取消订单");
        } else {
            // Any earlier countdown is stopped first, so a reload never leaves two timers running.
            if (cancelTimer != null) {
                cancelTimer.cancel();
                cancelTimer = null;
            }
            // Duration is deadline minus server time. Example: nowTime 1,000 and cancelTime 61,000
            // gives a 60-second timer; onTick does nothing.
            cancelTimer = new CountDownTimer(cancelTime - orderBean.getNowTime(), 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    showGray("取消订单");
                }
            };
            cancelTimer.start();
        }
    }

    /**
     * Sets up the buyer's accept panel. Lite mode shows only the contact view, unless contacts are
     * hidden; the full mode wires the voucher, protocols and pay types.
     */
    private void showAcceptInfo() {
        showArea();
        if (CViewUtil.isLite()) {
            if (!CViewUtil.isHideContact()) {
                mBinding.viewOrderContact.setVisibility(View.VISIBLE);
                mBinding.viewOrderContact.setOrderNo(orderId, orderBean.getMobileFlag());
            }
        } else {
            mBinding.viewAccept.setVisibility(View.VISIBLE);
            // The voucher view is linked to the paper-fee title and value and to the bottom pay
            // amount, so it can update them when its type changes.
            mBinding.voucherView.setRelationView(mBinding.titlePaper, mBinding.tvPaperFee);
            mBinding.voucherView.setAmtTv(mBinding.tvBottomPay, mBinding.tvPaperFee);
            mBinding.voucherView.setOnTypeChangeListener(new VoucherView.OnTypeChangeListener() {
                @Override
                public void onChange(int type) {
                    // Voucher type 1 swaps protocol 107 for 108 and adds 109 and 106. It also adds
                    // 105 when the YJ status is known and not open; a null status skips 105.
                    if (type == 1) {
                        showProtocol(108);
                        showProtocol(109);
                        showProtocol(106);
                        if (yjStatusBean != null && yjStatusBean.getOpenStatus() != 1) {
                            showProtocol(105);
                        }
                    } else {
                        // Any other type restores 107 and removes the three extra protocols.
                        showProtocol(107);
                        removeProtocol(109);
                        removeProtocol(106);
                        removeProtocol(105);
                    }
                }
            });
            mBinding.voucherView.setOrderBean(orderBean);
            mBinding.payTypeView.setPayTypeEvent(this);
            // Pay-channel data is requested here; the response arrives in onPayTypeData.
            mBinding.payTypeView.initNetData();
        }
    }

    /**
     * Shows the order area row; the title is changed only for sellers, who see where the taker is
     * located.
     */
    private void showArea() {
        mBinding.orderInfo.tvAreaTitle.setVisibility(View.VISIBLE);
        if (isSeller) {
            mBinding.orderInfo.tvAreaTitle.setText("接单方所在地：");
        }
        mBinding.orderInfo.tvArea.setText(orderBean.getArea());
    }

    private void showShare() {

    }

    /**
     * Builds a web-page share message that points at the order's share page. Title and description
     * come from the order and from the amount already shown on screen.
     */
    private void shareDraft() {
        WXWebpageObject wxWebpageObject = new WXWebpageObject();
        wxWebpageObject.webpageUrl = "https://cdn.app.example/static/webview/#/shareTakeOrder?shareId=" + orderId;
        WXMediaMessage msg = new WXMediaMessage(wxWebpageObject);
        msg.title = "为您推荐了一张票据";
        // The face amount is read from tvAmt, so setOrderInfo must have run first; the per-100k
        // deduction comes from the order.
        msg.description = orderBean.getAcceptorName() + "\n票面金额：" + mBinding.orderInfo.tvAmt.getText().toString() + "\n每十万扣款：" + MoneyUtil.divHundredUnit(orderBean.getLakhFee());

        // The thumbnail is a bundled image decoded on each share.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.share_draft);
        msg.setThumbImage(bmp);
        CViewUtil.sharePad(mContext, msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown may still be pending; cancelling it stops onFinish from touching views
        // after destroy.
        if (cancelTimer != null) {
            cancelTimer.cancel();
        }
        ratePresenter.detachView();
        if (marginPresenter != null) {
            marginPresenter.detachView();
        }
        if (normalPresenter != null) {
            normalPresenter.detachView();
        }
    }

    /**
     * Fills the top summary and the margin rows shared by all states, binds the order info block,
     * loads the draft image and sets the divider.
     */
    private void showTopInfo() {
        showAmtFee(orderBean.getPlatformServiceFee());
        mBinding.tvCancelInitial.setText(orderBean.getCancelInitial());
        mBinding.tvCancelReason.setText(orderBean.getCancelReason());
        mBinding.tvSignBank.setText(orderBean.getBuyCorpBankName());

        // Buyers who are about to take or confirm an order need their margin balance, so it is
        // fetched here.
        if (!isSeller) {
            if (orderBean.getDraftStatus() == DraftStatusEnum.DJD.status || orderBean.getDraftStatus() == DraftStatusEnum.DQR.status) {
                getMarginBalance();
            }
        }
        // Margin orders show the stored margin amount, rounded to two decimals, at the top, and
        // the calculated margin for the draft amount at the bottom.
        if (orderBean.getMargin()) {
            mBinding.viewTopMargin.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(orderBean.getMarginAmount())) {
                BigDecimal amount = new BigDecimal(orderBean.getMarginAmount()).setScale(2, RoundingMode.HALF_UP);
                mBinding.tvTopMargin.setText(MoneyUtil.moneyFormat(amount) + "米");
            }
            mBinding.viewBottomMargin.setVisibility(View.VISIBLE);
            mBinding.tvBottomMargin.setText(MoneyUtil.calculateMargin(orderBean.getDraftAmount()) + "米");
        } else {
            // Orders that allow taking with margin add a checkbox; the margin amount is shown only
            // while it is checked, and unchecking restores the closed-margin text.
            if (orderBean.getOrderReceiveMargin()) {
                mBinding.tvBottomMargin.setVisibility(View.INVISIBLE);
                mBinding.buyerMargin.setVisibility(View.VISIBLE);
                mBinding.titleBottomMargin.setText("带保接单");
                mBinding.buyerMarginTip.setVisibility(View.VISIBLE);
                mBinding.viewBottomMarginBalance.setVisibility(View.VISIBLE);
                mBinding.tvBottomMargin.setText(MoneyUtil.calculateMargin(orderBean.getDraftAmount()) + "米");
                mBinding.buyerMargin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            UmengUtil.clickEvent(78);
                            mBinding.buyerMarginTip.setText("持票方确认之后将自动转为保证金订单");
                            mBinding.tvBottomMargin.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.buyerMarginTip.setText(getString(R.string.margin_close));
                            mBinding.tvBottomMargin.setVisibility(View.INVISIBLE);
                        }
                    }
                });
            } else {
                // Orders with neither margin form hide both bottom margin rows.
                mBinding.viewBottomMargin.setVisibility(View.GONE);
                mBinding.viewBottomMarginBalance.setVisibility(View.GONE);
            }
            mBinding.viewTopMargin.setVisibility(View.GONE);
        }
        setOrderInfo(this, mBinding.orderInfo, orderBean);
        // The draft front image is requested only when the order lacks a URL; both paths end in
        // onOrderFront.
        if (TextUtils.isEmpty(orderBean.getFrontImg())) {
            mPresenter.getOrderFront(orderBean);
        } else {
            onOrderFront(orderBean.getFrontImg());
        }

        // The top divider is hidden only when all five top rows are gone, so it never separates
        // empty space.
        if (mBinding.viewFee.getVisibility() == View.GONE
                && mBinding.viewCancelInitial.getVisibility() == View.GONE
                && mBinding.viewCancelReason.getVisibility() == View.GONE
                && mBinding.viewSignBank.getVisibility() == View.GONE
                && mBinding.viewTopMargin.getVisibility() == View.GONE
        ) {
            mBinding.topDivider.setVisibility(View.GONE);
        } else {
            mBinding.topDivider.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates and attaches the margin presenter on first use, then requests the balance, which
     * returns in onMargin.
     */
    private void getMarginBalance() {
        if (marginPresenter == null) {
            marginPresenter = new MarginPresenter();
            marginPresenter.attachView(this);
        }
        marginPresenter.getMargin();
    }

    /**
     * Static so other screens can bind the same order-info layout. It fills the text fields and
     * wires copy, download and preview on the given binding.
     */
    public static void setOrderInfo(final FragmentActivity context, final ViewOrderInfoBinding binding, OrderBean bean) {
        binding.tvOrderNo.setText(bean.getOrderNo());
        binding.tvDraftNo.setText(bean.getDraftNo());
        binding.tvAmt.setText(MoneyUtil.divWanUnit(bean.getDraftAmount()));

        // The remaining-days text is appended to the maturity date and coloured on its own.
        String day = context.getString(R.string.remain_days, bean.getInterestDays());
        String date = bean.getMaturityDate() + "  " + day;
        binding.tvExpireDate.setText(SpanUtil.colorSpan(ContextCompat.getColor(context, R.color.normal_text_color), date, day));
        binding.tvAcceptance.setText(bean.getAcceptorName());

        binding.tvFlaw.setText(CViewUtil.appendFlaw(bean.getDefects(), true));
        // An empty endorse count shows a notice that the holder did not provide it.
        if (TextUtils.isEmpty(bean.getEndorseCount())) {
            binding.tvEndorse.setText("持票方未提供");
        } else {
            binding.tvEndorse.setText(bean.getEndorseCount() + "手");
        }
        binding.tvDealAmt.setText("每十万扣款" + MoneyUtil.moneyFormat(bean.getLakhFee()) + "元/年息" + bean.getAnnualInterest() + "%");

        binding.tvOrderNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CViewUtil.copyStr(context, binding.tvOrderNo.getText().toString(), "订单号已复制");
            }
        });
        binding.draftDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmengUtil.clickEvent(48);
                // The download does nothing until onOrderFront has stored the image URL as the
                // view's tag.
                if (binding.ivDraft.getTag() != null) {
                    PermissionX.init(context).permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            Glide.with(context).asBitmap().load(binding.ivDraft.getTag().toString()).into(new SimpleTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // From Android Q on the bitmap goes through saveBitmap, and on
                                    // older versions it is saved to the gallery; both paths then
                                    // show the same saved toast.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        FileUtil.saveBitmap(context, resource);
                                    } else {
                                        FileUtil.saveImageToGallery(context, resource);
                                    }
                                    ToastUtil.showToast("已保存到您的相册");
                                }
                            });
                        } else {
                            ToastUtil.showToast("需要获取存储权限");
                        }
                    });


                }
            }
        });
        binding.ivDraft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no image URL tagged yet, tapping the thumbnail does nothing.
                if (binding.ivDraft.getTag() == null) return;

                CViewUtil.showOneImage(context, binding.ivDraft.getTag(), new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return false;
                    }
                });
            }
        });
    }

    /**
     * Seller sees the actual received amount. A buyer sees the computed amount while the order is
     * still waiting to be taken, and the recorded pay amount after that.
     */
    private void showAmtFee(String fee) {
        String amt = "";
        if (isSeller) {
            amt = orderBean.getDraftActualAmount();
        } else {
            if (orderBean.getDraftStatus() == DraftStatusEnum.DJD.status) {
                amt = orderBean.calculateAmount();
            } else {
                amt = orderBean.getBuyerPayAmount();
            }
        }
        // The same amount fills the top value in units of ten thousand and the bottom total; the
        // fee fills both fee fields.
        mBinding.tvPayAmt.setText(SpanUtil.wanSpan(MoneyUtil.divWan(amt)));
        mBinding.tvFee.setText(MoneyUtil.marginFormatUnit(fee));
        mBinding.tvBottomPay.setText(MoneyUtil.divWanUnit(amt));
        mBinding.tvBottomFee.setText(MoneyUtil.marginFormatUnit(fee));
    }

    @Override
    public void onOrderFront(String url) {
        ImageLoaderUtil.loadRoundResource(mContext, url, mBinding.orderInfo.ivDraft, 5);
        // The URL is kept as the tag, which the download and preview handlers in setOrderInfo
        // read.
        mBinding.orderInfo.ivDraft.setTag(url);
    }


    /**
     * Routes request failures by URL. Take and confirm errors get special dialogs, the YJ status
     * failure falls back to registration, and a failed detail fetch closes the screen.
     */
    @Override
    public void onNetError(String url, int code, String msg, String data) {
        if (UrlConstant.TAKE_ORDER.equals(url)
                || UrlConstant.CONFIRM_TARGET_ORDER.equals(url)) {
            // Code 130212 means the price changed: a dialog that cannot be cancelled resets the
            // chosen account and reloads the detail.
            if (code == 130212) {
                dismissProgress();
                DialogUtils dialogUtils = new DialogUtils();
                dialogUtils.noCancelDialog(mContext, "价格已更改，请重新发起接单", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogUtils.closeDialog();
                        mBinding.btnSelectAccount.setText("");
                        if (UrlConstant.TAKE_ORDER.equals(url)) {
                            // For take-order the error message text is parsed as the new per-100k
                            // fee, so it must be numeric. If the reloaded fee equals it,
                            // onOrderDetail shows no second price dialog.
                            lakhFee = Double.parseDouble(msg);
                        }
                        initData();
                    }
                });
                dialogUtils.getDialog().setCancelable(false);
            } else if (code == 3026) {//信用不足
                dismissProgress();
                showToast("您当前的信用等级为【一般】,仅可接带保证金订单");
            } else if (code == 701) {
                dismissProgress();
                CViewUtil.handleBreakRule(mContext, data);
            } else {
                super.onNetError(url, code, msg, data);
            }
        } else if (UrlConstant.GENERATE_PIC.equals(url)) {
        } else if (UrlConstant.YJ_STATUS.equals(url)) {
            // A failed status query is treated as not opened (status 0), so showAcceptInfo adds
            // protocol 105, and registration is requested.
            yjStatusBean = new YjStatusBean();
            yjStatusBean.setOpenStatus(0);
            NormalSuccessPresenter presenter = new NormalSuccessPresenter(this);
            presenter.attachView(this);
            presenter.yjRegister();
        } else {
            super.onNetError(url, code, msg, data);
            // After the base handling, a failed detail request of either kind closes the screen.
            // URLs are matched by prefix here rather than by equality.
            if (url.startsWith(UrlConstant.ORDER_DETAIL)
                    || url.startsWith(UrlConstant.MY_ORDER_DETAIL)) {
                finishView();
            }
        }
    }

    private void showGray(String btnStr) {
        showButton(mBinding.btnGray, btnStr);
    }

    private void showRedCenter(String btnStr) {
        showButton(mBinding.btnRedCenter, btnStr);
    }

    /**
     * Shows the right-hand button; while the order is in dispute it is styled grey, and the pay
     * and endorse actions in btnClick refuse with a toast.
     */
    private void showRedRight(String btnStr) {
        orderBean.getDisputeInfo();
        if (orderBean.isInArgue()) {
            mBinding.btnRedRight.setBackgroundResource(R.drawable.selector_gray_button);
            mBinding.btnRedRight.setTextColor(ContextCompat.getColorStateList(mContext, R.drawable.selector_gray_button_text_color));
        }
        showButton(mBinding.btnRedRight, btnStr);
    }

    /**
     * Only shows the button and sets its text; click handling relies on that text matching a case
     * in btnClick.
     */
    private void showButton(TextView button, String txt) {
        button.setVisibility(View.VISIBLE);
        button.setText(txt);
    }

    /**
     * Handles clicks on fixed views by id, as opposed to btnClick, which dispatches the action
     * buttons by label.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.btn_select_account) {
            // A pay channel must be chosen first, because the picker list depends on its group.
            if (TextUtils.isEmpty(mBinding.payTypeView.getData())) {
                showToast("请选择支付渠道");
                return;
            }

            // Unlike the change-endorse button, this uses the user's chosen group from
            // payTypeView: group 1 shows ZF banks and group 2 ZP banks.
            if (pickerView != null) {
                int payGroup = mBinding.payTypeView.getPayGroup();
                switch (payGroup) {
                    case 1:
                        pickerView.setSelectOptions(getSelectPosition(payBankBean.getZfBankList()));
                        pickerView.setPicker(payBankBean.getZfBankList());
                        break;
                    case 2:
                        pickerView.setSelectOptions(getSelectPosition(payBankBean.getZpBankList()));
                        pickerView.setPicker(payBankBean.getZpBankList());
                        break;
                }
                pickerView.show();
            }
        } else if (view.getId() == R.id.btnPaperTip) {
            CViewUtil.showPaperPop(mContext, mBinding.btnPaperTip);
        } else if (view.getId() == R.id.btn_back) {
            // Joins the endorse-panel fields into one labelled block, one field per line, and
            // copies it for pasting elsewhere.
            String info = "企业名称：" + mBinding.tvBackName.getText().toString().trim() + "\n"
                    + "银行账户：" + mBinding.tvBackAccount.getText().toString().trim() + "\n"
                    + "银行名称：" + mBinding.tvBackBank.getText().toString().trim() + "\n"
                    + "银行行号：" + mBinding.tvBackCap.getText().toString().trim() + "\n"
                    + "票号：" + mBinding.tvBackNo.getText().toString() + "\n"
                    + "承兑人：" + mBinding.tvBackAcceptance.getText().toString() + "\n"
                    + "票面金额：" + mBinding.tvBackAmt.getText().toString();
            CViewUtil.copyStr(mContext, info);
        } else if (view.getId() == R.id.protocolLight) {
            // Each protocol link opens its PDF in PdfActivity, titled with the link's own text.
            PdfActivity.newInstance(this, mBinding.protocolLight.getText().toString(),
                    "https://cdn.app.example/static/pdf/%E5%85%89%E9%80%9F%E4%BA%A4%E6%98%93%E8%AE%A2%E5%8D%95%E8%A7%84%E5%88%99-%E6%96%B0.pdf");
        } else if (view.getId() == R.id.protocolRadar) {
            PdfActivity.newInstance(this, mBinding.protocolRadar.getText().toString(),
                    "https://files.app.example/hlbUploadFile/template/ldspguize.pdf");
        } else if (view.getId() == R.id.rateQuestion) {
            ImageView imageView = new ImageView(mContext);
            imageView.setImageResource(R.mipmap.rate_question_order);
            // The popup is 321 dp by 66 dp. Moving it up by its height plus 12 dp places its lower
            // edge 12 dp above the anchor's bottom edge.
            int height = CViewUtil.dp2px(mContext, 66);
            PopupWindow popupWindow = new PopupWindow(imageView, CViewUtil.dp2px(mContext, 321), height);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.showAsDropDown(view, CViewUtil.dp2px(mContext, 7), -height - CViewUtil.dp2px(mContext, 12));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request code 5623 records click event 48.
        if (requestCode == 5623 && resultCode == RESULT_OK) {
            UmengUtil.clickEvent(48);
        }
    }

    /**
     * Dispatches the action buttons by their visible text, so each label set in onOrderDetail,
     * onRating and the lite branch needs a matching case here. Unmatched labels go to orderHelper.
     */
    public void btnClick(View view) {
        String str = ((TextView) view).getText().toString();
        switch (str) {
            // "发起议价" (start bargaining) opens the bargaining dialog with the currently chosen pay
            // channel.
            case "发起议价":
                BargainingDialog bargainingDialog = new BargainingDialog(mContext);
                bargainingDialog.setPayType(mBinding.payTypeView.getData());
                bargainingDialog.setData(orderBean);
                bargainingDialog.show();
                break;
            // "开始接单" (start taking the order) stops when the protocol check on the checkbox
            // returns true.
            case "开始接单":
                UmengUtil.clickEvent(27);
                if (CheckUtil.checkNotNull(mBinding.protocol.cbProtocol)) return;

                // Fast-trade orders first ask for confirmation; the take request is sent only from
                // the dialog's confirm action.
                if (orderBean.getFastTrade()) {
                    DialogUtils dialogUtils = new DialogUtils();
                    dialogUtils.confirmDialog(mContext, "光速交易订单接单确认", "", v -> {
                        mPresenter.takeOrder(mBinding, orderBean, false);
                    });
                    TextView tvContent = dialogUtils.getDialog().findViewById(R.id.tv_content);
                    tvContent.setGravity(Gravity.LEFT);
                    String text = "您选择的是光速交易订单，接单后订单自动确认，您须在10分钟内完成打款！您打款后持票方将在10分钟内完成背书，您须在15分钟内完成签收！";
                    SpannableStringBuilder builder = new SpannableStringBuilder(text);
                    int primaryRed = ContextCompat.getColor(mContext, R.color.primary_red);
                    // Each span covers a minute count, meaning its digits and the following minute
                    // character (25–28, 44–47, 57–60); changing the text before them shifts all
                    // three offsets.
                    builder.setSpan(new ForegroundColorSpan(primaryRed), 25, 28, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(primaryRed), 44, 47, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new ForegroundColorSpan(primaryRed), 57, 60, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    tvContent.setText(builder);
                } else {
                    mPresenter.takeOrder(mBinding, orderBean, false);
                }
                break;
            case "确认接单并支付":
                if (CheckUtil.checkNotNull(mBinding.protocol.cbProtocol)) return;
                // The final argument is true only for the one-step confirm-and-pay action of agent
                // orders.
                mPresenter.takeOrder(mBinding, orderBean, true);
                break;
            case "付款":
                // "付款" (pay) is refused while the order is in dispute.
                if (orderBean.isInArgue()) {
                    showToast(getString(R.string.force_apply_tip));
                    return;
                }
                UmengUtil.clickEvent(103, "订单详情页");
                showProgress();
                // If the user picked a different endorse account, that change is sent first and
                // the pay request waits for onSubmitSuccess; otherwise payment goes out directly.
                if (mBinding.tvEndorseConfirmAccount.getTag() != null) {
                    String cardId = mBinding.tvEndorseConfirmAccount.getTag().toString();
                    if (!TextUtils.isEmpty(cardId)) {
                        getNormalPresenter().changeEndorseAccount(orderBean.getOrderNo(), cardId);
                        break;
                    }
                }

                getNormalPresenter().pay(orderBean.getOrderNo(), orderBean.getPayType());
                break;
            // "一键分享" (one-tap share) hands the whole order to the share presenter.
            case "一键分享":
                ShareOrderPresenter presenter = new ShareOrderPresenter();
                presenter.attachView(this);
                presenter.shareOrder(orderBean);
                break;
            // "完成背书" (complete endorsement) is refused in dispute; otherwise the order is passed
            // to the endorse screen.
            case "完成背书":
                if (orderBean.isInArgue()) {
                    showToast(getString(R.string.force_apply_tip));
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", orderBean);
                goActivity(EndorseActivity.class, bundle);
                break;
            case "合同预览":
                mPresenter.viewOrder(orderBean.getOrderNo());
                break;
            case "立即评价":
                RatingDialog dialog = new RatingDialog(this, orderBean, isSeller, new TargetView.OnTargetClick() {
                    @Override
                    public void onClick(String from) {
                        // A null result from the rating dialog means nothing was submitted.
                        // Otherwise the success event is posted and the rating reloaded.
                        if (from != null) {
                            EventBusUtil.postString("RATE_SUCCESS");
                            mPresenter.orderRating(orderId, isSeller);
                        }
                    }
                });
                dialog.show();
                break;
            case "获取联系方式":
                // The contact view appears only after it reports success, then the scroll view
                // scrolls down to it.
                mBinding.viewOrderContact.setContactInfoListener(new OrderContactView.ContactInfoListener() {
                    @Override
                    public void onSuccess() {
                        mBinding.viewOrderContact.setVisibility(View.VISIBLE);
                        mBinding.viewOrderContact.post(new Runnable() {
                            @Override
                            public void run() {
                                // Posted to the view so the scroll runs after the now-visible view
                                // has been laid out; 10000 overshoots so it lands at the bottom.
                                mBinding.scrollView.smoothScrollTo(0, 10000);
                            }
                        });
                    }
                });
                mBinding.viewOrderContact.getContactInfo();
                break;
            default:
                orderHelper.handleBtn(((TextView) view).getText().toString(), orderBean, isSeller);
                break;
        }
    }

    /**
     * Creates and attaches the presenter on first use, so its callbacks reach onSubmitSuccess and
     * onNetError here.
     */
    private NormalPresenter getNormalPresenter() {
        if (normalPresenter == null) {
            normalPresenter = new NormalPresenter();
            normalPresenter.attachView(this);
        }
        return normalPresenter;
    }

    @Override
    public void onSubmitSuccess(String url, String data) {
        super.onSubmitSuccess(url, data);
        // Confirming a target order is followed at once by payment and a detail reload.
        if (UrlConstant.CONFIRM_TARGET_ORDER.equals(url)) {
            getNormalPresenter().pay(orderBean.getOrderNo(), orderBean.getPayType());
            initData();
        } else if (url.startsWith(UrlConstant.CHANGE_ENDORSE_ACCOUNT)) {
            getNormalPresenter().pay(orderBean.getOrderNo(), orderBean.getPayType());
        } else if (UrlConstant.EXECUTE_ORDER.equals(url) && "6".equals(data)) {
            EventBusUtil.postString("CONFIRM_SUCCESS");
            finishView();
        }
    }

    @Override
    public void onRating(RateBean bean) {
        // A rating with an evaluate time is shown read-only, and the right button is hidden,
        // replacing any earlier action there.
        if (bean != null && bean.getEvaluateTime() != null) {
            mBinding.tvRating.setVisibility(View.GONE);
            mBinding.btnRedRight.setVisibility(View.GONE);
            mBinding.ratingView.setVisibility(View.VISIBLE);
            mBinding.ratingBar.setRating(bean.getEvaluateFraction());
            RatingDialog.setRateInfoTv(mBinding.tvRateInfo, (int) bean.getEvaluateFraction());

            if (!TextUtils.isEmpty(bean.getEvaluateLabel())) {
                mBinding.rateLabelView.setVisibility(View.VISIBLE);
                // Labels arrive as one comma-separated string.
                String[] split = bean.getEvaluateLabel().split(",");
                List<String> labels = Arrays.asList(split);
                mBinding.rateLabelView.setLabels(labels);
            }

            if (!TextUtils.isEmpty(bean.getEvaluateContent())) {
                mBinding.tvRateContent.setVisibility(View.VISIBLE);
                mBinding.tvRateContent.setText("“" + bean.getEvaluateContent() + "”");
            }
            mBinding.tvRateTime.setText("评价时间：" + bean.getEvaluateTime());
        } else {
            // No rating yet: the prompt and the rate-now button are shown.
            mBinding.tvRating.setVisibility(View.VISIBLE);
            showRedRight("立即评价");
        }
    }

    @Override
    public void onTargetRating(TargetRateBean bean) {
        // Shows the taker's score and its comma-separated labels; a null result leaves the view
        // hidden.
        if (bean != null) {
            mBinding.takeRateView.setVisibility(View.VISIBLE);
            mBinding.tvTakeRate.setText(String.valueOf(bean.getFraction()));
            if (!TextUtils.isEmpty(bean.getLabel())) {
                String[] split = bean.getLabel().split(",");
                List<String> labels = Arrays.asList(split);
                mBinding.takeRateLabelsView.setLabels(labels);
            }
        }
    }

    /**
     * Shows the available margin balance and copies it to the top row. When the result is null,
     * the top row copies whatever text was already there.
     */
    @Override
    public void onMargin(MarginBean bean) {
        mBinding.titleMarginBalance.setText("可用余额");
        if (bean != null) {
            mBinding.tvMarginBalance.setText(bean.getBalanceAmt() + "米");
            // The server balance is stored on the order only when no amount is set yet (0.0), so a
            // value already present is kept.
            if (orderBean.getMarginBalanceAmount() == 0.0) {
                orderBean.setMarginBalanceAmount(Double.parseDouble(bean.getBalanceAmt()));
            }
        }
        mBinding.tvTopMarginBalance.setText(mBinding.tvMarginBalance.getText());

    }

    /**
     * Receives the pay-channel banks. It serves either the endorse confirm panel or the accept
     * panel, depending on which is visible, and closes the screen when no usable channel or card
     * exists.
     */
    @Override
    public void onPayTypeData(PayBankBean bean) {
        // With no pay type or no trader cards the user must enable a channel elsewhere, so the
        // screen closes.
        if (!bean.hasPayType() || orderBean.getTraderCorpBankCards() == null || orderBean.getTraderCorpBankCards().isEmpty()) {
            dismissProgress();
            showToast("您未开通对应的支付渠道，请先前往电脑端开通");
            finishView();
            return;
        }
        payBankBean = bean;
        // The ZF list is replaced with the cards loaded earlier onto the order, so the picker
        // offers the buyer's passed cards.
        payBankBean.setZfBankList(orderBean.getTraderCorpBankCards());
        if (mBinding.endorseConfirmView.getVisibility() == View.VISIBLE) {
            // Switching the endorse account is offered only with 2 or more cards; the pick is
            // stored as the account label's tag, which the pay action reads.
            if (bean.getZfBankList() != null && bean.getZfBankList().size() >= 2) {
                mBinding.btnChangeEndorse.setVisibility(View.VISIBLE);
                if (pickerView == null) {
                    pickerView = CViewUtil.getNormalPicker(this, new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            BankListBean bankListBean = payBankBean.getZfBankList().get(options1);
                            mBinding.tvEndorseConfirmAccount.setTextColor(ContextCompat.getColor(mContext, R.color.primary_red));
                            mBinding.tvEndorseConfirmAccount.setText(bankListBean.getBankBranch());
                            mBinding.tvEndorseConfirmAccount.setTag(bankListBean.getId());
                            mBinding.btnSelectAccount.setText(bankListBean.getBankBranch());
                        }
                    });
                }
            }
        } else {
            // Accept mode: the order's pay type limits which channels the buyer may use, and no
            // enabled channel closes the screen.
            mBinding.payTypeView.setBuyerEnable(orderBean.getPayType());
            if (!mBinding.payTypeView.hasPayType()) {
                dismissProgress();
                showToast("您未开通对应的支付渠道，请先前往电脑端开通");
                finishView();
                return;
            }

            if (TextUtils.isEmpty(mBinding.btnSelectAccount.getText().toString())) {
                // A default bank is chosen only when no account is shown yet, so reloads keep the
                // user's earlier choice.
                for (PayTypeBean typeBean : mBinding.payTypeView.getPayTypeList()) {
                    if (mBinding.payTypeView.typeEnable(String.valueOf(typeBean.getPaymentChannel())) && typeBean.isOpen() && !TextUtils.isEmpty(typeBean.getTraderCorpBankCardId())) {//默认优先第一个开通的支付方式
                        checkDefaultBank(String.valueOf(typeBean.getPaymentChannel()));
                        break;
                    }
                }
            }
            if (TextUtils.isEmpty(mBinding.payTypeView.getData())) {
                String enableTypes = mBinding.payTypeView.getEnableTypes();
                // With nothing chosen and exactly one enabled type, that type is selected by
                // default. The check relies on the enabled types forming a string of one
                // character.
                if (enableTypes.length() == 1) {
                    checkDefaultBank(enableTypes);
                }
            }

            // BS orders also trigger a report request.
            if (orderBean.isBs()) {
                mPresenter.bsReport(orderBean);
            }

            // Listening starts after the defaults above, and onLabelSelectChange ignores changes
            // that are not user presses.
            mBinding.payTypeView.setOnLabelSelectChangeListener(this);

            if (pickerView == null) {
                pickerView = CViewUtil.getNormalPicker(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        BankListBean bankListBean = null;
                        int payGroup = mBinding.payTypeView.getPayGroup();
                        // The picked index is taken from the list for the channel group now
                        // chosen; any other group passes null, which clears the selection.
                        switch (payGroup) {
                            case 1:
                                bankListBean = payBankBean.getZfBankList().get(options1);
                                break;
                            case 2:
                                bankListBean = payBankBean.getZpBankList().get(options1);
                                break;
                        }
                        selectBank(bankListBean);
                    }
                });
            }
        }
    }

    /**
     * The account button holds the chosen bank's branch as text and its id as tag; null clears
     * both.
     */
    private void selectBank(BankListBean bankListBean) {
        if (bankListBean != null) {
            mBinding.btnSelectAccount.setText(bankListBean.getBankBranch());
            mBinding.btnSelectAccount.setTag(bankListBean.getId());
        } else {
            mBinding.btnSelectAccount.setText("");
            mBinding.btnSelectAccount.setTag(null);
        }
    }

    /**
     * Preselects the card bound to a group-1 channel; if no card matches, the selection is
     * cleared. Disabled or other-group channels and an empty list leave it untouched.
     */
    private void checkDefaultBank(String type) {
        List<BankListBean> bankList = null;
        String bankId = null;
        if (mBinding.payTypeView.judgePayGroup(type) == 1 && mBinding.payTypeView.typeEnable(type)) {
            bankId = queryBankId(type);
            bankList = payBankBean.getZfBankList();
        }
        if (bankList != null && bankList.size() > 0) {
            if (!TextUtils.isEmpty(bankId)) {
                for (int i = 0; i < bankList.size(); i++) {
                    BankListBean bean = bankList.get(i);
                    if (bankId.equals(bean.getId())) {
                        selectBank(bean);
                        return;
                    }
                }
            }
            selectBank(null);
        }
    }

    /**
     * Finds the card id bound to the given channel number; a null order, a missing pay-type list
     * or an empty type returns null.
     */
    private String queryBankId(String type) {
        if (orderBean == null || mBinding.payTypeView.getPayTypeList() == null || TextUtils.isEmpty(type)) {
            return null;
        }

        for (PayTypeBean payTypeBean : mBinding.payTypeView.getPayTypeList()) {
            // The type string is parsed as an integer, so it must hold digits.
            if (Integer.parseInt(type) == payTypeBean.getPaymentChannel()) {
                return payTypeBean.getTraderCorpBankCardId();
            }
        }
        return null;
    }

    /**
     * Index of the entry whose branch matches the account button text, or 0 when none matches, so
     * the picker opens on the current choice.
     */
    private int getSelectPosition(List<BankListBean> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getBankBranch().equals(mBinding.btnSelectAccount.getText().toString())) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
        // Only a pressed label counts, so programmatic selection cannot change the bank; group 1
        // then reapplies the channel's default card.
        if (isSelect && label.isPressed()) {
            if (mBinding.payTypeView.getPayGroup() == 1) {
                checkDefaultBank(mBinding.payTypeView.getData());
            }
        }
    }

    @Override
    public void onDetail(String url, Object result) {
        // Stores the YJ status, which showAcceptInfo's voucher listener reads to decide on
        // protocol 105.
        if (UrlConstant.YJ_STATUS.equals(url)) {
            yjStatusBean = (YjStatusBean) result;
        }
    }

    @Override
    protected boolean bindEventBus() {
        // Subscribes to the event bus so onEventComing receives the events that close this screen.
        return true;
    }
}
