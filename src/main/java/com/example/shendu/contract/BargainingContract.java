/*
 * Bargaining contract: six presenter actions, most keyed by bargain id, with apply taking a
 * free-form parameter map. The view adds nothing to BaseSuccessView, so results come back through
 * onSubmitSuccess or onNetError.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseSuccessView;

import java.util.Map;

public class BargainingContract {

    public interface Presenter {

        void apply(Map<String, Object> map); //发起议价

        void cancelBargaining(String bargainId); //取消议价

        void recall(String bargainId); //撤回议价

        void refuse(String bargainId, boolean isBargain); //拒绝议价

        void confirm(String bargainId, boolean isBargain); //同意议价

        void rePrice(String bargainId, String lakhFee, String annualInterest); //重新报价

    }

    /**
     * 议价操作只回调onSubmitSuccess
     */
    public interface View extends BaseSuccessView {

    }
}
