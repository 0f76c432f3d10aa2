package com.example.shendu.contract;

import com.example.shendu.base.BaseView;

public class MainContract {

    public interface Presenter {

        void checkUpdate(); //检测升级

        void getLoginUserInfo(); //获取用户信息

    }

    public interface View extends BaseView {

        /**
         * Download URL, update content and the force flag arrive together in this single result.
         */
        void onUpdate(String apkUrl, String content, boolean forceUpdate); //检测升级结果

    }

}
