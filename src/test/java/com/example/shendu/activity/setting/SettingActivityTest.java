/*
 * Covers the settings screen for a logged-in user with CORP_STATUS 2, rebuilt before each test.
 * Logging out through a confirm dialog clears the stored user data and opens LoginActivity.
 * Binding WeChat takes the code posted on EventBus, looks up the open id and binds the returned
 * unionId. Unbinding goes through a second dialog with a relabelled button, and the
 * destroy-account row starts the notice screen. dialogText reads the content line of the dialog
 * currently found through Ui.dialogView.
 */
package com.example.shendu.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.example.shendu.R;
import com.example.shendu.activity.LoginActivity;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.databinding.ActivitySettingBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.widget.MyTitleBar;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Log out; bind or unbind WeChat; the destroy-account notice (Mine › btn_setting -> SettingActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * The starting replies leave the WeChat row unbound, which bindThenUnbindWeChat waits for
     * first; that test switches to "setting-bound" and back.
     */
    @Rule
    public Api api = new Api("setting");

    private SettingActivity activity;
    private ActivitySettingBinding b;

    /**
     * Runs before each test, so every test gets a new activity over freshly seeded MMKV values.
     */
    @Before
    public void loggedInCorp() {
        MMKVUtil.putData("user_token", "tk-1");
        MMKVUtil.putData("MOBILE", "13800000000");
        MMKVUtil.putData("CORP_STATUS", 2);
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        b = ActivitySettingBinding.bind(Ui.root(activity));
    }

    @Test
    public void logoutClearsTheUserAndOpensLogin() {
        Ui.click(b.stLogout);
        assertEquals("确定退出登录?", dialogText());
        Ui.click(Ui.dialogView(R.id.btn_confirm));
        // Logout clears both the token and the stored mobile, not only the token.
        assertNull(MMKVUtil.getString("user_token"));
        assertNull(MMKVUtil.getString("MOBILE"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bindThenUnbindWeChat() throws Exception {
        Api.await(() -> "未绑定".equals(b.stBindWx.getContent()));
        api.use("setting-bound");
        Ui.click(b.stBindWx);
        // Under Robolectric no WeChat app is installed, so the tap only shows this toast, and the
        // test posts the authorization event itself.
        assertEquals("您未安装微信，请安装后再尝试", Ui.lastToast());
        // 微信授权后WXEntryActivity发出的事件
        EventBus.getDefault().post(new EventCenter<>("WX_LOGIN_SUCCESS", "wx-code"));
        Api.await(() -> "已绑定".equals(b.stBindWx.getContent()));
        // The code from the event goes to the open-id lookup, and the unionId "u3" from that reply
        // is what the bind request sends.
        assertEquals("wx-code", api.body("/wechat/noauth/api/v1/app/queryOpenIdByCode").getString("code"));
        assertEquals("u3", api.body("/wechat/api/v1/app/bindUserWeChat").getString("unionId"));

        // The test switches back to the first replies so that the status after unbinding reads as
        // unbound again.
        api.use("setting");
        Ui.click(b.stBindWx);
        assertEquals("是否需要解除微信绑定？", dialogText());
        // The unbind dialog reuses the confirm layout but relabels its button.
        assertEquals("解绑", ((TextView) Ui.dialogView(R.id.btn_confirm)).getText().toString());
        Ui.click(Ui.dialogView(R.id.btn_confirm));
        Api.await(() -> "未绑定".equals(b.stBindWx.getContent()));
        api.call("/wechat/api/v1/app/unboundWeChat");
    }

    @Test
    public void destroyAccountRowOpensTheNotice() {
        Ui.click(b.stDestroyAccount);
        // The intent that was started is fed into a real DestroyAccountActivity so its title bar
        // can be checked.
        DestroyAccountActivity notice = Robolectric.buildActivity(DestroyAccountActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("注销账户", ((MyTitleBar) notice.findViewById(R.id.title_bar)).getTitle());
    }

    private static String dialogText() {
        return ((TextView) Ui.dialogView(R.id.tv_content)).getText().toString();
    }
}
