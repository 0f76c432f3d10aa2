// Stand-in for the MobPush library's MobPushNotifyMessage: only the members this app calls; written from its callers.
package com.mob.pushsdk;

import java.util.HashMap;

/**
 * 通知消息：标题与附加字段（app 读 "title"、"pushData"）。
 */
public class MobPushNotifyMessage {

    private final String title;
    private final HashMap<String, String> extrasMap;

    public MobPushNotifyMessage(String title, HashMap<String, String> extrasMap) {
        this.title = title;
        this.extrasMap = extrasMap == null ? new HashMap<>() : extrasMap;
    }

    public String getTitle() {
        return title;
    }

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }
}
