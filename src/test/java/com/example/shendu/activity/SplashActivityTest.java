/*
 * Launches SplashActivity from the launcher intent, first with no stored consent and then with
 * consent. The privacy dialog ignores Back. Declining finishes the splash with nothing stored, no
 * ObjectBox store, no UMeng init and no API call; agreeing stores PRIVACY_POLICY, builds both and
 * shows the guide. The second test lets the splash fetch version and config data, pages the
 * three-page guide to its last page to reveal the go button, then builds MainActivity from the
 * started intent and reads Home's notice, banner and hall button from the stub.
 */
package com.example.shendu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.shendu.MyApplication;
import com.example.shendu.R;
import com.example.shendu.databinding.ActivitySplashBinding;
import com.example.shendu.databinding.FragmentHomeBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;


/**
 * The launcher with no stored consent shows the privacy gate; accepting starts the SDKs and the guide,
 * which shows once and whose button opens Main with Home filled from the API.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public Api api = new Api("splash");

    /**
     * Accepting builds the ObjectBox store, whose JVM library is served for x86-64 only: on Arm the
     * click throws a LinkageError in MyApplication.initObjectBox.
     */
    @Test
    public void consentGateHoldsUntilAcceptedThenStartsTheSdks() {
        SplashActivity declined = launch();
        Dialog consent = ShadowDialog.getLatestDialog();
        assertEquals("深度票据网隐私政策", ((TextView) consent.findViewById(R.id.tv_title)).getText().toString());
        // Back must not dismiss the gate; only its two buttons close it.
        consent.onBackPressed();
        assertTrue(consent.isShowing());
        Ui.click(consent.findViewById(R.id.btn_disagree));
        assertTrue(declined.isFinishing());
        assertFalse(MMKVUtil.getBool("PRIVACY_POLICY"));
        assertNull(MyApplication.getBoxStore());
        assertFalse(UMConfigure.getInitStatus());
        // Declining makes no network call at all.
        assertTrue(api.stub.getCalls().isEmpty());

        // A fresh launch shows the gate again, because declining stored nothing.
        SplashActivity splash = launch();
        consent = ShadowDialog.getLatestDialog();
        Ui.click(consent.findViewById(R.id.btn_agree));
        assertFalse(consent.isShowing());
        assertTrue(MMKVUtil.getBool("PRIVACY_POLICY"));
        assertNotNull(MyApplication.getBoxStore());
        assertTrue(UMConfigure.getInitStatus());
        // The guide banner shows once consent is given.
        assertEquals(View.VISIBLE, ActivitySplashBinding.bind(Ui.root(splash)).banner.getVisibility());
    }

    @Test
    public void guideShowsOnceThenOpensMainWithHome() throws Exception {
        MMKVUtil.putData("PRIVACY_POLICY", true);
        SplashActivity splash = launch();
        // Waits for the home config to be cached; the hall label shown later on Home comes from
        // it.
        Api.await(() -> MMKVUtil.getString("APP_CONFIG_HOME").contains("票据大厅"));
        // The version check asks with type=0, and the CMS config request asks with configType 0.
        assertEquals("type=0", api.call("/api/app/noauth/appversion/getVersionInfo").query);
        assertEquals(0, api.body("/api/app/cmsConfig/configContent").getInt("configType"));

        ActivitySplashBinding guide = ActivitySplashBinding.bind(Ui.root(splash));
        assertEquals(3, guide.banner.getRealCount());
        assertEquals(View.GONE, guide.btnGoMain.getVisibility());
        // Index 2 is the last of the three guide pages, and only there does the go button become
        // visible.
        guide.banner.setCurrentItem(2);
        Ui.idle();
        assertEquals(View.VISIBLE, guide.btnGoMain.getVisibility());
        Ui.click(guide.btnGoMain);
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The guide stores this version, which is the value the other splash tests preset to skip
        // the guide.
        assertEquals("2.3.93", MMKVUtil.getString("SHOW_GUIDE_VERSION"));

        // 首页的角标动画无限循环：只在时钟前进时画帧；暂停的帧也挡住了发到主线程的回复
        ShadowChoreographer.setPaused(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Home is the first fragment in Main's fragment manager.
        FragmentHomeBinding home = FragmentHomeBinding.bind(main.getSupportFragmentManager().getFragments().get(0).getView());
        Api.await(() -> home.tvNotice.getText().length() > 0);
        // Waits for outstanding stub replies so the banner and button are filled before the
        // checks.
        api.awaitReplies();
        assertEquals("清明节假期交易安排", home.tvNotice.getText().toString());
        assertEquals(2, home.banner.getRealCount());
        assertEquals("票据大厅", home.btnTopHall.getText().toString());
    }

    /** Starts the activity that the manifest names for the launcher. */
    private static SplashActivity launch() {
        Context app = RuntimeEnvironment.getApplication();
        // Uses the intent the launcher would send, including its action and category.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Idles so the consent dialog is showing before the caller reads it.
        Ui.idle();
        return splash;
    }
}
