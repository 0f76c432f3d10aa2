/*
 * Hosts the app's five bottom tabs, swapping fragments in one container and reacting to logout,
 * login and registration events from the event bus. onCreate builds the navigation, posts an
 * update check handled by onUpdate and fetches user info when logged in. switchFragment keeps one
 * visible fragment in mContent, hiding the previous one and adding the target on first use, while
 * lazy getters create each fragment once. Tab titles and visibility come from a home config JSON
 * cached in MMKV, and the AI and mine tabs demand login. Two back presses within one second exit.
 */
package com.example.shendu.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.example.shendu.R;
import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.bean.AppConfigBean;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.HomeConfigBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.MainContract;
import com.example.shendu.databinding.ActivityMainBinding;
import com.example.shendu.fragment.main.AIFragment;
import com.example.shendu.fragment.main.BankProductFragment;
import com.example.shendu.fragment.main.DraftProductFragment;
import com.example.shendu.fragment.main.HomeFragment;
import com.example.shendu.fragment.main.MineFragment;
import com.example.shendu.presenter.LoginPresenter;
import com.example.shendu.presenter.MainPresenter;
import com.example.shendu.service.ChatService;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.MySpotlightView;
import com.example.shendu.widget.dialog.UpdateDialog;
import com.heytap.msp.push.HeytapPushManager;
import com.takusemba.spotlight.Spotlight;
import com.umeng.analytics.MobclickAgent;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;

public class MainActivity extends BaseActivity<MainContract.View, MainPresenter, ActivityMainBinding> implements MainContract.View {

    /**
     * Fragment now shown in mainFrame; null until the first switchFragment call, which then only
     * adds.
     */
    private Fragment mContent;
    /**
     * Each tab fragment is created on first access by its getter and reused, so hide/show keeps
     * its state between tab switches.
     */
    private HomeFragment homeFragment;
    private DraftProductFragment draftProductFragment;
    private BankProductFragment bankProductFragment;
    private MineFragment mineFragment;
    private AIFragment aiFragment;
    /**
     * Time of the last back press in milliseconds; 0 means none yet.
     */
    private long backTime;
    private UpdateDialog updateDialog;
    /**
     * Driven only through spotClick, whose callbacks do nothing while it is null.
     */
    private Spotlight spotlight;
    private MySpotlightView.ClickListener spotClick = new MySpotlightView.ClickListener() {
        @Override
        public void onNext() {
            if (spotlight != null) {
                spotlight.next();
            }
        }

        @Override
        public void onSkip() {
            if (spotlight != null) {
                spotlight.finish();
            }
        }
    };

