// Stand-in for the MobPush library's MobPushUtils: only the members this app calls; written from its callers.
package com.mob.pushsdk;

import android.content.Intent;
import android.os.Bundle;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 点击厂商通道（离线）通知打开 app 时，推送内容在启动 Intent 的 extras 里。
 */
public class MobPushUtils {

    /**
     * 没有 "pushData" extra 时返回 null；否则依次放入其余 String extra（按 key 排序），最后一项是 pushData 的 JSON。
     */
    public static JSONArray parseMainPluginPushIntent(Intent intent) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || extras.getString("pushData") == null) {
            return null;
        }
        List<String> keys = new ArrayList<>(extras.keySet());
        Collections.sort(keys);
        JSONArray array = new JSONArray();
        for (String key : keys) {
            String value = extras.getString(key);
            if (!"pushData".equals(key) && value != null) {
                array.put(value);
            }
        }
        array.put(extras.getString("pushData"));
        return array;
    }
}
