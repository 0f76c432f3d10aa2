/*
 * Hosts an OrderContactView alone in a plain activity and checks that the contact is only
 * requested after the slide bar has been dragged to its end. The reply then shows the info area
 * and hides the request button.
 */
package com.example.shendu.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Get the counterpart's contact for an order (OrderContactView as the detail shows it).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderContactViewTest {

    @Rule
    public Api api = new Api("orders");

    @Test
    public void slideThenShowContact() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        OrderContactView view = new OrderContactView(activity);
        activity.setContentView(view);
        view.setOrderNo("S3", false);
        Ui.idle();

        Ui.click(Ui.withText(view, "查看联系方式"));
        // Tapping before sliding only gives a toast.
        assertEquals("请先完成滑块验证", Ui.lastToast());
        Ui.slideToEnd(view.mBinding.slideBar);
        Ui.click(view.mBinding.btn);
        // The reply arrives on another thread, so the test waits until the info area is visible.
        Api.await(() -> view.mBinding.viewInfo.getVisibility() == View.VISIBLE);
        assertEquals("S3", api.body("/api/platform/contact/getOrderContactByApp").getString("orderNo"));
        assertEquals(View.GONE, view.mBinding.btn.getVisibility());
        // The right-hand part is kept INVISIBLE rather than GONE, so it still takes its space.
        assertEquals(View.INVISIBLE, view.mBinding.contactRight.getVisibility());
        // One more idle pass lets the contact text settle before it is searched for, since
        // withText only matches shown views.
        Ui.idle();
        assertNotNull(Ui.withText(view, "13700000000"));
    }
}
