/*
 * Robolectric test for sending feedback, using the "advice" fixture. An empty submit shows a toast
 * and sends no request. Typed text is posted as "advice", and the page closes on success.
 */
package com.example.shendu.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.example.shendu.databinding.ActivityAdviceBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Submit feedback (Settings › st_advice -> AdviceActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class AdviceActivityTest {

    @Rule
    public Api api = new Api("advice");

    @Test
    public void feedbackIsSentAndThePageCloses() throws Exception {
        // The token is stored before launch so the submit request is sent as a logged-in user.
        MMKVUtil.putData("user_token", "tk-1");
        AdviceActivity activity = Robolectric.buildActivity(AdviceActivity.class).setup().get();
        ActivityAdviceBinding b = ActivityAdviceBinding.bind(Ui.root(activity));
        // 提交按钮是布局最后一个子view
        ViewGroup root = (ViewGroup) Ui.root(activity);
        View submit = root.getChildAt(root.getChildCount() - 1);
        Ui.click(submit);
        assertEquals("请输入意见反馈", Ui.lastToast());
        // The empty check runs before any request, so the stub has logged no calls.
        assertEquals(0, api.stub.getCalls().size());

        Ui.type(b.etAdvice, "希望增加夜间模式");
        Ui.click(submit);
        // The success toast comes after the reply, so the test waits for it before reading the
        // body and checking that the activity is finishing.
        Api.await(() -> "提交成功".equals(Ui.lastToast()));
        assertEquals("希望增加夜间模式", api.body("/api/app/operation/complaintAdvice/submit").getString("advice"));
        assertTrue(activity.isFinishing());
    }
}
