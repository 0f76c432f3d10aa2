/*
 * Activity base whose createPresenter returns null, with BaseView and BasePresenter<BaseView>
 * filling the type parameters.
 */
package com.example.shendu.base;

import androidx.viewbinding.ViewBinding;

/**
 * 没有主Presenter的Activity基类，mPresenter为null
 */
public abstract class BaseNoPresenterActivity<B extends ViewBinding> extends BaseActivity<BaseView, BasePresenter<BaseView>, B> {

    @Override
    protected BasePresenter<BaseView> createPresenter() {
        return null;
    }
}
