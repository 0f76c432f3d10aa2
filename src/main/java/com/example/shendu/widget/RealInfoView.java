/*
 * Identity form for real name, ID number, sex and ID validity dates that adds a RealInfoBean to a
 * request map on submit. Tapping either date field opens a picker from CViewUtil.getDatePicker;
 * the long-term checkbox fills the end date with a fixed far-off value. putData is the submit
 * entry point and reports whether submission must stop. hideSexAndShowTitle can reshape the layout
 * by hiding the sex choice and inserting two labels through a ConstraintSet.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.bean.DateStyle;
import com.example.shendu.bean.RealInfoBean;
import com.example.shendu.databinding.ViewRealInfoBinding;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.CheckUtil;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.ToastUtil;

import java.util.Calendar;
import java.util.Map;

/**
 * The view registers itself as the checkbox and click listener in its constructor.
 */
public class RealInfoView extends ConstraintLayout implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private ViewRealInfoBinding mBinding;
    private Context mContext;

    public RealInfoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        View view = inflate(context, R.layout.view_real_info, this);
        mBinding = ViewRealInfoBinding.bind(view);
        mBinding.cbLong.setOnCheckedChangeListener(this);
        mBinding.tvStartDate.setOnClickListener(this);
        mBinding.tvEndDate.setOnClickListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking long-term fills the end date and greys its background; unchecking clears it, so
        // a date must be picked again. The field stays clickable either way, so the picker can
        // still overwrite the fixed value.
        if (isChecked) {
            mBinding.tvEndDate.setBackgroundResource(R.drawable.bg_gray_stroke_gray_4_real_info);
            mBinding.tvEndDate.setText("2099-12-31");
        } else {
            mBinding.tvEndDate.setBackgroundResource(R.drawable.bg_white_stroke_gray_4_real_info);
            mBinding.tvEndDate.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvStartDate) {
            showDatePicker(mBinding.tvStartDate);
        } else if (v.getId() == R.id.tvEndDate) {
            showDatePicker(mBinding.tvEndDate);
        }
    }

    /**
     * Picker bounds are relative to today: the start field ranges from 100 years back to today,
     * the end field from today to 100 years ahead.
     */
    private void showDatePicker(TextView view) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        if (view == mBinding.tvStartDate) {
            startDate.add(Calendar.YEAR, -100);
        } else if (view == mBinding.tvEndDate) {
            endDate.add(Calendar.YEAR, 100);
        }
        // Existing text must be yyyy-MM-dd for DateUtil.stringToDate to preselect it; the picker
        // writes the same format back.
        String text = view.getText().toString();
        if (!TextUtils.isEmpty(text))
            selectedDate.setTime(DateUtil.stringToDate(text, DateStyle.YYYY_MM_DD));
        //时间选择器
        CViewUtil.getDatePicker(mContext, startDate, endDate, selectedDate, (date, v) ->
                view.setText(DateUtil.getDateStr(date, DateStyle.YYYY_MM_DD)))
                .show();
    }

    /**
     * Returns true to block submission: when CheckUtil.checkNotNull returns true for the name or
     * ID field, or when either date is empty (after a toast). A hidden form returns false and adds
     * nothing, so it never blocks.
     */
    public boolean putData(Map<String, Object> map) {
        if (getVisibility() != VISIBLE) return false;
        if (CheckUtil.checkNotNull(mBinding.etRealName, mBinding.etCertNo)) return true;
        String realName = mBinding.etRealName.getText().toString();
        String certNo = mBinding.etCertNo.getText().toString();
        String start = mBinding.tvStartDate.getText().toString();
        String end = mBinding.tvEndDate.getText().toString();
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            ToastUtil.showToast("请输入身份证有效期");
            return true;
        }
        RealInfoBean realInfoBean = new RealInfoBean();
        realInfoBean.setRealName(realName);
        // Sex is 2 when rbFemale is checked and 1 otherwise, including when neither button is
        // checked.
        realInfoBean.setSex(mBinding.rgSex.getCheckedRadioButtonId() == R.id.rbFemale ? 2 : 1);
        // A lowercase x in the ID number is stored as uppercase X.
        realInfoBean.setIdCard(certNo.replaceAll("x", "X"));
        realInfoBean.setIdCardStartDate(start);
        realInfoBean.setIdCardEndDate(end);
        realInfoBean.setIdCardLongTerm(mBinding.cbLong.isChecked() ? 1 : 0);
        map.put("userThreeElementsRequest", realInfoBean);
        return false;
    }

    /**
     * Each call adds two more labels, so it should run once. Generated ids let the ConstraintSet
     * address the new views.
     */
    public void hideSexAndShowTitle() {
        mBinding.titleSex.setVisibility(GONE);
        mBinding.rgSex.setVisibility(GONE);
        mBinding.etRealName.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_et_gray_4));
        mBinding.etCertNo.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_et_gray_4));
        TextView textView = new TextView(mContext);
        textView.setTextSize(15f);
        textView.setText("身份证号");
        textView.setId(View.generateViewId());
        this.addView(textView);
        TextView textView2 = new TextView(mContext);
        textView2.setTextSize(15f);
        textView2.setText("身份证有效期");
        textView2.setId(View.generateViewId());
        this.addView(textView2);

        // Cloning keeps all current constraints, and only the top edges of etCertNo and
        // tvStartDate are moved. Each label sits 20dp below the previous row, and the following
        // field sits 10dp below the label.
        ConstraintSet set = new ConstraintSet();
        set.clone(this);
        int topMargin = CViewUtil.dp2px(mContext, 20);
        int topMargin2 = CViewUtil.dp2px(mContext, 10);
        set.connect(textView.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        set.connect(textView.getId(), ConstraintSet.TOP,
                R.id.etRealName, ConstraintSet.BOTTOM, topMargin);
        set.connect(R.id.etCertNo, ConstraintSet.TOP, textView.getId(), ConstraintSet.BOTTOM, topMargin2);

        set.connect(textView2.getId(), ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START);
        set.connect(textView2.getId(), ConstraintSet.TOP,
                R.id.etCertNo, ConstraintSet.BOTTOM, topMargin);
        set.connect(R.id.tvStartDate, ConstraintSet.TOP, textView2.getId(), ConstraintSet.BOTTOM, topMargin2);

        set.applyTo(this);


    }
}
