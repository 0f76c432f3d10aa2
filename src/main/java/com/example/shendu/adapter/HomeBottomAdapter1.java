/*
 * Binds deal-rate statistic rows: a type title, the max, min and average rates as percentages, and
 * each rate's change in bp through setBp. The row at position getItemCount() - 2 is styled as the
 * bottom of the card.
 */
package com.example.shendu.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shendu.R;
import com.example.shendu.bean.HomeDealPriceBean;
import com.example.shendu.bean.MyViewHolder;

public class HomeBottomAdapter1 extends BaseQuickAdapter<HomeDealPriceBean, MyViewHolder> {

    public HomeBottomAdapter1() {
        super(R.layout.item_home_bottom1);
    }

    @Override
    protected void convert(MyViewHolder holder, HomeDealPriceBean item) {
        holder.setText(R.id.tv_type, item.title)
                .setText(R.id.tv_max_rate, item.getMaxRate() + "%")
                .setText(R.id.tv_min_rate, item.getMinRate() + "%")
                .setText(R.id.tv_avg_rate, item.getAvgRate() + "%")
                .setVisible(R.id.divider, holder.getLayoutPosition() != getItemCount() - 2);
        // That row hides its divider and gets a rounded-bottom background on bgView. Every other
        // row shows the divider on plain white. Both branches set both values so that recycled
        // rows are reset; e.g. with 6 items, position 4 is the styled row.
        if (holder.getLayoutPosition() == getItemCount() - 2) {
            holder.setVisible(R.id.divider, false).setBackgroundResource(R.id.bgView, R.drawable.bg_white_4_bottom);
        } else {
            holder.setVisible(R.id.divider, true).setBackgroundColor(R.id.bgView, Color.WHITE);
        }
        TextView maxBp = ((TextView) holder.getView(R.id.tv_max_bp));
        TextView minBp = ((TextView) holder.getView(R.id.tv_min_bp));
        TextView avgBp = ((TextView) holder.getView(R.id.tv_avg_bp));
        setBp(maxBp, item.getMaxRateDiff());
        setBp(minBp, item.getMinRateDiff());
        setBp(avgBp, item.getAvgRateDiff());
    }

    /**
     * A null or empty bp clears the view's text, and a non-numeric
     * bp makes parseDouble throw. A positive value gets "+", so "5" shows "+5bp"; negatives
     * already carry "-".
     */
    private void setBp(TextView textView, String bp) {
        if (!TextUtils.isEmpty(bp)) {
            if (Double.parseDouble(bp) > 0) {
                textView.setTextColor(Color.parseColor("#E60111"));
                textView.setText("+" + bp + "bp");
            } else if (Double.parseDouble(bp) < 0) {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.primary_green));
                textView.setText(bp + "bp");
            } else {
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setText(bp + "bp");
            }
        } else {
            textView.setText("");
        }
    }

    /**
     * Maps a type code string to its short category label. Null, or any code not listed, gives an
     * empty string.
     */
    private static String getTitleName(String type) {
        if (type == null) {
            return "";
        }
        switch (type) {
            case "18":
                return "财票";
            case "11":
                return "国股";
            case "12":
                return "大商";
            case "13":
                return "城商";
            case "14":
                return "外资";
            case "15":
                return "三农";
            case "16":
                return "村镇";
            case "19":
                return "民营";
            default:
                return "";
        }
    }
}
