/*
 * Fills each inquiry row by position. The name is always set, then up to four desc-value pairs
 * from contents go onto fixed title and value views. The inquiry description goes into the info
 * placeholder or into tvActivity, depending on whether contents exist.
 */
package com.example.shendu.adapter;

import android.text.TextUtils;

import com.example.shendu.R;
import com.example.shendu.bean.BsAskBean;
import com.example.shendu.bean.MyViewHolder;

import java.util.List;

/**
 * 商票直融询价结果：名称，最多四项"说明-数值"，下方为询价说明。与 AskAdapter 共用 item_ask。
 */
public class BsAskAdapter extends BaseQcAdapter<BsAskBean> {

    // 四列的标题和数值，与 contents 的顺序对应
    private static final int[] TITLE_IDS = {R.id.tv1, R.id.titleCut, R.id.titleRate, R.id.tv3};
    private static final int[] VALUE_IDS = {R.id.item_ask_interest, R.id.item_ask_cut, R.id.item_ask_rate, R.id.item_ask_amt};

    public BsAskAdapter() {
        super(R.layout.item_ask);
    }

    @Override
    protected void convert(MyViewHolder helper, BsAskBean item) {
        super.convert(helper, item);
        helper.setText(R.id.item_ask_name, item.getName());

        List<BsAskBean.ContentsDTO> contents = item.getContents();
        boolean hasContents = contents != null && !contents.isEmpty();
        // 没有结果项时用询价说明占位
        helper.setGone(R.id.item_ask_info, hasContents);
        if (!hasContents) {
            helper.setText(R.id.item_ask_info, TextUtils.isEmpty(item.getInquiryDesc()) ? "暂无数据" : item.getInquiryDesc());
        }
        for (int i = 0; i < TITLE_IDS.length; i++) {
            // Columns past the end of contents are blanked, which also clears text left by a
            // recycled row. For example, two contents fill tv1 and titleCut and empty titleRate
            // and tv3. A fifth or later entry is never shown.
            if (hasContents && i < contents.size()) {
                BsAskBean.ContentsDTO content = contents.get(i);
                helper.setText(TITLE_IDS[i], content.getDesc())
                        .setText(VALUE_IDS[i], TextUtils.isEmpty(content.getValue()) ? "-" : content.getValue());
            } else {
                helper.setText(TITLE_IDS[i], "")
                        .setText(VALUE_IDS[i], "");
            }
        }

        // The expand icon is always hidden. The description moves to tvActivity only when there
        // are contents. Otherwise that field is emptied, because the placeholder already shows it.
        helper.setGone(R.id.ivExpand, true)
                .setText(R.id.tvActivity, hasContents && item.getInquiryDesc() != null ? item.getInquiryDesc() : "");
    }
}
