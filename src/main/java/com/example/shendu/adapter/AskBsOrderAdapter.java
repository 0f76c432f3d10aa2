/*
 * Binds one order row: the tail of the counterfoil number joined to the acceptor, formatted dates
 * and amounts in fixed title and value slots, and a status message colored by its status code. The
 * default color is the shared yellow from AskOrderAdapter, and the two lists here switch it to red
 * or green.
 */
package com.example.shendu.adapter;

import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.bean.AskBsOrderBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.MoneyUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AskBsOrderAdapter extends BaseQcAdapter<AskBsOrderBean> {

    /**
     * Matching is exact and case-sensitive, which is why "FAIL" and "fail" are listed separately;
     * a null code matches neither list and stays yellow.
     */
    private List<String> redStatus = Arrays.asList("3", "5", "05", "99", "41", "FINANCE_FAIL", "PAY_REJECT", "return", "securityCostingFail", "wrongbill", "fail", "cancel", "REJECT_ORDER", "FAIL", "LOAN_FAIL", "12");
    private List<String> greenStatus = Collections.singletonList("SUCC");

    public AskBsOrderAdapter() {
        super(R.layout.item_ask_bs_order);
    }

    @Override
    protected void convert(MyViewHolder helper, AskBsOrderBean item) {
        String draft = item.getCounterfoilNo();
        // A number longer than six characters keeps its last six plus a space, e.g. "ABCDEFGH12"
        // becomes "EFGH12 "; a shorter one is kept whole with no space before the acceptor.
        if (TextUtils.isEmpty(draft)) draft = "";
        else if (draft.length() > 6) draft = draft.substring(draft.length() - 6) + " ";

        helper.setText(R.id.tvTime, DateUtil.getNormalDateTime(item.getCreateDate()))
                .setText(R.id.tvBank, item.getName())
                .setText(R.id.tvAcceptor, draft + item.getAcceptor())

                .setText(R.id.title1, "票面金额(万)")
                .setText(R.id.tv1, MoneyUtil.divWan(item.getCounterfoilAmt()))
                .setText(R.id.title2, "到期日")
                .setText(R.id.tv2, DateUtil.getNormalDate(item.getExpiryDate()))

                .setText(R.id.tv3, MoneyUtil.mulHundred(item.getRate()))
                .setText(R.id.tv4, item.getTransactionAmt())

                .setText(R.id.tvStatus, item.getOrderStatusMsg());
        // 不同状态设置不同颜色
        int color = AskOrderAdapter.yellowColor;
        String status = item.getOrderStatusCode();
        if (redStatus.contains(status)) {
            color = ContextCompat.getColor(getContext(), R.color.primary_red);
        } else if (greenStatus.contains(status)) {
            color = AskOrderAdapter.greenColor;
        }
        helper.setTextColor(R.id.tvStatus, color);

        // The left margin is written onto the title view's existing layout params object on every
        // bind.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) helper.getView(R.id.title1).getLayoutParams();
        params.leftMargin = CViewUtil.dp2px(getContext(), 23);
    }
}
