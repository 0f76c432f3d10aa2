/*
 * Checks WeChat login from the auth callback. A login screen is opened first, then WXEntryActivity
 * is started with the intent the WeChat SDK itself builds. The test follows the code through the
 * openId lookup and the login request to a stored token. A second test checks that a missing
 * WeChat app and a cancelled auth send no request.
 */
package com.example.shendu.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.example.shendu.R;
import com.example.shendu.activity.LoginActivity;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.WxUtil;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * WeChat login. WeChat hands the auth result to WXEntryActivity, which posts WX_LOGIN_SUCCESS
 * with the code; LoginActivity looks up the openId and logs a bound account in.
 */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Rule
    public Api api = new Api("wxlogin");

    @Test
    public void authCodeFromWeChatLogsABoundAccountIn() throws Exception {
        // The login screen is built before the entry activity, so it already exists when the entry
        // posts the result.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                fromWeChat(BaseResp.ErrCode.ERR_OK)).setup().get();
        // The entry activity finishes as soon as it has handled the response.
        assertTrue(entry.isFinishing());
        Api.await(() -> "恭喜您，登录成功".equals(Ui.lastToast()));

        // The openId lookup must send the code that fromWeChat placed in the response.
        assertEquals("wx-code", api.body("/wechat/noauth/api/v1/app/queryOpenIdByCode").getString("code"));
        JSONObject body = api.body("/wechat/noauth/api/v1/weChatLogin");
        assertEquals("u1", body.getString("unionId"));
        assertEquals(2, body.getInt("type"));
        assertEquals("app", body.getString("weChatLogin"));
        assertEquals("tk-3", MMKVUtil.getString("user_token"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void withoutWeChatOrWithACancelledAuthNothingIsSent() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // No WeChat app is installed under Robolectric, so the button only shows the install hint.
        Ui.click(login.findViewById(R.id.btnWxLogin));
        assertEquals("您未安装微信，请安装后再尝试", Ui.lastToast());

        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                fromWeChat(BaseResp.ErrCode.ERR_USER_CANCEL)).setup().get();
        assertTrue(entry.isFinishing());
        // The pause and the idle give any background request time to be made, so an empty call
        // list means none was.
        Thread.sleep(300);
        Ui.idle();
        assertEquals(0, api.stub.getCalls().size());
    }

    /** The intent WeChat starts WXEntryActivity with after an auth request. */
    private static Intent fromWeChat(int errCode) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = "wx-code";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        Application app = RuntimeEnvironment.getApplication();
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        // MMessageActV2.send starts an activity in targetPkgName. Robolectric records that start
        // instead of launching it, so getNextStartedActivity returns the intent that
        // WXEntryActivity is built from.
        args.content = "weixin://sendresp?appid=" + WxUtil.WX_APP_ID;
        args.bundle = bundle;
        MMessageActV2.send(app, args);
        return shadowOf(app).getNextStartedActivity();
    }
}
