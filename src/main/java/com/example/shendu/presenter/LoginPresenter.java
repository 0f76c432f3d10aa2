/*
 * Sends password, WeChat and SMS-code logins and a mobile registration check through HttpUtil,
 * with this presenter as the callback, and sorts each reply in onSuccess by its URL. A reply to
 * the registration check becomes a boolean for the check view. Any other reply is stored as the
 * logged-in user through setUserData and then reported to the view. The static setUserData,
 * clearUser and updateCorpInfo share one set of MMKV keys and the MobPush tags. updateCorpInfo
 * uses its own listener and announces its results through EventBus strings.
 */
package com.example.shendu.presenter;

import android.text.TextUtils;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.LoginBean;
import com.example.shendu.bean.LoginUserBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.LoginContract;
import com.example.shendu.databinding.ActivityMsgLoginBinding;
import com.example.shendu.util.CheckUtil;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.http.HttpUtil;
import com.example.shendu.util.http.RequestListener;
import com.mob.pushsdk.MobPush;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 登录
 */

public class LoginPresenter extends BasePresenter<BaseView> implements LoginContract.Presenter {

    @Override
    public void login(String mobile, String pwd) {
        // Delegates to the three-argument form with a null authorization tag.
        login(mobile, pwd, null);
    }

    @Override
    public void login(String mobile, String pwd, Integer userAccountAuthorizationTag) {
        String url = UrlConstant.LOGIN;
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("password", pwd);
        // The key is put even when the tag is null.
        params.put("userAccountAuthorizationTag", userAccountAuthorizationTag);
        HttpUtil.postJson(url, params, this);
    }

    @Override
    public void wxLogin(String openId) {
        String url = UrlConstant.WX_LOGIN;
        Map<String, Object> params = new HashMap<>();
        // The openId argument is sent under the key unionId, with type 2 and weChatLogin "app" as
        // fixed values.
        params.put("unionId", openId);
        params.put("type", 2);
        params.put("weChatLogin", "app");
        HttpUtil.postJson(url, params, this);
    }

    @Override
    public void msgLogin(ActivityMsgLoginBinding binding) {
        msgLogin(binding, null);
    }

