/*
 * The screen the WeChat SDK opens to deliver its callbacks. Both onCreate and onNewIntent pass the
 * intent to the IWXAPI, which calls back onReq or onResp. Every one of those paths calls finish,
 * so the screen closes right after handling. Only a successful auth response publishes its code on
 * the default EventBus.
 */
package com.example.shendu.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.example.shendu.bean.EventCenter;
import com.example.shendu.util.WxUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调页：授权登录成功后把授权code以事件"WX_LOGIN_SUCCESS"发出，由当前页面换取openId，随后关闭。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept in a field because onNewIntent reuses the same api for later intents delivered to
        // this instance.
        api = WXAPIFactory.createWXAPI(this, WxUtil.WX_APP_ID, false);
        // 不是微信的回调时直接关闭
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent pointing at the newest callback intent.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // 只有授权登录成功才带code通知页面；取消、拒绝及分享的回执都只关闭本页
        if (baseResp.getType() == ConstantsAPI.COMMAND_SENDAUTH && baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
            // The cast holds because the type check above limits this branch to SendAuth
            // responses.
            String code = ((SendAuth.Resp) baseResp).code;
            EventBus.getDefault().post(new EventCenter<>("WX_LOGIN_SUCCESS", code));
        }
        finish();
    }
}
