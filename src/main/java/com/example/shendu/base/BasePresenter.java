/*
 * Base presenter that receives HttpUtil replies as a RequestListener and turns them into view
 * callbacks. onResponse parses the body into BaseBean and routes it: bodies that do not parse and
 * failed business codes go to the view's onNetError, successes go to onSuccess for subclasses to
 * handle by url. The attached view is the only state; attachView and detachView bound its
 * lifetime, and each reply callback checks it first. handleListData helps subclasses turn a paged
 * payload into typed rows.
 */
package com.example.shendu.base;

import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.BasePageBean;
import com.example.shendu.presenter.LoginPresenter;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.http.RequestListener;

import java.io.IOException;

/**
 * Presenter基类。请求以this作为回调交给HttpUtil，返回体按BaseBean解析：
 * 成功时进入onSuccess，失败时交给View的onNetError；detachView之后不再回调。
 */
public abstract class BasePresenter<V extends BaseNetView> implements RequestListener {

    /**
     * Null before attachView and after detachView; read through getView on each reply.
     */
    private V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    public V getView() {
        return mView;
    }

    @Override
    public void onResponse(String url, String response, String tag, boolean isSuccess) {
        // 页面已解绑，不再回调
        if (getView() == null) {
            return;
        }
        // A null result is reported with code -1 and the raw body as data.
        BaseBean baseBean = JsonUtil.fromString(response);
        if (baseBean == null) {
            // 返回体不是JSON对象
            getView().onNetError(url, -1, "数据解析异常", response);
        } else if (baseBean.isSuccess()) {
            onSuccess(url, response, baseBean, tag);
        } else {
            // On an expired token the stored user is cleared and a to_login string event is posted
            // before the error reaches the view.
            if (baseBean.isOutToken()) {
                // 登录已过期：清除用户，回到未登录状态
                LoginPresenter.clearUser();
                EventBusUtil.postString("to_login");
            }
            getView().onNetError(url, baseBean.getCode(), baseBean.getMsg(), response);
        }
    }

    @Override
    public void onFailed(String url, int code, IOException e) {
        if (getView() != null) {
            // Transport failures pass null data, while parse errors pass the raw body.
            getView().onNetError(url, code, "网络异常，请检查网络后重试", null);
        }
    }

    @Override
    public void onProgress(int progress) {

    }

    /**
     * 业务成功的回调，子类按url分发
     *
     * @param response 原始返回体
     * @param tag      请求时传给HttpUtil的标识
     */
    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {

    }

    /**
     * 解析分页数据，rowList转换为clazz类型；没有数据时返回null
     */
    @SuppressWarnings("unchecked")
    protected <T> BasePageBean<T> handleListData(BaseBean baseBean, Class<T> clazz) {
        // Parsed as a raw BasePageBean first, so rowList holds untyped elements until the next
        // line converts them to clazz.
        BasePageBean<T> pageBean = JsonUtil.fromBaseData(baseBean, BasePageBean.class);
        if (pageBean != null && pageBean.getRowList() != null) {
            pageBean.setRowList(JsonUtil.fromJsonList(pageBean.getRowList(), clazz));
        }
        // Null when there is no data; a page whose rowList is null is returned unchanged.
        return pageBean;
    }
}
