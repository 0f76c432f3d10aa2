/*
 * Activity base that returns a new NormalPresenter from each createPresenter call and types the
 * view as BaseView, so subclasses give only the binding type.
 */
package com.example.shendu.base;

import androidx.viewbinding.ViewBinding;

import com.example.shendu.presenter.NormalPresenter;

/**
 * 使用NormalPresenter的Activity基类
 */
public abstract class BaseNormalActivity<B extends ViewBinding> extends BaseActivity<BaseView, NormalPresenter, B> {

    @Override
    protected NormalPresenter createPresenter() {
        return new NormalPresenter();
    }
}
