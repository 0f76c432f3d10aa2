// Stand-in for the HeytapPush library's HeytapPushManager: only the members this app calls; written from its callers.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

/**
 * 这里没有厂商推送服务：isSupportPush() 为 false（与非该厂商的手机一样），所以 app 不会注册，其余调用不做任何事。
 */
public class HeytapPushManager {

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush() {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
    }

    public static void requestNotificationPermission() {
    }
}
