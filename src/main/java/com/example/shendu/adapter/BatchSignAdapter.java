/*
 * Binds one draft awaiting batch signing: a fixed status label, the amount in wan, the expiry with
 * days left, a fee and rate pair and a series marker. It then reuses HallAdapter's static helpers
 * for the light indicator and for the channel and flaw tags.
 */
package com.example.shendu.adapter;

import android.text.TextUtils;
import android.widget.FrameLayout;

import com.example.shendu.R;
import com.example.shendu.bean.BatchOrderBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.MoneyUtil;

public class BatchSignAdapter extends BaseQcAdapter<BatchOrderBean> {

    public BatchSignAdapter() {
        super(R.layout.item_batch_sign);
    }

    @Override
    protected void convert(MyViewHolder helper, BatchOrderBean item) {
        super.convert(helper, item);

        // Fee and annual interest are joined as plain text, e.g. "12.5" and "3.2" give "12.5/3.2".
        String tv7 = item.getLakhFee() + "/" + item.getAnnualInterest();
        String draftNo = item.getDraftNo();
        // Draft numbers longer than six characters keep their last six; the space before the
        // acceptance name is always added, even for an empty number.
        if (TextUtils.isEmpty(draftNo)) draftNo = "";
        else if (draftNo.length() > 6) draftNo = draftNo.substring(draftNo.length() - 6);

        helper.setText(R.id.tv_name, draftNo + " " + item.getAcceptance())
                .setText(R.id.tv_status, "待签收")
                .setText(R.id.textView11, MoneyUtil.divWan(item.getDraftAmt()))
                .setText(R.id.textView13, item.getExpiryDate())
                .setText(R.id.hall_item_date, "到期日（剩" + item.getDiscountDays() + "天）")
                .setText(R.id.textView15, tv7)
                .setGone(R.id.iv_series, !item.getSerialDraft());

        HallAdapter.handleLight(helper, item);
        // 通道 + 瑕疵
        FrameLayout container = helper.getView(R.id.hall_type);
        // Tag and children are cleared before adding, so a recycled row shows only this item's
        // channel and flaw views.
        container.setTag(null);
        // 清除所有类型
        container.removeAllViews();
        // 通道类型
        HallAdapter.addPayView(container, item.getPaymentChannel());
        // 瑕疵
        HallAdapter.addFlawView(container, item.getFlaw());

        // The first row hides its divider.
        helper.setGone(R.id.divider, helper.getLayoutPosition() == 0);
    }
}
