/*
 * Binds one weekly schedule row per item. The weekday label comes from week 1 to 7, and the two
 * times are trimmed to hours and minutes. The two time fields are registered as child clicks. The
 * switch writes its state back into the item and flags it through setModifiedOpen.
 */
package com.example.shendu.adapter;

import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.example.shendu.R;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.bean.TimingBean;

/**
 * 定时上下架：每行一天，点击上架/下架时间由页面选择，开关启用或停用当天的定时。
 */
public class TimingAdapter extends BaseQcAdapter<TimingBean> {

    private static final String[] WEEKS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    public TimingAdapter() {
        super(R.layout.widget_item_timing);
        addChildClickViewIds(R.id.tvStart, R.id.tvEnd);
    }

    @Override
    protected void convert(MyViewHolder helper, TimingBean item) {
        super.convert(helper, item);
        int week = item.getWeek();
        // Week is 1-based. Values outside 1 to 7 show an empty label instead of throwing.
        helper.setText(R.id.tvWeek, week >= 1 && week <= WEEKS.length ? WEEKS[week - 1] : "")
                .setText(R.id.tvStart, formatTime(item.getUpExecutionTime()))
                .setText(R.id.tvEnd, formatTime(item.getDownExecutionTime()));

        SwitchCompat swOpen = helper.getView(R.id.swOpen);
        // 复用的行先去掉旧监听再设置状态
        swOpen.setOnCheckedChangeListener(null);
        helper.setSwitchChecked(R.id.swOpen, item.getConfigStatus() == 1);
        swOpen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Writes to the bound item directly without notifying the adapter. Because the
                // listener is replaced on each bind, a toggle always updates the item currently
                // shown in that row.
                item.setConfigStatus(isChecked ? 1 : 0);
                item.setModifiedOpen(true);
            }
        });
    }

    /**
     * "09:30:00" 显示为 "09:30"，未设置时为空（显示提示文字）
     */
    private String formatTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        String[] parts = time.split(":");
        // Keeps the first two fields, so 18:05:00 becomes 18:05. A value without a colon is
        // returned unchanged.
        return parts.length > 1 ? parts[0] + ":" + parts[1] : time;
    }
}
