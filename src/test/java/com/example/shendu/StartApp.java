/*
 * Launches the launcher screen under Robolectric against a local API stub, then dumps what the
 * screen shows. startApi runs first: it starts ApiStub over the stubs/server/data directory and
 * stores the address returned by start() under the HttpUtil.API_PROPERTY system property. start()
 * then builds the activity, pumps the main looper, renders the window and any showing dialogs into
 * a PNG, and prints visible texts and the calls the stub recorded. stopApi clears the property and
 * shuts the stub down.
 */
package com.example.shendu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.example.shendu.stubserver.ApiStub;
import com.example.shendu.util.http.HttpUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 启动命令（不是测试，什么也不断言）：像Android那样启动应用——接口替身在本机回环地址上回答
 * stubs/server/data 中的回复，Robolectric创建MyApplication，再启动清单中MAIN/LAUNCHER的页面，
 * 让主线程跑一会儿（等回复），把屏幕画成 target/start/start.png，打印屏幕上显示的文字。不替用户点任何东西。
 * 运行：mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class StartApp {

    /**
     * Static so that the class-level setup, the test and the teardown all share one stub instance.
     */
    private static ApiStub stub;

    @BeforeClass
    public static void startApi() throws Exception {
        stub = new ApiStub(new File("stubs/server/data"));
        System.setProperty(HttpUtil.API_PROPERTY, stub.start());
    }

    @AfterClass
    public static void stopApi() throws Exception {
        System.clearProperty(HttpUtil.API_PROPERTY);
        stub.shutdown();
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage picks the MAIN/LAUNCHER activity from the manifest. Its class
        // is then loaded by name, so the start screen is never hard-coded here.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() moves the activity through create, start, resume and becoming visible before it
        // is returned.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        // 让主线程跑2秒，接口回复在OkHttp的线程上到达后回到主线程处理
        long end = System.currentTimeMillis() + 2000;
        // Runs for a fixed 2 seconds of wall-clock time, about 100 rounds. Each idle() runs
        // whatever is queued on the main looper, and the 20 ms sleep gives the HTTP threads time
        // to post their replies.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        // A relative path, so the file lands under the working directory of the test run.
        File png = new File("target/start/start.png");
        png.getParentFile().mkdirs();
        Bitmap screen = drawScreen(activity);
        try (OutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        System.out.println("== 启动页面: " + activity.getClass().getName());
        printTexts(activity.getWindow().getDecorView());
        // Only dialogs that are still showing are printed, each under its own heading.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("== 弹框");
                printTexts(dialog.getWindow().getDecorView());
            }
        }
        System.out.println("== 请求: " + stub.getCalls());
        System.out.println("== 截屏: " + png.getAbsolutePath());
    }

    /**
     * 画出页面，再在上面画每个显示着的弹框窗口：按窗口的gravity放置，带DIM_BEHIND时先画半透明黑色遮罩
     */
    private static Bitmap drawScreen(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. With the configured 360dp by 640dp at
        // xxhdpi (3x), that is 1080 by 1920 pixels.
        Bitmap screen = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        decor.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) {
                continue;
            }
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            if ((lp.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // dimAmount ranges from 0 to 1 and becomes the alpha of a full-screen black fill.
                // For example, 0.6 gives round(153.0) = 153, drawn before the dialog itself.
                canvas.drawColor(Color.argb(Math.round(lp.dimAmount * 255), 0, 0, 0));
            }
            View window = dialog.getWindow().getDecorView();
            Rect frame = new Rect();
            // Gravity.apply places a box the size of the dialog window inside the screen rect,
            // shifted by lp.x and lp.y. For example, CENTER with a 900x600 window in 1080x1920
            // gives left 90 and top 660.
            Gravity.apply(lp.gravity, window.getWidth(), window.getHeight(),
                    new Rect(0, 0, screen.getWidth(), screen.getHeight()), lp.x, lp.y, frame);
            // save and restore undo the translate, so the next dialog is positioned from the
            // screen origin again.
            canvas.save();
            canvas.translate(frame.left, frame.top);
            window.draw(canvas);
            canvas.restore();
        }
        return screen;
    }

    private static void printTexts(View view) {
        // isShown is false when this view or any ancestor is not visible, which skips whole hidden
        // subtrees.
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews, including empty EditTexts, print nothing. Output follows depth-first
        // child order.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
