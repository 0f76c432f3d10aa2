/*
 * Declares two presenter interfaces and one view for account and order actions. Presenter covers
 * the login module, meaning verification codes, registration, password and phone changes, and
 * signing for receipt. It also covers the detail module, meaning publishing, paying, signing,
 * cancelling, republishing, scheduled signing and area blacklists. SuccessPresenter covers
 * personal blacklists, area lists, protocol records, buying contact details, QR login, message
 * reads and order ratings. The code-request calls take a SendVcTimerUtil next to the screen
 * binding.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseSuccessView;
import com.example.shendu.bean.AreaConfigBean;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.bean.TimingBean;
import com.example.shendu.databinding.ActivityChangePhoneBinding;
import com.example.shendu.databinding.ActivityChangePwdBinding;
import com.example.shendu.databinding.ActivityForgetBinding;
import com.example.shendu.databinding.ActivityMsgLoginBinding;
import com.example.shendu.databinding.ActivityReceiveBinding;
import com.example.shendu.util.SendVcTimerUtil;

import java.util.List;
import java.util.Map;

public class NormalContract {

    /**
     * One interface holds both the login-module and the detail-module calls, split only by divider
     * comments, so an implementation must provide all of them.
     */
    public interface Presenter {
        //===========================登录模块===========开始==================================

        void forgetPwdCode(ActivityForgetBinding bind, SendVcTimerUtil sendVcTimerUtil); //忘记密码获取验证码

        void registerCode(ActivityForgetBinding bind, SendVcTimerUtil sendVcTimerUtil); //注册获取验证码

        void forgetPwd(ActivityForgetBinding bind); //忘记密码

        void register(ActivityForgetBinding bind); //注册

        void msgLoginCode(ActivityMsgLoginBinding bind, SendVcTimerUtil sendVcTimerUtil); //获取登录验证码

        void changePwdCode(ActivityChangePwdBinding bind, SendVcTimerUtil sendVcTimerUtil); //修改密码获取验证码

        void changePwd(ActivityChangePwdBinding bind); //修改密码

        void changePhoneCode(ActivityChangePhoneBinding bind, SendVcTimerUtil sendVcTimerUtil); //修改手机号获取验证码

        void changePhone(ActivityChangePhoneBinding bind); //修改手机号

        /**
         * Unlike the other code requests, this one takes the phone number as a plain string
         * instead of a binding, plus a loginStatus flag, and it still receives the
         * SendVcTimerUtil.
         */
        void receiveCode(String phoneNumber, SendVcTimerUtil sendVcTimerUtil, boolean loginStatus);//注册获取验证码

        void receiveOrder(ActivityReceiveBinding bind, String arrivePriceAxios);//签收接口
        //===========================登录模块===========结束==================================

        //===========================详情模块===========开始==================================

        void publish(Map<String, Object> publishMap); //发布资源

        void pay(String productId, String payType); //支付

        void batchPay(String orderId); //批量支付

        /**
         * Order ids arrive as a single String here and in batchRepublish, but as a List in
         * batchOffOrder, so a caller has to build whichever form the method expects.
         */
        void batchSign(String orderIds, String paymentMode); //批量签发各类订单

        void remindOrder(String orderId); //提醒补签

        void sellNow(String orderId); //立即变卖

        void confirmOrder(String orderId); //撮合成功确认

        void deleteOrder(boolean type, String orderId); //各种订单取消或撤销

        void endorseOrder(String orderId);//在途票据类型背书

        void changeTarget(String orderId, String targetCode);//在途票据客户变动

        void changeEndorseAccount(String orderId, String summaryCode);//在途票据汇总码变动

        void breakApply(String orderId, String remark, List<String> imageUrls); //报错或损毁

        void batchOffOrder(List<String> orderIds); //下线各类订单

        void rePublish(Map<String, Object> publishMap); //重新发布资源

        void saveOrderTiming(List<TimingBean> timingBeans); //定时签发设置

        void publishNewDraft(Map<String, Object> publishMap); //发布新草拟

        void batchRepublish(String ids, boolean noUpdateDate); //批量重新发布

        void saveAreaBlack(int id, String remark, int operate, String clientName); //添加地区黑名单

        void deleteAreaBlack(String clientName); //删除地区黑名单

        //===========================详情模块===========结束==================================
    }

    /**
     * SuccessPresenter does not extend Presenter, so a class can implement either interface
     * without the other.
     */
    public interface SuccessPresenter {

        void yjRegister(); //研究所注册

        void addBlackPerson(boolean fromDetail, String blackPhone); //添加拉黑人

        void queryBlackPerson(String blackType); //获取拉黑信息

        void deleteBlackPerson(String releaseNo); //取消拉黑某个人

        void areaConfig(); //获取地区列表

        void saveProtocolStatus(int position, String recordId); //电子协议选项记录

        void buyContactProduct(Map<String, Object> objectMap); //购买联系方式

        void qrLogin(String qrCode); //扫码登录

        void qrConfirm(String qrCode); //扫码确认登录

        void readMsg(String msgId); //消息阅读

        /**
         * The score is a float; the comment text, target list and the isTop flag travel with the
         * OrderBean being rated.
         */
        void ratingOrder(OrderBean orderBean, float mrrorScore, String mrrorContent, List<String> mrrorTarget, boolean mrrorIsTop); //订单评价

    }

    /**
     * Adds a single callback for the area list on top of BaseSuccessView.
     */
    public interface AreaConfigView extends BaseSuccessView {

        void onAreaConfig(List<AreaConfigBean> result); //获取地区列表

    }
}
