/*
 * Presenter-only contract listing verification code requests for WeChat binding, login, batch
 * signing and buying contact details.
 */
package com.example.shendu.contract;

public class CodeContract {

    public interface Presenter {

        void wxCode(); //绑定微信验证码

        void verifyCode(String phone, String code); //校验验证码

        void batchSignCode(String ids, boolean isVoice); //批量签收验证码

        void verifyMsgLoginCode(String phone, String code); //校验登录验证码

        void msgLoginCode(String phone); //获取登录验证码

        void msgContactProduct(); //购买联系方式验证码

    }
}
