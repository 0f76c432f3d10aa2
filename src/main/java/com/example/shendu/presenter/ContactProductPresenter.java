/*
 * Requests the product list used for contacting and hands the parsed ContactProductBean list to
 * the view through onContactProduct.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.ContactProductBean;
import com.example.shendu.contract.ContactContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.List;

public class ContactProductPresenter extends BasePresenter<ContactContract.ProductView>
        implements ContactContract.ProductPresenter {

    @Override
    public void contactProduct() {
        // GET with no query parameters; the reply arrives in onSuccess.
        HttpUtil.getRequest("https://gateway.app.example/api/platform/order/view/getProductList", null, this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        // Only this url is handled; any other reply passing through here is ignored after the base
        // handling.
        if ("https://gateway.app.example/api/platform/order/view/getProductList".equals(url)) {
            List<ContactProductBean> productBeanList = JsonUtil.fromJsonList(
                    baseBean, ContactProductBean.class);
            getView().onContactProduct(productBeanList);
        }
    }
}
