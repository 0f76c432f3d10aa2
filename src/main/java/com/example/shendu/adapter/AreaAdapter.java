/*
 * Binds area blacklist rows to item_area and registers the delete icon for child clicks. The
 * deletion itself is left to whatever listens on the adapter.
 */
package com.example.shendu.adapter;

import com.example.shendu.R;
import com.example.shendu.bean.AreaBlackBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.DateUtil;

/**
 * 地区黑名单：省市名称、添加时间和删除按钮。
 */
public class AreaAdapter extends BaseQcAdapter<AreaBlackBean> {

    public AreaAdapter() {
        super(R.layout.item_area);
        addChildClickViewIds(R.id.ivDelete);
    }

    @Override
    protected void convert(MyViewHolder helper, AreaBlackBean item) {
        super.convert(helper, item);
        // Province and city are joined without a separator. The divider is hidden only on the
        // first row.
        helper.setText(R.id.tvName, item.getProvinceName() + item.getCityName())
                .setText(R.id.tvTime, "添加时间：" + DateUtil.getNormalDateTime(item.getCreatedAt()))
                .setGone(R.id.divider, helper.getLayoutPosition() == 0);
    }
}
