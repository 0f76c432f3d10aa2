/*
 * Drives the register screen end to end against the stubbed API that the Api rule serves from the
 * "register" and "register-wx" scenarios. The first test reaches RegisterActivity from
 * LoginActivity's register button, sends a code, fails the eight-character password rule and then
 * registers. The second arrives through a WeChat login event, is sent to bind an existing account
 * and finishes on a second LoginActivity. Each step reads the intent the previous screen started
 * and builds the next activity from it, so the screens are driven in the order the app opens them.
 */
package com.example.shendu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.example.shendu.R;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.databinding.ActivityForgetBinding;
import com.example.shendu.databinding.ActivityLoginBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Register an account (LoginActivity › btnBindRegister -> RegisterActivity); and WeChat login's unbound
 * WeChat account, which registers or binds an existing account (RegisterActivity type 1).
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Rule
    public Api api = new Api("register");

    @Test
    public void registerNeedsAnEightCharacterPassword() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Ui.click(login.findViewById(R.id.btnBindRegister));
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        // RegisterActivity is bound with the forget-password layout binding, so its fields are
        // reached through those view ids.
        ActivityForgetBinding b = ActivityForgetBinding.bind(Ui.root(activity));
        assertEquals("注册", b.titleBar.getTitle());
        Ui.type(b.etUsername, "13800000000");
        Ui.slideToEnd(b.slideBar);
        Ui.click(b.btnCode);
        // Api.await polls until the toast shows, because the code request's reply arrives
        // asynchronously.
        Api.await(() -> "验证码发送成功".equals(Ui.lastToast()));
        assertEquals("13800000000", api.body("/api/app/user/register/sendPhoneVerifyCode").getString("mobile"));

        Ui.type(b.etCode, "123456");
        Ui.type(b.etPwd, "1234567");
        // Whatever is typed into the second password field is sent as corpInviteCode, as the later
        // assertion shows.
        Ui.type(b.etPwd2, "AB12");
        b.protocol.cbProtocol.setChecked(true);
        Ui.click(b.btnSubmit);
        assertEquals("密码不得少于8位", Ui.lastToast());
        // Seven characters fail locally. The only stub call so far is the verification-code
        // request, so no registration was sent.
        assertEquals(1, api.stub.getCalls().size());

        Ui.type(b.etPwd, "12345678");
        Ui.click(b.btnSubmit);
        Api.await(() -> "注册成功！".equals(Ui.lastToast()));
        JSONObject body = api.body("/api/app/enterprise/user/register/registerUser");
        assertEquals("12345678", body.getString("password"));
        assertEquals("123456", body.getString("verifyCode"));
        assertEquals("AB12", body.getString("corpInviteCode"));
        // A successful registration stores the token under user_token and finishes both the
        // register screen and the login screen that opened it.
        assertEquals("tk-4", MMKVUtil.getString("user_token"));
        assertTrue(activity.isFinishing() && login.isFinishing());
    }

    @Test
    public void unboundWeChatBindsARegisteredPhone() throws Exception {
        // Switches the stub to the WeChat scenario before any screen is built.
        api.use("register-wx");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Posting WX_LOGIN_SUCCESS with a code makes LoginActivity handle a WeChat login; for an
        // unbound account it starts RegisterActivity with type 1.
        EventBus.getDefault().post(new EventCenter<>("WX_LOGIN_SUCCESS", "wx-code"));
        Api.await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent toRegister = shadowOf(login).getNextStartedActivity();
        assertEquals(1, toRegister.getIntExtra("type", 0));
        RegisterActivity activity = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        ActivityForgetBinding b = ActivityForgetBinding.bind(Ui.root(activity));
        assertEquals("绑定账号信息", b.titleBar.getTitle());
        Ui.type(b.etUsername, "1380000000");
        Ui.slideToEnd(b.slideBar);
        // Ten digits fail the phone check at the slide bar, which stays incomplete, so no code can
        // be requested.
        assertEquals("请输入正确的手机号", Ui.lastToast());
        assertFalse(b.slideBar.isComplete());

        Ui.type(b.etUsername, "13800000000");
        Ui.slideToEnd(b.slideBar);
        // An eleven-digit number that is already registered produces a dialog instead of a code.
        Api.await(() -> Ui.dialogView(R.id.tv_content) != null);
        assertEquals("该手机号码已被注册，请绑定已有账号", ((TextView) Ui.dialogView(R.id.tv_content)).getText().toString());
        Ui.click(Ui.dialogView(R.id.btn_confirm));

        // Confirming opens LoginActivity with the phone prefilled, and the password login there
        // binds the WeChat account.
        LoginActivity bind = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        ActivityLoginBinding lb = ActivityLoginBinding.bind(Ui.root(bind));
        assertEquals("13800000000", lb.etUsername.getText().toString());
        Ui.type(lb.etPwd, "secret123");
        Ui.slideToEnd(lb.slideBar);
        lb.protocol.cbProtocol.setChecked(true);
        Ui.click(lb.btnSubmitBind);
        Api.await(() -> "绑定成功".equals(Ui.lastToast()));
        // The bind request carries this scenario's openId and unionId.
        JSONObject body = api.body("/wechat/api/v1/app/bindUserWeChat");
        assertEquals("o2", body.getString("openId"));
        assertEquals("u2", body.getString("unionId"));
    }
}
