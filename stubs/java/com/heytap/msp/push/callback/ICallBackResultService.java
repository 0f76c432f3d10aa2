// Stand-in for the HeytapPush library's ICallBackResultService: only the members this app calls; written from its callers.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {

    void onRegister(int code, String regId);

    void onGetNotificationStatus(int code, int status);

    void onUnRegister(int code);

    void onSetPushTime(int code, String pushTime);

    void onGetPushStatus(int code, int status);
}
