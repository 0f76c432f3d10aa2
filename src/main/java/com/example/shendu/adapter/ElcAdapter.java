/*
 * Binds one account card per row, showing its name and three amounts formatted by MoneyUtil.
 * Status decides the badge, the text colours and the card background. Each bind first resets the
 * colours to the normal palette and then lets the status branch override them, so a recycled row
 * never keeps the dimmed colours of a status-5 card. Reward amounts are filled only for the two
 * payment channels checked below, and the gain and actual fields are hidden on every row.
 */
package com.example.shendu.adapter;

import android.graphics.Color;

import com.example.shendu.R;
import com.example.shendu.activity.ElcActivity;
import com.example.shendu.bean.ElcBankBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.bean.PayTypeEnum;
import com.example.shendu.util.MoneyUtil;

public class ElcAdapter extends BaseQcAdapter<ElcBankBean> {

    public ElcAdapter() {
        super(R.layout.item_elc);
        // tv_account shows only for opened accounts, and iv_reward only for opened accounts on the
        // two reward channels; see the visibility step below.
        addChildClickViewIds(R.id.tv_account, R.id.iv_reward);
    }

    /**
     * Black at alpha 0x80, about half transparent, used to dim every text on a status-5 card.
     */
    private final static int DESTROY_COLOR = Color.parseColor("#80000000");

    @Override
    protected void convert(MyViewHolder helper, ElcBankBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_freeze, MoneyUtil.moneyFormatZero(item.getPayableAmount()))
                .setText(R.id.tv_available, MoneyUtil.moneyFormatZero(item.getAvailableAmount()))
                .setText(R.id.tv_wait_income, MoneyUtil.moneyFormatZero(item.getReceivableAmount()));

        // tv_gain and tv_actual are not reset here; each status branch sets their colour itself.
        helper.setTextColorRes(R.id.title_freeze, R.color.normal_text_color)
                .setTextColorRes(R.id.title_wait_income, R.color.normal_text_color)
                .setTextColorRes(R.id.title_available, R.color.normal_text_color)
                .setTextColorRes(R.id.tv_freeze, R.color.primary_text_color)
                .setTextColorRes(R.id.tv_available, R.color.primary_text_color)
                .setTextColorRes(R.id.tv_wait_income, R.color.primary_text_color)
                .setTextColorRes(R.id.tv_name, R.color.primary_text_color)
                .setTextColorRes(R.id.title_gain, R.color.normal_text_color)
                .setTextColorRes(R.id.title_actual, R.color.normal_text_color);

        if (item.isStatusSuccess()) {
            helper.setBackgroundResource(R.id.iv_status, R.mipmap.bank_opened)
                    .setText(R.id.iv_status, "已开通")
                    .setTextColorRes(R.id.tv_gain, R.color.primary_red)
                    .setTextColorRes(R.id.tv_actual, R.color.primary_red);
        } else if (item.getStatus() == 5) {
            helper.setBackgroundResource(R.id.iv_status, R.mipmap.bank_destroy)
                    .setText(R.id.iv_status, "已注销");

            helper.setTextColor(R.id.title_freeze, DESTROY_COLOR)
                    .setTextColor(R.id.title_wait_income, DESTROY_COLOR)
                    .setTextColor(R.id.title_available, DESTROY_COLOR)
                    .setTextColor(R.id.tv_freeze, DESTROY_COLOR)
                    .setTextColor(R.id.tv_available, DESTROY_COLOR)
                    .setTextColor(R.id.tv_wait_income, DESTROY_COLOR)
                    .setTextColor(R.id.tv_name, DESTROY_COLOR)
                    .setTextColor(R.id.tv_gain, DESTROY_COLOR)
                    .setTextColor(R.id.tv_actual, DESTROY_COLOR)
                    .setTextColor(R.id.title_gain, DESTROY_COLOR)
                    .setTextColor(R.id.title_actual, DESTROY_COLOR);

        } else {
            helper.setBackgroundResource(R.id.iv_status, R.mipmap.bank_unopen)
                    .setText(R.id.iv_status, "未开通")
                    .setTextColorRes(R.id.tv_gain, R.color.primary_text_color)
                    .setTextColorRes(R.id.tv_actual, R.color.primary_text_color);
        }
        // isRewardFreeze is false only when the channel equals the type of zfyl or zfbx. Because
        // equals is called on the enum's value, a null channel simply counts as frozen.
        boolean isRewardFreeze = !(PayTypeEnum.zfyl.type.equals(item.getPaymentChannel()) || PayTypeEnum.zfbx.type.equals(item.getPaymentChannel()));
        // For frozen channels the reward texts are not set; both views are hidden just below in
        // any case.
        if (!isRewardFreeze) {
            helper.setText(R.id.tv_gain, MoneyUtil.moneyFormatZero(item.getRewardAmount()))
                    .setText(R.id.tv_actual, MoneyUtil.moneyFormatZero(item.getTotalRewardAmount()));
        }
        // setGone(true) hides a view. setVisible(false) keeps the reward icon's space, so the
        // layout does not shift between rows with and without it.
        helper.setGone(R.id.tv_account, !item.isStatusSuccess())
                .setGone(R.id.tv_gain, true).setGone(R.id.tv_actual, true)
                .setGone(R.id.title_gain, true).setGone(R.id.title_actual, true)
                .setGone(R.id.divider2, true)
                .setVisible(R.id.iv_reward, !isRewardFreeze && item.isStatusSuccess());
        // Opened cards use the bean's own drawable; others get one built by ElcActivity from two
        // fixed ARGB colours, with one pair for status 5 and another for unopened cards.
        if (item.isStatusSuccess()) {
            helper.itemView.setBackground(item.getBgDrawable());
        } else if (item.getStatus() == 5) {
            helper.itemView.setBackground(ElcActivity.getBankDrawable(getContext(), "#FFEFEFEF", "#FFD3D1D1"));
        } else {
            helper.itemView.setBackground(ElcActivity.getBankDrawable(getContext(), "#FFEEEEEE", "#FFBFBEBE"));
        }
    }

}
