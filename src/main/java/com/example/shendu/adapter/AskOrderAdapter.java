/*
 * Binds one order row with a shortened draft number, bank, amount, rate, pre-discount value and
 * status text. Its two public static colors are also read by AskBsOrderAdapter as that adapter's
 * default and success colors.
 */
package com.example.shendu.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.bean.AskOrderBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.MoneyUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AskOrderAdapter extends BaseQcAdapter<AskOrderBean> {
    public final static int yellowColor = Color.parseColor("#F48916");
    public final static int greenColor = Color.parseColor("#1AB616");

    /**
     * These codes are compared with the trade status, not with the status text shown in the row.
     */
    private List<String> redStatus = Arrays.asList("2", "4");
    private List<String> greenStatus = Collections.singletonList("1");

    public AskOrderAdapter() {
        super(R.layout.view_ask_order);
    }

    @Override
    protected void convert(MyViewHolder helper, AskOrderBean item) {
        String draft = item.getDraftNo();
        // Over six characters, the last six plus a space are kept; shorter numbers are prefixed
        // unchanged with no space.
        if (TextUtils.isEmpty(draft)) draft = "";
        else if (draft.length() > 6) draft = draft.substring(draft.length() - 6) + " ";

        helper.setText(R.id.tvAcceptor, draft + item.getAcceptance())
                .setText(R.id.tv1, item.getBankName())
                .setText(R.id.tv2, MoneyUtil.divWan(item.getDraftAmt()))
                .setText(R.id.tv3, item.getDiscountRate())
                .setText(R.id.tv4, item.getPreDiscount())
                .setText(R.id.tvStatus, item.getStatus());

        // The color is set only when there is status text, although the text itself is set even
        // when empty.
        if (!TextUtils.isEmpty(item.getStatus())) {
            // 不同状态设置不同颜色
            int color = yellowColor;
            if (redStatus.contains(item.getTradeStatus()))
                color = ContextCompat.getColor(getContext(), R.color.primary_red);
            else if (greenStatus.contains(item.getTradeStatus()))
                color = greenColor;
            helper.setTextColor(R.id.tvStatus, color);
        }
    }
}
