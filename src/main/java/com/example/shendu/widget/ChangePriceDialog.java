/*
 * Bottom-sheet dialog that loads one order's quote, lets the user edit it and the bargaining
 * setting, then submits the change. setOrderId starts the flow by showing the progress dialog and
 * asking the presenter for the order detail, which comes back through onOrderDetail to fill the
 * quote view and bargaining switch, or through onNetError. Pressing submit builds a nested request
 * map from the quote view and switch and sends it with presenter.changePrice; onSubmitSuccess then
 * posts a "CHANGE_PRICE" event and closes the dialog. The progress dialog is shown before each
 * request and dismissed in each callback below.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.example.shendu.R;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.OrderContract;
import com.example.shendu.databinding.DialogChangePriceBinding;
import com.example.shendu.presenter.OrderPresenter;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.progress.MyProgressDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.HashMap;
import java.util.Map;

public class ChangePriceDialog extends BottomSheetDialog implements OrderContract.DetailView, CompoundButton.OnCheckedChangeListener, View.OnClickListener, OrderContract.ChangePriceView {

    protected MyProgressDialog mpd;
    private DialogChangePriceBinding mBinding;
    private OrderBean orderBean;
    /**
     * Attached to this dialog in the constructor, so detail and change-price results arrive in the
     * callbacks below.
     */
    private OrderPresenter<OrderContract.ChangePriceView> presenter = new OrderPresenter<>();

    public ChangePriceDialog(Context context) {
        super(context);
        View view = View.inflate(context, R.layout.dialog_change_price, null);
        setContentView(view);
        // Clears the bottom-sheet container's background so the inflated layout's own background
        // is what shows.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        mBinding = DialogChangePriceBinding.bind(view);
        presenter.attachView(this);

        // The quote input and both rate fields get the same large height, read in pixels from
        // big_et_height.
        int viewHeight = context.getResources().getDimensionPixelOffset(R.dimen.big_et_height);
        mBinding.quoteView.getBinding().unitEditText.setHeight(viewHeight);
        mBinding.quoteView.getBinding().unitEditText.setHint(R.string.bargaining_tip);
        mBinding.quoteView.getBinding().include.rateFee.setHeight(viewHeight);
        mBinding.quoteView.getBinding().include.rateYear.setHeight(viewHeight);
        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.openBargaining.setOnCheckedChangeListener(this);

        mpd = new MyProgressDialog(context);
        // Cancelable, so a back press can close the progress dialog while a request is still
        // running.
        mpd.setCancelable(true);
    }

    public void setOrderId(String orderNo) {
        mpd.showProgress();
        presenter.myOrderDetail(orderNo);
        // Routes the quote view's computed annual rate, income amount and deduction values into
        // the result panel's text views.
        mBinding.quoteView.setTextViews(mBinding.resultView.tvRateYearValue, mBinding.resultView.tvIncomeAmountValue, mBinding.resultView.tvKoukuanValue, null, null);
    }

    @Override
    public void onOrderDetail(OrderBean bean) {
        mpd.dismiss();
        this.orderBean = bean;
        mBinding.quoteView.setData(this.orderBean);
        // setChecked from code is not a press, so onCheckedChanged ignores it and the bargaining
        // panel has to be opened here explicitly.
        mBinding.openBargaining.setChecked(bean.getBargaining());
        if (mBinding.openBargaining.isChecked()) {
            openBargaining();
            // A blank limit leaves the input with whatever it already holds.
            if (!TextUtils.isEmpty(bean.getBargainingLimit())) {
                mBinding.etBargaining.setText(bean.getBargainingLimit());
            }
        }
    }

    @Override
    public void onSubmitSuccess(String url) {
        mpd.dismiss();
        // Posts the "CHANGE_PRICE" string on the event bus before the toast and dismissal, so any
        // subscriber to it learns of the change.
        EventBusUtil.postString("CHANGE_PRICE");
        ToastUtil.showToast("修改成功");
        dismiss();
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        mpd.dismiss();
        // A failed detail request closes the dialog, since there is no order to edit; prefix
        // matching also covers detail URLs with extra text after the endpoint. A URL equal to
        // EXECUTE_ORDER only shows the message and keeps the dialog open, and any other URL just
        // hides the progress.
        if (url.startsWith(UrlConstant.ORDER_DETAIL)
                || url.startsWith(UrlConstant.MY_ORDER_DETAIL)) {
            ToastUtil.showToast(msg);
            dismiss();
        } else if (UrlConstant.EXECUTE_ORDER.equals(url)) {
            ToastUtil.showToast(msg);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // isPressed filters out the change made by setChecked in onOrderDetail, so only a user tap
        // reports the click event and toggles the panel.
        if (buttonView.isPressed()) {
            if (isChecked) {
                UmengUtil.clickEvent(85);// 议价
                openBargaining();
            } else {
                mBinding.tvBargaining.setText("不接受议价");
                mBinding.bargainView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shared by the switch listener and onOrderDetail so both paths show the same label text and
     * panel.
     */
    private void openBargaining() {
        mBinding.tvBargaining.setText("接受议价");
        mBinding.bargainView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnSubmit) {
            // Submission stops silently while the quote view has no per-lakh fee or no annual
            // rate; orderBean must already have been set by onOrderDetail.
            if (mBinding.quoteView.getLakhFee() == null) {
                return;
            }
            if (mBinding.quoteView.getAnnual() == null) {
                return;
            }
            Map<String, Object> data1 = new HashMap<>();
            // The outer map carries the order number as a one-element array plus the fixed step
            // code "27"; the price fields go in a nested map under updateQuotedPriceRequest.
            data1.put("orderNoList", new String[]{orderBean.getOrderNo()});
            data1.put("orderStepsEnumCode", "27");

            Map<String, Object> data = new HashMap<>();
            data.put("orderNo", orderBean.getOrderNo());
            data.put("billingMethod", mBinding.quoteView.getType());
            data.put("lakhDeduction", mBinding.quoteView.getLakhFee());
            data.put("annualInterest", mBinding.quoteView.getAnnual());
            data.put("serviceCharge", mBinding.quoteView.getServiceCharge());
            putBargaining(data, mBinding.openBargaining, mBinding.etBargaining);
            data1.put("updateQuotedPriceRequest", data);

            mpd.showProgress();
            presenter.changePrice(data1);
        }
    }

    /**
     * Fills any request map from the given switch and input: checked adds bargaining 1 with the
     * typed limit, unchecked adds bargaining 0 and no limit key.
     */
    public static void putBargaining(Map<String, Object> data, SwitchCompat openBargaining, UnitEditText etBargaining) {
        if (openBargaining.isChecked()) {
            //是否接受议价 1 接受 0 不接受
            data.put("bargaining", 1);
            data.put("bargainingLimit", etBargaining.getTextStr());
        } else {
            data.put("bargaining", 0);
        }
    }
}
