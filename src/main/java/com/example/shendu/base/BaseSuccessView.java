/*
 * Callback for submit requests, adding onSubmitSuccess to the error callback of BaseNetView.
 */
package com.example.shendu.base;

/**
 * 提交类请求成功的回调
 */
public interface BaseSuccessView extends BaseNetView {

    void onSubmitSuccess(String url, String data); //提交成功

}
