package com.example.shendu.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.example.shendu.activity.LoginActivity;
import com.example.shendu.databinding.ActivityLoginBinding;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.CheckUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The slide-to-verify bar counts only when slid to the end; a partial slide springs back.
 */
@RunWith(RobolectricTestRunner.class)
public class SlideBarTest {

    @Test
    public void verifiedOnlyWhenSlidToTheEnd() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ActivityLoginBinding b = ActivityLoginBinding.bind(Ui.root(activity));
        Ui.type(b.etUsername, "13800000000");
        Ui.type(b.etPwd, "secret123");
        b.protocol.cbProtocol.setChecked(true);
        SlideBar bar = b.slideBar;
        AtomicInteger completed = new AtomicInteger();
        bar.setOnCompleteListener(completed::incrementAndGet);

        // let go half way: not verified, the thumb goes back
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(bar.isComplete());
        Ui.click(b.btnSubmitBind);
        assertEquals("请先完成滑块验证", Ui.lastToast());

        // the thumb is back at the start, so a new slide from there verifies
        Ui.slideToEnd(bar);
        assertTrue(bar.isComplete());
        assertEquals(1, completed.get());
        assertFalse(CheckUtil.checkNotNull(b.etUsername, b.etPwd, bar, b.protocol.cbProtocol));

        // reset (e.g. after a failed code request) asks for a new slide
        bar.reset();
        assertFalse(bar.isComplete());
        assertTrue(CheckUtil.checkNotNull(bar));
        Ui.slideToEnd(bar);
        assertTrue(bar.isComplete());
        assertEquals(2, completed.get());
    }
}
