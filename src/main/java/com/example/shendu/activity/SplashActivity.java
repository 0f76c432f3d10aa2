/*
 * Decides where the app goes at launch. Until the privacy policy is accepted, a dialog that cannot
 * be cancelled is shown; accepting it stores "PRIVACY_POLICY", initialises the app and enters
 * goMain. goMain starts the version and home-config requests. It then either shows a three-page
 * guide banner once per stored guide version, or waits two seconds. goMainFinish routes from an
 * offline push payload first, then from a link URI with page or order parameters, and otherwise to
 * MainActivity. Order parameters from a link are kept in MMKV under the TEMP_ORDER_* keys, and
 * onCreate clears these at every launch.
 */
package com.example.shendu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.shendu.MyApplication;
import com.example.shendu.R;
import com.example.shendu.activity.order.BargainingActivity;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.base.BaseNoPresenterActivity;
import com.example.shendu.bean.DraftStatusEnum;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.bean.PushData;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.databinding.ActivitySplashBinding;
import com.example.shendu.fragment.main.HallActivity;
import com.example.shendu.presenter.ConfigPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushUtils;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.Arrays;

import me.jessyan.autosize.internal.CancelAdapt;

import org.json.JSONArray;
import org.json.JSONException;

public class SplashActivity extends BaseNoPresenterActivity<ActivitySplashBinding> implements CancelAdapt {

    /**
     * Set only on the path without the guide banner, so it may be null when onClick and onDestroy
     * run.
     */
    private CountDownTimer timer;
    private DialogUtils dialogUtils;
    /**
     * Bottom margin of the logo in pixels. The banner indicator and the enter button are placed
     * relative to it.
     */
    private int logoMargin;

    /**
     * Activity onCreate布局
     */
    @Override
    protected ActivitySplashBinding getLayoutView() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean isImmers() {
        return false;
    }

    @Override
    protected boolean collectPage() {
        return false;
    }

