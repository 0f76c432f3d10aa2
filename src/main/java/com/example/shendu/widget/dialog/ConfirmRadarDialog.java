/*
 * Shows a confirmation dialog for one draft's radar check: its number, its flaw codes as labels,
 * its endorsement limits with each figure tinted red, and its face and endorsement sensitive words
 * matched against a list of risk entries. The constructor fills everything in one pass from
 * RadarInfoBean. It calls handleNum to build the limits text, and convertFlaw and convertRisk to
 * turn comma-separated codes into 、-joined labels. The confirm button gets its text here but no
 * listener.
 */
package com.example.shendu.widget.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.bean.RadarInfoBean;
import com.example.shendu.bean.RadarRiskBean;
import com.example.shendu.databinding.DialogConfirmRadarBinding;
import com.example.shendu.util.SpanUtil;

import java.util.List;

public class ConfirmRadarDialog extends AlertDialog {

    private DialogConfirmRadarBinding mBinding;
    /**
     * Red that handleNum applies to each figure; it is set only inside the non-null bean branch,
     * which is also the only place handleNum runs.
     */
    private int primaryColor;

    public ConfirmRadarDialog(@NonNull Context context, RadarInfoBean bean, List<RadarRiskBean> radarRisks) {
        super(context, R.style.ConfirmOrderDialog);
        View view = View.inflate(context, R.layout.dialog_confirm_radar, null);
        mBinding = DialogConfirmRadarBinding.bind(view);
        setView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        mBinding.bottomView.btnCancel.setText("取消");
        mBinding.bottomView.btnCancel.setOnClickListener(v->{
            dismiss();
        });
        mBinding.bottomView.btnConfirm.setText("确认订单");
        // With a null bean the dialog shows only the layout's own defaults and the two buttons.
        if (bean != null){
            mBinding.tvDraftNo.setText(bean.getDraftNo());
            mBinding.tvFlaw.setText(convertFlaw(bean.getDFlaw()));
            primaryColor = ContextCompat.getColor(context, R.color.primary_red);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            // newLine true starts a new line when text already exists; false keeps the item on the
            // current line, so the recent-days pair reads as one line. Example: limits "5", days
            // "3", daily "2" and nothing else give 累计不超过5手；, a line break, then 近3日每日不超过2手；.
            this.handleNum(builder, true,"累计不超过", bean.getNoMoreThanNums(), "手；");
            this.handleNum(builder, true,"自出票日起，每日不超过", bean.getIssueDailyNoMoreThanNums(), "手；");
            this.handleNum(builder, true,"近", bean.getRecentDays(), "日");
            this.handleNum(builder, false,"每日不超过", bean.getRecentDaysNoMoreThanNums(), "手；");
            this.handleNum(builder, false,"今日不超过", bean.getNoMoreThanTodayNums(), "手");
            // When every limit is empty, a red 无 is shown instead of a blank field.
            if (builder.length() == 0){
                this.handleNum(builder, false, "", "无", "");
            }
            mBinding.tvEndorse.setText(builder);
            int normalColor = ContextCompat.getColor(context, R.color.primary_text_color);
            String text = "";
            // An empty keyword field reads as 无; otherwise the codes go through convertRisk, which
            // gives an empty suffix when radarRisks is null.
            if (!TextUtils.isEmpty(bean.getFaceKeyWords())){
                text = "票面敏感字：" + this.convertRisk(radarRisks, bean.getFaceKeyWords());
            } else {
                text = "票面敏感字：无";
            }
            mBinding.tvDraftWord.setText(SpanUtil.colorSpan(normalColor, text, "票面敏感字："));
            text = "";
            if (!TextUtils.isEmpty(bean.getEndorseKeyWords())){
                text = "背书敏感字：" + this.convertRisk(radarRisks, bean.getEndorseKeyWords());
            } else {
                text = "背书敏感字：无";
            }
            mBinding.tvEndorseWord.setText(SpanUtil.colorSpan(normalColor, text, "背书敏感字："));
        }
    }

    /**
     * Splits words on commas and, for each part, appends the label of every risk entry whose value
     * equals it, then drops the trailing 、. Parts with no match add nothing, and duplicate entries
     * add a label twice; with entries a→X and b→Y, "a,c,b" gives X、Y.
     */
    private String convertRisk(List<RadarRiskBean> radarRisks, String words) {
        if (radarRisks == null){
            return "";
        }
        StringBuilder builder = new StringBuilder();
        String[] split = words.split(",");
        for (String value : split) {
            for (RadarRiskBean bean : radarRisks) {
                if (bean.getValue().equals(value)) {
                    builder.append(bean.getLabel()).append("、");
                }
            }
        }
        String temp = builder.toString();
        return temp.endsWith("、") ? temp.substring(0, temp.length() - 1) : temp;
    }

    /**
     * Skips everything, including the line break, when the value is empty; len and len2 mark the
     * value's bounds so only the value is colored, not front or after.
     */
    private void handleNum(SpannableStringBuilder builder, boolean newLine, String front, String noMoreThanNums, String after) {
        if (!TextUtils.isEmpty(noMoreThanNums)) {
            if (builder.length() > 0 && newLine) {
                builder.append("\n");
            }
            builder.append(front);
            int len = builder.length();
            builder.append(noMoreThanNums);
            int len2 = builder.length();
            builder.append(after);
            builder.setSpan(new ForegroundColorSpan(primaryColor), len, len2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Codes without a case, such as "1", are skipped, so input made only of such codes yields an
     * empty string rather than 无. Example: "2,5" gives 背书回头、质押.
     */
    private String convertFlaw(String dFlaw) {
        if (TextUtils.isEmpty(dFlaw)) {
            return "无";
        }
        String[] split = dFlaw.split(",");
        StringBuilder builder = new StringBuilder();
        for (String item : split) {
            switch (item) {
                case "0":
                    builder.append("无瑕疵").append("、");
                    break;
                case "2":
                    builder.append("背书回头").append("、");
                    break;
                case "3":
                    builder.append("abb").append("、");
                    break;
                case "4":
                    builder.append("背书重复").append("、");
                    break;
                case "5":
                    builder.append("质押").append("、");
                    break;
                case "6":
                    builder.append("保证").append("、");
                    break;
                case "7":
                    builder.append("不一致").append("、");
                    break;
                case "8":
                    builder.append("其他").append("、");
                    break;
                case "9":
                    builder.append("回出票人aba").append("、");
                    break;
                case "10":
                    builder.append("回出票人abca").append("、");
                    break;
                case "11":
                    builder.append("回收款人").append("、");
                    break;
            }
        }
        String temp = builder.toString();
        return temp.endsWith("、") ? temp.substring(0, temp.length() - 1) : temp;
    }

    @Override
    public void show() {
        // The window background is made transparent so only the layout's own drawing shows.
        super.show();
        //这里设置背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    /**
     * Gives outside code access to views such as btnConfirm, which this class never gives a click
     * listener.
     */
    public DialogConfirmRadarBinding getBinding() {
        return mBinding;
    }
}
