/*
 * Covers MainActivity's update check, the Settings version check and the consent dialogs shown
 * after login, swapping the API scenario with api.use between steps. Choreographer frames are
 * paused, so the local await advances the main looper 16 ms per poll. That lets animations and
 * replies posted to the main thread progress, and frames jumps further to play out timers. The
 * update test runs the optional prompt, a same-day repeat, a forced prompt with a failed and
 * retried download, and Settings reporting the latest version. The notice test covers the risk
 * notice, its remember call and the protocol dialog's delayed agree button.
 */
package com.example.shendu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.shendu.R;
import com.example.shendu.activity.setting.SettingActivity;
import com.example.shendu.databinding.ActivitySettingBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.widget.dialog.UpdateDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The update check on Main and in Settings; the risk notice and the protocol re-consent after login.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * sent compares these against recorded call paths with equals, so they hold only the path; any
     * query is recorded apart, as the type=0 check reads it.
     */
    private static final String CHECK_UPDATE = "/api/app/noauth/appversion/getVersionInfo";
    private static final String DOWNLOAD = "/app/update.apk";
    private static final String SAVE = "/api/platform/protocolRemember/save";

    @Rule
    public Api api = new Api("update-optional");

    @Before
    public void pauseFrames() {
        // 首页的角标动画无限循环：只在时钟前进时画帧
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void updatePromptsOnceADayIsForcedBelowTheLowestAndSettingsSaysLatest() throws Exception {
        Dialog prompt = startMainUntilDialog();
        assertEquals("type=0", api.call(CHECK_UPDATE).query);
        assertEquals("1.修复已知问题\n2.优化体验", text(prompt, R.id.tv_content));
        Ui.click(prompt.findViewById(R.id.btn_close));
        assertFalse(prompt.isShowing());

        // 当天再进首页不再提示；低于最低版本时强制更新，关不掉
        Robolectric.buildActivity(MainActivity.class).setup();
        // The second Main still calls the check endpoint, which is how the test knows the check
        // ran, but it shows no prompt. The later count of exactly two shown dialogs is the
        // optional prompt plus the forced one.
        await(() -> sent(CHECK_UPDATE) == 2);
        long t = System.currentTimeMillis();
        await(() -> System.currentTimeMillis() - t > 1000);
        api.use("update-forced");
        Dialog forced = startMainUntilDialog();
        assertEquals(2, ShadowDialog.getShownDialogs().size());
        // The forced prompt hides its close button and ignores back, so it stays showing.
        assertEquals(View.GONE, forced.findViewById(R.id.btn_close).getVisibility());
        forced.onBackPressed();
        assertTrue(forced.isShowing());
        // 下载失败：仍强制，点进度重试
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Ui.click(forced.findViewById(R.id.btn_update));
        await(() -> ShadowToast.showedToast("下载失败，点击进度重试"));
        assertTrue(forced.isShowing());
        Ui.click(((ViewGroup) forced.findViewById(R.id.update_container)).getChildAt(1));
        await(() -> sent(DOWNLOAD) == 2);

        api.use("update-latest");
        // Under update-latest, the Settings version row answers with a toast instead of a dialog.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        Ui.click(ActivitySettingBinding.bind(Ui.root(settings)).stVersion);
        await(() -> ShadowToast.showedToast("当前版本已是最新版本"));
    }

    @Test
    public void riskNoticeThenProtocolReconsentAfterLogin() throws Exception {
        api.use("notice");
        MMKVUtil.putData("user_token", "tk-1");
        Robolectric.buildActivity(MainActivity.class).setup();
        // With a token set, Main shows the notice. Back leaves it open and only 我已知晓 closes it,
        // which saves a remember record with protocolType 12 and remember 1.
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("郑重提示", text(notice, R.id.tv_title));
        notice.onBackPressed();
        assertTrue(notice.isShowing());
        Ui.click(Ui.withText(notice.getWindow().getDecorView(), "我已知晓"));
        assertFalse(notice.isShowing());
        await(() -> sent(SAVE) == 1);
        assertEquals(12, api.body(SAVE).getInt("protocolType"));
        assertEquals(1, api.body(SAVE).getInt("remember"));

        Dialog protocols = ShadowDialog.getLatestDialog();
        View agree = protocols.findViewById(R.id.btnConfirm);
        // After btnStep, 100 ms of looper time shows the agree button still disabled. After 5000
        // ms more it reads 同意, and clicking it closes the dialog and sends the real-name protocol
        // agreement while the token stays stored.
        Ui.click(protocols.findViewById(R.id.btnStep));
        frames(100);
        assertEquals(View.VISIBLE, agree.getVisibility());
        assertFalse(agree.isEnabled());
        frames(5000);
        assertEquals("同意", ((TextView) agree).getText().toString());
        Ui.click(agree);
        assertFalse(protocols.isShowing());
        await(() -> sent("/api/platform/protocolRemember/agreeRegPriRealNameProtocol") == 1);
        assertEquals("tk-1", MMKVUtil.getString("user_token"));
    }

    private Dialog startMainUntilDialog() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The type check keeps a different newest dialog from being taken for the update prompt.
        await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    private long sent(String path) {
        // Counts recorded calls whose path equals the given one exactly.
        return api.stub.getCalls().stream().filter(c -> c.path.equals(path)).count();
    }

    /** Waits while frames run: the paused frames also hold back the replies posted to the main thread. */
    private static void await(BooleanSupplier condition) {
        Api.await(() -> {
            frames(16);
            return condition.getAsBoolean();
        });
    }

    private static void frames(long millis) {
        // idleFor moves the paused main looper's clock forward by the given time and runs what
        // falls due, including frame callbacks and delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
