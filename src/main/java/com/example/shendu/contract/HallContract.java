/*
 * Trading hall contract: the presenter loads filtered bills, preference rules and bill terms. Its
 * View declares onPageInfo again, with the same signature as the public method in BaseFragment and
 * BaseListActivity that ends or continues load-more.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseView;
import com.example.shendu.bean.HallListEntity;
import com.example.shendu.bean.LikeBean;
import com.example.shendu.bean.SearchOrderBean;

import java.util.List;

public class HallContract {

    public interface Presenter {

        void getHall(SearchOrderBean bean); //大厅票据列表

        void getPreference(); //偏好规则列表

        void resortLike(List<LikeBean> items); //偏好规则排序

        void getBillTerm(); //票据期限

    }

    public interface View extends BaseView {

        void onList(List<HallListEntity> list); //大厅票据列表

        void onPageInfo(int totalPage); //总页数

        void onPreference(List<LikeBean> list); //偏好规则列表

    }
}
