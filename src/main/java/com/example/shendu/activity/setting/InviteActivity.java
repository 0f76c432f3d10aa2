package com.example.shendu.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.shendu.base.BaseNoPresenterActivity;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.databinding.ActivityInviteBinding;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.MMKVUtil;

/**
 * 邀请好友：展示本企业的邀请码和注册链接，可分别复制。
 */
public class InviteActivity extends BaseNoPresenterActivity<ActivityInviteBinding> implements View.OnClickListener {

    @Override
    protected ActivityInviteBinding getLayoutView() {
        return ActivityInviteBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 邀请码在登录和刷新企业信息时存入
        String inviteCode = MMKVUtil.getString("INVITE_CODE");
        mBinding.tvCode.setText(inviteCode);
        // 没有邀请码时拼不出注册链接，链接一栏隐藏
        if (TextUtils.isEmpty(inviteCode)) {
            mBinding.linkContainer.setVisibility(View.GONE);
        } else {
            mBinding.tvLink.setText(UrlConstant.INVITE_LINK + inviteCode);
        }
        mBinding.copyCode.setOnClickListener(this);
        mBinding.copyLink.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.copyCode) {
            CViewUtil.copyStr(mContext, mBinding.tvCode.getText().toString(), "邀请码已复制");
        } else if (v == mBinding.copyLink) {
            CViewUtil.copyStr(mContext, mBinding.tvLink.getText().toString(), "邀请链接已复制");
        }
    }
}
