/*
 * Walks the change-password screen for a logged-in user. The phone stored in MMKV is shown as a
 * label and is the number that both the code request and the reset request carry. The confirm
 * field must match the password before any reset is sent. A successful reset clears the token,
 * opens LoginActivity and finishes the screen.
 */
package com.example.shendu.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.example.shendu.activity.LoginActivity;
import com.example.shendu.databinding.ActivityChangePwdBinding;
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
 * Change the password (Settings › st_change_pwd -> ChangePwdActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePwdActivityTest {

    @Rule
    public Api api = new Api("changepwd");

    @Test
    public void changePasswordLogsTheUserOut() throws Exception {
        MMKVUtil.putData("user_token", "tk-1");
        MMKVUtil.putData("MOBILE", "13800000000");
        ChangePwdActivity activity = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        ActivityChangePwdBinding b = ActivityChangePwdBinding.bind(Ui.root(activity));
        // The label comes from the MMKV "MOBILE" value seeded above, not from a typed field.
        assertEquals("13800000000", b.tvPhone.getText().toString());
        Ui.click(b.btnCode);
        Api.await(() -> "验证码发送成功".equals(Ui.lastToast()));
        // The code request takes the stored number under the key "mobile", since there is no phone
        // field to type.
        assertEquals("13800000000", api.body("/api/platform/user/resetPassword/sendPhoneVerifyCode").getString("mobile"));
        // Once the code is sent, the code button stays disabled.
        assertFalse(b.btnCode.isEnabled());

        Ui.type(b.etCode, "123456");
        Ui.type(b.etPwd, "newpass12");
        // "newpass13" differs from "newpass12" only in its last character, so submit stops at the
        // mismatch toast; only the confirm field is retyped below.
        Ui.type(b.etPwdConfirm, "newpass13");
        Ui.click(b.btnSubmit);
        assertEquals("两次输入的密码不一致", Ui.lastToast());

        Ui.type(b.etPwdConfirm, "newpass12");
        Ui.click(b.btnSubmit);
        Api.await(() -> "密码修改成功".equals(Ui.lastToast()));
        // The reset body sends the stored mobile together with the typed password and code.
        JSONObject body = api.body("/api/platform/user/resetPassword");
        assertEquals("13800000000", body.getString("mobile"));
        assertEquals("newpass12", body.getString("password"));
        assertEquals("123456", body.getString("verifyCode"));
        // A password change also logs the user out, so the token must be gone and the login screen
        // started.
        assertNull(MMKVUtil.getString("user_token"));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
