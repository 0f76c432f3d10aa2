/*
 * Shows an overlay that is added to the Activity's content frame rather than a dialog, so
 * baseView.getViewContext must be an Activity for the casts in show and hide. The constructor
 * inflates the layout, wires the history list and starts a TargetPresenter load whose result
 * arrives in onList. Tapping a history item fills the input. Confirm hides the overlay and reports
 * the trimmed code. Cancel or a tap that reaches the frame hides it and reports null.
 */
package com.example.shendu.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.R;
import com.example.shendu.adapter.TargetPersonAdapter;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.TargetPersonBean;
import com.example.shendu.contract.TargetContract;
import com.example.shendu.presenter.TargetPresenter;

import java.util.List;

/**
 * 定向推送：输入接单方邀请码，或从历史定向对象中选一个。确定时回调邀请码，取消或点背景回调 null。
 */
public class TargetView extends FrameLayout implements View.OnClickListener, TargetContract.View {

    private BaseView baseView;
    private OnTargetClick onTargetClick;
    private EditText etInviteCode;
    private View tvHistory;
    private TargetPersonAdapter adapter;

    public TargetView(BaseView baseView, OnTargetClick onTargetClick) {
        super(baseView.getViewContext());
        this.baseView = baseView;
        this.onTargetClick = onTargetClick;
        inflate(getContext(), R.layout.widget_view_target, this);
        // The whole frame gets the translucent backdrop and this click listener, which onClick
        // recognises as v == this and treats as cancel.
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dialog_transparent));
        setOnClickListener(this);
        etInviteCode = findViewById(R.id.etInviteCode);
        tvHistory = findViewById(R.id.tvHistory);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.btnConfirm).setOnClickListener(this);

        adapter = new TargetPersonAdapter();
        RecyclerView rvTarget = findViewById(R.id.rvTarget);
        rvTarget.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTarget.setAdapter(adapter);
        // 选中历史对象即填入其邀请码
        adapter.setOnItemClickListener((a, view, position) -> {
            // Marks the tapped row and copies its invite code into the input, replacing anything
            // typed.
            adapter.setCheckPosition(position);
            etInviteCode.setText(adapter.getItem(position).getAgentCorpInviteCode());
        });

        TargetPresenter presenter = new TargetPresenter();
        presenter.attachView(this);
        // History loads as soon as the view is built, before show is called.
        presenter.firmRecord();
    }

    public void show() {
        FrameLayout content = ((Activity) baseView.getViewContext()).findViewById(android.R.id.content);
        // Full-size in the content frame, so the backdrop covers the whole screen below the system
        // bars.
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        FrameLayout content = ((Activity) baseView.getViewContext()).findViewById(android.R.id.content);
        content.removeView(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnConfirm) {
            String code = etInviteCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                baseView.showToast("请输入接单方邀请码");
                return;
            }
            // Hidden before the callback runs, so the callback sees the overlay already removed.
            hide();
            if (onTargetClick != null) {
                onTargetClick.onClick(code);
            }
        } else if (v.getId() == R.id.btnCancel || v == this) {
            hide();
            if (onTargetClick != null) {
                onTargetClick.onClick(null);
            }
        }
    }

    @Override
    public void onList(String url, List<TargetPersonBean> list) {
        // The history title is hidden when the list is null or empty.
        adapter.setNewInstance(list);
        tvHistory.setVisibility(list != null && !list.isEmpty() ? VISIBLE : GONE);
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        // 历史对象加载失败不影响手动输入邀请码
    }

    public interface OnTargetClick {
        /**
         * @param data 结果，null 表示取消
         */
        void onClick(String data);
    }
}