    /**
     * Activity加载
     *
     * @param savedInstanceState 参数
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean isOpen = MMKVUtil.getBool("PRIVACY_POLICY");
        // Removes order parameters left over from an earlier launch, before any new link stores
        // fresh ones.
        MMKVUtil.remove("TEMP_ORDER_ID");
        MMKVUtil.remove("TEMP_ORDER_LAKHFEE");
        // Written only once, the first time the key is missing. With isOpen false, as on a first
        // run before accepting the policy, both flags become true.
        if (!MMKVUtil.containsKey("IS_NEW")) {
            MMKVUtil.putData("IS_NEW", !isOpen);
            MMKVUtil.putData("IS_NEW_HALL", !isOpen);
        }

        // Integer arithmetic. For a 2340 px tall screen with dp2px returning 66: (2340 − 1920) / 4
        // = 105, plus 66 gives 171. Screens shorter than 1920 px make the first term negative.
        logoMargin = (CViewUtil.getScreenHeight(mContext) - 1920) / 4 + CViewUtil.dp2px(mContext, 22);
        ((FrameLayout.LayoutParams) mBinding.splashLogo.getLayoutParams()).bottomMargin = logoMargin;

        // Posted to the root view's message queue, so the dialog or navigation runs only after
        // onCreate has returned.
        mBinding.getRoot().post(() -> {
            if (isOpen) {
                // Clears the launcher badge count on each launch after the policy has been
                // accepted.
                MobPush.setBadgeCounts(0);
                goMain();
            } else {
                showPrivacy();
            }
        });
    }

    private void goMain() {
        ConfigPresenter configPresenter = new ConfigPresenter();
        configPresenter.attachView(this);
        configPresenter.updateVersion();
        configPresenter.getHomeConfig();

        // The guide appears only when the stored version string differs. Storing the new value
        // right away means later launches skip the guide.
        if (!MMKVUtil.getString("SHOW_GUIDE_VERSION", "").equals("2.3.93")) {
            MMKVUtil.putData("SHOW_GUIDE_VERSION", "2.3.93");

            mBinding.banner.isAutoLoop(false);
            mBinding.banner.setVisibility(View.VISIBLE);
            mBinding.banner.setIndicator(new CircleIndicator(mContext));
            mBinding.banner.setAdapter(new BannerImageAdapter<Integer>(Arrays.asList(R.mipmap.splash1, R.mipmap.splash2, R.mipmap.splash3)) {
                        @Override
                        public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
                            holder.imageView.setBackgroundColor(Color.parseColor("#f3f3f3"));
                            holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                            holder.imageView.setImageResource(data);
                        }
                    }, false);

            IndicatorConfig.Margins margins = new IndicatorConfig.Margins();
            margins.bottomMargin = logoMargin + CViewUtil.dp2px(mContext, 50);
            mBinding.banner.setIndicatorMargins(margins);
            ((FrameLayout.LayoutParams) mBinding.btnGoMain.getLayoutParams()).bottomMargin = margins.bottomMargin + CViewUtil.dp2px(mContext, 5);
            mBinding.banner.addOnPageChangeListener(new OnPageChangeListener() {

                @Override
                public void onPageSelected(int position) {
                    // Position 2 is the third and last image. Only that page shows the button that
                    // calls onClick and moves on.
                    if (position == 2) {
                        mBinding.btnGoMain.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.btnGoMain.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrolled(int position, float positionOffset,
                                           int positionOffsetPixels) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            mBinding.splashLogo.setVisibility(View.VISIBLE);
        } else {
            //展示页面
            timer = new CountDownTimer(2000, 1000) {
                @Override
                public void onTick(long l) {
                }

                @Override
                public void onFinish() {
                    // Fires once after 2000 ms. Ticks are ignored.
                    goMainFinish();
                }
            }.start();
        }
    }

    private void goMainFinish() {
        JSONArray array = MobPushUtils.parseMainPluginPushIntent(getIntent());
        System.out.println("MobPushLogger: offline  " + array);

        // Push routing needs at least three entries and a logged-in user. The last entry holds the
        // JSON payload.
        if (array != null && array.length() >= 3 && isLogin()) {
            try {
                String payload = array.getString(array.length() - 1);
                PushData pushData = JsonUtil.fromString(payload, PushData.class);
                // A message type of 1 or a payload that cannot be parsed leads to MainActivity. In
                // lite mode every push leads there too.
                if (pushData != null && pushData.getMsgType() != 1) {
                    if (CViewUtil.isLite()) {
                        goActivityFinish(MainActivity.class);
                        return;
                    }
                    if (pushData.getMsgType() == 3) {
                        goBargaining(mContext, pushData, false);
                        finishView();
                    } else if (pushData.getMsgType() == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", getOrderType(pushData));
                        bundle.putBoolean("from", pushData.isSeller());
                        // MainActivity is started first so that it sits under MyOrderActivity, and
                        // going back from the order list lands on the main screen.
                        goActivity(MainActivity.class);
                        goActivityFinish(MyOrderActivity.class, bundle);
                    } else {
                        goActivityFinish(MainActivity.class);
                    }
                } else {
                    goActivityFinish(MainActivity.class);
                }
                // Every branch of the push path returns here. Only a JSONException falls through
                // to the link handling below.
                return;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        Uri uri = getIntent().getData();
        if (uri != null) {
            String page = uri.getQueryParameter("page");
            String orderId = uri.getQueryParameter("orderId");
            String lakhFee = uri.getQueryParameter("lakhFee");

            // page=1 opens the hall. Without a token, login is opened on top of MainActivity
            // instead.
            if ("1".equals(page)) {  // 直接进入票据大厅
                if (TextUtils.isEmpty(MMKVUtil.getToken())) {
                    goActivity(MainActivity.class);
                    goActivityFinish(LoginActivity.class);
                    return;
                }
                String shareId = uri.getQueryParameter("shareId");
                if (!TextUtils.isEmpty(shareId)) {
                    // The share id is stored for the hall to read, and a separate event announces
                    // it.
                    MMKVUtil.putData("TEMP_SHARE_ID", shareId);
                    EventBusUtil.postString("ON_OPEN_HALL");
                }
                EventBusUtil.postString("TO_HALL");
                goActivity(MainActivity.class);
                goActivityFinish(HallActivity.class);
                return;
            }
            // Both orderId and lakhFee must be present. If either is missing, the link falls
            // through to MainActivity.
            if (!TextUtils.isEmpty(orderId) && !TextUtils.isEmpty(lakhFee)) {   //直接进入订单详情页面
                goActivity(MainActivity.class);
                MMKVUtil.putData("TEMP_ORDER_ID", orderId);
                MMKVUtil.putData("TEMP_ORDER_LAKHFEE", lakhFee);

                if (TextUtils.isEmpty(MMKVUtil.getToken())) {
                    //未登录则跳转登录页面
                    new CountDownTimer(1000, 1000) {
                        @Override
                        public void onTick(long l) {
                        }

                        @Override
                        public void onFinish() {
                            goActivityFinish(LoginActivity.class);
                        }
                    }.start();
                } else {
                    // Details open only when a corp id is stored. A lakhFee that is not numeric
                    // skips the details page, but the splash screen still closes.
                    if (!TextUtils.isEmpty(MMKVUtil.getCorpId())) {
                        try {
                            OrderDetailActivity.goOrderDetail(this, orderId, Double.parseDouble(lakhFee), false, false);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    finishView();
                }
                return;
            }
        }

        // Fallback for launches with no usable push payload and no matching link.
        goActivityFinish(MainActivity.class);
    }

    private void showPrivacy() {
        // Closes any dialog already shown, so repeated calls do not stack dialogs.
        if (dialogUtils != null) {
            dialogUtils.closeDialog();
        }
        dialogUtils = CViewUtil.showProtocolDialog(mContext, UrlConstant.PRIVACY_PROTOCOL,
                view -> {
                    // Stores acceptance first so the next launch goes straight to goMain. initApp
                    // then runs before goMain starts its requests.
                    MMKVUtil.putData("PRIVACY_POLICY", true);
                    dialogUtils.closeDialog();
                    MyApplication.getInstance().initApp();
                    goMain();
                });
        // Cannot be cancelled, so accepting is the only way forward.
        dialogUtils.getDialog().setCancelable(false);
        View contentView = dialogUtils.getDialog().findViewById(android.R.id.content);
        if (contentView != null) {
            TextView titleTextView = contentView.findViewById(R.id.tv_title);
            if (titleTextView != null) {
                titleTextView.setText("深度票据网隐私政策");
            }

            // Clears the window content background and its parent background, so only the dialog
            // layout's own background shows.
            contentView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            ViewParent parent = contentView.getParent();
            if (parent instanceof View) {
                ((View) parent).setBackgroundColor(ContextCompat.getColor(mContext, R.color.transparent));
            }
        }
    }

    /**
     * Static so that push handling elsewhere can reuse it. addFlag must be true when mContext is
     * not an Activity, because Android requires FLAG_ACTIVITY_NEW_TASK in that case.
     */
    public static void goBargaining(Context mContext, PushData data, boolean addFlag) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("from", data.isSeller());
        bundle.putInt("type", data.getBargainStatus());
        Intent intent = new Intent(mContext, BargainingActivity.class);
        intent.putExtras(bundle);
        if (addFlag) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mContext.startActivity(intent);
    }


    public void onClick(View view) {
        // Routes at once from the guide button, then cancels the timer so onFinish does not route
        // a second time.
        goMainFinish();
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps the pending countdown from calling goMainFinish after the screen is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Builds a temporary OrderBean from the push's order and transaction status to get its draft
     * status, then maps that status to the "type" value that MyOrderActivity receives.
     */
    public static int getOrderType(PushData pushData) {
        OrderBean bean = new OrderBean();
        bean.setOrderStatus(pushData.getOrderStatus());
        bean.setTransactionStatus(pushData.getTransactionStatus());
        int draftStatus = bean.getDraftStatus();
        if (draftStatus == DraftStatusEnum.DQR.status)
            return 2;
        else if (draftStatus == DraftStatusEnum.DZF.status)
            return 3;
        else if (draftStatus == DraftStatusEnum.DBS.status)
            return 4;
        else if (draftStatus == DraftStatusEnum.DQS.status)
            return 5;
        else if (draftStatus == DraftStatusEnum.QXZ.status)
            return 7;
        else if (draftStatus == DraftStatusEnum.DDWC.status)
            return 9;
        else if (draftStatus == DraftStatusEnum.DDSB.status)
            return 10;
        // No listed draft status matched.
        return -1;
    }
}
