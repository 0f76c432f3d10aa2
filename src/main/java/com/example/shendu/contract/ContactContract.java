/*
 * Contact contract with two pairs: Presenter and View for contact lists, and ProductPresenter and
 * ProductView for contact packages. Both views extend only BaseNetView, so they have no toast,
 * dialog or navigation methods.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.bean.ContactProductBean;
import com.example.shendu.bean.OrderContactBean;

import java.util.List;

public class ContactContract {

    public interface Presenter {

        void getContactList(); //获取联系人列表

        void getOrderContact(String orderNo); //获取订单联系方式

    }

    public interface View extends BaseNetView {

        void onContactList(List<OrderContactBean> list); //联系人列表

    }

    public interface ProductPresenter {

        void contactProduct(); //获取联系方式套餐

    }

    public interface ProductView extends BaseNetView {

        void onContactProduct(List<ContactProductBean> list); //联系方式套餐

    }
}
