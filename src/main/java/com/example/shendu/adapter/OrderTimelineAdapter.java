/*
 * Draws the order progress timeline. setTimeline stores the current step type and replaces the
 * list. Each row maps its type 0 to 6 to a step label and picks a left, center or right progress
 * track by position. It then colors its dot and text and sets its progress by comparing its type
 * with the current step.
 */
package com.example.shendu.adapter;

import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.bean.TimelineBean;

import java.util.List;

public class OrderTimelineAdapter extends BaseQcAdapter<TimelineBean> {

    private int current;

    public OrderTimelineAdapter() {
        super(R.layout.item_timeline);
    }

    public void setTimeline(List<TimelineBean> t, int current) {
        // current is set before setNewInstance, so the rows bound from the new list compare
        // against the new step.
        this.current = current;
        setNewInstance(t);
    }

    @Override
    protected void convert(MyViewHolder helper, TimelineBean item) {
        super.convert(helper, item);

        String name = "";
        // Types outside 0 to 6 leave the label empty.
        switch (item.getType()) {
            case 0:
                name = "持票方申请融资";
                break;
            case 1:
                name = "接单方接单";
                break;
            case 2:
                name = "订单确认";
                break;
            case 3:
                name = "接单方打款";
                break;
            case 4:
                name = "持票方背书";
                break;
            case 5:
                name = "接单方签收";
                break;
            case 6:
                name = "订单完成";
                break;
        }

        helper.setText(R.id.tv_time, item.getTime())
                .setText(R.id.tv_type, name);

        int position = helper.getLayoutPosition();
        ProgressBar timelineView = helper.getView(R.id.time_line_view);

        int img, textColor;
        int progress;

        // The first row uses the left track and the last row the right one; in a one-row list that
        // row counts as first.
        if (position == 0) {
            timelineView.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_left));
        } else if (position == getItemCount() - 1) {
            timelineView.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_right));
        } else {
            timelineView.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.drawable.progress_center));
        }

        //未完成
        if (item.getType() > current) {
            img = R.mipmap.ic_dot_gray;
            textColor = R.color.timeline_normal_text;
            progress = 0;
        } else {
            //已完成
            if (item.getType() < current) {
                progress = 100;
            } else {
                //当前步骤
                progress = 50;
            }
            textColor = R.color.primary_text_color;
            img = R.mipmap.ic_dot_red;
        }


        helper.setImageResource(R.id.iv_dot, img)
                .setTextColorRes(R.id.tv_type, textColor);

        timelineView.setProgress(progress);
    }
}
