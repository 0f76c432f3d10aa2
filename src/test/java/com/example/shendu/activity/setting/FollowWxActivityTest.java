/*
 * Checks the follow-the-service-account flow for a user whose WeChat is already bound. On start,
 * the screen queries the bind status and then the follow status, and it shows the follow button.
 * After the replies are switched to "followwx-done", the test taps the button and pauses and
 * resumes the activity to return to the screen. It then expects the button container to be hidden
 * and a follow-status query to have been recorded.
 */
package com.example.shendu.activity.setting;

import android.view.View;

import com.example.shendu.databinding.ActivityFollowWxBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Follow the WeChat service account (Settings › stWxNotice -> FollowWxActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class FollowWxActivityTest {

    @Rule
    public Api api = new Api("followwx");

    @Test
    public void boundUserFollowsAndReturnsToTheDoneStep() throws Exception {
        MMKVUtil.putData("user_token", "tk-1");
        ActivityController<FollowWxActivity> controller = Robolectric.buildActivity(FollowWxActivity.class).setup();
        ActivityFollowWxBinding b = ActivityFollowWxBinding.bind(Ui.root(controller.get()));
        // The button text is set only after the status replies arrive, so the test waits on it
        // before checking both queries.
        Api.await(() -> "关注服务号".equals(b.btnEvent.getText().toString()));
        api.call("/wechat/api/v1/app/queryBindWeChat");
        api.call("/wechat/api/v1/app/queryFollowWeChat");

        api.use("followwx-done");
        Ui.click(b.btnEvent);
        // 去微信关注后回到本页
        controller.pause().resume();
        // A hidden button container marks the done step; the container's visibility changes only
        // on the resumed screen.
        Api.await(() -> b.btnContainer.getVisibility() == View.GONE);
        api.call("/wechat/api/v1/app/queryFollowWeChat");
    }
}
