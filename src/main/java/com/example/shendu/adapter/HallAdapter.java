/*
 * Binds rows of the bill listing: each row gets status text, amount, maturity, a fee or a masked
 * fee, a view count and a strip of small colored chips. convert fills the fixed views and sets the
 * date label's start margin through a ConstraintSet. It then clears the hall_type FrameLayout and
 * adds risk, payment and flaw chips in that order. The static chip helpers share one piece of
 * state per container: its tag holds the next chip's left offset in pixels, which addView reads
 * and advances and addEndView reads. Chip padding is cached in static fields on the first
 * getTextView call, so chips must be built through getTextView before addView measures them.
 */
package com.example.shendu.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.bean.HallListEntity;
import com.example.shendu.bean.HallRiskBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.bean.OrderBaseBean;
import com.example.shendu.bean.PayTypeEnum;
import com.example.shendu.fragment.main.HallActivity;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.SpanUtil;
import com.example.shendu.widget.dialog.HallRiskDialog;

import java.util.List;

public class HallAdapter extends BaseQcAdapter<HallListEntity> {
    private HallActivity hallActivity;
    /**
     * ARGB chip colors. The neutral flaw color is used for the no-flaw chip and the trailing
     * ellipsis, the accent color for every other flaw entry, and the last two for payment and risk
     * chips.
     */
    private static final int flawTextColor = Color.parseColor("#80000000");
    private static final int flawAccentTextColor = Color.parseColor("#FFF48916");
    private static final int payTextColor = Color.parseColor("#FF5A7DDE");
    private static final int riskTextColor = Color.parseColor("#FFE4433B");
    /**
     * Marks the risk chip so that addView adds room for its leading icon when measuring.
     */
    private static final String TAG_RISK_TV = "TAG_RISK_TV";
    /**
     * The open risk dialog, or null. It is set on click and cleared on dismiss, so one adapter
     * shows at most one at a time.
     */
    private HallRiskDialog hallRiskDialog;

    public HallAdapter() {
        super(R.layout.item_hall);
    }

    /**
     * Must be called before a risk chip is tapped, because the click handler reads the sort
     * settings from this activity.
     */
    public void setFragment(HallActivity hallFragment) {
        this.hallActivity = hallFragment;
    }

    @Override
    protected void convert(MyViewHolder holder, HallListEntity item) {
        String label;
        boolean showDate = false;
        // Status 3's label depends on whether the order is the user's own and on lite mode. Status
        // 5 and any status other than 2, 3 and 5 set showDate, which only decides fee masking
        // below. In lite mode the default label is empty.
        switch (item.getOrderStatus()) {
            case 3:
                label = item.getMyOrder() ? "改价" : CViewUtil.isLite() ? "查看" : "待接单";
                break;
            case 5:
                label = "订单完成";
                showDate = true;
                break;
            case 2:
                label = "待发布";
                break;
            default:
                label = CViewUtil.isLite() ? "" : "接单中";
                showDate = true;
        }
        String labelColor;

        // labelColor holds the fee text. Agent orders with showDate set show stars. Otherwise it
        // is the formatted lakh fee and the annual interest joined by a slash; e.g. a formatted
        // fee of 12.5 and an interest of 2.3 give "12.5/2.3".
        if (item.getAgentOrder() && showDate) {
            labelColor = "****";
        } else {
            labelColor = MoneyUtil.moneyFormat(item.getLakhFee());
            labelColor += "/" + item.getAnnualInterest();
        }

        holder.setGone(R.id.iv_protect, true)
                .setText(R.id.tv_name, item.getAcceptorName())
                .setText(R.id.tv_status, label)
                .setText(R.id.textView11, MoneyUtil.divWan(item.getDraftAmount()))
                .setText(R.id.textView13, item.getMaturityDate())
                .setText(R.id.hall_item_date, "到期日（剩" + item.getInterestDays() + "天）");
        if (item.isNewDraft()) {
            holder.getView(R.id.tv_name).requestLayout();
        }

        // The counter is shown only for a positive count and made gone otherwise, so a recycled
        // row never keeps an old number.
        if (item.getViewCount() > 0) {
            holder.setVisible(R.id.hall_watch, true)
                    .setText(R.id.hall_watch, item.getViewCount() + "");
        } else {
            holder.setGone(R.id.hall_watch, true);
        }

        handleLight(holder, item);
        handleNewDraft(holder, item);

        // The set is cloned from the bound row each time, so the margin chosen here replaces
        // whatever an earlier item left on this recycled view.
        ConstraintSet constraintSet = new ConstraintSet();
        ConstraintLayout constraintLayout = (ConstraintLayout) holder.itemView;
        constraintSet.clone(constraintLayout);

        // With no fee difference the date label sits 46dp from the start. With one, it moves to
        // 28dp and the difference is appended after another slash: red if positive, green if zero
        // or negative. E.g. "12.5/2.3" and a difference of 5 become "12.5/2.3/5", with "5" passed
        // as the segment to color.
        if (item.getAcceptLakhFeeDiff() == null) {
            constraintSet.setMargin(R.id.hall_item_date, ConstraintSet.START, CViewUtil.dp2px(getContext(), 46));
            holder.setText(R.id.textView15, labelColor);
        } else {
            constraintSet.setMargin(R.id.hall_item_date, ConstraintSet.START, CViewUtil.dp2px(getContext(), 28));
            int color;
            if (item.getAcceptLakhFeeDiff() > 0) {
                color = ContextCompat.getColor(getContext(), R.color.primary_red);
            } else {
                color = ContextCompat.getColor(getContext(), R.color.primary_green);
            }
            String feeText = String.valueOf(item.getAcceptLakhFeeDiff());
            holder.setText(R.id.textView15, SpanUtil.colorSpan(color, labelColor + "/" + feeText, feeText));
        }

        constraintSet.applyTo(constraintLayout);
        // iv_bs shows only for acceptor type 9, and the series icon only for serial drafts.
        holder.setGone(R.id.iv_bs, item.getAcceptorType() != 9)
                .setGone(R.id.iv_series, !item.getSerialDraft());
        FrameLayout container = (FrameLayout) holder.getView(R.id.hall_type);
        // Clearing the tag resets the running chip offset to zero, and removeAllViews drops the
        // previous item's chips. Without both, chips would pile up or start past the edge. Because
        // risk chips go first, later chips are the ones dropped when space runs out.
        container.setTag(null);
        container.removeAllViews();
        addRiskView(container, item);

        if (!CViewUtil.isDynamicHide()) {// 是否展示支付方式
            addPayView(container, item.getPaymentChannel()); //  更新支付方式
        }
        addFlawView(container, item.getFlaw());

    }

