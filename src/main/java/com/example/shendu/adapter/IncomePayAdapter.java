/*
 * Binds bank-account rows showing the bind status with an icon, the company, branch, bank code and
 * account number.
 */
package com.example.shendu.adapter;

import com.example.shendu.R;
import com.example.shendu.bean.IncomePayBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.CViewUtil;

public class IncomePayAdapter extends BaseQcAdapter<IncomePayBean> {

    public IncomePayAdapter() {
        super(R.layout.item_bank);
        // Registered so that taps on the copy button reach the adapter's child-click listener.
        addChildClickViewIds(R.id.tv_copy);
    }

    @Override
    protected void convert(MyViewHolder holder, IncomePayBean item) {
        super.convert(holder, item);
        String status;
        int icon;
        // bindType 0 is shown as bound with the pass icon; any other value is shown as unbound
        // with the reject icon.
        if (item.getBindType() == 0) {
            status = "绑定成功";
            icon = R.mipmap.icon_bank_pass;
        } else {
            status = "已解绑";
            icon = R.mipmap.icon_bank_reject;
        }
        // Empty fields pass through emptyToLine before display, and the first row hides its
        // divider.
        holder.setText(R.id.tv_status, status)
                .setImageResource(R.id.iv_status, icon)
                .setText(R.id.tv_name, CViewUtil.emptyToLine(item.getCorpName()))
                .setText(R.id.tv_bank, CViewUtil.emptyToLine(item.getBankChildName()))
                .setText(R.id.tv_code, CViewUtil.emptyToLine(item.getBankCnaps()))
                .setText(R.id.tv_account, CViewUtil.emptyToLine(item.getAccountNo()))
                .setGone(R.id.divider, holder.getLayoutPosition() == 0);
    }
}
