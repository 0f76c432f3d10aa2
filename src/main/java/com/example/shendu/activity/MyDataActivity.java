/*
 * Shows the user's trading credit statistics. onCreate fills the phone, invite code and company
 * name from MMKV storage, attaches a MinePresenter whose level data arrives in onLevel, and asks
 * DetailPresenter for myCreditData, whose result onDetail spreads across rate, average-time,
 * breach, count and amount fields. The helper converters turn raw numbers into display strings.
 * Tapping a period tab restyles the two tabs, switches mType and requests the data again. onClick
 * copies the invite code or opens a rule PDF.
 */
package com.example.shendu.activity;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.bean.LevelBean;
import com.example.shendu.bean.MyCreditDataBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.DetailContract;
import com.example.shendu.contract.MineContract;
import com.example.shendu.databinding.ActivityMyDataBinding;
import com.example.shendu.presenter.DetailPresenter;
import com.example.shendu.presenter.MinePresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.MoneyUtil;

/**
 * 我的数据
 */

public class MyDataActivity extends BaseActivity<DetailContract.View<Object>, DetailPresenter<Object>, ActivityMyDataBinding> implements DetailContract.View<Object>, MineContract.LevelView {
    /**
     * Marks which period tab is selected; the screen starts on the 90-day tab.
     */
    private static final String TYPE_90 = "0", TYPE_MONTY = "1";
    private String mType = TYPE_90;
    /**
     * Trend icons used by convertChange to mark a rise or a fall.
     */
    private Drawable upIc, downIc;

    @Override
    protected ActivityMyDataBinding getLayoutView() {
        return ActivityMyDataBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DetailPresenter<Object> createPresenter() {
        return new DetailPresenter<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String phone = MMKVUtil.getUserMobile();
        // Phones shorter than 11 characters leave tvPhone unchanged. For example, "12345678901" is
        // shown as "123 4567 8901", and any characters past the eleventh stay in the last group.
        if (phone != null && phone.length() >= 11) {
            String phoneStr = phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7);
            mBinding.tvPhone.setText(phoneStr);
        }
        String inviteCode = MMKVUtil.getString("INVITE_CODE");
        mBinding.tvCode.setText(inviteCode);
        mBinding.tvName.setText(MMKVUtil.getString("CORP_NAME"));
        // setCompoundDrawables draws nothing for a drawable that has no bounds, so bounds are set
        // here to each icon's minimum size.
        upIc = ContextCompat.getDrawable(mContext, R.mipmap.ic_data_up);
        downIc = ContextCompat.getDrawable(mContext, R.mipmap.ic_data_down);
        if (upIc != null) {
            upIc.setBounds(0, 0, upIc.getMinimumWidth(), upIc.getMinimumHeight());
        }
        if (downIc != null) {
            downIc.setBounds(0, 0, downIc.getMinimumWidth(), downIc.getMinimumHeight());
        }
        // The progress is hidden at the top of onDetail.
        showProgress();
        MinePresenter presenter = new MinePresenter();
        // Attached as the LevelView, so this presenter's level results come back through onLevel.
        presenter.attachView(this);
        mPresenter.myCreditData();
    }

    @Override
    public void onDetail(String url, Object result) {
        // Progress is hidden for any URL, before the URL is checked.
        dismissProgress();//统计的信息
        // Only the corp statistics URL is handled, and its result is cast to MyCreditDataBean.
        if (UrlConstant.MY_CREDIT_DATA.equals(url)) {
            MyCreditDataBean bean = (MyCreditDataBean) result;
            mBinding.tvConfirmRate.setText(convertRate(bean.getConfirmRate()));
            mBinding.tvConfirmAvg.setText(convertTime(bean.getAverageConfirmTime()));
            mBinding.tvPayRate.setText(convertRate(bean.getPayRate()));
            mBinding.tvPayAvg.setText(convertTime(bean.getAveragePayTime()));
            mBinding.tvEndorseRate.setText(convertRate(bean.getEndorseRate()));
            mBinding.tvEndorseAvg.setText(convertTime(bean.getAverageEndorseTime()));
            mBinding.tvSignRate.setText(convertRate(bean.getSignRate()));
            mBinding.tvSignAvg.setText(convertTime(bean.getAverageSignTime()));
            // Each breach line is label plus count plus "次", for example a count of 2 gives
            // "轻度违约：2次".
            mBinding.tvMildBreach.setText(convertTimes("轻度违约：", bean.getLightBrokeTime()));
            mBinding.tvModerateBreach.setText(convertTimes("中度违约：", bean.getMiddleBrokeTime()));
            mBinding.tvSevereBreach.setText(convertTimes("重度违约：", bean.getHeavyBrokeTime()));
            mBinding.tvTotalDealCount.setText(String.valueOf(bean.getTotalSuccessOrderNum()));
            mBinding.tvSellCount.setText(String.valueOf(bean.getSellerSuccessOrderNum()));
            mBinding.tvBuyCount.setText(String.valueOf(bean.getBuyerSuccessOrderNum()));
            // Amounts go through convertWan, so an empty amount is shown as zero in wan units.
            mBinding.tvTotalDealAmt.setText(convertWan(bean.getTotalSuccessDraftAmount()));
            mBinding.tvSellAmt.setText(convertWan(bean.getSellerSuccessDraftAmount()));
            mBinding.tvBuyAmt.setText(convertWan(bean.getBuyerSuccessDraftAmount()));
            // These three counts are joined to their labels as they are, with no formatting.
            mBinding.tvInviteCount.setText("邀请新用户：" + bean.getInviteCorpNum());
            mBinding.tvLightCount.setText("光速挂单：" + bean.getSaleLightOrderNum());
            mBinding.tvRadarCount.setText("雷达接单：" + bean.getBuyRadarOrderNum());
        }
    }

