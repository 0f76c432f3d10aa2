/*
 * Binds one quote result per row: a bank name, then either a status or fallback message or four
 * formatted amounts, then an offer text that shrinks to one line with a rotating icon when it is
 * too wide. The constructor converts the right padding once and registers the icon view for child
 * clicks. Each bind sets visibility and padding in every branch, because recycled rows still carry
 * the previous item's state.
 */
package com.example.shendu.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.shendu.R;
import com.example.shendu.bean.AskResultBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.MoneyUtil;

public class AskAdapter extends BaseQcAdapter<AskResultBean> {
    /**
     * Pixel padding kept free to the right of the collapsed offer text so the icon has room,
     * computed once from 20dp in the constructor.
     */
    private int rightPadding;

    public AskAdapter(Context context) {
        super(R.layout.item_ask);
        rightPadding = CViewUtil.dp2px(context, 20);
        addChildClickViewIds(R.id.ivExpand);
    }

    @Override
    protected void convert(MyViewHolder helper, AskResultBean item) {
        helper.setText(R.id.item_ask_name, item.getBankName());
        String creditStatus = item.getCreditStatus();
        TextView infoView = helper.getView(R.id.item_ask_info);
        infoView.setVisibility(View.VISIBLE);
        // Four credit status codes each show a fixed message and skip the amounts; any other code,
        // including null, falls through to the amount check.
        if ("30".equals(creditStatus)) {
            infoView.setText("审核驳回,身份验证未通过");
        } else if ("40".equals(creditStatus)) {
            infoView.setText("待审核，信息待审核");
        } else if ("50".equals(creditStatus)) {
            infoView.setText("审核异常，请重新提交审核信息");
        } else if ("60".equals(creditStatus)) {
            infoView.setText("账户冻结，请联系工作人员");
        } else {
            String message = item.getReturnMsg();
            // The message is shown only when all four amount strings are empty, with the
            // placeholder text when the return message is empty too; a single present amount is
            // enough to switch to the amount fields.
            if (TextUtils.isEmpty(item.getTenAmount()) && TextUtils.isEmpty(item.getInterest())
                    && TextUtils.isEmpty(item.getDiscountRate()) && TextUtils.isEmpty(item.getDiscountAmt())) {
                if (TextUtils.isEmpty(message)) {
                    infoView.setText("暂无数据");
                } else {
                    infoView.setText(message);
                }
            } else {
                infoView.setVisibility(View.GONE);
                //成交金额  +  贴息  +  贴现率  +  贴现金额
                String tArVo;
                String interestVo;
                String discountRateVo;
                String discountAmtVo;
                // Each missing amount shows "-" on its own; for example, an item with only a
                // discount rate hides the info line and shows three dashes plus the rate run
                // through moneyFormat with a percent sign, while the other three values use
                // moneyFormatUnit.
                if (!TextUtils.isEmpty(item.getTenAmount())) {
                    tArVo = MoneyUtil.moneyFormatUnit(item.getTenAmount());
                } else {
                    tArVo = "-";
                }
                if (!TextUtils.isEmpty(item.getInterest())) {
                    interestVo = MoneyUtil.moneyFormatUnit(item.getInterest());
                } else {
                    interestVo = "-";
                }
                if (!TextUtils.isEmpty(item.getDiscountRate())) {
                    discountRateVo = MoneyUtil.moneyFormat(item.getDiscountRate()) + "%";
                } else {
                    discountRateVo = "-";
                }
                if (!TextUtils.isEmpty(item.getDiscountAmt())) {
                    discountAmtVo = MoneyUtil.moneyFormatUnit(item.getDiscountAmt());
                } else {
                    discountAmtVo = "-";
                }
                helper.setText(R.id.item_ask_interest, tArVo)
                        .setText(R.id.item_ask_cut, interestVo)
                        .setText(R.id.item_ask_rate, discountRateVo)
                        .setText(R.id.item_ask_amt, discountAmtVo);
            }
        }

        String offerInfo = item.getOfferInfo();
        if (offerInfo == null) {
            offerInfo = "";
        }
        // The pattern "\\n" is the regex newline escape, so line breaks are removed and the width
        // below is measured on a single line.
        offerInfo = offerInfo.replaceAll("\\n", "");
        TextView tvActivity = helper.getView(R.id.tvActivity);
        // Text wider than 307dp gets the icon, and the item's expand flag then picks either
        // rotation 180, up to 100 lines and no padding, or rotation 0, one line and the reserved
        // right padding; narrower text hides the icon and clears the padding.
        if (tvActivity.getPaint().measureText(offerInfo) > CViewUtil.dp2px(getContext(), 307)) {
            helper.setVisible(R.id.ivExpand, true);
            ImageView icon = helper.getView(R.id.ivExpand);
            if (item.getExpand()) {
                icon.setRotation(180);
                tvActivity.setMaxLines(100);
                tvActivity.setPadding(0, 0, 0, 0);
            } else {
                icon.setRotation(0);
                tvActivity.setMaxLines(1);
                tvActivity.setPadding(0, 0, rightPadding, 0);
            }
        } else {
            helper.setGone(R.id.ivExpand, true);
            tvActivity.setPadding(0, 0, 0, 0);
        }
        tvActivity.setText(offerInfo);
    }
}
