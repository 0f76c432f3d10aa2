/*
 * Bootstraps the application process. onCreate stores a static instance and the application
 * context, excludes the system font scale from screen adaptation and registers an activity
 * lifecycle callback. It then initializes MMKV, installs a Cockroach crash guard and finally calls
 * initApp. initApp starts the database, crash reporting, MobPush, analytics and Heytap push only
 * when the stored PRIVACY_POLICY flag is true. MobPush callbacks turn received notifications into
 * EventBus strings and turn opened notifications into activity launches chosen by the PushData
 * message type.
 */
package com.example.shendu;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.example.shendu.activity.SplashActivity;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.bean.MyObjectBox;
import com.example.shendu.bean.PushData;
import com.example.shendu.util.ActivityLifeCallBack;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.ToastUtil;
import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCallback;
import com.mob.pushsdk.MobPushCustomMessage;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.wanjian.cockroach.Cockroach;
import com.wanjian.cockroach.ExceptionHandler;

import io.objectbox.BoxStore;

import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

public class MyApplication extends Application {
    /**
     * Assigned in onCreate; stays null until the framework creates this Application, so
     * getInstance returns null for anything that runs earlier.
     */
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Application context used for SDK setup and for starting activities from push callbacks,
     * which is why those launches need FLAG_ACTIVITY_NEW_TASK.
     */
    private Context mContext;

