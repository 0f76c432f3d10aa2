/*
 * Shows why a hall listing was flagged: the endorsement-count limits it hit, the face and
 * endorsement sensitive words, the total endorsement count and a two-column grid of per-day
 * endorsement entries. Each section is driven by a marker on the listing's HallRiskBean, while the
 * thresholds shown and compared come from LikeRiskBean. EndorseAdapter uses the same markers to
 * tint an entry red when it breaks one of the flagged limits.
 */
package com.example.shendu.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shendu.R;
import com.example.shendu.bean.DateStyle;
import com.example.shendu.bean.HallListEntity;
import com.example.shendu.bean.HallRiskBean;
import com.example.shendu.bean.LikeRiskBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.databinding.DialogHallRiskBinding;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.SpanUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HallRiskDialog extends AlertDialog {

    private DialogHallRiskBinding mBinding;

    public HallRiskDialog(Context context, HallListEntity hallListEntity, LikeRiskBean likeRiskBean) {
        super(context, R.style.HallRiskDialog);
        View view = View.inflate(context, R.layout.dialog_hall_risk, null);
        mBinding = DialogHallRiskBinding.bind(view);
        setView(view);
        setCancelable(true);
        // Back can close the dialog but a touch outside cannot; the confirm button also dismisses.
        setCanceledOnTouchOutside(false);

        HallRiskBean hallRisk = hallListEntity.getDiscernEndorseConfig();

        SpannableStringBuilder ssb = new SpannableStringBuilder();
        int primaryRed = ContextCompat.getColor(context, R.color.primary_red);
        // Each flagged limit adds a clause ending in 手；, with its threshold colored by
        // appendColorText.
        if (hallRisk.getEndorseCountMaxMarker()) {
            appendColorText(primaryRed, ssb, "背书累计超过", likeRiskBean.getEndorseCountMax(), "手；");
        }
        if (hallRisk.getEveryDayEndorseCountMarker()) {
            appendColorText(primaryRed, ssb, "自出票日起，存在单日超过", likeRiskBean.getEveryDayEndorseCount(), "手；");
        }
        if (hallRisk.getTodayEndorseCountMaxMarker()) {
            appendColorText(primaryRed, ssb, "今日超过", likeRiskBean.getTodayEndorseCountMax(), "手；");
        }
        if (hallRisk.getNumberOfDaysCountMaxMarker()) {
            // The recent-days clause is built from two calls so the day count and the per-day
            // threshold each get their own red span.
            appendColorText(primaryRed, ssb, "近", likeRiskBean.getNumberOfDays(), "");
            appendColorText(primaryRed, ssb, "日存在单日超过", likeRiskBean.getNumberOfDaysCountMax(), "手；");
        }
        // Every clause ends in ；, so replacing the last character drops only the final separator;
        // with only endorseCountMax set to 10, the text becomes 背书累计超过10手. The line is made
        // visible only when at least one marker added a clause.
        if (ssb.length() > 0) {
            SpannableStringBuilder replace = ssb.replace(ssb.length() - 1, ssb.length(), "");
            mBinding.tvCount.setVisibility(View.VISIBLE);
            mBinding.tvCount.setText(replace);
        }
        // Keywords are joined with 、, and the section is made visible only when the list is
        // non-empty.
        if (hallRisk.getFontKeyWords() != null && hallRisk.getFontKeyWords().size() > 0) {
            StringBuilder fontKeys = new StringBuilder();
            for (String fontWord : hallRisk.getFontKeyWords()) {
                if (fontKeys.length() > 0){
                    fontKeys.append("、");
                }
                fontKeys.append(fontWord);
            }
            mBinding.tvFont.setVisibility(View.VISIBLE);
            mBinding.tvFont.setText(SpanUtil.colorSpan(primaryRed, "票面敏感字" + fontKeys.toString(), fontKeys.toString()));
        }
        if (hallRisk.getEndorseKeyWords() != null && hallRisk.getEndorseKeyWords().size() > 0) {
            StringBuilder endorseKeys = new StringBuilder();
            for (String endorseWord : hallRisk.getEndorseKeyWords()) {
                if (endorseKeys.length() > 0){
                    endorseKeys.append("、");
                }
                endorseKeys.append(endorseWord);
            }
            mBinding.tvEndorse.setVisibility(View.VISIBLE);
            mBinding.tvEndorse.setText(SpanUtil.colorSpan(primaryRed, "背书敏感字" + endorseKeys.toString(), endorseKeys.toString()));
        }
        mBinding.tvEndorseCount.setText("全部背书手数" + hallListEntity.getEndorseCount() + "手");
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        EndorseAdapter endorseAdapter = new EndorseAdapter(hallRisk.getDraftEndorseInfos(), hallRisk, likeRiskBean);
        mBinding.recyclerView.setAdapter(endorseAdapter);
        mBinding.btnConfirm.setOnClickListener(v -> this.dismiss());
    }

    /**
     * start is computed before appending so it points just past front; the span then covers
     * exactly str.
     */
    private void appendColorText(int color, SpannableStringBuilder ssb, String front, String str, String end) {
        int start = ssb.length() + front.length();
        ssb.append(front).append(str).append(end);
        ssb.setSpan(new ForegroundColorSpan(color), start, start + str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void show() {
        super.show();
        //这里设置背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Grid adapter over the listing's draft endorsement entries; it holds the risk bean and the
     * thresholds so each cell can be colored against the flagged limits.
     */
    private class EndorseAdapter extends BaseQuickAdapter<HallRiskBean.DraftEndorseInfosDTO, MyViewHolder> {

        private LikeRiskBean likeRiskBean;
        private HallRiskBean hallRiskBean;

        public EndorseAdapter(@Nullable List<HallRiskBean.DraftEndorseInfosDTO> data, HallRiskBean hallRisk, LikeRiskBean likeRiskBean) {
            super(R.layout.item_risk_endorse, data);
            this.likeRiskBean = likeRiskBean;
            this.hallRiskBean = hallRisk;
        }

        @Override
        protected void convert(MyViewHolder helper, HallRiskBean.DraftEndorseInfosDTO item) {
            TextView textView = helper.getView(R.id.textView);
            // Even positions align left and odd ones right, matching the two-column grid so each
            // pair sits at the outer edges.
            if (helper.getLayoutPosition() % 2 == 0) {
                textView.setGravity(Gravity.LEFT);
            } else {
                textView.setGravity(Gravity.RIGHT);
            }
            textView.setText(item.getEndorseTime() + "：" + item.getEndorseNum() + "手");
            int normalTextColor = ContextCompat.getColor(getContext(), R.color.normal_text_color);
            int primaryRed = ContextCompat.getColor(getContext(), R.color.primary_red);
            int temp = normalTextColor;
            // Each rule can only switch the color to red, so an entry is red when any flagged rule
            // matches.
            boolean isRed = false;
            if (hallRiskBean.getEveryDayEndorseCountMarker() && MoneyUtil.isBigger(item.getEndorseNum(), likeRiskBean.getEveryDayEndorseCount())) {
                temp = primaryRed;
            }
            // Only the first entry is checked for today's limit, and it is tinted as soon as the
            // marker is set, with no count comparison.
            if (hallRiskBean.getTodayEndorseCountMaxMarker() && helper.getLayoutPosition() == 0) {
                temp = primaryRed;
            }
            if (hallRiskBean.getNumberOfDaysCountMaxMarker()) {
                // An empty day count gives 0, so the cutoff is today.
                int amount = 0;
                if (!TextUtils.isEmpty(likeRiskBean.getNumberOfDays())) {
                    amount = Integer.parseInt(likeRiskBean.getNumberOfDays());
                }
                Calendar calendar = Calendar.getInstance();
                calendar.add(Calendar.DATE, -amount);
                // Formatting the cutoff and parsing it back drops the time of day, so only dates
                // are compared; with "7", the cutoff is the date seven days before today.
                String dateStr = DateUtil.getDateStr(calendar.getTime(), DateStyle.YYYY_MM_DD);
                Date date = DateUtil.stringToDate(dateStr, DateStyle.YYYY_MM_DD);
                Date date1 = DateUtil.stringToDate(item.getEndorseTime(), DateStyle.YYYY_MM_DD);
                // An entry turns red when DateUtil.compare of the cutoff and the entry date is
                // zero or less, and MoneyUtil.isBigger holds for its count against the recent-days
                // threshold.
                if (DateUtil.compare(date, date1) <= 0 && MoneyUtil.isBigger(item.getEndorseNum(), likeRiskBean.getNumberOfDaysCountMax())) {
                    isRed = true;
                }
                if (isRed) {
                    temp = primaryRed;
                }
            }
            textView.setTextColor(temp);
        }
    }
}
