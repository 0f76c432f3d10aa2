/*
 * Declares presenter calls for checking market opening and the light-order channel, loading market
 * data, new draft configuration and the hall account check, plus a view that receives the market
 * result as an OpenMarketBean.
 */
package com.example.shendu.contract;

import android.content.Context;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.bean.OpenMarketBean;

public class CommonContract {

    public interface Presenter {
        //===========================第一页===========开始==================================

        boolean judgeOpenMarket(Context context);//判断用户是否开市

        /**
         * Like judgeOpenMarket, this answers synchronously with a boolean derived from a Context,
         * while the three calls below return nothing.
         */
        boolean judgeOpenLightOrder(Context context);//判断用户是否开市通道

        void openMarket();//获取市场数据

        void newDraftConfig();//新版草拟

        void hallSwitch();//大厅账号是否不一致


        //===========================第一页===========结束==================================

    }

    public interface MarketView extends BaseNetView {

        void openResult(OpenMarketBean data);//市场开市结果
    }
}
