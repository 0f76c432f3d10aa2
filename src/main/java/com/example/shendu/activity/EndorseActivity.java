/*
 * Shows the bill and the receiving party's endorsement account for one order passed in under
 * "data", and lets the seller copy those details or confirm the endorsement. getBundle reads the
 * order before onCreate fills the views. Without an order the screen closes at once. The copy
 * button reads back the texts already displayed. The endorse button sends the order number to the
 * presenter.
 */
package com.example.shendu.activity;

import android.os.Bundle;
import android.view.View;

import com.example.shendu.base.BaseNormalActivity;
import com.example.shendu.bean.DraftStatusEnum;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.databinding.ActivityEndorseBinding;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.MoneyUtil;

/**
 * 完成背书：展示票据和接单方的背书账户，卖方在网银完成背书后在此确认。
 * 确认成功后presenter发出ENDORSE_SUCCESS并关闭页面。
 */
public class EndorseActivity extends BaseNormalActivity<ActivityEndorseBinding> implements View.OnClickListener {

    private OrderBean orderBean;

    @Override
    protected ActivityEndorseBinding getLayoutView() {
        return ActivityEndorseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getBundle(Bundle extras) {
        super.getBundle(extras);
        // If there is no "data" entry, orderBean stays null, and onCreate handles that by closing
        // the screen.
        orderBean = (OrderBean) extras.getSerializable("data");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (orderBean == null) {
            finish();
            // Returning here leaves both click listeners unset, so onClick can never run with a
            // null order.
            return;
        }
        // 票据信息
        mBinding.tvStatus.setText(DraftStatusEnum.getValue(orderBean.getDraftStatus()));
        mBinding.tvDraftNo.setText(orderBean.getDraftNo());
        mBinding.tvAcceptance.setText(orderBean.getAcceptorName());
        mBinding.tvPaperAmt.setText(MoneyUtil.divWanUnit(orderBean.getDraftAmount()));
        mBinding.tvAmt.setText(MoneyUtil.divWanUnit(orderBean.getDraftActualAmount()));
        // 背书信息：背书给接单方的账户
        mBinding.tvAccountName.setText(orderBean.getBuyCorpName());
        mBinding.tvAccountNo.setText(orderBean.getBankAccount());
        mBinding.tvOpenBank.setText(orderBean.getBuyCorpBankName());
        mBinding.tvBankCode.setText(orderBean.getBankCode());
        // The bill number, acceptor and face amount are shown a second time in the endorsement
        // section. The copy button reads this second set.
        mBinding.tvDraftNo2.setText(orderBean.getDraftNo());
        mBinding.tvBackAcceptance.setText(orderBean.getAcceptorName());
        mBinding.tvBackAmt.setText(MoneyUtil.divWanUnit(orderBean.getDraftAmount()));

        mBinding.btnCopy.setOnClickListener(this);
        mBinding.btnEndorse.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Builds seven labelled lines with no trailing newline. The account fields are trimmed
        // before use and the bill fields are taken as displayed.
        if (v == mBinding.btnCopy) {
            // 每行一项，方便粘贴到网银
            String info = "企业名称：" + mBinding.tvAccountName.getText().toString().trim() + "\n"
                    + "银行账户：" + mBinding.tvAccountNo.getText().toString().trim() + "\n"
                    + "银行名称：" + mBinding.tvOpenBank.getText().toString().trim() + "\n"
                    + "银行行号：" + mBinding.tvBankCode.getText().toString().trim() + "\n"
                    + "票号：" + mBinding.tvDraftNo2.getText().toString() + "\n"
                    + "承兑人：" + mBinding.tvBackAcceptance.getText().toString() + "\n"
                    + "票面金额：" + mBinding.tvBackAmt.getText().toString();
            CViewUtil.copyStr(mContext, info);
        } else if (v == mBinding.btnEndorse) {
            showProgress();
            mPresenter.endorseOrder(orderBean.getOrderNo());
        }
    }
}