    /**
     * Null or empty amounts become "0" before MoneyUtil.divWanUnit converts them.
     */
    private String convertWan(String amt) {
        if (TextUtils.isEmpty(amt)) {
            amt = "0";
        }
        return MoneyUtil.divWanUnit(amt);
    }

    private String convertRate(float rate) {
        return MoneyUtil.formatRateTo2(rate);
    }

    private String convertTimes(String content, int time) {
        return content + time + "次";
    }

    /**
     * Turns seconds into minutes and seconds, with the minutes part only when it is above zero.
     * For example, 125 gives 2 and 5, so "2分5秒"; 45 gives "45秒"; 0 gives "0秒".
     */
    private String convertTime(int time) {
        int min = time / 60;
        int sec = time % 60;
        String secStr = sec + "秒";
        String minStr = min + "分";
        if (min > 0) {
            secStr = minStr + secStr;
        }
        return secStr;
    }

    // isRate判断是否转为百分比
    private void convertChange(TextView tv, float data, boolean isRate) {
        // A positive value gets the up icon and one color, and a negative value gets the down icon
        // and another. Zero clears the text, the color and the icon and returns early, so callers
        // can tell zero apart by the empty text.
        if (data > 0) {
            tv.setCompoundDrawables(upIc, null, null, null);
            tv.setTextColor(Color.parseColor("#FFF22E00"));
        } else if (data < 0) {
            tv.setCompoundDrawables(downIc, null, null, null);
            tv.setTextColor(Color.parseColor("#FF1AB616"));
        } else {
            tv.setText("");
            tv.setTextColor(ContextCompat.getColor(mContext,R.color.primary_text_color));
            tv.setCompoundDrawables(null, null, null, null);
            return;
        }
        if (isRate) {
            // Only the size is shown, with the sign carried by the icon; -2.5 shows as "2.5%"
            // after moneyFormat.
            String str = MoneyUtil.moneyFormat(String.valueOf(Math.abs(data))) + "%";
            tv.setText(str);
        } else {
            // The cast truncates before abs, so -3.7 becomes -3 and shows as "3".
            tv.setText(String.valueOf(Math.abs((int) data)));
        }
    }

    /**
     * Uses the empty text that convertChange leaves for zero to show "持平" instead of a blank.
     */
    private void convert0Change(TextView tv, float data) {
        convertChange(tv, data, false);
        if (tv.getText().toString().length() == 0) {
            tv.setText("持平");
        }
    }

    @Override
    public void onLevel(LevelBean bean) {
        // -1 means no icon matches the level, so the current image is kept.
        int resId = CViewUtil.getLevelIc(bean.getLevel());
        if (resId != -1) {
            mBinding.ivLevel.setImageResource(resId);
        }
        mBinding.tvMyIntegral.setText(MoneyUtil.moneyFormat(bean.getPoint()));
        mBinding.tvMyCreditScore.setText(MoneyUtil.moneyFormat(bean.getCredit()));
        mBinding.tvMyEfficiency.setText(MoneyUtil.moneyFormat(bean.getEfficiency()));
    }

    public void onTypeClick(View view) {
        if (view.getId() == R.id.month3) {
            if (TYPE_90.equals(mType)) {//防重复
                return;
            }
            // The state is switched before the restyle; both branches then reach the shared reload
            // below.
            mType = TYPE_90;
            mBinding.tvDataType.setText("近90天数据");
            mBinding.month3.setBackgroundResource(R.drawable.bg_red_4_left);
            mBinding.month3.setTextColor(Color.WHITE);
            mBinding.monthly.setBackgroundResource(R.drawable.bg_stroke_4_right);
            mBinding.monthly.setTextColor(ContextCompat.getColor(mContext, R.color.primary_text_color));
        } else {
            if (TYPE_MONTY.equals(mType)) {
                return;
            }
            mType = TYPE_MONTY;
            mBinding.tvDataType.setText("本月数据");
            mBinding.month3.setBackgroundResource(R.drawable.bg_stroke_4_left);
            mBinding.month3.setTextColor(ContextCompat.getColor(mContext,R.color.primary_text_color));
            mBinding.monthly.setBackgroundResource(R.drawable.bg_red_4_right);
            mBinding.monthly.setTextColor(Color.WHITE);
        }

        // Both tabs reload through the same myCreditData call.
        showProgress();
        mPresenter.myCreditData();
    }

    public void onClick(View view) {
        // The copied text is whatever tvCode shows, which is the invite code set in onCreate.
        if (view.getId() == R.id.tvCode) {
            CViewUtil.copyStr(mContext, mBinding.tvCode.getText().toString());
        } else if (view.getId() == R.id.titleMyIntegral) {
            // Each rule title opens its rules PDF in PdfActivity under a matching heading.
            PdfActivity.newInstance(this, "积分规则", "https://cdn.example/hlbUploadFile/template/integral_rule.pdf");
        } else if (view.getId() == R.id.titleMyCreditScore) {
            PdfActivity.newInstance(this, "信用分规则", "https://cdn.example/hlbUploadFile/template/integrity_rule.pdf");
        } else if (view.getId() == R.id.titleMyEfficiency) {
            PdfActivity.newInstance(this, "效率分规则", "https://cdn.example/hlbUploadFile/template/efficient_rule.pdf");
        }
    }

}
