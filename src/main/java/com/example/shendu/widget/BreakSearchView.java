/*
 * Full-size overlay for searching break records. On construction it inflates its layout into
 * itself, paints a translucent background and attaches itself to the given content FrameLayout, so
 * it is visible until hide is called. A tap on the overlay background hides it. The cancel button
 * only clears the four input fields and leaves the panel open.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.databinding.WidgetBreakSearchBinding;

/**
 * 违约记录搜索面板，铺满页面内容区，点击半透明背景关闭。
 * 查询条件由 ListPresenter.breakList 从 getBinding() 读取，查询按钮由页面设置监听。
 */
public class BreakSearchView extends FrameLayout implements View.OnClickListener {

    private WidgetBreakSearchBinding mBinding;

    public BreakSearchView(@NonNull Context context, @NonNull FrameLayout contentView) {
        super(context);
        mBinding = WidgetBreakSearchBinding.inflate(LayoutInflater.from(context), this);
        setBackgroundColor(ContextCompat.getColor(context, R.color.dialog_transparent));
        // Added as the last child, so FrameLayout draws it above the existing content.
        contentView.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mBinding.btnCancel.setOnClickListener(this);
        // The same handler on the view itself lets onClick tell background taps (v == this) from
        // the cancel button.
        setOnClickListener(this);
    }

    public WidgetBreakSearchBinding getBinding() {
        return mBinding;
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCancel) {
            mBinding.etAcceptance.setText("");
            mBinding.etDraftNo.setText("");
            mBinding.etAmtStart.setText("");
            mBinding.etAmtEnd.setText("");
        } else if (v == this) {
            hide();
        }
    }
}
