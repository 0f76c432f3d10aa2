/*
 * Declares login calls: registration check by phone, WeChat code login, password login and
 * SMS-code login read from a screen binding, plus a view receiving the registration check.
 */
package com.example.shendu.contract;

import com.example.shendu.databinding.ActivityMsgLoginBinding;

public class LoginContract {
    public interface Presenter {

        void checkRegister(String phone); //检查是否注册

        void wxLogin(String code); //微信登录

        void login(String phone, String password); //密码登录

        /**
         * The password and SMS-code logins each have an overload with an extra Integer codeOrPsd;
         * the other two calls have none.
         */
        void login(String phone, String password, Integer codeOrPsd); //新密码登录接口

        void msgLogin(ActivityMsgLoginBinding bind); //验证码登录

        void msgLogin(ActivityMsgLoginBinding bind, Integer codeOrPsd); //新验证码登录接口

    }

    public interface CheckView {

        void onCheck(boolean isRegister); //检查是否注册
    }
}
