/*
 * Drives the change-phone screen from start to logout using the requests recorded by the Api rule.
 * It seeds a logged-in user in MMKV. It then checks that the code button rejects an empty number
 * and a malformed one without sending anything. Next it sends a code for a valid number and
 * submits the code and password. The test ends by asserting the submit body field by field, that
 * the token is cleared, that LoginActivity is started and that this screen finishes.
 */
package com.example.shendu.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.example.shendu.activity.LoginActivity;
import com.example.shendu.databinding.ActivityChangePhoneBinding;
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
 * Change the bound phone (Settings › st_change_phone -> ChangePhoneActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneActivityTest {

    /**
     * The requests this test checks through api.body and api.stub.getCalls are read from this
     * rule.
     */
    @Rule
    public Api api = new Api("changephone");

    @Test
    public void changePhoneChecksTheNumberAndLogsTheUserOut() throws Exception {
        MMKVUtil.putData("user_token", "tk-1");
        MMKVUtil.putData("MOBILE", "13800000000");
        ChangePhoneActivity activity = Robolectric.buildActivity(ChangePhoneActivity.class).setup().get();
        ActivityChangePhoneBinding b = ActivityChangePhoneBinding.bind(Ui.root(activity));
        Ui.click(b.btnCode);
        assertEquals("请输入新手机号", Ui.lastToast());
        // "1390000000" has ten digits, one short of the eleven-digit number typed below, so the
        // format check rejects it.
        Ui.type(b.etNewPhone, "1390000000");
        Ui.click(b.btnCode);
        assertEquals("请输入正确的新手机号", Ui.lastToast());
        // Both rejections happen before any request, so zero recorded calls shows the number is
        // validated on the device.
        assertEquals(0, api.stub.getCalls().size());

        Ui.type(b.etNewPhone, "13900000000");
        Ui.click(b.btnCode);
        // The code request is asynchronous, so the test waits for its success toast before reading
        // the body.
        Api.await(() -> "验证码发送成功".equals(Ui.lastToast()));
        assertEquals("13900000000", api.body("/api/platform/user/updateCorpMemberMobile/sendPhoneVerifyCode").getString("newMobile"));

        Ui.type(b.etCode, "123456");
        Ui.type(b.etPwd, "secret123");
        Ui.click(b.btnSubmit);
        Api.await(() -> "操作成功".equals(Ui.lastToast()));
        // The submit goes to a different path from the code request, and its body carries the new
        // mobile, the password and the code together.
        JSONObject body = api.body("/api/platform/enterprise/user/updateCorpMemberMobile");
        assertEquals("13900000000", body.getString("newMobile"));
        assertEquals("secret123", body.getString("password"));
        assertEquals("123456", body.getString("verifyCode"));
        // A successful change logs the user out, so the token seeded above must be gone.
        assertNull(MMKVUtil.getString("user_token"));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
