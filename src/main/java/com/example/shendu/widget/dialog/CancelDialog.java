/*
 * Collects a cancellation from a bottom sheet and sends it through CancelPresenter. showDialog
 * must run before any button is used, because it sets orderNos, isAgree and needCode, which
 * onClick and submit read. Submitting checks the chosen reason and the code, puts a
 * CancelRequestBean into a params map and calls cancelOrder. The presenter answers through
 * onSubmitSuccess or onNetError, which tell a code-send result from a cancel result by the request
 * URL. In agree mode the counterparty's reason is shown from the passed order, then replaced when
 * a fresh order-detail load arrives in onOrderDetail.
 */
package com.example.shendu.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.bean.CancelRequestBean;
import com.example.shendu.bean.CancelTypeEnum;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.contract.CancelContract;
import com.example.shendu.presenter.CancelPresenter;
import com.example.shendu.presenter.OrderPresenter;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.SendVcTimerUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.widget.MyLabelsView;
import com.example.shendu.widget.progress.MyProgressDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 取消订单：单笔订单选择取消原因并输入短信验证码；多笔订单（draftIds 逗号拼接）只选原因；
 * 对方已申请取消时（showAgreeCancel）展示对方的取消原因，输入验证码后同意取消。
 * 成功后发送 cancel_success 事件。
 */
public class CancelDialog extends BottomSheetDialog implements CancelContract.View, View.OnClickListener {

    /**
     * 订单步骤：申请取消、同意取消
     */
    private static final String STEP_APPLY_CANCEL = "28";
    /**
     * Sent as orderStepsEnumCode by submit: agree mode uses STEP_AGREE_CANCEL and every other case
     * uses STEP_APPLY_CANCEL.
     */
    private static final String STEP_AGREE_CANCEL = "29";
    /**
     * 取消方：与 OrderBean.cancelInitial 一致，2 持票方，1 接单方
     */
    private static final int PARTY_SELLER = 2;
    /**
     * submit maps isSeller to one of these two values and sends it as cancelParty.
     */
    private static final int PARTY_BUYER = 1;

    /**
     * Used both as the address for getCode and as the key that onSubmitSuccess compares against,
     * so a success on this URL starts the countdown instead of closing the dialog.
     */
    private static final String CODE_URL = "https://gateway.bills-app.example/api/platform/draft/order/cancelOrder/sendPhoneVerifyCode";

    /**
     * Labels offered when isSeller is true, shown in this order; showDialog chooses between this
     * list and BUYER_REASONS.
     */
    private static final List<CancelTypeEnum> SELLER_REASONS = Arrays.asList(CancelTypeEnum.pbzh, CancelTypeEnum.gch,
            CancelTypeEnum.bszyh, CancelTypeEnum.bcp, CancelTypeEnum.bxyl, CancelTypeEnum.other);
    /**
     * Both lists end with other, so the free-text reason handling works for either side.
     */
    private static final List<CancelTypeEnum> BUYER_REASONS = Arrays.asList(CancelTypeEnum.xcyh, CancelTypeEnum.zjwt,
            CancelTypeEnum.pmxxbf, CancelTypeEnum.xcmsbf, CancelTypeEnum.bsssbf, CancelTypeEnum.edm,
            CancelTypeEnum.wywt, CancelTypeEnum.bxyl, CancelTypeEnum.other);

    /**
     * Shared by the code request and the cancel request; each network callback dismisses it.
     */
    private MyProgressDialog mpd;
    private TextView tvTitle;
    private TextView tvCancelInfo;
    private View reasonContainer;
    private LabelsView labelsView;
    private EditText etReason;
    private View codeContainer;
    private EditText etCode;
    private TextView btnCode;
    private CancelPresenter presenter;

    /**
     * Set again on every showDialog call, so a dialog reused for another order works with that
     * order's values.
     */
    private boolean isSeller;
    private OrderBean orderBean;
    private String[] orderNos;
    /**
     * True only for a single order that the other party has already asked to cancel; it hides
     * reason selection and switches the step code.
     */
    private boolean isAgree;
    /**
     * Only a single order needs an SMS code; for a batch the code row is hidden and submit skips
     * the code check.
     */
    private boolean needCode;

    public CancelDialog(@NonNull Context context) {
        super(context);
        View view = View.inflate(context, R.layout.widget_dialog_cancel, null);
        setContentView(view);
        // Makes the sheet's own container transparent so only the inflated layout's background
        // shows.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvCancelInfo = view.findViewById(R.id.tvCancelInfo);
        reasonContainer = view.findViewById(R.id.reasonContainer);
        labelsView = view.findViewById(R.id.labelsView);
        etReason = view.findViewById(R.id.etReason);
        codeContainer = view.findViewById(R.id.codeContainer);
        etCode = view.findViewById(R.id.etCode);
        btnCode = view.findViewById(R.id.btnCode);
        TextView tvPhone = view.findViewById(R.id.tvPhone);
        String mobile = MMKVUtil.getUserMobile();
        // Falls back to a generic hint when no mobile number is stored.
        tvPhone.setText(TextUtils.isEmpty(mobile) ? "验证码将发送至您的手机" : "验证码将发送至 " + mobile);
        btnCode.setOnClickListener(this);
        view.findViewById(R.id.btnCancel).setOnClickListener(this);
        view.findViewById(R.id.btnConfirm).setOnClickListener(this);

        // Single selection means getSelectLabelDatas returns at most one item, which submit reads
        // as index 0.
        labelsView.setSelectType(LabelsView.SelectType.SINGLE);
        // 选"其他"时需填写原因
        labelsView.setOnLabelSelectChangeListener((label, data, isSelect, position) -> {
            // Only the other label toggles the text box; hiding it keeps any typed text, but
            // submit reads that text only while other is the selected label.
            if (data == CancelTypeEnum.other) {
                etReason.setVisibility(isSelect ? View.VISIBLE : View.GONE);
            }
        });

        // Attached to this dialog so its results arrive in onSubmitSuccess and onNetError.
        presenter = new CancelPresenter();
        presenter.attachView(this);
        mpd = new MyProgressDialog(context);
    }

