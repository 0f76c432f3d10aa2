/*
 * Holds one View interface that declares nothing beyond BaseView.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseView;

public class HomeContract {

    /**
     * 首页，公告和Banner由NoticeContract、BannerContract回调
     */
    public interface View extends BaseView {

    }
}
