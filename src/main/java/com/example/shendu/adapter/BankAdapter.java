/*
 * Binds one bank account verification record: an integer status picks a label and an icon, four
 * account fields pass through CViewUtil.emptyToLine, and the divider is hidden on the first row.
 * The tv_copy view is registered for child clicks.
 */
package com.example.shendu.adapter;

import com.example.shendu.R;
import com.example.shendu.bean.BankListBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.CViewUtil;

/**
 * 功能：验证记录
 */
public class BankAdapter extends BaseQcAdapter<BankListBean> {

    public BankAdapter() {
        super(R.layout.item_bank);
        addChildClickViewIds(R.id.tv_copy);
    }

    @Override
    protected void convert(MyViewHolder helper, BankListBean item) {
        super.convert(helper, item);

        // The review icon is the default and is kept by statuses 1 and 2; statuses 3 and 4 and
        // every unlisted value, including 0, switch to the reject icon, and only 5 uses the pass
        // icon.
        int drawableId = R.mipmap.icon_bank_review;
        String accountStatus;
        switch (item.getAccountStatus()) {
            case 1:
                accountStatus = "待打款";
                break;
            case 2:
                accountStatus = "打款成功";
                break;
            case 3:
                accountStatus = "打款失败";
                drawableId = R.mipmap.icon_bank_reject;
                break;
            case 4:
                accountStatus = "验证失败";
                drawableId = R.mipmap.icon_bank_reject;
                break;
            case 5:
                accountStatus = "已通过";
                drawableId = R.mipmap.icon_bank_pass;
                break;
            default:
                accountStatus = "未提交";
                drawableId = R.mipmap.icon_bank_reject;
                break;
        }

        // Layout position 0 hides the divider, so the list starts without a separating line above
        // the first record.
        helper.setText(R.id.tv_status, accountStatus)
                .setImageResource(R.id.iv_status, drawableId)
                .setText(R.id.tv_name, CViewUtil.emptyToLine(item.getBankAccountName()))
                .setText(R.id.tv_bank, CViewUtil.emptyToLine(item.getBankBranch()))
                .setText(R.id.tv_code, CViewUtil.emptyToLine(item.getBankBranchCode()))
                .setText(R.id.tv_account, CViewUtil.emptyToLine(item.getBankAccount()))
                .setGone(R.id.divider, helper.getLayoutPosition() == 0);
    }
}
