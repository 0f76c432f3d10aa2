package com.example.shendu.contract;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.databinding.FragmentCalculatorBinding;

public class DetailContract {

    public interface Presenter {

        void yjStatus(); //获取研究所状态

        void aboutUs(String type); //关于我们

        void noticeDetail(String noticeNo); //获取公告详情

        void myCreditData(); //获取个人信用数据

        void targetCreditData(String targetMemberId); //查询历史信用度

        void marginPrice(); //获取间隔报价

        void calculate(FragmentCalculatorBinding binding); //计算器

        void getRealTimeData();//获取一些公告数据

        void searchAcceptor(String recipientName);//获取投资人名称

    }

    /**
     * The type parameter lets one view receive any detail result; the url argument is how
     * callers tell the answers apart.
     */
    public interface View<T> extends BaseNetView {

        void onDetail(String url, T result); //统一详情

    }
}
