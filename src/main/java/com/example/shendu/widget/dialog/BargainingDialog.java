/*
 * Bottom sheet where the buyer enters a counter price against an order's current price and submits
 * it. The order arrives through setData, or through setOrderId, which loads it with OrderPresenter
 * and reaches setData in onOrderDetail. QuoteView turns the input into a RateInfoBean stored as
 * the tag of tvBuyerPrice. The submit handler checks that tag and sends it to BargainingPresenter
 * with the order number, the billing method and an optional channel. onNetError serves both
 * presenters; a successful submit posts a refresh event and closes the sheet.
 */
package com.example.shendu.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.example.shendu.R;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.bean.RateInfoBean;
import com.example.shendu.contract.BargainingContract;
import com.example.shendu.contract.OrderContract;
import com.example.shendu.presenter.BargainingPresenter;
import com.example.shendu.presenter.OrderPresenter;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.widget.QuoteView;
import com.example.shendu.widget.progress.MyProgressDialog;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/**
 * 买方发起议价：在卖方报价上输入议价，提交 BargainingPresenter.apply。
 * 订单来自 setData，或 setOrderId 后按订单号加载。
 */
public class BargainingDialog extends BottomSheetDialog implements View.OnClickListener,
        BargainingContract.View, OrderContract.DetailView {

    private MyProgressDialog mpd;
    private QuoteView quoteView;
    private TextView tvSellerPrice;
    private TextView tvBuyerPrice;
    private OrderBean orderBean;
    private String payType;
    private BargainingPresenter<BargainingContract.View> presenter;

    public BargainingDialog(@NonNull Context context) {
        super(context);
        View view = View.inflate(context, R.layout.widget_dialog_bargaining, null);
        setContentView(view);
        // The sheet container's default background is made transparent so that only the inflated
        // layout's own background shows.
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        quoteView = view.findViewById(R.id.quoteView);
        tvSellerPrice = view.findViewById(R.id.tvSellerPrice);
        tvBuyerPrice = view.findViewById(R.id.tvBuyerPrice);
        // 设置后 QuoteView 把输入加在卖方报价上，结果写入 tvBuyerPrice，tag 为 RateInfoBean
        quoteView.setTvBuyerPrice(tvBuyerPrice);
        view.findViewById(R.id.btnCancel).setOnClickListener(this);
        view.findViewById(R.id.btnSubmit).setOnClickListener(this);
        mpd = new MyProgressDialog(context);
    }

    /**
     * 每十万扣费/年化，如 "1364/3.023"
     */
    public static String perAndRate(String lakhFee, String annualInterest) {
        // Blank parts show as "--"; for example, ("", "3.023") gives "--/3.023".
        String fee = TextUtils.isEmpty(lakhFee) ? "--" : MoneyUtil.moneyFormat(lakhFee);
        String rate = TextUtils.isEmpty(annualInterest) ? "--" : annualInterest;
        return fee + "/" + rate;
    }

    /**
     * @param prefix 前缀，如 "买方议价："
     */
    public static String perAndRate(String prefix, String lakhFee, String annualInterest) {
        // A null prefix is treated as empty.
        return (prefix == null ? "" : prefix) + perAndRate(lakhFee, annualInterest);
    }

    /**
     * 买方选择的支付渠道，随议价一起提交
     */
    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setData(OrderBean orderBean) {
        this.orderBean = orderBean;
        tvSellerPrice.setText(perAndRate(orderBean.getLakhFee(), orderBean.getAnnualInterest()));
        // The buyer line starts as the seller's price. The tag is cleared so that a price from an
        // earlier order cannot be submitted; QuoteView sets a new tag once the buyer enters a
        // price.
        tvBuyerPrice.setText(perAndRate(orderBean.getLakhFee(), orderBean.getAnnualInterest()));
        tvBuyerPrice.setTag(null);
        quoteView.setData(orderBean);
    }

    /**
     * 按订单号加载订单后再填入
     */
    public void setOrderId(String orderId) {
        OrderPresenter<OrderContract.DetailView> orderPresenter = new OrderPresenter<>();
        // Attached to this dialog, so the loaded order comes back through onOrderDetail and
        // failures through onNetError.
        orderPresenter.attachView(this);
        mpd.showProgress();
        orderPresenter.orderDetail(orderId);
    }

    @Override
    public void onOrderDetail(OrderBean bean) {
        mpd.dismiss();
        setData(bean);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCancel) {
            dismiss();
        } else if (v.getId() == R.id.btnSubmit) {
            // Submit is ignored while the order is still loading.
            if (orderBean == null) {
                return;
            }
            RateInfoBean price = (RateInfoBean) tvBuyerPrice.getTag();
            if (price == null || TextUtils.isEmpty(price.getLakhFee()) || TextUtils.isEmpty(price.getYearRate())) {
                ToastUtil.showToast("请输入正确的价格");
                return;
            }
            // 与卖方报价相同不算议价
            if (!TextUtils.isEmpty(orderBean.getLakhFee())
                    && new BigDecimal(price.getLakhFee()).compareTo(new BigDecimal(orderBean.getLakhFee())) == 0) {
                ToastUtil.showToast("请输入议价金额");
                return;
            }
            Map<String, Object> map = new HashMap<>();
            map.put("orderNo", orderBean.getOrderNo());
            map.put("billingMethod", quoteView.getType());
            map.put("lakhFee", price.getLakhFee());
            map.put("annualInterest", price.getYearRate());
            // The channel key is sent only when setPayType gave a non-empty value.
            if (!TextUtils.isEmpty(payType)) {
                map.put("paymentChannel", payType);
            }
            // Created on the first submit and reused afterwards.
            if (presenter == null) {
                presenter = new BargainingPresenter<>();
                presenter.attachView(this);
            }
            mpd.showProgress();
            presenter.apply(map);
        }
    }

    @Override
    public void onSubmitSuccess(String url, String data) {
        mpd.dismiss();
        ToastUtil.showToast(data);
        // 议价列表和订单详情收到后刷新
        EventBusUtil.postString("BARGAINING_REFRESH");
        dismiss();
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        mpd.dismiss();
        // A failed submit leaves orderBean set, so the sheet stays open for another try.
        ToastUtil.showToast(msg);
        // 订单没加载出来时无法议价，直接关闭
        if (orderBean == null) {
            dismiss();
        }
    }
}