    /**
     * @param orderBean 单笔订单；批量时只需 draftIds（逗号拼接的订单号）
     */
    public void showDialog(boolean isSeller, OrderBean orderBean) {
        this.isSeller = isSeller;
        this.orderBean = orderBean;
        // Example: draftIds "A1,B2,C3" gives three order numbers and batch mode; empty draftIds
        // falls back to the single orderNo. The parts are not trimmed.
        if (!TextUtils.isEmpty(orderBean.getDraftIds())) {
            orderNos = orderBean.getDraftIds().split(",");
        } else {
            orderNos = new String[]{orderBean.getOrderNo()};
        }
        // A batch is never agree mode, even when the order itself would show the agree option.
        isAgree = orderNos.length == 1 && orderBean.showAgreeCancel(isSeller);
        needCode = orderNos.length == 1;

        if (isAgree) {
            tvTitle.setText("同意取消");
            reasonContainer.setVisibility(View.GONE);
            tvCancelInfo.setVisibility(View.VISIBLE);
            showCancelInfo(orderBean);
            // 列表数据可能不含取消记录，按订单号重新加载
            OrderPresenter<CancelContract.View> orderPresenter = new OrderPresenter<>();
            orderPresenter.attachView(this);
            orderPresenter.myOrderDetail(orderNos[0]);
        } else {
            tvTitle.setText(orderNos.length > 1 ? "批量取消" : "取消订单");
            // Labels are filled only outside agree mode; in agree mode submit never reads them.
            labelsView.setLabels(isSeller ? SELLER_REASONS : BUYER_REASONS, new LabelsView.LabelTextProvider<CancelTypeEnum>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, CancelTypeEnum data) {
                    MyLabelsView.styleLabel(label);
                    return data.getValue();
                }
            });
        }
        codeContainer.setVisibility(needCode ? View.VISIBLE : View.GONE);
        show();
    }

    private void showCancelInfo(OrderBean bean) {
        // cancelInitial is printed as stored, and the reason line is added only when a reason
        // exists.
        String info = bean.getCancelInitial() + "申请取消订单";
        if (!TextUtils.isEmpty(bean.getCancelReason())) {
            info += "\n取消原因：" + bean.getCancelReason();
        }
        tvCancelInfo.setText(info);
    }

    @Override
    public void onOrderDetail(OrderBean bean) {
        // A null detail leaves the text taken from the list item.
        if (bean != null) {
            showCancelInfo(bean);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCancel) {
            dismiss();
        } else if (v.getId() == R.id.btnCode) {
            mpd.showProgress();
            // The code is requested for the first order number; the code row is visible only when
            // there is exactly one.
            presenter.getCode(CODE_URL, orderNos[0]);
        } else if (v.getId() == R.id.btnConfirm) {
            submit();
        }
    }

    /**
     * Checks run in order (reason, free text for other, code) and stop at the first missing value
     * with a toast, so no request is sent and no progress is shown.
     */
    private void submit() {
        CancelRequestBean request = new CancelRequestBean();
        if (!isAgree) {
            List<CancelTypeEnum> selects = labelsView.getSelectLabelDatas();
            if (selects.isEmpty()) {
                ToastUtil.showToast("请选择取消原因");
                return;
            }
            CancelTypeEnum type = selects.get(0);
            request.setCancelType(type.getType());
            if (type == CancelTypeEnum.other) {
                String reason = etReason.getText().toString().trim();
                if (TextUtils.isEmpty(reason)) {
                    ToastUtil.showToast("请输入取消原因");
                    return;
                }
                // Free text is sent only for other; for any other reason cancelMsg stays unset.
                request.setCancelMsg(reason);
            }
        }
        if (needCode) {
            String code = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showToast("请输入验证码");
                return;
            }
            request.setValidateCode(code);
            // The phone number is read from storage at submit time, not from what the dialog
            // displayed.
            request.setPhone(MMKVUtil.getUserMobile());
        }
        request.setCancelParty(isSeller ? PARTY_SELLER : PARTY_BUYER);

        Map<String, Object> params = new HashMap<>();
        params.put("orderStepsEnumCode", isAgree ? STEP_AGREE_CANCEL : STEP_APPLY_CANCEL);
        params.put("cancelOrderRequest", request);
        mpd.showProgress();
        // The whole orderNos array goes in one call, so a batch is a single presenter request.
        presenter.cancelOrder(orderNos, params);
    }

    @Override
    public void onSubmitSuccess(String url, String data) {
        mpd.dismiss();
        if (CODE_URL.equals(url)) {
            ToastUtil.showToast("验证码发送成功");
            // Turns the code button into a 60-second countdown that ticks every second.
            new SendVcTimerUtil(btnCode, 60000, 1000).start();
            return;
        }
        // 取消结果的提示已由 CancelPresenter 给出
        EventBusUtil.postString("cancel_success");
        dismiss();
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        // Failures of both the code request and the cancel request end here, and the dialog stays
        // open so the user can retry.
        mpd.dismiss();
        ToastUtil.showToast(msg);
    }
}
