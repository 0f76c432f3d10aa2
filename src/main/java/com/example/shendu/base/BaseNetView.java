/*
 * Root callback interface; onNetError is the single error path that presenters report through.
 */
package com.example.shendu.base;

/**
 * 网络请求结果的基础回调，所有页面与契约View的根接口
 */
public interface BaseNetView {

    void onNetError(String url, int code, String msg, String data); //请求失败或业务异常

}
