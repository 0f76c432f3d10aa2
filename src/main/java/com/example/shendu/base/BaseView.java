/*
 * Common page abilities that presenters call back into; BaseFragment implements all of them, with
 * dialog and navigation calls built on its attached context.
 */
package com.example.shendu.base;

import android.content.Context;
import android.os.Bundle;

/**
 * 页面通用能力：提示、加载框、跳转、关闭
 */
public interface BaseView extends BaseSuccessView {

    void showToast(String msg); //吐司提示

    void showProgress(); //显示加载框

    void dismissProgress(); //关闭加载框

    Context getViewContext(); //页面上下文

    void goActivity(Class<?> cls); //跳转页面

    void goActivity(Class<?> cls, Bundle bundle); //带参数跳转页面，bundle可为null

    void finishView(); //关闭页面

}