    /**
     * 敏感字，背书要求
     */
    private void addRiskView(ViewGroup container, HallListEntity item) {
        // A chip appears only when the config exists and discernTag is set. Its text joins up to
        // two parts with a slash: the keyword part when either keyword list is non-empty, and the
        // endorsement part when any of the four markers is set. With neither part, nothing is
        // added.
        HallRiskBean hallRiskBean = item.getDiscernEndorseConfig();
        if (hallRiskBean != null && item.getDiscernTag()) {
            String name = "";
            List<String> fonts = hallRiskBean.getFontKeyWords();
            List<String> endorses = hallRiskBean.getEndorseKeyWords();
            if ((fonts != null && fonts.size() > 0)
                    || (endorses != null && endorses.size() > 0)) {
                name = "敏感字";
            }
            if (hallRiskBean.getEndorseCountMaxMarker()
                    || hallRiskBean.getEveryDayEndorseCountMarker()
                    || hallRiskBean.getNumberOfDaysCountMaxMarker()
                    || hallRiskBean.getTodayEndorseCountMaxMarker()) {
                if (name.length() > 0) {
                    name += "/";
                }
                name += "背书要求";
            }
            if (name.length() == 0) {
                return;
            }

            TextView textView = getTextView(container.getContext(), name, riskTextColor, R.drawable.shape_hall_risk_bg);
            textView.setTag(TAG_RISK_TV);
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.alert_red_48);
            if (drawable != null) {
                // setCompoundDrawables needs bounds already set on the drawable, so they are taken
                // from its minimum size. textHPadding is non-zero here because getTextView has
                // just run.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                textView.setCompoundDrawablePadding(textHPadding / 2);
                textView.setCompoundDrawables(drawable, null, null, null);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps are ignored while a dialog is open. The dismiss listener clears the
                    // field so that a later tap can open a new one.
                    if (hallRiskDialog != null) return;
                    hallRiskDialog = new HallRiskDialog(container.getContext(), item,
                            hallActivity.getHallRequestSort().getCorpOrderRisksConfig());
                    hallRiskDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            hallRiskDialog = null;
                        }
                    });
                    hallRiskDialog.show();
                }
            });

            // If the chip does not fit, addView leaves it out and nothing is shown in its place.
            addView(container, textView);
        }
    }

    /**
     * 更新支付方式
     */
    public static void addPayView(ViewGroup container, String paymentChannel) {
        // Each channel test is a substring check on the whole string. Every match appends its
        // display name, in the fixed order below, into a single slash-separated chip.
        if (TextUtils.isEmpty(paymentChannel)) {
            return;
        }

        StringBuilder names = new StringBuilder();
        if (paymentChannel.contains(PayTypeEnum.zfyl.type)) {
            appendPay(names, "亿联");
        }
        if (paymentChannel.contains(PayTypeEnum.zfhlb.type)) {
            appendPay(names, "合利宝");
        }
        if (paymentChannel.contains(PayTypeEnum.zfll.type)) {
            appendPay(names, "连连");
        }
        if (paymentChannel.contains(PayTypeEnum.zfbx.type)) {
            appendPay(names, "百信");
        }
        if (paymentChannel.contains(PayTypeEnum.zphlb.type)) {
            appendPay(names, "智票");
        }
        if (paymentChannel.contains(PayTypeEnum.zfzb.type)) {
            appendPay(names, "众邦");
        }
        if (paymentChannel.contains(PayTypeEnum.sqf.type)) {
            appendPay(names, "商企付");
        }
        if (paymentChannel.contains("10")) {
            appendPay(names, "银行秒贴");
        }

        // A non-empty channel string that matches no check yields no chip.
        if (names.length() == 0) return;

        TextView textView = getTextView(container.getContext(), names.toString(), payTextColor, R.drawable.shape_hall_pay_bg);
        addView(container, textView);
    }

    /**
     * Puts a slash only between names, never before the first.
     */
    private static void appendPay(StringBuilder names, String name) {
        if (names.length() > 0) {
            names.append("/");
        }
        names.append(name);
    }

    /**
     * 瑕疵标签，超出宽度时追加省略号
     */
    public static void addFlawView(ViewGroup container, String flaw) {
        if (TextUtils.isEmpty(flaw)) return;
        boolean isEnd;
        // Each comma-separated entry becomes its own chip, accent-colored unless it is exactly the
        // no-flaw entry. At the first entry that does not fit, an ellipsis is placed at the
        // current offset and the rest are skipped; e.g. for "A,B,C" where only A and B fit, the
        // row shows A, B and "...".
        for (String f : flaw.split(",")) {
            int color = flawAccentTextColor;
            int bgRes = R.drawable.shape_hall_flaw_accent_bg;
            if (f.equals("无瑕疵")) {
                color = flawTextColor;
                bgRes = R.drawable.shape_hall_flaw_bg;
            }
            TextView textView = getTextView(container.getContext(), f, color, bgRes);
            isEnd = addView(container, textView);
            if (isEnd) {
                addEndView(container);
                break;
            }
        }
    }


    /**
     * 隐藏闪电和雷达标记
     */
    public static void handleLight(MyViewHolder holder, OrderBaseBean item) {
        // Both markers are hidden for every item; item is not read.
        holder.setGone(R.id.iv_light, true)
                .setGone(R.id.iv_radar, true);
    }

    public static void handleNewDraft(MyViewHolder holder, OrderBaseBean item) {
        holder.setGone(R.id.ivNewDraft, !item.isNewDraft());
    }

    /**
     * Padding in pixels: 1dp vertical and 4dp horizontal, computed on the first getTextView call
     * from that context's density and reused afterwards. The values stay zero until then, and
     * addView and addEndView also read them.
     */
    private static int textVPadding = 0;
    private static int textHPadding = 0;

    public static TextView getTextView(Context context, String text, int color, int bgRes) {
        TextView textView = new TextView(context);
        // Any text containing this substring is shown as just that word.
        if (text.contains("其他")) {
            text = "其他";
        }
        textView.setText(text);
        textView.setTextSize(10);
        textView.setTextColor(color);
        textView.setBackgroundResource(bgRes);
        if (textVPadding == 0) {
            textVPadding = CViewUtil.dp2px(context, 1);
            textHPadding = CViewUtil.dp2px(context, 4);
        }
        textView.setPadding(textHPadding, textVPadding, textHPadding, textVPadding);
        return textView;
    }


    public static boolean addView(ViewGroup container, TextView textView) {
        // Width is the text bounds plus horizontal padding on both sides, plus 14dp for the risk
        // chip. If offset plus width passes hall_container_width minus 40 pixels, the chip is
        // skipped and true is returned. Otherwise the chip is placed at the offset and the tag
        // advances by width plus one padding gap. E.g. with 12px padding, 60px of text at offset 0
        // gives a width of 84, and the next chip starts at 96.
        Rect bounds = new Rect();
        String str = textView.getText().toString();
        textView.getPaint().getTextBounds(str, 0, str.length(), bounds);
        Object tag = container.getTag();
        int leftMargin = 0;
        // The tag is written as an Integer and read back through toString; any other value would
        // make parseInt throw.
        if (tag != null) leftMargin = Integer.parseInt(tag.toString());
        int textWidth = bounds.width() + textHPadding * 2;
        if (textView.getTag() != null && TAG_RISK_TV.equals(textView.getTag().toString())) {
            textWidth += CViewUtil.dp2px(textView.getContext(), 14);
        }
        int maxWidth = container.getContext().getResources().getDimensionPixelOffset(R.dimen.hall_container_width);
        if (leftMargin + textWidth > maxWidth - 40) {
            return true;
        }
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);

        lp.leftMargin = leftMargin;
        lp.rightMargin = textHPadding;
        lp.bottomMargin = textHPadding;
        tag = leftMargin + textWidth + textHPadding;
        container.setTag(tag);
        container.addView(textView, lp);
        return false;
    }

    /**
     * Places an ellipsis at the current offset with no width check and without advancing the tag,
     * so it must be the last view added.
     */
    public static void addEndView(ViewGroup container) {
        TextView textView = new TextView(container.getContext());
        textView.setText("...");
        textView.setTextSize(10);
        textView.setTextColor(flawTextColor);
        textView.setPadding(0, textVPadding, 0, textVPadding);
        Object tag = container.getTag();
        int leftMargin = 0;
        if (tag != null) leftMargin = Integer.parseInt(tag.toString());
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.leftMargin = leftMargin;
        container.addView(textView, lp);
    }
}
