package com.example.shendu.contract;

import com.example.shendu.base.BaseView;
import com.example.shendu.bean.HomeBannerBean;

import java.util.List;

public class BannerContract {

    public interface Presenter {

        void getHomeAd(); //获取首页上方广告

        void getMineAd(); //获取我的页面广告信息

        void getDraftAd(); //获取草拟页面广告信息

        void getBanner(int position); //获取Banner

    }

    public interface View extends BaseView {

        /**
         * One callback answers all four requests; compare the tag argument to tell which banner
         * list arrived.
         */
        void onBanner(String url, List<HomeBannerBean> result, String tag);//获取首页上面的广告信息

    }
}
