/*
 * WeChat binding contract with one presenter and two views: InfoView receives the openId result,
 * and IsBindView receives bind or follow status together with the request url it answers.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseView;
import com.example.shendu.bean.WxBindBean;
import com.example.shendu.bean.WxInfoBean;

public class BindWxContract {

    public interface Presenter {

        void getOpenId(String code); //根据微信授权code获取openId

        void bindWx(WxInfoBean bean); //绑定微信

        void checkBind(); //查询是否绑定微信

        void checkFollow(); //查询是否关注公众号

        void unBind(); //解除微信绑定

        void sendMsg(String openId); //发送一次性订阅消息

    }

    public interface InfoView extends BaseView {

        void onOpenId(WxInfoBean bean); //微信openId结果

    }

    public interface IsBindView extends BaseView {

        void onInfo(String url, WxBindBean bean); //绑定或关注状态

    }
}
