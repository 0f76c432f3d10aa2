/*
 * Electronic account contract: one Presenter with four requests and four narrow views, each
 * extending only BaseNetView, so a page implements just the callbacks it needs. getElcWeb is the
 * only request that takes a Context.
 */
package com.example.shendu.contract;

import android.content.Context;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.bean.BankListBean;
import com.example.shendu.bean.ElcAccountBean;
import com.example.shendu.bean.ElcBankBean;
import com.example.shendu.bean.PayBankBean;
import com.example.shendu.bean.PayTypeBean;

import java.util.List;

public class ElcContract {

    public interface Presenter {

        void getSellerPayType(); //获取支付渠道

        void getElcWeb(Context context); //电子账户用户中心

        void getPassedList(); //已认证银行卡列表

        /**
         * The id is an int here, while BalanceView reports the balance under a String key.
         */
        void queryBalance(int id); //查询账户余额

    }

    public interface BalanceView extends BaseNetView {

        void onBalance(String key, ElcBankBean data); //账户余额，key为账户id

    }

    public interface ElcView extends BaseNetView {

        void onElcAccount(ElcAccountBean data); //用户中心地址

    }

    public interface PayTypeView extends BaseNetView {

        /**
         * Delivers the channel list and the payer bank status together in one callback.
         */
        void onPayType(List<PayTypeBean> list, PayBankBean payBank); //支付渠道及开户状态

    }

    public interface BankCardListView extends BaseNetView {

        void onList(List<BankListBean> list); //银行卡列表

    }
}
