/*
 * Binds message rows from two sources: title, date and read flag come from the outer item, while
 * content and type flags come from its body JSON, parsed into a second MessageBean. The title's
 * start margin is set on each bind through a ConstraintSet cloned from the row. Text colors are
 * applied last, from the read flag.
 */
package com.example.shendu.adapter;

import android.graphics.Color;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.bean.MessageBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.SpanUtil;

public class MessageAdapter extends BaseQcAdapter<MessageBean> {
    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(MyViewHolder holder, MessageBean item) {
        super.convert(holder, item);
        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout constraintLayout = (ConstraintLayout) holder.itemView;
        constraintSet.clone(constraintLayout);

        // Displayed fields come from the parsed body, not the outer item. If parsing returns null,
        // the row shows the outer title and date with a 16dp margin and empty content.
        MessageBean messageBean = JsonUtil.fromString(item.getBodyJson(), MessageBean.class);
        if (messageBean != null) {
            // Fast-trade and radar messages get a prefix before the title, and the fast-trade
            // prefix wins when both are set. The prefix is colored red while unread (isRead 0) and
            // faint grey otherwise. The title then takes an 8dp start margin instead of 16dp.
            if (messageBean.getRadarType() || messageBean.getFastTrade()) {
                String str;
                if (messageBean.getFastTrade()) {
                    str = getContext().getString(R.string.light_order);
                } else {
                    str = getContext().getString(R.string.radar_order);
                }
                constraintSet.setMargin(R.id.msg_title, ConstraintSet.START, CViewUtil.dp2px(getContext(), 8));
                int color;
                if (item.isRead() == 0) {
                    //非已读
                    color = ContextCompat.getColor(getContext(), R.color.primary_red);
                } else {
                    color = Color.parseColor("#33000000");
                }
                String title = str + item.getTitle();
                holder.setText(R.id.msg_title, SpanUtil.colorSpan(color, title, str));
            } else {
                constraintSet.setMargin(R.id.msg_title, ConstraintSet.START, CViewUtil.dp2px(getContext(), 16));
                holder.setText(R.id.msg_title, item.getTitle());
            }

            // applyTo runs in both branches because the set is re-cloned on each bind; without it,
            // a recycled row would keep the previous message's margin.
            constraintSet.applyTo(constraintLayout);
            holder.setText(R.id.msg_date, DateUtil.getNormalDateTime(item.getCreatedAt()));
            // Type 6 shows fixed review text instead of the body's msg. Audit status 1 gives the
            // approved text with the acceptor name, and any other status gives the rejected text.
            if (item.getMsgType() == 6) {
                String text;
                if (messageBean.getAuditStatus() == 1) {
                    text = "您提交的商票承兑人白名单申请审核已通过\n可发布承兑人【" + messageBean.getAcceptorName() + "】的票据了";
                } else {
                    text = "您提交的商票承兑人白名单申请审核未通过\n仍需发布请核对信息后重新申请或联系客户经理";
                }
                holder.setText(R.id.msg_content, text);
            } else {
                holder.setText(R.id.msg_content, messageBean.getMsg());
            }
        } else {
            constraintSet.setMargin(R.id.msg_title, ConstraintSet.START, CViewUtil.dp2px(getContext(), 16));
            constraintSet.applyTo(constraintLayout);
            holder.setText(R.id.msg_title, item.getTitle());
            holder.setText(R.id.msg_date, DateUtil.getNormalDateTime(item.getCreatedAt()));
            holder.setText(R.id.msg_content, "");
        }

        // Unread rows use the normal text colors, while read rows grey the title, content and date
        // alike.
        if (item.isRead() == 0) {
            //未读：默认文字颜色
            holder.setTextColor(R.id.msg_title, ContextCompat.getColor(getContext(), R.color.primary_text_color))
                    .setTextColor(R.id.msg_content, ContextCompat.getColor(getContext(), R.color.normal_text_color))
                    .setTextColor(R.id.msg_date, Color.parseColor("#66000000"));
        } else {
            //已读：文字置灰
            int color = Color.parseColor("#33000000");
            holder.setTextColor(R.id.msg_title, color)
                    .setTextColor(R.id.msg_content, color)
                    .setTextColor(R.id.msg_date, color);
        }
    }
}
