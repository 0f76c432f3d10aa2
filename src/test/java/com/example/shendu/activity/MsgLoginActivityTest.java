/*
 * Checks SMS-code login opened from LoginActivity's SMS button. The code request needs a mobile
 * and the slider, the invite-code field filters each typed character, and the login body carries
 * the code and invite code before both screens finish. Under msglogin-auth, the first login reply
 * opens a device authorisation dialog instead, and confirming it repeats the login with
 * userAccountAuthorizationTag 1.
 */
package com.example.shendu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.example.shendu.R;
import com.example.shendu.databinding.ActivityMsgLoginBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Log in with an SMS code and an optional invite code (LoginActivity › btnMsgLogin -> MsgLoginActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class MsgLoginActivityTest {

    @Rule
    public Api api = new Api("msglogin");

    @Test
    public void smsLoginSendsCodeAndInviteCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Ui.click(login.findViewById(R.id.btnMsgLogin));
        // The intent LoginActivity started is reused to build MsgLoginActivity, so the screen is
        // opened the same way the button opens it.
        MsgLoginActivity activity = Robolectric.buildActivity(MsgLoginActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        ActivityMsgLoginBinding b = ActivityMsgLoginBinding.bind(Ui.root(activity));
        Ui.click(b.btnVerifyCode);
        // With no mobile, the code request is refused with a toast before the slider is checked.
        assertEquals("请输入手机号", Ui.lastToast());

        Ui.type(b.etUsername, "13800000000");
        Ui.slideToEnd(b.slideBar);
        Ui.click(b.btnVerifyCode);
        Api.await(() -> "验证码发送成功".equals(Ui.lastToast()));
        assertEquals("13800000000", api.body("/api/app/user/login/sendPhoneVerifyCode").getString("mobile"));
        // The register lookup carries the mobile in its path; the returned call is not used
        // further.
        api.call("/api/app/user/register/getMobileRegister/13800000000");

        Ui.type(b.etCode, "123456");
        // 邀请码逐字输入：小写转大写，非字母数字不收，最多8位
        for (char c : "ab-12cd34x".toCharArray()) {
            b.etPwd2.getText().append(String.valueOf(c));
        }
        // Trace: a and b become A and B, '-' is dropped, and 1, 2, c, d, 3, 4 bring it to AB12CD34
        // at eight characters, so the final x is refused.
        assertEquals("AB12CD34", b.etPwd2.getText().toString());
        b.protocol.cbProtocol.setChecked(true);
        Ui.click(b.btnLogin);
        Api.await(() -> "恭喜您，登录成功".equals(Ui.lastToast()));

        JSONObject body = api.body("/api/app/enterprise/user/login/mobileVerifyCodeLogin");
        assertEquals("123456", body.getString("verifyCode"));
        assertEquals("AB12CD34", body.getString("corpInviteCode"));
        assertEquals("tk-2", MMKVUtil.getString("user_token"));
        // Success finishes both the SMS screen and the LoginActivity that opened it.
        assertTrue(activity.isFinishing() && login.isFinishing());
    }

    @Test
    public void accountNeedingAuthorisationRetriesAfterConsent() throws Exception {
        api.use("msglogin-auth");
        MsgLoginActivity activity = Robolectric.buildActivity(MsgLoginActivity.class).setup().get();
        ActivityMsgLoginBinding b = ActivityMsgLoginBinding.bind(Ui.root(activity));
        Ui.type(b.etUsername, "13800000000");
        Ui.type(b.etCode, "123456");
        Ui.slideToEnd(b.slideBar);
        b.protocol.cbProtocol.setChecked(true);
        Ui.click(b.btnLogin);
        // Exactly one call, the first login, must have been recorded when the dialog appears;
        // confirming adds the second.
        Api.await(() -> api.stub.getCalls().size() == 1 && Ui.dialogView(R.id.tv_content) != null);
        assertEquals("该账号需要授权后才能在本设备登录，是否确认授权？",
                ((TextView) Ui.dialogView(R.id.tv_content)).getText().toString());

        Ui.click(Ui.dialogView(R.id.btn_confirm));
        Api.await(() -> api.stub.getCalls().size() == 2);
        assertEquals(1, api.body("/api/app/enterprise/user/login/mobileVerifyCodeLogin").getInt("userAccountAuthorizationTag"));
    }
}
