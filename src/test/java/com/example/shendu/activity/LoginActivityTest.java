/*
 * Checks password login from typing to stored token. A submit without the slider finished is
 * refused with a toast. After the slider and protocol checkbox, the mobile-password login request
 * carries the typed mobile and password, and the token from the reply is read back from MMKV as
 * user_token.
 */
package com.example.shendu.activity;

import static org.junit.Assert.assertEquals;

import com.example.shendu.databinding.ActivityLoginBinding;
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
 * Log in with mobile and password (LoginActivity -> LoginPresenter -> HttpUtil -> the API).
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule
    public Api api = new Api("login");

    @Test
    public void loginSendsCredentialsAndStoresTheUser() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = ActivityLoginBinding.bind(Ui.root(activity));
        Ui.type(b.etUsername, "13800000000");
        Ui.type(b.etPwd, "secret123");
        Ui.click(b.btnSubmitBind);
        assertEquals("请先完成滑块验证", Ui.lastToast());

        // The second attempt gets through only with the slider at its end and the protocol box
        // ticked; the success toast comes after an asynchronous reply, hence the wait.
        Ui.slideToEnd(b.slideBar);
        b.protocol.cbProtocol.setChecked(true);
        Ui.click(b.btnSubmitBind);
        Api.await(() -> "恭喜您，登录成功".equals(Ui.lastToast()));

        JSONObject body = api.body("/api/app/user/login/mobilePasswordLogin");
        assertEquals("13800000000", body.getString("mobile"));
        assertEquals("secret123", body.getString("password"));
        assertEquals("tk-1", MMKVUtil.getString("user_token"));
    }
}
