/*
 * Quote contract: the presenter sends a DraftBean for a bank or commercial bill quote, and the
 * view receives the matching result list through askResult or bsAskResult.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseView;
import com.example.shendu.bean.AskResultBean;
import com.example.shendu.bean.BsAskBean;
import com.example.shendu.bean.DraftBean;

import java.util.List;

public class AskContract {

    public interface Presenter {

        void askDraft(DraftBean bean); //银票询价

        void askBsDraft(DraftBean bean); //商票询价

    }

    public interface View extends BaseView {

        void askResult(List<AskResultBean> list); //银票询价结果

        void bsAskResult(List<BsAskBean> list); //商票询价结果

    }
}
