// Stand-in for the MobSDK library's OperationCallback: only the members this app calls; written from its callers.
package com.mob;

public abstract class OperationCallback<T> {

    public void onComplete(T data) {
    }

    public void onFailure(Throwable t) {
    }
}
