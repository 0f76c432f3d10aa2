/*
 * Sends verification-code requests (binding, checking, batch signing, quick login and contact
 * lookup) through HttpUtil, with this presenter as the callback, and hands every successful reply
 * back to the view unparsed. Each request method only builds a parameter map and fires it. No
 * state is kept between calls, so the view tells replies apart by the url passed to
 * onSubmitSuccess.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.base.BaseSuccessView;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.CodeContract;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class CodePresenter extends BasePresenter<BaseSuccessView> implements CodeContract.Presenter {

    @Override
    public void wxCode() {
        Map<String, Object> map = new HashMap<>();
        // The phone number comes from the stored user profile rather than a parameter, so this
        // request only targets the signed-in user; messageType is sent as 0.
        map.put("mobile", MMKVUtil.getUserMobile());
        map.put("messageType", 0);
        HttpUtil.postJson("https://gateway.app.example/user/api/v1/binDingCaptcha", map, this);
    }

    @Override
    public void verifyCode(String phone, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("captcha", code);
        HttpUtil.postJson("https://gateway.app.example/wechat/api/v1/common/checkVerificationCode", map, this);
    }

    @Override
    public void batchSignCode(String ids, boolean isVoice) {
        Map<String, Object> map = new HashMap<>();
        // Ids arrive comma-joined, so "A1,B2" becomes ["A1","B2"]; an empty string yields a
        // one-element array holding "", and a null ids throws here.
        String[] idArr = ids.split(",");
        map.put("orderNoList", idArr);
        // verifyCodeType is sent only for voice codes; for text codes the key is left out of the
        // body rather than set to another value.
        if (isVoice) {
            map.put("verifyCodeType", 2);
        }
        HttpUtil.postJson(UrlConstant.BATCH_SIGN_CODE, map,
                this);
    }

    @Override
    public void verifyMsgLoginCode(String phone, String code) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("verifyCode", code);
        HttpUtil.postJson("https://gateway.app.example/api/platform/user/register/verificationBasicInfoQuick", map, this);
    }

    @Override
    public void msgLoginCode(String phone) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        HttpUtil.postJson("https://gateway.app.example/api/app/user/login/sendPhoneVerifyCode", map, this);
    }

    @Override
    public void msgContactProduct() {
        // GET with no query parameters.
        HttpUtil.getRequest("https://gateway.app.example/api/platform/order/view/getMobileCode", null, this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        // Passes the raw response string rather than baseBean, so any parsing is left to the view.
        getView().onSubmitSuccess(url, response);
    }
}
