/*
 * Lists targeted-push persons with a single selection. setCheckPosition clears the flag on the
 * previously chosen bean, sets it on the new one and refreshes both rows. convert then colors the
 * name, mobile and code red and ticks the box for the checked bean.
 */
package com.example.shendu.adapter;

import android.widget.CheckBox;

import androidx.annotation.ColorRes;

import com.example.shendu.R;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.bean.TargetPersonBean;

/**
 * 定向推送的人员
 */
public class TargetPersonAdapter extends BaseQcAdapter<TargetPersonBean> {

    //上次选中的position
    private int lastCheck = -1;

    public TargetPersonAdapter() {
        super(R.layout.item_target_person);
    }

    public int getLastCheck() {
        return lastCheck;
    }

    @Override
    protected void convert(MyViewHolder helper, TargetPersonBean item) {
        super.convert(helper, item);
        helper.setText(R.id.tvName, item.getAgentCorpName())
                .setText(R.id.tvCode, item.getAgentCorpInviteCode());


        @ColorRes int color;
        if (item.getChecked()) {
            color = R.color.primary_red;
        } else {
            color = R.color.normal_text_color;
        }
        helper.setTextColorRes(R.id.tvName, color)
                .setTextColorRes(R.id.tvMobile, color)
                .setTextColorRes(R.id.tvCode, color);

        CheckBox checkBox = helper.getView(R.id.checkBox);
        // The box only mirrors the bean flag; selection changes go through setCheckPosition.
        checkBox.setChecked(item.getChecked());
    }

    public void setCheckPosition(int position) {
        // The previous row is cleared before lastCheck changes; choosing the same position again
        // clears it and sets it back, and -1 only clears. The position must index into getData().
        if (lastCheck > -1) {
            TargetPersonBean targetPersonBean = getData().get(lastCheck);
            targetPersonBean.setChecked(false);
            notifyItemChanged(lastCheck);
        }

        lastCheck = position;

        if (position == -1) {
            return;
        }

        TargetPersonBean checkPerson = getData().get(position);
        checkPerson.setChecked(true);
        notifyItemChanged(position);
    }
}
