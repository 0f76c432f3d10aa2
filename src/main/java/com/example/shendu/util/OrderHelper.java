/*
 * Runs the action behind each order button, chosen by the button's text, for the order list and
 * detail pages. At construction it attaches itself to a CommonPresenter and requests the
 * market-open status, which arrives through openResult. Order requests go through one lazily
 * created NormalPresenter attached to the host activity. The receive dialog gets its own
 * NormalPresenter bound to ReceiveView, so finishing closes that dialog instead of the page.
 */
package com.example.shendu.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.example.shendu.R;
import com.example.shendu.activity.PublishActivity;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.OpenMarketBean;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.contract.CommonContract;
import com.example.shendu.databinding.ActivityReceiveBinding;
import com.example.shendu.presenter.CommonPresenter;
import com.example.shendu.presenter.NormalPresenter;
import com.example.shendu.presenter.ShareOrderPresenter;
import com.example.shendu.widget.ChangePriceDialog;
import com.example.shendu.widget.dialog.CancelDialog;
import com.example.shendu.widget.dialog.TargetView;

import java.util.Collections;

/**
 * 订单列表和订单详情共用的订单按钮，按按钮文字处理
 * 请求结果经NormalPresenter回到宿主页面(onSubmitSuccess等)。
 */
public class OrderHelper implements CommonContract.MarketView {

    /**
     * The host page, which shows progress and toasts and receives NormalPresenter results.
     */
    private final BaseActivity<?, ?, ?> activity;
    private final CommonPresenter commonPresenter = new CommonPresenter();
    private NormalPresenter normalPresenter;
    private OpenMarketBean openMarketBean;

    /**
     * 可在页面的字段初始化中创建，创建时即查询开市状态
     */
    public OrderHelper(BaseActivity<?, ?, ?> activity) {
        this.activity = activity;
        // Attaching first gives the presenter a view to call openResult or onNetError on.
        commonPresenter.attachView(this);
        commonPresenter.openMarket();
    }

    /**
     * 开市状态，查询返回前为null
     */
    public OpenMarketBean getOpenMarketBean() {
        return openMarketBean;
    }

    @Override
    public void openResult(OpenMarketBean data) {
        openMarketBean = data;
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        // 开市状态查询失败时不提示，判断开市时会重新查询
    }

    private NormalPresenter getNormalPresenter() {
        // Created on first use, then reused for every later button handled by this helper.
        if (normalPresenter == null) {
            normalPresenter = new NormalPresenter();
            normalPresenter.attachView(activity);
        }
        return normalPresenter;
    }

    /**
     * @param buttonText 按钮文字
     * @param order      按钮所属订单
     * @param isSeller   是否持票方
     */
    public void handleBtn(String buttonText, OrderBean order, boolean isSeller) {
        // order must be non-null, and so must buttonText, because switching on a null String
        // throws NullPointerException; text that matches no case is ignored.
        String orderNo = order.getOrderNo();
        switch (buttonText) {
            case "下架":
                DialogUtils offDialog = new DialogUtils();
                offDialog.confirmDialog(activity, "确认下架该订单？", v -> {
                    // The dialog does not close itself when given a listener, so it is closed here
                    // before the request starts.
                    offDialog.closeDialog();
                    activity.showProgress();
                    // The single order number is wrapped in a list for the batch request.
                    getNormalPresenter().batchOffOrder(Collections.singletonList(orderNo));
                });
                break;
            case "改价":
                ChangePriceDialog changePriceDialog = new ChangePriceDialog(activity);
                changePriceDialog.setOrderId(orderNo);
                changePriceDialog.show();
                break;
            case "立即上架":
                // A true result from judgeOpenMarket stops the action before any progress
                // indicator or request.
                if (commonPresenter.judgeOpenMarket(activity)) {
                    return;
                }
                activity.showProgress();
                getNormalPresenter().sellNow(orderNo);
                break;
            case "定向推送":
                if (commonPresenter.judgeOpenMarket(activity)) {
                    return;
                }
                // 返回null表示取消
                new TargetView(activity, new TargetView.OnTargetClick() {
                    @Override
                    public void onClick(String inviteCode) {
                        if (inviteCode != null) {
                            // Unlike the other requests, no progress indicator is shown before
                            // changeTarget.
                            getNormalPresenter().changeTarget(inviteCode, orderNo);
                        }
                    }
                }).show();
                break;
            case "确认订单":
                DialogUtils confirmDialog = new DialogUtils();
                confirmDialog.confirmDialog(activity, "确认订单后，接单方须在规定时间内完成付款，是否确认？", v -> {
                    confirmDialog.closeDialog();
                    activity.showProgress();
                    getNormalPresenter().confirmOrder(orderNo);
                });
                break;
            case "催单":
                activity.showProgress();
                getNormalPresenter().remindOrder(orderNo);
                break;
            case "取消订单":
            case "同意取消":
                // Both button texts open the same CancelDialog, which gets isSeller and the order.
                new CancelDialog(activity).showDialog(isSeller, order);
                break;
            case "付款":
                // When isInArgue is true, payment stops with the force_apply_tip toast and no
                // request is made.
                if (order.isInArgue()) {
                    activity.showToast(activity.getString(R.string.force_apply_tip));
                    return;
                }
                activity.showProgress();
                getNormalPresenter().pay(orderNo, order.getPayType());
                break;
            case "签收解付":
                if (order.isInArgue()) {
                    activity.showToast(activity.getString(R.string.force_apply_tip));
                    return;
                }
                showReceive(order);
                break;
            case "重新发布":
                Bundle bundle = new Bundle();
                // PublishActivity receives the order number under the key id.
                bundle.putString("id", orderNo);
                activity.goActivity(PublishActivity.class, bundle);
                break;
            case "分享":
            case "一键分享":
                // A new ShareOrderPresenter is built and attached to the page on each tap.
                ShareOrderPresenter sharePresenter = new ShareOrderPresenter();
                sharePresenter.attachView(activity);
                sharePresenter.shareOrder(order);
                break;
            default:
                break;
        }
    }

