/*
 * Declares only a Presenter: one call shares an OrderBean, and the other takes an order number
 * string.
 */
package com.example.shendu.contract;

import com.example.shendu.bean.OrderBean;

public class ShareOrderContract {

    public interface Presenter {

        void shareOrder(OrderBean bean); //分享单张票据

        void batchShare(String orderNo); //批量分享

    }
}
