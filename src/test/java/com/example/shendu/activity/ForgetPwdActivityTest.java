/*
 * One flow through the "forget" stub data. The login screen opens the reset screen, and submitting
 * empty fields is stopped with a toast. A code is requested after entering the phone and
 * completing the slide bar. Mismatched passwords are stopped on the device. A matching pair is
 * sent with the code, after which the stored token is gone and the screen finishes.
 */
package com.example.shendu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.example.shendu.R;
import com.example.shendu.databinding.ActivityForgetBinding;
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
 * Reset a forgotten password (LoginActivity › btn_forget -> ForgetPwdActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {

    @Rule
    public Api api = new Api("forget");

    @Test
    public void resetNeedsTheSamePasswordTwice() throws Exception {
        // An old token is stored first so the end of the test can show that a successful reset
        // removes it.
        MMKVUtil.putData("user_token", "tk-old");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Ui.click(login.findViewById(R.id.btn_forget));
        ForgetPwdActivity activity = Robolectric.buildActivity(ForgetPwdActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        ActivityForgetBinding b = ActivityForgetBinding.bind(Ui.root(activity));
        assertEquals("忘记密码", b.titleBar.getTitle());
        Ui.click(b.btnSubmit);
        assertEquals("请输入密码", Ui.lastToast());

        Ui.type(b.etUsername, "13800000000");
        // The slide check is completed before the code button is tapped.
        Ui.slideToEnd(b.slideBar);
        Ui.click(b.btnCode);
        Api.await(() -> "验证码发送成功".equals(Ui.lastToast()));
        assertEquals("13800000000", api.body("/api/app/user/login/resetPassword/sendPhoneVerifyCode").getString("mobile"));

        Ui.type(b.etCode, "123456");
        Ui.type(b.etPwd, "newpass12");
        Ui.type(b.etPwd2, "newpass13");
        Ui.click(b.btnSubmit);
        assertEquals("两次输入的密码不一致", Ui.lastToast());
        // Only the code request has reached the stub; the password mismatch was caught before any
        // reset call.
        assertEquals(1, api.stub.getCalls().size());

        Ui.type(b.etPwd2, "newpass12");
        Ui.click(b.btnSubmit);
        Api.await(() -> "密码修改成功".equals(Ui.lastToast()));
        JSONObject body = api.body("/api/app/user/login/resetPassword");
        assertEquals("13800000000", body.getString("mobile"));
        assertEquals("newpass12", body.getString("password"));
        assertEquals("123456", body.getString("verifyCode"));
        // After a successful reset, the stored user_token reads back as null.
        assertNull(MMKVUtil.getString("user_token"));
        assertTrue(activity.isFinishing());
    }
}
