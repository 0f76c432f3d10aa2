package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.contract.HomeContract;

/**
 * 首页的主Presenter。公告和Banner由首页另外创建的NoticePresenter、BannerPresenter请求。
 */
public class HomePresenter extends BasePresenter<HomeContract.View> {

}
