/*
 * Sends click events to MobclickAgent, using the decimal string of the event index as the event
 * id, with an optional label. Each call checks canReport first. Nothing is sent while
 * CViewUtil.isDebug() is true or while the stored PRIVACY_POLICY flag is false.
 */
package com.example.shendu.util;

import com.example.shendu.MyApplication;
import com.umeng.analytics.MobclickAgent;

/**
 * 友盟埋点工具类，事件编号见UmengEvent，上报的事件id即编号本身
 */
public class UmengUtil {

    public static void clickEvent(int eventIndex) {
        if (!canReport()) {
            return;
        }
        MobclickAgent.onEvent(MyApplication.getInstance(), String.valueOf(eventIndex));
    }

    public static void clickEvent(int eventIndex, String label) {
        if (!canReport()) {
            return;
        }
        MobclickAgent.onEvent(MyApplication.getInstance(), String.valueOf(eventIndex), label);
    }

    /**
     * 与MyApplication一致：调试包不统计，用户同意隐私政策前不统计
     */
    private static boolean canReport() {
        return !CViewUtil.isDebug() && MMKVUtil.getBool("PRIVACY_POLICY");
    }
}
