// Stand-in for the MobSDK library's MobSDK: only the members this app calls; written from its callers.
package com.mob;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 不连接 Mob 服务：隐私授权结果只在本地“提交”，随后在主线程回调 onComplete。
 */
public class MobSDK {

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(null));
        }
    }

    public static void init(Context context) {
    }
}
