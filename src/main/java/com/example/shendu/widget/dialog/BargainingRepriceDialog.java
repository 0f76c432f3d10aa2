/*
 * Bottom sheet where the bill holder answers a buyer's bid with a fee per hundred thousand. Each
 * edit of etLakhFee, and each setData call, goes through calculate. calculate asks
 * RateUtils.discountByLakh for a RateInfoBean built from the bid's draft amount, the typed fee and
 * the interest days, and showRePrice prints that result or clears the line. Submit runs the same
 * calculation, checks it, and sends the record id with the computed fee and annual rate to
 * BargainingPresenter.rePrice. On success it posts a refresh event and closes.
 */
package com.example.shendu.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.shendu.R;
import com.example.shendu.bean.BargainingBean;
import com.example.shendu.bean.RateInfoBean;
import com.example.shendu.contract.BargainingContract;
import com.example.shendu.presenter.BargainingPresenter;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.MyTextWatcher;
import com.example.shendu.util.RateUtils;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.widget.progress.MyProgressDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 持票方对买方议价还价：输入每十万扣费，按票面金额和计息天数算出年化，提交 BargainingPresenter.rePrice。
 */
public class BargainingRepriceDialog extends BottomSheetDialog implements View.OnClickListener, BargainingContract.View {

    private static final String BUYER_PRICE = "买方议价：";
    private static final String MY_RE_PRICE = "我的还价：";

    private MyProgressDialog mpd;
    private TextView tvBuyerPrice;
    private EditText etLakhFee;
    private TextView tvRePrice;
    private BargainingBean recordBean;
    private BargainingPresenter<BargainingContract.View> presenter;

    public BargainingRepriceDialog(@NonNull Context context) {
        super(context);
        View view = View.inflate(context, R.layout.widget_dialog_bargaining_reprice, null);
        setContentView(view);
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        tvBuyerPrice = view.findViewById(R.id.tvBuyerPrice);
        etLakhFee = view.findViewById(R.id.etLakhFee);
        tvRePrice = view.findViewById(R.id.tvRePrice);
        view.findViewById(R.id.btnCancel).setOnClickListener(this);
        view.findViewById(R.id.btnSubmit).setOnClickListener(this);
        etLakhFee.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Recomputes on every edit; before setData the record is null, so the line simply
                // clears.
                showRePrice();
            }
        });
        mpd = new MyProgressDialog(context);
    }

    public void setData(BargainingBean recordBean) {
        this.recordBean = recordBean;
        tvBuyerPrice.setText(BargainingDialog.perAndRate(BUYER_PRICE, recordBean.getBidLakhFee(), recordBean.getBidAnnualInterest()));
        // Called here too, so any text typed before the data arrived is priced at once.
        showRePrice();
    }

    /**
     * 空或非数字时返回 null
     */
    private RateInfoBean calculate() {
        String fee = etLakhFee.getText().toString().trim();
        // Empty text, a lone "." and a missing record are rejected here; any other string is
        // passed to RateUtils exactly as typed.
        if (recordBean == null || TextUtils.isEmpty(fee) || ".".equals(fee)) {
            return null;
        }
        return RateUtils.discountByLakh(recordBean.getDraftAmount(), fee, recordBean.getInterestDays());
    }

    private void showRePrice() {
        RateInfoBean rate = calculate();
        if (rate == null) {
            tvRePrice.setText("");
        } else {
            tvRePrice.setText(BargainingDialog.perAndRate(MY_RE_PRICE, rate.getLakhFee(), rate.getYearRate()));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCancel) {
            dismiss();
        } else if (v.getId() == R.id.btnSubmit) {
            RateInfoBean rate = calculate();
            if (rate == null) {
                ToastUtil.showToast(getContext().getString(R.string.bargaining_tip));
                return;
            }
            // Written as "not greater than zero", so zero, negative results and NaN are all
            // refused.
            if (!(Double.parseDouble(rate.getLakhFee()) > 0)) {
                ToastUtil.showToast("请输入正确的价格");
                return;
            }
            // Created on the first submit and reused afterwards.
            if (presenter == null) {
                presenter = new BargainingPresenter<>();
                presenter.attachView(this);
            }
            mpd.showProgress();
            // Sends the computed fee and rate, not the raw text.
            presenter.rePrice(recordBean.getId(), rate.getLakhFee(), rate.getYearRate());
        }
    }

    @Override
    public void onSubmitSuccess(String url, String data) {
        mpd.dismiss();
        ToastUtil.showToast(data);
        EventBusUtil.postString("BARGAINING_REFRESH");
        dismiss();
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        mpd.dismiss();
        ToastUtil.showToast(msg);
    }
}