    @Override
    public void msgLogin(ActivityMsgLoginBinding binding, Integer userAccountAuthorizationTag) {
        // When CheckUtil returns true for these four inputs, the request is dropped before the
        // progress indicator appears. etPwd2 is not among the checked fields, so its text is sent
        // as it is, even when empty.
        if (CheckUtil.checkNotNull(binding.etUsername,binding.etCode,binding.slideBar,binding.protocol.cbProtocol)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", binding.etUsername.getText().toString());
        params.put("verifyCode", binding.etCode.getText().toString());
        params.put("corpInviteCode",binding.etPwd2.getText().toString());
        params.put("userAccountAuthorizationTag", userAccountAuthorizationTag);
        // Progress is shown only once the checks above have passed.
        getView().showProgress();
        HttpUtil.postJson(UrlConstant.MSG_LOGIN, params, this);
    }

    @Override
    public void checkRegister(String mobile) {
        // The mobile is appended as the last path segment. onSuccess recognises the reply only by
        // this URL prefix.
        String url = "https://gateway.platform.example/api/app/user/register/getMobileRegister/" + mobile;
        HttpUtil.getRequest(url, null, this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        // This prefix must match the one built in checkRegister, or a check reply falls into the
        // login branch below.
        String checkRegisterUrl = "https://gateway.platform.example/api/app/user/register/getMobileRegister/";
        if (url.startsWith(checkRegisterUrl)) {
            Integer integer = JsonUtil.fromBaseData(baseBean, Integer.class);
            // A null, zero or negative value counts as not registered. For example, 1 gives true
            // and 0 gives false.
            boolean isRegister = integer != null && integer > 0;
            ((LoginContract.CheckView) getView()).onCheck(isRegister);
        } else {
            // Every other URL, including LOGIN, WX_LOGIN and MSG_LOGIN, is treated as a login
            // reply.
            setUserData(baseBean);
            getView().onSubmitSuccess(url, response);
        }
    }

    /**
     * 设置登录用户数据
     */
    public static void setUserData(BaseBean baseBean) {
        LoginBean bean = JsonUtil.fromBaseData(baseBean, LoginBean.class);
        // The login reply carries both the token and the user details.
        LoginUserBean loginUser = bean.getLoginUser();
        // Without a loginUser nothing is stored, not even the token.
        if (loginUser != null) {
            MMKVUtil.putData("user_token", bean.getToken());
            MMKVUtil.putData("CORP_NAME", loginUser.getCorpName());
            MMKVUtil.putData("cord_id", loginUser.getCorpId());
            MMKVUtil.putData("CORP_STATUS", loginUser.getCorpStatus());
            // An empty mobile leaves any previously stored MOBILE in place.
            if (!TextUtils.isEmpty(loginUser.getMobile())) {
                MMKVUtil.putData("MOBILE", loginUser.getMobile());
            }
            //设置推送tag
            MobPush.cleanTags();
            // Tags were cleared just above, so after this call the corp id is the only push tag.
            // With an empty corp id, no tag is left.
            if (!TextUtils.isEmpty(loginUser.getCorpId())) {
                MobPush.addTags(new String[]{loginUser.getCorpId()});
            }
        }
    }

    /**
     * 清空用户数据
     */
    public static void clearUser() {
        // Removes the session keys written by setUserData and updateCorpInfo, then clears the push
        // tags.
        MMKVUtil.remove("user_token");
        MMKVUtil.remove("MOBILE");
        MMKVUtil.remove("CORP_NAME");
        MMKVUtil.remove("cord_id");
        MMKVUtil.remove("INVITE_CODE");
        MMKVUtil.remove("CLIENT_MANAGER");
        MMKVUtil.remove("jd_mobile");
        MMKVUtil.remove("CORP_STATUS");
        MobPush.cleanTags();
    }

    /**
     * Refreshes the stored company fields. Only onResponse does anything; the other callbacks are
     * empty, so a failed request changes nothing and posts no event.
     */
    public static void updateCorpInfo() {
        String url = "https://gateway.platform.example/api/platform/corp/corpInfo";
        HttpUtil.getRequest(url, null, new RequestListener() {
            @Override
            public void onResponse(String url, String response, String tag, boolean isSuccess) {
                BaseBean bean = JsonUtil.fromString(response, BaseBean.class);
                // Work goes on only for a successful reply that carries data.
                if(bean.isSuccess() && bean.getData() != null) {
                    LoginUserBean loginBean = JsonUtil.fromBaseData(bean, LoginUserBean.class);
                    if (loginBean != null) {
                        MMKVUtil.putData("CORP_STATUS", loginBean.getCorpStatus());
                        if (!TextUtils.isEmpty(loginBean.getMobile())) {
                            MMKVUtil.putData("MOBILE", loginBean.getMobile());
                        }
                        // INVITE_CODE is written for every corp status.
                        MMKVUtil.putData("INVITE_CODE",loginBean.getCorpInviteCode());
                        // Only corp status 2 overwrites cord_id, CORP_NAME and jd_mobile and posts
                        // JD_MOBILE_SUCCESS. Here cord_id comes from getId, while setUserData
                        // takes it from getCorpId.
                        if(loginBean.getCorpStatus() == 2){
                            MMKVUtil.putData("cord_id", loginBean.getId());
                            MMKVUtil.putData("CORP_NAME", loginBean.getCorpName());
                            MMKVUtil.putData("jd_mobile", loginBean.getZfTradeMobile());
                            EventBusUtil.postString("JD_MOBILE_SUCCESS");
                        }

                        // The credit code is preferred and the corp code is the fallback. If both
                        // are empty, CORP_CERT_NO keeps its old value.
                        if(!TextUtils.isEmpty(loginBean.getCompanyCreditCode())){
                            MMKVUtil.putData("CORP_CERT_NO", loginBean.getCompanyCreditCode());
                        }else if(!TextUtils.isEmpty(loginBean.getCorpCode())){
                            MMKVUtil.putData("CORP_CERT_NO", loginBean.getCorpCode());
                        }
                    }
                    // Posted for every successful reply with data, even when it could not be read
                    // as a LoginUserBean.
                    EventBusUtil.postString("ON_UPDATE_CORP_INFO");
                }
            }

            @Override
            public void onFailed(String url, int code, IOException e) {

            }

            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onSuccess(String url, String response, BaseBean baseBean, String tag) {

            }
        });
    }

}
