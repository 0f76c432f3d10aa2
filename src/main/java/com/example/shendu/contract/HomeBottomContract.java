/*
 * Contract for the lower home page sections, with Presenter and View pairs numbered alike:
 * real-time deal prices by type and days, commercial bill price trends, and the market overview.
 * Each View has an onData callback that differs only in its argument type, so one page can
 * implement just one of them.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseView;
import com.example.shendu.bean.BsTicketBean;
import com.example.shendu.bean.HomeDealPriceBean;
import com.example.shendu.bean.HomeMarketBean;

import java.util.List;

public class HomeBottomContract {

    public interface Presenter {

        void getData(String type, String days); //实时成交价

    }

    public interface Presenter2 {

        void getData(); //商票成交价走势

    }

    public interface Presenter3 {

        void getData(); //市场概况

    }

    public interface View extends BaseView {

        void onData(List<HomeDealPriceBean> list); //实时成交价

    }

    public interface View2 extends BaseView {

        void onData(List<BsTicketBean> list); //商票成交价走势

    }

    public interface View3 extends BaseView {

        void onData(HomeMarketBean bean); //市场概况

    }
}
