/*
 * Declares one argument-free request and a View that receives a TargetPersonBean list with a url
 * string beside it.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.bean.TargetPersonBean;

import java.util.List;

public class TargetContract {

    public interface Presenter {

        void firmRecord(); //交易过的企业

    }

    public interface View extends BaseNetView {

        void onList(String url, List<TargetPersonBean> list); //交易过的企业列表

    }
}
