/*
 * Declares a Presenter with save and delete requests and a View that adds no methods to BaseView.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseView;

public class LikeContract {

    public interface Presenter {

        void saveLike(String url, Object body); //保存或修改偏好规则

        void deleteLike(String id); //删除偏好规则

    }

    /**
     * 偏好规则操作只回调onSubmitSuccess
     */
    public interface View extends BaseView {

    }
}
