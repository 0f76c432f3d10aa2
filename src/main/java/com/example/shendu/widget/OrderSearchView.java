/*
 * Order search panel that adds itself at full size to the given content FrameLayout when
 * constructed, then is shown and hidden by visibility. A single click handler sends the four date
 * fields to a shared date picker and the pay type field to an options picker. It also sends the
 * cancel button to a reset of every field and a tap on the panel's own backdrop to hide. Both
 * pickers are built on first use and reused. The chosen pay type code is kept in a field, while
 * dates and typed text stay in the binding's views.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.shendu.R;
import com.example.shendu.bean.DateStyle;
import com.example.shendu.bean.PayTypeEnum;
import com.example.shendu.databinding.ViewOrderSearchBinding;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.ToastUtil;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 我的订单搜索面板，铺满页面内容区，点击半透明背景关闭。
 * 查询条件由 ListPresenter.myOrder 从 getBinding() 和 getPayType() 读取。
 */
public class OrderSearchView extends FrameLayout implements View.OnClickListener {

    /**
     * 可筛选的支付渠道，与选择框的下标一一对应
     */
    private static final List<PayTypeEnum> PAY_TYPES = Arrays.asList(PayTypeEnum.zfyl, PayTypeEnum.zfbx,
            PayTypeEnum.zfhlb, PayTypeEnum.zfzb, PayTypeEnum.zphlb, PayTypeEnum.sqf);

    /**
     * Kept for building the pickers lazily on first click.
     */
    private Context mContext;
    private ViewOrderSearchBinding mBinding;
    private TimePickerView datePicker;
    private OptionsPickerView<String> payTypePicker;
    // 当前选择日期的文本框
    private TextView dateTarget;
    /**
     * The empty string means no channel filter. It is set by the picker and cleared by the cancel
     * button.
     */
    private String payType = "";

    public OrderSearchView(@NonNull Context context, @NonNull FrameLayout contentView) {
        super(context);
        mContext = context;
        mBinding = ViewOrderSearchBinding.inflate(LayoutInflater.from(context), this);
        setBackgroundColor(ContextCompat.getColor(context, R.color.dialog_transparent));
        // Adding itself here means constructing the panel is enough to place it over the content;
        // callers need no addView.
        contentView.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBinding.tvStartDate.setOnClickListener(this);
        mBinding.tvEndDate.setOnClickListener(this);
        mBinding.tvStartCompleteDate.setOnClickListener(this);
        mBinding.tvEndCompleteDate.setOnClickListener(this);
        mBinding.tvPayType.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
        // 点击半透明背景关闭面板
        setOnClickListener(this);
    }

    public ViewOrderSearchBinding getBinding() {
        return mBinding;
    }

    /**
     * 选中的支付渠道编码，未选为 ""
     */
    public String getPayType() {
        return payType;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvStartDate || id == R.id.tvEndDate
                || id == R.id.tvStartCompleteDate || id == R.id.tvEndCompleteDate) {
            // All four date fields share one picker, and the clicked field becomes the target.
            showDatePicker((TextView) v);
        } else if (id == R.id.tvPayType) {
            if (payTypePicker == null) {
                payTypePicker = CViewUtil.getNormalPicker(mContext, (options1, options2, options3, v1) -> {
                    // options1 is an index into PAY_TYPES, the same list the names below are built
                    // from, so row i shows and selects the same channel.
                    PayTypeEnum type = PAY_TYPES.get(options1);
                    payType = type.type;
                    mBinding.tvPayType.setText(type.value);
                });
                // The names are built in PAY_TYPES order so picker rows line up with the list.
                String[] names = new String[PAY_TYPES.size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = PAY_TYPES.get(i).value;
                }
                payTypePicker.setPicker(Arrays.asList(names));
            }
            payTypePicker.show();
        } else if (id == R.id.btnCancel) {
            // 重置全部条件
            mBinding.tvStartDate.setText("");
            mBinding.tvEndDate.setText("");
            mBinding.tvStartCompleteDate.setText("");
            mBinding.tvEndCompleteDate.setText("");
            mBinding.etAcceptance.setText("");
            mBinding.etDraftNo.setText("");
            mBinding.tvPayType.setText("");
            // The code is cleared together with its label so the two stay in step.
            payType = "";
        } else if (v == this) {
            // Clicks on child views go to their own listeners, so only a tap on uncovered backdrop
            // arrives here with v equal to this.
            hide();
        }
    }

    private void showDatePicker(TextView target) {
        dateTarget = target;
        if (datePicker == null) {
            // The callback reads dateTarget when a date is picked, so it always writes to the
            // field clicked last.
            datePicker = CViewUtil.getDatePicker(mContext, (date, v) -> onDateSelect(date));
        }
        datePicker.show();
    }

    /**
     * 开始日期不能晚于结束日期
     */
    private void onDateSelect(Date date) {
        String text = DateUtil.dateToString(date, DateStyle.YYYY_MM_DD);
        TextView start = null;
        TextView end = null;
        // Pairs the target with its partner: the first two fields form one range and the two
        // completion fields form another.
        if (dateTarget == mBinding.tvStartDate || dateTarget == mBinding.tvEndDate) {
            start = mBinding.tvStartDate;
            end = mBinding.tvEndDate;
        } else if (dateTarget == mBinding.tvStartCompleteDate || dateTarget == mBinding.tvEndCompleteDate) {
            start = mBinding.tvStartCompleteDate;
            end = mBinding.tvEndCompleteDate;
        }
        // A target outside both pairs is ignored.
        if (start == null) {
            return;
        }
        // The new date stands in for whichever end was clicked, and the other end keeps its
        // current text. The two are then compared as strings.
        String startText = dateTarget == start ? text : start.getText().toString();
        String endText = dateTarget == end ? text : end.getText().toString();
        // An empty end skips the check, so either end can be filled first. A rejected pick leaves
        // the field's old text in place, for example choosing a start after the set end only shows
        // the toast.
        if (!startText.isEmpty() && !endText.isEmpty() && startText.compareTo(endText) > 0) {
            ToastUtil.showToast("开始日期不能晚于结束日期");
            return;
        }
        dateTarget.setText(text);
    }
}
