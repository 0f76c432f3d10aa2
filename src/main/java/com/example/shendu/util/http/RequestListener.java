package com.example.shendu.util.http;

import com.example.shendu.bean.BaseBean;

import java.io.IOException;

/**
 * 网络请求回调，HttpUtil在主线程回调，url为调用方传入的原地址
 */
public interface RequestListener {

    /**
     * 收到服务端回复（任意HTTP状态码）
     *
     * @param response  原始回复内容
     * @param tag       调用方传入的tag，没有时为null
     * @param isSuccess HTTP状态码是否为2xx
     */
    void onResponse(String url, String response, String tag, boolean isSuccess);

    /**
     * 请求没有得到回复（网络异常、超时等）
     *
     * @param code 没有HTTP状态码时为-1
     */
    void onFailed(String url, int code, IOException e);

    void onProgress(int progress);

    /**
     * 业务成功，由解析回复的一方（如BasePresenter）调用
     */
    void onSuccess(String url, String response, BaseBean baseBean, String tag);
}
