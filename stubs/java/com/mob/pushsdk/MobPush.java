// Stand-in for the MobPush library's MobPush: only the members this app calls; written from its callers.
package com.mob.pushsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

/**
 * 不连接推送服务，也不会收到推送。注册 ID 在本进程内生成，在主线程回调；标签、角标等设置不发往任何地方。
 */
public class MobPush {

    private static final String REGISTRATION_ID = UUID.randomUUID().toString();

    public static void setClickNotificationToLaunchMainActivity(boolean launch) {
    }

    public static void setShowBadge(boolean show) {
    }

    public static void addPushReceiverInMain(Context context, MobPushReceiver receiver) {
    }

    public static void cleanTags() {
    }

    public static void getRegistrationId(MobPushCallback<String> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onCallback(REGISTRATION_ID));
        }
    }

    public static void addTags(String[] tags) {
    }

    public static void setBadgeCounts(int count) {
    }
}
