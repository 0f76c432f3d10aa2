/*
 * Binds trading counterparty blacklist rows with the same row layout and child-click registration
 * as the area list. Only the name shown differs.
 */
package com.example.shendu.adapter;

import com.example.shendu.R;
import com.example.shendu.bean.BlackPersonBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.DateUtil;

/**
 * 交易对手黑名单：企业名称、拉黑时间和删除按钮。与地区黑名单共用 item_area。
 */
public class BlackPersonAdapter extends BaseQcAdapter<BlackPersonBean> {

    public BlackPersonAdapter() {
        super(R.layout.item_area);
        addChildClickViewIds(R.id.ivDelete);
    }

    @Override
    protected void convert(MyViewHolder helper, BlackPersonBean item) {
        super.convert(helper, item);
        // The time comes from createdAt through DateUtil. The divider is skipped at position 0
        // only.
        helper.setText(R.id.tvName, item.getOpponentTraderCorpName())
                .setText(R.id.tvTime, "添加时间：" + DateUtil.getNormalDateTime(item.getCreatedAt()))
                .setGone(R.id.divider, helper.getLayoutPosition() == 0);
    }
}
