/*
 * Checks the notification switches. On start, one request loads the saved settings and the
 * switches show them. Each tap then sends a save request. Tapping one of the type switches sends a
 * five-key body with the tapped flag set, while the notice master switch sends only its own flag.
 */
package com.example.shendu.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.shendu.databinding.ActivityMsgSettingBinding;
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
 * Notification switches (Settings › st_switch -> MsgSettingActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class MsgSettingActivityTest {

    @Rule
    public Api api = new Api("msgsetting");

    @Test
    public void switchesShowTheStoredStateAndSaveEachToggle() throws Exception {
        MMKVUtil.putData("user_token", "tk-1");
        MsgSettingActivity activity = Robolectric.buildActivity(MsgSettingActivity.class).setup().get();
        ActivityMsgSettingBinding b = ActivityMsgSettingBinding.bind(Ui.root(activity));
        // The checked state of swDdk is the sign that the loaded reply has been applied to the
        // switches.
        Api.await(() -> b.swDdk.isChecked());
        assertTrue(b.switchNotice.isChecked() && b.swDqs.isChecked());
        assertFalse(b.swDqr.isChecked() || b.swDbs.isChecked());
        // Exactly one call so far: the load. Setting the switches from the reply must not fire a
        // save.
        assertEquals(1, api.stub.getCalls().size());

        Ui.click(b.swDqr);
        Api.await(() -> api.stub.getCalls().size() == 2);
        JSONObject body = api.body("/api/app/notifySetting/appSaveNotify");
        // Five keys means a single toggle resends several flags, not only the tapped one.
        assertEquals(5, body.length());
        // The tapped switch was off, so it is saved as 1, while another that was off stays 0.
        assertEquals(1, body.getInt("textRemindPendingConfirm"));
        assertEquals(0, body.getInt("textRemindPendingEndorse"));

        Ui.click(b.switchNotice);
        Api.await(() -> api.stub.getCalls().size() == 3);
        // The whole body is compared as a string, so it must hold only textPlatformAnnouncement,
        // at 0 because the switch was on and the tap turned it off.
        assertEquals("{\"textPlatformAnnouncement\":0}", api.body("/api/app/notifySetting/appSaveNotify").toString());
    }
}