    /**
     * 签收解付：核对背书企业名称并输入验证码后签收，成功后NormalPresenter关闭弹框，宿主页面按RECEIVE_SUCCESS处理
     */
    private void showReceive(OrderBean order) {
        String orderNo = order.getOrderNo();
        ActivityReceiveBinding binding = ActivityReceiveBinding.inflate(activity.getLayoutInflater());
        // A full-screen light theme without an action bar hosts the receive layout.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Material_Light_NoActionBar);
        dialog.setContentView(binding.getRoot());
        NormalPresenter presenter = new NormalPresenter();
        // This presenter is separate and bound to ReceiveView, so its finishView dismisses this
        // dialog instead of finishing the host page.
        presenter.attachView(new ReceiveView(dialog));

        binding.tvTitle.setText("签收解付");
        binding.tvAcceptance.setText(order.getAcceptorName());
        binding.tvAmt.setText(MoneyUtil.divWanUnit(order.getDraftAmount()));
        binding.tvDraftNo.setText(order.getDraftNo());
        binding.tvExpireDate.setText(order.getMaturityDate());
        binding.tvCompany.setText(order.getSellCorpName());
        // Shows the phone number stored under jd_mobile, or an empty string if none is stored.
        binding.tvPhone.setText(MMKVUtil.getString("jd_mobile", ""));

        // Copies the displayed company name, which is set from the order's sellCorpName.
        binding.btnCopy.setOnClickListener(v -> CViewUtil.copyStr(activity, binding.tvCompany.getText().toString()));
        // 倒计时结束后可改用语音验证码
        binding.btnCode.setOnClickListener(v -> presenter.receiveCode(orderNo,
                new SendVcTimerUtil(binding.btnCode, 60000, 1000) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Once the countdown ends, tvt1 and the voice-code button appear, and
                        // nothing here hides them again.
                        binding.tvt1.setVisibility(View.VISIBLE);
                        binding.btnVoiceCode.setVisibility(View.VISIBLE);
                    }
                }, false));
        // Voice codes are requested with no timer and true, whereas btnCode passes a
        // SendVcTimerUtil on itself built with 60000 and 1000, plus false.
        binding.btnVoiceCode.setOnClickListener(v -> presenter.receiveCode(orderNo, null, true));
        binding.btnSubmit.setOnClickListener(v -> presenter.receiveOrder(binding, orderNo));
        dialog.show();
    }

    /**
     * 签收弹框的请求回调交给宿主页面，只有关闭页面改为关闭弹框
     */
    private class ReceiveView implements BaseView {

        private final Dialog dialog;

        ReceiveView(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void showToast(String msg) {
            activity.showToast(msg);
        }

        @Override
        public void showProgress() {
            activity.showProgress();
        }

        @Override
        public void dismissProgress() {
            activity.dismissProgress();
        }

        @Override
        public Context getViewContext() {
            return activity;
        }

        @Override
        public void goActivity(Class<?> cls) {
            activity.goActivity(cls);
        }

        @Override
        public void goActivity(Class<?> cls, Bundle bundle) {
            activity.goActivity(cls, bundle);
        }

        @Override
        public void finishView() {
            // The host page stays running, and its onSubmitSuccess still receives the result of
            // the receive request.
            dialog.dismiss();
        }

        @Override
        public void onSubmitSuccess(String url, String data) {
            activity.onSubmitSuccess(url, data);
        }

        @Override
        public void onNetError(String url, int code, String msg, String data) {
            activity.onNetError(url, code, msg, data);
        }
    }
}