    public Context getContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mContext = getApplicationContext();
        // Outside debug builds only a pre-init happens here; the full analytics init waits for
        // initApp and the privacy flag.
        if (!CViewUtil.isDebug()) {
            UMConfigure.preInit(mContext, "YOUR_UMENG_APP_KEY", "android");
        }
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
        registerActivityLifecycleCallbacks(new ActivityLifeCallBack());
        //初始化MMKV
        MMKV.initialize(getApplicationContext());
        //防止崩溃
        installCockroach();
        // Runs last, so MMKV is already initialized and the crash guard is already installed when
        // initApp reads the privacy flag.
        initApp();
    }

    /**
     * 初始化异常捕获组件
     */
    private void initTinker() {
        // Crash reporting starts only in non-debug builds, and only after consent, because initApp
        // is its sole caller.
        if (!CViewUtil.isDebug()) {
            // 参数2：app id
            // 参数3：true开启debug模式，false关闭debug模式
            CrashReport.initCrashReport(mContext, "YOUR_BUGLY_APP_ID", false);
        }
    }

    public void initApp() {
        //只有用户同意了隐私条款才初始化友盟SDK和推送
        if (MMKVUtil.getBool("PRIVACY_POLICY")) {
            // Everything in this block is skipped while the flag is not true. In that case
            // getBoxStore keeps returning null and no push registration happens.
            initObjectBox();
            initTinker();
            //初始化mob推送
            initMobPush();
            // 初始化友盟统计
            if (!CViewUtil.isDebug()) {
                // 关闭友盟日志
                UMConfigure.setLogEnabled(false);
                // 初始化友盟SDK
                UMConfigure.init(mContext, "YOUR_UMENG_APP_KEY", "android", 0, null);
                //统计sdk采用手动模式
                MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
            }
            //Oppo推送,注册后在 ICallBackResultService回调中返回注册码reg
            HeytapPushManager.init(mContext, false);
            // Registration runs only on devices that report push support. Of the callbacks below,
            // only onRegister does anything, logging the returned registration code.
            if (HeytapPushManager.isSupportPush()) {
                HeytapPushManager.register(mContext, "YOUR_HEYTAP_APP_KEY", "YOUR_HEYTAP_APP_SECRET", new ICallBackResultService() {
                    @Override
                    public void onRegister(int i, String s) {
                        Log.i("---oppo---", s);
                    }

                    @Override
                    public void onGetNotificationStatus(int i, int i1) {

                    }

                    @Override
                    public void onUnRegister(int i) {

                    }

                    @Override
                    public void onSetPushTime(int i, String s) {

                    }

                    @Override
                    public void onGetPushStatus(int i, int i1) {

                    }
                });
            }

        }
    }

    /**
     * Static so getBoxStore works without an instance. It is null until initApp runs with consent.
     */
    private static BoxStore mBoxStore;

    public static BoxStore getBoxStore() {
        return mBoxStore;
    }

    private void initObjectBox() {
        // The null check lets initApp run more than once without building a second store; later
        // calls reuse the first one.
        if (mBoxStore == null) {
            mBoxStore = MyObjectBox.builder().androidContext(this).build();
        }
    }


    public void registerActivityLifecycleCallback(ActivityLifecycleCallbacks callbacks){
        registerActivityLifecycleCallbacks(callbacks);
    }

    private final String TAG = "MobPushLogger";
    /**
     * Submits the policy grant first. SDK init happens only inside onComplete, so a failed
     * submission leaves MobPush uninitialized.
     */
    private void initMobPush() {
        //提交用户协议是否同意的结果，该方法必须在MobSDK.init前调用
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                //提交成功后：必须在主进程中的Application.onCreate()方法执行init方法
                Log.d(TAG, "隐私协议授权结果提交：成功");
                // If the process name cannot be resolved, getProcessName returns null and equals
                // is false. Secondary processes also fail the comparison, so only the main process
                // inits the SDK and registers the receiver.
                String mainProcessName = getProcessName(mContext);
                String packageName = mContext.getPackageName();
                if (packageName.equals(mainProcessName)) {
                    MobSDK.init(mContext);
                    MobPush.setClickNotificationToLaunchMainActivity(false);//如果开发者不想使用SDK的默认行为，就设置成false即可。
                    MobPush.setShowBadge(true);//设置icon右上角显示角标

                    MobPush.addPushReceiverInMain(mContext,new MobPushReceiver() {
                        @Override
                        public void onCustomMessageReceive(Context context, MobPushCustomMessage mobPushCustomMessage) {
                            Log.d(TAG, "onCustomMessageReceive: " + mobPushCustomMessage.toString());
                            Log.d(TAG, "onCustomMessageReceive: " + Thread.currentThread().getName());
                        }

                        @Override
                        public void onNotifyMessageReceive(Context context, MobPushNotifyMessage mobPushNotifyMessage) {
                            Log.d(TAG, "onNotifyMessageReceive: " + mobPushNotifyMessage.toString());
                            // A notification titled, for example, "新议价" posts
                            // RECEIVE_MOB_PUSH_BARGAINING. Any other title, including an empty
                            // one, posts RECEIVE_MOB_PUSH.
                            if (!TextUtils.isEmpty(mobPushNotifyMessage.getTitle()) && mobPushNotifyMessage.getTitle().contains("议价")) {
                                EventBusUtil.postString("RECEIVE_MOB_PUSH_BARGAINING");
                            } else {
                                EventBusUtil.postString("RECEIVE_MOB_PUSH");
                            }
                        }

                        @Override
                        public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage mobPushNotifyMessage) {
                            Log.d(TAG, "onNotifyMessageOpenedReceive: " + mobPushNotifyMessage.toString());
                            HashMap<String, String> extrasMap = mobPushNotifyMessage.getExtrasMap();
                            // Routing reads the extras map, not the notification title. An extras
                            // title containing the announcement text ends handling with no
                            // navigation.
                            String title = extrasMap.get("title");
                            if (!TextUtils.isEmpty(title) && title.contains("深度公告")) {
                                return;
                            }
                            //极简版本不处理
                            if (CViewUtil.isLite()) {
                                return;
                            }
                            String pushData = extrasMap.get("pushData");
                            if (!TextUtils.isEmpty(pushData)) {
                                // Without a stored token no screen is opened, so a tap while
                                // logged out does nothing.
                                if (TextUtils.isEmpty(MMKVUtil.getToken())) return;
                                PushData mPushData = JsonUtil.fromString(pushData, PushData.class);
                                // A msgType of 3 opens the bargaining flow through SplashActivity.
                                // A msgType of 2 opens MyOrderActivity with the order type and the
                                // seller flag. Any other value, such as 1, falls through and opens
                                // nothing.
                                if (mPushData.getMsgType() == 3) {
                                    SplashActivity.goBargaining(mContext, mPushData, true);
                                } else if (mPushData.getMsgType() == 2) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", SplashActivity.getOrderType(mPushData));
                                    bundle.putBoolean("from", mPushData.isSeller());
                                    Intent intent = new Intent(mContext, MyOrderActivity.class);
                                    // The flag is needed because startActivity is called on the
                                    // application context rather than on an Activity.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtras(bundle);
                                    mContext.startActivity(intent);
                                }
                            }
                        }

                        @Override
                        public void onTagsCallback(Context context, String[] strings, int i, int i1) {
                            Log.d(TAG, "onTagsCallback: " + i + "====i1==" + i1);
                        }

                        @Override
                        public void onAliasCallback(Context context, String s, int i, int i1) {
                            Log.d(TAG, "onAliasCallback: ");
                        }
                    });
                }

                // These calls run after a successful policy submission whether or not the process
                // check passed. Clearing tags first means only the current corpId tag remains.
                MobPush.cleanTags();//清理掉上次运行的标签记录
                MobPush.getRegistrationId(new MobPushCallback<String>() {
                    @Override
                    public void onCallback(String registrationId) {
                        Log.d(TAG, "RegistrationId: " + registrationId);
                        //添加企业Id的标签
                        String corpId = MMKVUtil.getCorpId();
                        // With corpId "1024", the device is tagged "1024". An empty or null corpId
                        // adds no tag.
                        if(!TextUtils.isEmpty(corpId)){
                            Log.d(TAG, "initMobPush: "+corpId);
                            MobPush.addTags(new String[]{corpId});
                        }

                    }
                });

            }

            // On failure, init is not called in this run.
            @Override
            public void onFailure(Throwable throwable) {
                //提交失败后：不能调用MobSDK.init方法，需要等到下次应用重启后提交才能调用init方法
                Log.d(TAG, "隐私协议授权结果提交：失败");
            }
        });
    }

    /**
     * 获取进程号对应的进程名
     *
     * @param context
     * @return 进程名
     */
    private String getProcessName(Context context) {
        // Finds the running process whose pid equals this one. It returns null when the list is
        // null or no entry with a non-null name matches.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == android.os.Process.myPid()) {
                if (procInfo.processName != null) {
                    return procInfo.processName;
                }
            }
        }
        return null;
    }

    /**
     * 防止应用崩溃
     */
    private void installCockroach() {
        Cockroach.install(mContext, new ExceptionHandler() {
            // 这里是关键点，一般我们在UncaughtExceptionHandler捕获的异常是来自其他线程
            // 当其他线程抛出异常的时候，我们只能在这里将这个线程死掉，而UI线程却还活着。
            // 正确的逻辑应该是整个进程都应该退出了。
            // 所以这里我们保存一下系统默认的UncaughtExceptionHandler来进行收尾工作
            private Thread.UncaughtExceptionHandler sysExcepHandler = Thread.getDefaultUncaughtExceptionHandler();
            @Override
            protected void onUncaughtExceptionHappened(Thread thread, Throwable throwable) {
                // Prints the error and reports it. The toast is posted to the main looper because
                // this callback may run on another thread.
                throwable.printStackTrace();
                // 这里是我调用的上报工具，用于将异常捕获并上报
                CrashReport.postCatchedException(throwable);
                // 这里是弹出Toast出来提醒用户哪里出错了，但是这个代码不一定会生效，因为这个函数
                // 触发的时候，应用可能已经完蛋了，唉。。。。
                new Handler(Looper.getMainLooper()).post(() -> {
                    ToastUtil.showToast("程序发生错误");
                });
            }

            @Override
            protected void onBandageExceptionHappened(Throwable throwable) {
                // 当前线程被绑定在一个死循环里，这个循环是Bandage处理之后造成的
                throwable.printStackTrace();// 这里可以将底层错误打印出来
                // 同上，需要加上上报部分
                CrashReport.postCatchedException(throwable);
                // 同上，也要弹出toast
                new Handler(Looper.getMainLooper()).post(() -> {
                    ToastUtil.showToast("程序发生错误");
                });
            }

            @Override
            protected void onMayBeBlackScreen(Throwable e) {
                e.printStackTrace();
                // 同上，需要加上上报部分
                CrashReport.postCatchedException(e);
                // Hands the main thread and a new "black screen" exception to the saved system
                // handler. This ends the process the normal way instead of leaving an unresponsive
                // screen.
                Thread thread = Looper.getMainLooper().getThread();
                Log.e("AndroidRuntime", "--->onUncaughtExceptionHappened:" + thread + "<---", e);
                // 捕获这个exception之后，把他丢给系统处理，线程会被正常结束掉
                // 但是不同于系统直接捕获，我们之前处理过的事务都不会回滚，
                // 因为这个exception不是从最顶端抛下来的，最顶端是我们自己写的死循环
                sysExcepHandler.uncaughtException(thread, new RuntimeException("black screen"));
            }

            // Left empty, so entering safe mode triggers no extra handling.
            @Override
            protected void onEnterSafeMode() {
                // 检测到应用宕机严重，请进入安全模式
            }
        });
    }
}
