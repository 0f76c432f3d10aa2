/*
 * Static accessors over the default MMKV store. They cover typed reads and writes, plus app keys
 * for the token, mobile number, corp id, corp status and a cached WebView user agent. A user
 * counts as logged in when the token is non-empty, and the BS_AUTH flag is stored separately per
 * mobile number.
 */
package com.example.shendu.util;

import android.content.Context;
import android.text.TextUtils;

import com.example.shendu.widget.webview.MyWebView;
import com.tencent.mmkv.MMKV;

/**
 * 应用程序数据存储
 */
public class MMKVUtil {

    public static MMKV getInstance() {
        // Fetched on each call; MMKV must already be initialized or defaultMMKV throws.
        return MMKV.defaultMMKV();
    }

    /**
     * Only String, Integer and Boolean values are written; any other type, including null, is
     * ignored without error.
     */
    public static void putData(String key, Object vlaue){
        MMKV instance = getInstance();
        if (vlaue instanceof String) {
            instance.encode(key, (String) vlaue);
        } else if (vlaue instanceof Integer) {
            instance.encode(key, (Integer) vlaue);
        } else if (vlaue instanceof Boolean) {
            instance.encode(key, (Boolean) vlaue);
        }
    }

    public static String getToken(){
        // Defaults to "", so isLogin is false when no token is stored.
        return getString("user_token", "");
    }

    public static String getString(String key) {
        return getString(key, null);
    }
    public static String getString(String key, String defValue) {
        return getInstance().getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return getInstance().getInt(key, defValue);
    }

    public static boolean getBool(String key) {
        return getInstance().getBoolean(key, false);
    }
    public static boolean getBool(String key, boolean defValue) {
        return getInstance().getBoolean(key, defValue);
    }

    public static Boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }
    public static String getUserMobile() {
        return getString("MOBILE");
    }
    public static String getCorpId() {
        // Key used as it stands; null when absent. saveMsg stores this value with each chat row.
        return getString("cord_id");
    }
    public static boolean isCorp() {
        return getInstance().getInt("CORP_STATUS", 0) == 2;
    }
    public static boolean isCorpOrInvalid() {
        int corpStatus = getInstance().getInt("CORP_STATUS", 0);
        // Status 2 or 3 counts here, while isCorp accepts only 2; a missing value reads as 0.
        return corpStatus == 2 || corpStatus == 3;
    }


    public static void remove(String key) {
        getInstance().remove(key);
    }

    public static String getUserAgent(Context context) {
        String userAgent = MMKVUtil.getString("user_agent");
        // The first call builds a MyWebView to read its user agent and caches it under user_agent;
        // later calls return the cached value.
        if (TextUtils.isEmpty(userAgent)) {
            MyWebView webView = new MyWebView(context);
            userAgent = webView.getUserAgent();
            MMKVUtil.putData("user_agent", userAgent);
        }
        return userAgent;
    }

    public static boolean containsKey(String key) {
        return getInstance().containsKey(key);
    }

    public static boolean getBsAuth() {
        String mobile = getUserMobile();
        // The key is BS_AUTH followed by the mobile number, e.g. mobile "123" gives BS_AUTH123;
        // with no mobile the flag reads false.
        if (TextUtils.isEmpty(mobile))return false;
        return getBool("BS_AUTH" + mobile);
    }

    public static void setBsAuth(boolean auth) {
        String mobile = getUserMobile();
        // With no mobile number stored, nothing is written.
        if (TextUtils.isEmpty(mobile))return;
        putData("BS_AUTH" + mobile, auth);
    }


}
