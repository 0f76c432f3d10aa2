// Stand-in for the MobPush library's MobPushCallback: only the members this app calls; written from its callers.
package com.mob.pushsdk;

public interface MobPushCallback<T> {
    void onCallback(T data);
}