    @Override
    protected ActivityMainBinding getLayoutView() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the old fragments while these fields
        // start null, so all restored fragments are removed before fresh ones are added.
        if (savedInstanceState != null) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            for (Fragment fragment : manager.getFragments()) {
                transaction.remove(fragment);
            }
            transaction.commitAllowingStateLoss();
        }
        initNavBottom();
        // Posting defers the update check until after onCreate returns and the view is attached.
        mBinding.mainFrame.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.checkUpdate();
            }
        });
        if (isLogin()) {
            mPresenter.getLoginUserInfo();
        }
    }

    /**
     * When the activity returns to the foreground, an existing update dialog rechecks its install
     * step.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (updateDialog != null) {
            updateDialog.checkInstall();
        }
    }

    /**
     * Any requested orientation is replaced with portrait, whatever callers pass.
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        super.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isLogin()) {
            LoginPresenter.updateCorpInfo();
        }
        // Status bar styling and the push permission request are wrapped so an exception there is
        // only printed and onResume completes.
        try {
            UltimateBarX.with(this).transparent().light(false).applyStatusBar();
            if (HeytapPushManager.isSupportPush()) {
                HeytapPushManager.requestNotificationPermission();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean collectPage() {
        return false;
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // eventMsg must be non-null, since switching on a null String throws NullPointerException.
        switch (eventCenter.eventMsg) {
            case "to_login":
                // Logout: stops the chat service and returns to the home tab.
                stopService(new Intent(mContext, ChatService.class));
                toHome();
                break;
            case "login_success":
                // Rebuilds the navigation on home and drops the mine and AI fragments so the
                // getters create new ones for the new session.
                initNavBottom();
                mineFragment = null;
                aiFragment = null;
                // 如果有存储的跳转单据，就跳转到单据详情页
                String orderId = MMKVUtil.getString("TEMP_ORDER_ID");
                if (!TextUtils.isEmpty(orderId)) {
                    try {
                        // The stored fee is parsed as a double; an unparsable value skips the
                        // detail screen, but both keys are still removed, so the jump is tried
                        // only once.
                        double fee = Double.parseDouble(MMKVUtil.getString("TEMP_ORDER_LAKHFEE"));
                        OrderDetailActivity.goOrderDetail(MainActivity.this, orderId, fee, false, false);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    MMKVUtil.remove("TEMP_ORDER_ID");
                    MMKVUtil.remove("TEMP_ORDER_LAKHFEE");
                }
                mPresenter.getLoginUserInfo();
                break;
            case "register_success":
                // After registration the bar moves to the mine tab at index 4.
                mBinding.navigationView.setCurrentItem(4);
                break;
        }
    }

    private void initNavBottom() {
        switchFragment(getHomeFragment());
        judgeShow();
        // Positions 0 to 4 map to home, draft products, AI, bank products and mine; the click
        // event is counted only while the item is in pressed state.
        mBinding.navigationView.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
                switch (currentPosition) {
                    case 0:
                        switchFragment(getHomeFragment());
                        if (bottomBarItem.isPressed()) {
                            UmengUtil.clickEvent(65);
                        }
                        break;
                    case 1:
                        if (bottomBarItem.isPressed()) {
                            UmengUtil.clickEvent(119);
                        }
                        switchFragment(getDraftProductFragment());
                        break;
                    case 2:
                        if (bottomBarItem.isPressed()) {
                            UmengUtil.clickEvent(124);
                        }
                        // Without login the login screen opens and toLogin returns the selection
                        // to home instead of showing this tab.
                        if (!isLogin()) {
                            toLogin();
                            return;
                        }
                        switchFragment(getAiFragment());
                        break;
                    case 3:
                        if (bottomBarItem.isPressed()) {
                            UmengUtil.clickEvent(120);
                        }
                        switchFragment(getBankProductFragment());
                        break;
                    case 4:
                        if (bottomBarItem.isPressed()) {
                            UmengUtil.clickEvent(35);
                        }
                        if (!isLogin()) {
                            toLogin();
                            return;
                        }
                        switchFragment(getMineFragment());
                        break;
                }
            }
        });
    }

    /**
     * Does nothing when no config is cached or it has no tab list; unknown codes are ignored and
     * each known code drives one bar item.
     */
    private void judgeShow() {
        String appConfigStr = MMKVUtil.getString("APP_CONFIG_HOME");
        if (TextUtils.isEmpty(appConfigStr)) {
            return;
        }
        HomeConfigBean homeConfigBean = JsonUtil.fromString(appConfigStr, HomeConfigBean.class);
        if (homeConfigBean == null || homeConfigBean.getTabConfig() == null) {
            return;
        }
        for (AppConfigBean appConfigBean : homeConfigBean.getTabConfig()) {
            switch (appConfigBean.getCode()) {
                case "TAB_HOME":
                    judgeTabShow(appConfigBean, mBinding.barItemHome);
                    break;
                case "TAB_DRAFT_PRODUCT":
                    judgeTabShow(appConfigBean, mBinding.barItemHall);
                    break;
                case "TAB_BANK_PRODUCT":
                    judgeTabShow(appConfigBean, mBinding.barItemPublish);
                    break;
                case "TAB_CALCULATOR":
                    judgeTabShow(appConfigBean, mBinding.barItemClass);
                    // The config title set in judgeTabShow is overwritten with a fixed label for
                    // this item.
                    mBinding.barItemClass.getTextView().setText("AI助理");
                    break;
                case "HOME_MINE":
                    judgeTabShow(appConfigBean, mBinding.barItemMine);
                    break;
            }
        }
    }

    /**
     * Title comes from config and visibility from isEnabled; for the AI item an empty stored
     * mobile or the value 13000000000 hides it even when enabled.
     */
    private void judgeTabShow(AppConfigBean appConfigBean, BottomBarItem item) {
        item.getTextView().setText(appConfigBean.getTitle());
        if (appConfigBean.isEnabled()) {
            item.setVisibility(View.VISIBLE);
        } else {
            item.setVisibility(View.GONE);
        }
        String mobile = MMKVUtil.getUserMobile();
        if (item == mBinding.barItemClass) {
            if (TextUtils.isEmpty(mobile) || "13000000000".equals(mobile)) {
                item.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens login and resets the bar to home, so the tab that needed login is not left selected.
     */
    private void toLogin() {
        goActivity(LoginActivity.class);
        toHome();
    }

    /**
     * Example: the first move from home to AI hides home, adds AI and shows it; moving back only
     * hides and shows. Picking the current fragment returns early. commitAllowingStateLoss lets
     * the switch run after state is saved, though the change may be lost on restore.
     */
    private void switchFragment(Fragment to) {
        if (mContent != null && to == mContent) {
            return;
        }
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (mContent == null) {
            transaction.add(R.id.mainFrame, to).commitAllowingStateLoss();
        } else if (mContent != to) {
            if (!to.isAdded()) {
                transaction.hide(mContent).add(R.id.mainFrame, to).show(to).commitAllowingStateLoss();
            } else {
                transaction.hide(mContent).show(to).commitAllowingStateLoss();
            }
        }
        mContent = to;
    }

    /**
     * setCurrentItem is posted so it runs after the current event; home is already mContent by
     * then, so the position 0 callback returns early in switchFragment.
     */
    public void toHome() {
        switchFragment(getHomeFragment());
        mBinding.navigationView.post(new Runnable() {
            @Override
            public void run() {
                mBinding.navigationView.setCurrentItem(0);
            }
        });
    }

    private HomeFragment getHomeFragment() {
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
        }
        return homeFragment;
    }

    private DraftProductFragment getDraftProductFragment() {
        if (draftProductFragment == null) {
            draftProductFragment = new DraftProductFragment();
        }
        return draftProductFragment;
    }

    private BankProductFragment getBankProductFragment() {
        if (bankProductFragment == null) {
            bankProductFragment = new BankProductFragment();
        }
        return bankProductFragment;
    }

    private AIFragment getAiFragment() {
        if (aiFragment == null) {
            aiFragment = new AIFragment();
        }
        return aiFragment;
    }

    public MineFragment getMineFragment() {
        if (mineFragment == null) {
            mineFragment = new MineFragment();
        }
        return mineFragment;
    }

    /**
     * Every touch anywhere closes the draft tab's popup before normal dispatch, once that fragment
     * exists.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (draftProductFragment != null) {
            draftProductFragment.closePopup();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 5000 ms stores the time and shows the hint; one at 5800 exits, while
        // one at 6200 shows the hint again and restarts the window.
        if (backTime == 0 || System.currentTimeMillis() - backTime > 1000L) {
            backTime = System.currentTimeMillis();
            ToastUtil.showToast("再按一次退出");
        } else {
            MobclickAgent.onKillProcess(mContext);
            super.onBackPressed();
        }
    }

    @Override
    public void onUpdate(String apkUrl, String content, boolean forceUpdate) {
        // A previous dialog is dismissed first, so only one is open; force is applied after show
        // for forced updates.
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        updateDialog = new UpdateDialog(mContext, apkUrl, content);
        updateDialog.show();
        if (forceUpdate) {
            updateDialog.force();
        }
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        super.onNetError(url, code, msg, data);
        UrlConstant.CHECK_UPDATE.equals(url);
    }

    private void registerNetChange() {
        try {
            // Registers a callback for a default network request; exceptions from the connectivity
            // service are caught and printed.
            ConnectivityManager manager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkRequest mRequest = new NetworkRequest.Builder().build();
            manager.requestNetwork(mRequest, new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(@NonNull Network network) {
                    super.onAvailable(network);
                    mBinding.mainFrame.post(() -> {});
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
