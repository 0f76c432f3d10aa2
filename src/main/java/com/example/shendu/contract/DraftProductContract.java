/*
 * Pairs a presenter that requests the 我有 list with two int counts with a view taking three list
 * results: 我有 drafts, inquiries and trading hall entries.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseView;
import com.example.shendu.bean.AskBsPriceBean;
import com.example.shendu.bean.AskPriceBean;
import com.example.shendu.bean.DraftDataBean;

import java.util.List;

public class DraftProductContract {

    public interface Presenter {

        void getDraftData(int totalQuantity, int quantity); //获取我有列表

    }

    public interface View extends BaseView {
        void onDraftData(List<DraftDataBean> result); //获取我有列表

        void onAskPrice(List<AskPriceBean> result); //获取询价列表

        void onAskBsPrice(List<AskBsPriceBean> result); //获取交易大厅列表

    }

}
