/*
 * Full-screen overlay where the user types a company name to add to a blacklist; show adds it to
 * the Activity's content frame and hide removes it. Confirm starts a two-step request chain
 * through NormalSuccessPresenter. queryBlackPerson runs first, and onSubmitSuccess turns its
 * answer into an addBlackPerson call. The second answer closes the overlay and passes the data to
 * onTargetClick. The progress indicator stays up across both requests and is dismissed at the end
 * or on any error.
 */
package com.example.shendu.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.base.BaseSuccessView;
import com.example.shendu.base.BaseView;
import com.example.shendu.presenter.NormalSuccessPresenter;

/**
 * 新增交易对手黑名单：输入企业全称，先查询企业，查到后加入黑名单。
 * 加入成功回调非 null，取消或点背景回调 null。
 */
public class BlackPersonView extends FrameLayout implements View.OnClickListener, BaseSuccessView {

    private BaseView baseView;
    private boolean isSeller;
    private TargetView.OnTargetClick onTargetClick;
    private EditText etCompany;
    private NormalSuccessPresenter mPresenter;

    /**
     * @param isSeller true 为接单方黑名单，false 为持票方黑名单
     */
    public BlackPersonView(BaseView baseView, boolean isSeller, TargetView.OnTargetClick onTargetClick) {
        // baseView must supply an Activity context, because show and hide cast it to reach
        // android.R.id.content.
        super(baseView.getViewContext());
        this.baseView = baseView;
        this.isSeller = isSeller;
        this.onTargetClick = onTargetClick;
        inflate(getContext(), R.layout.widget_view_black_person, this);
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.dialog_transparent));
        // A click on the dimmed background itself counts as cancel; it reaches the v == this
        // branch.
        setOnClickListener(this);
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText(isSeller ? "新增接单方黑名单" : "新增持票方黑名单");
        etCompany = findViewById(R.id.etCompany);
        findViewById(R.id.btnCancel).setOnClickListener(this);
        findViewById(R.id.btnConfirm).setOnClickListener(this);
        mPresenter = new NormalSuccessPresenter(this);
    }

    public void show() {
        FrameLayout content = ((Activity) baseView.getViewContext()).findViewById(android.R.id.content);
        // Matching the full content frame lets the overlay cover the screen and catch taps on its
        // background.
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void hide() {
        FrameLayout content = ((Activity) baseView.getViewContext()).findViewById(android.R.id.content);
        content.removeView(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnConfirm) {
            String name = etCompany.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                baseView.showToast("请输入企业全称");
                return;
            }
            baseView.showProgress();
            mPresenter.queryBlackPerson(name);
        } else if (v.getId() == R.id.btnCancel || v == this) {
            hide();
            if (onTargetClick != null) {
                onTargetClick.onClick(null);
            }
        }
    }

    /**
     * 查询返回企业 id 后加入黑名单；加入成功后关闭
     */
    @Override
    public void onSubmitSuccess(String url, String data) {
        if (url.contains("/blackConfig/searchCorp")) {
            // The lookup returns the company id as data. Empty data or the literal "null" means no
            // match, and the chain stops here.
            if (TextUtils.isEmpty(data) || "null".equals(data)) {
                baseView.dismissProgress();
                baseView.showToast("未查询到该企业");
                return;
            }
            // 与黑名单列表的类型一致：接单方黑名单为 2
            mPresenter.addBlackPerson(isSeller, data);
        } else {
            baseView.dismissProgress();
            hide();
            if (onTargetClick != null) {
                // A null result is turned into "", so listeners can tell success (non-null) from
                // cancel (null).
                onTargetClick.onClick(data == null ? "" : data);
            }
        }
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        // On error the overlay stays open so the name can be corrected.
        baseView.dismissProgress();
        baseView.showToast(msg);
    }
}
