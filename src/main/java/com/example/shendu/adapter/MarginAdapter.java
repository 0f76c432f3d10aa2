/*
 * Formats one balance record per row. setType picks the balance label for the whole list. convert
 * decides income or expense from intoAmt and takes the sign, amount and colour from that one test.
 */
package com.example.shendu.adapter;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.bean.MarginRecordBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.MoneyUtil;

import java.math.BigDecimal;

/**
 * 深度米明细：类型、时间、收支金额和余额。
 */
public class MarginAdapter extends BaseQcAdapter<MarginRecordBean> {

    /**
     * 冻结米
     */
    private static final int TYPE_FREEZE = 1;

    /**
     * Defaults to the freeze type, so the label reads as the frozen balance until setType is given
     * another type. Rows already bound change only when they are bound again.
     */
    private int mType = TYPE_FREEZE;

    public MarginAdapter() {
        super(R.layout.widget_item_margin);
    }

    /**
     * @param type 明细类型：1 冻结米 2 充值米 3 赠送米 4 奖励米
     */
    public void setType(int type) {
        this.mType = type;
    }

    @Override
    protected void convert(MyViewHolder helper, MarginRecordBean item) {
        super.convert(helper, item);
        // 有发生额为收入，否则为支出
        String amt;
        int color;
        // Only a positive intoAmt counts as income. Zero or a negative value falls to the expense
        // branch: for example, intoAmt 0 with outAmt 5 shows a minus sign before 5 formatted by
        // moneyFormat, in the normal text colour.
        if (item.getIntoAmt() > 0) {
            amt = "+" + MoneyUtil.moneyFormat(BigDecimal.valueOf(item.getIntoAmt()));
            color = ContextCompat.getColor(getContext(), R.color.primary_red);
        } else {
            amt = "-" + MoneyUtil.moneyFormat(BigDecimal.valueOf(item.getOutAmt()));
            color = ContextCompat.getColor(getContext(), R.color.primary_text_color);
        }
        // Any type other than 1 uses the plain balance label.
        String balanceTitle = mType == TYPE_FREEZE ? "冻结余额：" : "余额：";
        helper.setText(R.id.tvTitle, item.getDetailTypeDes())
                .setText(R.id.tvTime, DateUtil.getNormalDateTime(item.getCreateTime()))
                .setText(R.id.tvAmt, amt)
                .setTextColor(R.id.tvAmt, color)
                .setText(R.id.tvBalance, balanceTitle + MoneyUtil.moneyFormat(item.getBalanceAmt()))
                .setGone(R.id.divider, helper.getLayoutPosition() == 0);
    }
}
