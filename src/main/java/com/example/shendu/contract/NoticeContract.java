/*
 * Declares four notice requests and a View whose one onNotice callback takes a tag string beside
 * the list, plus onPageInfo for the total page count.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.bean.NoticeBean;

import java.util.List;

public class NoticeContract {

    public interface Presenter {

        void getNotice(); //最新公告

        void getNoticeList(int type, int pageNum); //公告、资讯、课堂列表

        void getHomeArticle(); //首页资讯

        void getNewsPaper(int start); //云网报

    }

    public interface View extends BaseNetView {

        void onNotice(String tag, List<NoticeBean> list); //列表数据，tag区分请求

        void onPageInfo(int totalPage); //总页数

    }
}
