/*
 * Validates input from the account screens (phone change, password change or reset, registration,
 * SMS login) and from order screens, then sends JSON requests through HttpUtil with this presenter
 * as the callback. Each request goes to a fixed URL. onSuccess then branches on that URL, and for
 * order steps on the tag, to show toasts, post EventBus strings, navigate or call back the view.
 * Methods that request a verification code store the caller's SendVcTimerUtil in a shared field,
 * which onSuccess starts and clears once a code-send URL succeeds. Order actions share
 * EXECUTE_ORDER or BATCH_EXECUTE_ORDER and pass the step code as tag so one success handler can
 * tell them apart.
 */
package com.example.shendu.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.base.BasePresenter;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.MarginExchangeBean;
import com.example.shendu.bean.PayTypeEnum;
import com.example.shendu.bean.TimingBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.NormalContract;
import com.example.shendu.databinding.ActivityChangePhoneBinding;
import com.example.shendu.databinding.ActivityChangePwdBinding;
import com.example.shendu.databinding.ActivityForgetBinding;
import com.example.shendu.databinding.ActivityMsgLoginBinding;
import com.example.shendu.databinding.ActivityReceiveBinding;
import com.example.shendu.util.ActivityLifeCallBack;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.CheckUtil;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.SendVcTimerUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every request passes this presenter to HttpUtil, so results return through the onSuccess
 * override below, which first runs the BasePresenter handling.
 */
public class NormalPresenter extends BasePresenter<BaseView> implements NormalContract.Presenter {
    /**
     * Holds the timer from the most recent code request. A second code request made before the
     * first succeeds replaces it, so only one countdown is pending at a time. onSuccess starts it
     * and sets it to null.
     */
    private SendVcTimerUtil timerUtil;

    @Override
    public void changePhoneCode(ActivityChangePhoneBinding binding, SendVcTimerUtil timerUtil) {
        // Rejects empty input first, then any length other than 11. For example, a 10-digit entry
        // gets the second toast. Digits are not checked, so eleven letters would pass.
        String newMobile = binding.etNewPhone.getText().toString();
        if (TextUtils.isEmpty(newMobile)) {
            getView().showToast("请输入新手机号");
            return;
        }
        if (newMobile.length() != 11) {
            getView().showToast("请输入正确的新手机号");
            return;
        }
        // The timer is stored only after validation passes, so rejected input never leaves a timer
        // waiting to be started.
        this.timerUtil = timerUtil;
        getView().showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("newMobile", newMobile);
        HttpUtil.postJson("https://gateway.draft-trade.example/api/platform/user/updateCorpMemberMobile/sendPhoneVerifyCode", map, this);
    }

    @Override
    public void changePhone(ActivityChangePhoneBinding binding) {
        // A true result from CheckUtil.checkNotNull ends the method before progress is shown or a
        // request is sent.
        if (CheckUtil.checkNotNull(binding.etPwd, binding.etNewPhone, binding.etCode)) return;
        Map<String, Object> map = new HashMap<>();
        map.put("newMobile", binding.etNewPhone.getText().toString());
        map.put("password", binding.etPwd.getText().toString());
        map.put("verifyCode", binding.etCode.getText().toString());
        getView().showProgress();
        HttpUtil.postJson("https://gateway.draft-trade.example/api/platform/enterprise/user/updateCorpMemberMobile", map, this);
    }

    @Override
    public void changePwdCode(ActivityChangePwdBinding binding, SendVcTimerUtil timerUtil) {
        // No check is made here. The mobile comes from a text view that already shows the user's
        // number.
        getCaptchaCode("https://gateway.draft-trade.example/api/platform/user/resetPassword/sendPhoneVerifyCode", binding.tvPhone.getText().toString(), timerUtil);
    }

    @Override
    public void changePwd(ActivityChangePwdBinding binding) {
        // Whether the two passwords match is decided later, in forgetOrChangePwd.
        if (CheckUtil.checkNotNull(binding.etPwd, binding.etPwdConfirm, binding.etCode)) return;
        forgetOrChangePwd(UrlConstant.CHANGE_PWD, binding.tvPhone.getText().toString(), binding.etPwd.getText().toString(), binding.etPwdConfirm.getText().toString(), binding.etCode.getText().toString());
    }

    @Override
    public void forgetPwdCode(ActivityForgetBinding binding, SendVcTimerUtil timerUtil) {
        if (CheckUtil.checkNotNull(binding.etUsername, binding.slideBar)) return;
        getCaptchaCode("https://gateway.draft-trade.example/api/app/user/login/resetPassword/sendPhoneVerifyCode", binding.etUsername.getText().toString(), timerUtil);
    }

    @Override
    public void forgetPwd(ActivityForgetBinding binding) {
        // The empty-password case is checked first and shown through ToastUtil rather than the
        // view.
        if (binding.etPwd.getText().toString().length() == 0) {
            ToastUtil.showToast("请输入密码");
            return;
        }
        if (CheckUtil.checkNotNull(binding.etUsername, binding.slideBar, binding.etCode, binding.etPwd2))
            return;
        forgetOrChangePwd(UrlConstant.RESET_PWD, binding.etUsername.getText().toString(), binding.etPwd.getText().toString(), binding.etPwd2.getText().toString(), binding.etCode.getText().toString());
    }

    /**
     * Shared by changePwd and forgetPwd, which differ only in URL. onSuccess tells them apart by
     * that URL. The comparison is exact and case-sensitive, so "Abc12345" and "abc12345" do not
     * match.
     */
    private void forgetOrChangePwd(String url, String phone, String pwd, String pwd2, String code) {
        if (!pwd.equals(pwd2)) {
            getView().showToast("两次输入的密码不一致");
            return;
        }
        getView().showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("password", pwd);
        map.put("verifyCode", code);
        HttpUtil.postJson(url, map, this);
    }

    @Override
    public void registerCode(ActivityForgetBinding binding, SendVcTimerUtil timerUtil) {
        // Uses the same binding type as the forgotten-password screen, so both flows check the
        // same username and slide-bar views before requesting a code.
        if (CheckUtil.checkNotNull(binding.etUsername, binding.slideBar)) return;
        getCaptchaCode("https://gateway.draft-trade.example/api/app/user/register/sendPhoneVerifyCode", binding.etUsername.getText().toString(), timerUtil);
    }

    @Override
    public void msgLoginCode(ActivityMsgLoginBinding binding, SendVcTimerUtil timerUtil) {
        if (CheckUtil.checkNotNull(binding.etUsername, binding.slideBar)) return;
        getCaptchaCode("https://gateway.draft-trade.example/api/app/user/login/sendPhoneVerifyCode", binding.etUsername.getText().toString(), timerUtil);
    }

    /**
     * Checks run in order: required fields and the protocol checkbox, then an empty password, then
     * a length under 8. A 7-character password therefore gets "密码不得少于8位". No confirmation
     * comparison is made.
     */
    @Override
    public void register(ActivityForgetBinding binding) {
        if (CheckUtil.checkNotNull(binding.etUsername, binding.slideBar, binding.etCode, binding.protocol.cbProtocol))
            return;
        if (binding.etPwd.getText().toString().length() == 0) {
            ToastUtil.showToast("请输入密码");
            return;
        }
        if (binding.etPwd.getText().toString().length() < 8) {
            ToastUtil.showToast("密码不得少于8位");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", binding.etUsername.getText().toString());
        map.put("password", binding.etPwd.getText().toString());
        map.put("verifyCode", binding.etCode.getText().toString());
        // In registration the binding's second password field carries the company invite code, not
        // a repeated password.
        map.put("corpInviteCode", binding.etPwd2.getText().toString());
        getView().showProgress();
        HttpUtil.postJson(UrlConstant.REGISTER, map, this);
    }

    /**
     * Sends only the mobile number, with no validation of its own. Callers check the fields first.
     * The timer is stored before the request so onSuccess can start it.
     */
    private void getCaptchaCode(String url, String mobile, SendVcTimerUtil timerUtil) {
        this.timerUtil = timerUtil;
        getView().showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        HttpUtil.postJson(url, map, this);
    }

    @Override
    public void publish(Map<String, Object> map) {
        // No progress dialog is shown. On success the view receives the response through
        // onSubmitSuccess.
        HttpUtil.postJson(UrlConstant.PUBLISH, map, this);
    }

    @Override
    public void publishNewDraft(Map<String, Object> map) {
        HttpUtil.postJson(UrlConstant.PUBLISH_NEW_DRAFT, map, this);
    }

    @Override
    public void rePublish(Map<String, Object> map) {
        // The map must hold a non-null "orderStepsEnumCode". Its text is passed as tag so that
        // onSuccess can branch on the step.
        HttpUtil.postJson(UrlConstant.EXECUTE_ORDER, map, map.get("orderStepsEnumCode").toString(), false, this);
    }

    @Override
    public void batchOffOrder(List<String> list) {
        // Step "1" also becomes the tag, which is the only case where onSuccess posts OFF_SUCCESS.
        batchExecute(list, "1");
    }

    /**
     * The step string is passed as tag. For example, batchOffOrder sends "1", which makes
     * onSuccess post OFF_SUCCESS.
     */
    private void batchExecute(List<String> list, String step) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNoList", list);
        map.put("orderStepsEnumCode", step);
        HttpUtil.postJson(UrlConstant.BATCH_EXECUTE_ORDER, map, String.valueOf(step), false, this);
    }

    @Override
    public void batchRepublish(String ids, boolean isMoBi) {
        Map<String, Object> map = new HashMap<>();
        map.put("draftIds", ids);
        // The boolean is sent as-is under buyerMargin. Success shows "操作成功" and calls
        // onSubmitSuccess.
        map.put("buyerMargin", isMoBi);
        HttpUtil.postJson(UrlConstant.BATCH_REPUBLISH, map, this);
    }

    @Override
    public void changeTarget(String inviteCode, String orderNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("inviteCode", inviteCode);
        // Tag "31" falls to the default branch in onSuccess, so success shows a toast without
        // dismissing progress, then calls onSubmitSuccess with the tag.
        executeOrder(orderNo, "31", map);
    }

    @Override
    public void confirmOrder(String orderNo) {
        // Tag "6" is the only EXECUTE_ORDER step that both dismisses progress and shows a toast
        // before onSubmitSuccess.
        executeOrder(orderNo, "6", null);
    }

    @Override
    public void remindOrder(String orderNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        map.put("accelerateType", 2);
        // REMIND_ORDER success dismisses progress, shows "操作成功" and calls onSubmitSuccess.
        HttpUtil.postJson(UrlConstant.REMIND_ORDER, map, this);
    }

    @Override
    public void sellNow(String orderNo) {
        // Tag "4" shows no toast. The view only receives onSubmitSuccess with "4" in place of the
        // response.
        executeOrder(orderNo, "4", null);
    }

    /**
     * A null map is replaced by a new one. A caller's map is written into, so its orderNoList and
     * orderStepsEnumCode are overwritten. The step is also passed as tag for the dispatch in
     * onSuccess.
     */
    private void executeOrder(String orderNo, String step, Map<String, Object> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        // Even a single order goes out as a one-element array, because the endpoint takes a list.
        map.put("orderNoList", new String[]{orderNo});
        map.put("orderStepsEnumCode", step);
        HttpUtil.postJson(UrlConstant.EXECUTE_ORDER, map, step, false, this);
    }

    public void submitAdvice(String advice) {
        Map<String, Object> map = new HashMap<>();
        map.put("advice", advice);
        // On success this URL dismisses progress, shows "提交成功" and finishes the view.
        HttpUtil.postJson("https://gateway.draft-trade.example/api/app/operation/complaintAdvice/submit", map, this);
    }

    public void voteReply(String messageId, int isLike) {
        Map<String, Object> map = new HashMap<>();
        map.put("messageId", messageId);
        map.put("like", isLike);
        // onSuccess has no case for this URL, so success runs only the BasePresenter handling.
        HttpUtil.postJson("https://agent.draft-trade.example/api/chatrobot/chat/like", map, this);
    }

    @Override
    public void changeEndorseAccount(String data, String orderNo) {
        // The order number and data form the last two path segments, so the full URL changes per
        // call. onSuccess matches it by the CHANGE_ENDORSE_ACCOUNT prefix.
        HttpUtil.putJson(UrlConstant.CHANGE_ENDORSE_ACCOUNT + orderNo + "/" + data, null, null, null, false, this);
    }

    /**
     * No request is made. It opens the cashier page in WebViewActivity and dismisses any progress
     * shown earlier.
     */
    @Override
    public void pay(String platformOrderNo, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "付款");
        // The cashier page address comes from CViewUtil.getZfHtml(), with the page name and order
        // number added as query parameters.
        bundle.putString("url", CViewUtil.getZfHtml() + "?name=zpm-cashier&platformOrderNo=" + platformOrderNo);
        bundle.putInt("type", 0);
        getView().goActivity(WebViewActivity.class, bundle);
        getView().dismissProgress();
    }

    @Override
    public void deleteOrder(boolean isBackUp, String data) {// 逗号分隔的订单号
        Map<String, Object> map = new HashMap<>();
        // Splits the comma-separated text, so "A1,B2" becomes ["A1","B2"]. A string with no comma
        // gives a one-element array.
        map.put("orderNoList", data.split(","));
        map.put("orderStepsEnumCode", 26);
        // No tag is passed, so in onSuccess the "1" check fails and no OFF_SUCCESS is posted.
        HttpUtil.postJson(UrlConstant.BATCH_EXECUTE_ORDER, map, this);
    }

    @Override
    public void receiveCode(String orderNo, SendVcTimerUtil timerUtil, boolean isRecord) {
        this.timerUtil = timerUtil;
        getView().showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("orderNo", orderNo);
        // The tag stays null for an SMS code and becomes "code_voice" for a voice code. onSuccess
        // uses it to choose the toast text.
        String ext = null;
        if (isRecord) {
            // 语音验证码
            map.put("verifyCodeType", 2);
            ext = "code_voice";
        }
        // Unlike the other code requests, this one is a GET with the parameters in the map.
        HttpUtil.getRequest("https://gateway.draft-trade.example/api/platform/draft/order/signOrder/sendPhoneVerifyCode", map, ext, this);
    }

    @Override
    public void receiveOrder(ActivityReceiveBinding binding, String orderNo) {
        if (CheckUtil.checkNotNull(binding.etCompany, binding.etCode))
            return;
        // The typed company name must equal the displayed one exactly, including spaces, before
        // the request is sent.
        if (!binding.etCompany.getText().toString().equals(binding.tvCompany.getText().toString())) {
            getView().showToast("背书企业名称不正确");
            return;
        }
        getView().showProgress();
        Map<String, Object> map = new HashMap<>();
        map.put("validateCode", binding.etCode.getText().toString());
        // Step "20" makes onSuccess post RECEIVE_SUCCESS and close the view.
        executeOrder(orderNo, "20", map);
    }

    @Override
    public void endorseOrder(String orderNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderNoList", new String[]{orderNo});
        // Builds the same request as executeOrder with step "14". onSuccess uses tag "14" to post
        // ENDORSE_SUCCESS and close the view.
        map.put("orderStepsEnumCode", "14");
        HttpUtil.postJson(UrlConstant.EXECUTE_ORDER, map, "14", false, this);
    }

    @Override
    public void saveOrderTiming(List<TimingBean> list) {
        Map<String, Object> map = new HashMap<>();
        map.put("request", list);
        HttpUtil.postJson(UrlConstant.SAVE_ORDER_TIMING, map, this);
    }

    @Override
    public void breakApply(String orderId, String reason, List<String> urls) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", orderId);
        map.put("appealReason", reason);
        // The voucher URLs are sent as one joined string built by CViewUtil.listJoinBySeparator.
        map.put("appealVoucherUrls", CViewUtil.listJoinBySeparator(urls));
        HttpUtil.postJson("https://gateway.draft-trade.example/api/platform/order/broke/appealOrderBroke", map, this);
    }

    @Override
    public void saveAreaBlack(int provinceCode, String provinceName, int cityCode, String cityName) {
        Map<String, Object> map = new HashMap<>();
        map.put("provinceCode", provinceCode);
        map.put("provinceName", provinceName);
        map.put("cityCode", cityCode);
        map.put("cityName", cityName);
        // This URL has no trailing segment, so onSuccess matches it by an exact case and not by
        // the prefix check used for deletions.
        HttpUtil.postJson("https://gateway.draft-trade.example/api/platform/corp/areaBlackConfig", map, this);
    }

    @Override
    public void deleteAreaBlack(String id) {
        // The id is added as a path segment. That makes the URL start with the prefix (with
        // trailing slash) tested first in onSuccess.
        HttpUtil.deleteJson("https://gateway.draft-trade.example/api/platform/corp/areaBlackConfig/" + id, null, null, null, false, this);
    }

    @Override
    public void batchSign(String orderNos, String code) {
        Map<String, Object> map = new HashMap<>();
        // The order numbers are split on commas, as in deleteOrder. The one code applies to every
        // order in the batch.
        map.put("orderNoList", orderNos.split(","));
        map.put("validateCode", code);
        HttpUtil.postJson(UrlConstant.BATCH_SIGN, map, this);
    }

    @Override
    public void batchPay(String orderNo) {
        // Only opens the cashier page for the given order. pay sends no request.
        pay(orderNo, PayTypeEnum.zfyl.type);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        // The BasePresenter handling runs before any branch here.
        super.onSuccess(url, response, baseBean, tag);
        // The trailing slash means only deletion URLs with an id match here. The save URL without
        // an id reaches the switch below.
        if (url.startsWith("https://gateway.draft-trade.example/api/platform/corp/areaBlackConfig/")) {
            getView().dismissProgress();
            getView().showToast("操作成功");
            getView().onSubmitSuccess(url, response);
        } else if (url.startsWith(UrlConstant.CHANGE_ENDORSE_ACCOUNT)) {
            getView().onSubmitSuccess(url, response);
        } else {
            switch (url) {
                case "https://gateway.draft-trade.example/api/platform/user/resetPassword/sendPhoneVerifyCode":
                case "https://gateway.draft-trade.example/api/app/user/login/resetPassword/sendPhoneVerifyCode":
                case "https://gateway.draft-trade.example/api/platform/draft/order/signOrder/sendPhoneVerifyCode":
                case "https://gateway.draft-trade.example/api/platform/user/updateCorpMemberMobile/sendPhoneVerifyCode":
                case "https://gateway.draft-trade.example/api/app/user/register/sendPhoneVerifyCode":
                case "https://gateway.draft-trade.example/api/app/user/login/sendPhoneVerifyCode":
                    getView().dismissProgress();
                    if ("code_voice".equals(tag)) {
                        getView().showToast("语音验证码发送成功");
                    } else {
                        getView().showToast("验证码发送成功");
                    }
                    getView().onSubmitSuccess(url, response);
                    // The timer is started once and then cleared, so a later success without a new
                    // timer cannot restart it.
                    if (timerUtil != null) {
                        timerUtil.start();
                        timerUtil = null;
                    }
                    break;
                case UrlConstant.SAVE_ORDER_TIMING:
                    getView().onSubmitSuccess(url, response);
                    break;
                case UrlConstant.BATCH_SIGN:
                case "https://gateway.draft-trade.example/api/platform/corp/areaBlackConfig":
                case UrlConstant.BATCH_REPUBLISH:
                case UrlConstant.REMIND_ORDER:
                    getView().dismissProgress();
                    getView().showToast("操作成功");
                    getView().onSubmitSuccess(url, response);
                    break;
                case "https://gateway.draft-trade.example/api/platform/enterprise/user/updateCorpMemberMobile":
                case UrlConstant.CHANGE_PWD:
                case UrlConstant.RESET_PWD:
                    getView().dismissProgress();
                    // Clears the stored user for all three URLs. A phone change then goes to the
                    // login screen and closes other activities except LoginActivity and
                    // MainActivity. A password change shows its own toast and leaves navigation to
                    // the view.
                    LoginPresenter.clearUser();
                    if (!UrlConstant.CHANGE_PWD.equals(url)
                            && !UrlConstant.RESET_PWD.equals(url)) {
                        getView().showToast("操作成功");
                        getView().goActivity(LoginActivity.class, null);
                        ActivityLifeCallBack.removeAllExcept(LoginActivity.class, MainActivity.class);
                    } else {
                        getView().showToast("密码修改成功");
                        getView().onSubmitSuccess(url, response);
                    }
                    break;
                case UrlConstant.PUBLISH:
                case UrlConstant.PUBLISH_NEW_DRAFT:
                case "https://gateway.draft-trade.example/api/platform/order/broke/appealOrderBroke":
                    getView().onSubmitSuccess(url, response);
                    break;
                case "https://gateway.draft-trade.example/api/app/operation/complaintAdvice/submit":
                    getView().dismissProgress();
                    getView().showToast("提交成功");
                    getView().finishView();
                    break;
                case UrlConstant.REGISTER:
                    // The user data is saved from the response before the view is told that
                    // registration succeeded.
                    LoginPresenter.setUserData(baseBean);
                    getView().onSubmitSuccess(url, response);
                    break;
                case UrlConstant.EXECUTE_ORDER:
                    // tag is the step code. "14" and "20" return early: they post their event and
                    // finish the view without calling onSubmitSuccess.
                    if (tag != null) {
                        switch (tag) {
                            case "14":
                                EventBusUtil.postString("ENDORSE_SUCCESS");
                                progressAndToastFinish("操作成功");
                                return;
                            case "20":
                                EventBusUtil.postString("RECEIVE_SUCCESS");
                                progressAndToastFinish("操作成功");
                                return;
                            case "2":
                            case "4":
                            case "30":
                                break;
                            case "6":
                                getView().dismissProgress();
                                getView().showToast("操作成功");
                                break;
                            default:
                                getView().showToast("操作成功");
                                break;
                        }
                    }
                    // Passes tag (the step code) rather than the response body, so the view can
                    // tell which step finished.
                    getView().onSubmitSuccess(url, tag);
                    break;
                case UrlConstant.BATCH_EXECUTE_ORDER:
                    // Only batchOffOrder sends tag "1". Every batch success still dismisses
                    // progress and shows the toast.
                    if ("1".equals(tag)) {
                        EventBusUtil.postString("OFF_SUCCESS");
                    }
                    getView().dismissProgress();
                    getView().showToast("操作成功");
                    getView().onSubmitSuccess(url, response);
                    break;
                case "https://gateway.draft-trade.example/api/platform/draft/order/getCashierDeskUrl":
                    if (baseBean.getData() != null) {
                        // Replaces only the first "open" in the returned address before opening
                        // it. If data is null, nothing is opened but progress is still dismissed.
                        String data = baseBean.getData().toString().replaceFirst("open", "m");
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "付款");
                        bundle.putString("url", data);
                        bundle.putInt("type", 0);
                        getView().goActivity(WebViewActivity.class, bundle);
                    }
                    getView().dismissProgress();
                    break;
                case "https://gateway.draft-trade.example/pay/api/v1/ticket/getUserCenter":
                    // The URL field parsed from the response data is opened in WebViewActivity
                    // under the title "付款".
                    MarginExchangeBean bean = JsonUtil.fromBaseData(baseBean, MarginExchangeBean.class);
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("title", "付款");
                    bundle2.putString("url", bean.getUrl());
                    bundle2.putInt("type", 0);
                    getView().goActivity(WebViewActivity.class, bundle2);
                    getView().dismissProgress();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Used by steps "14" and "20" to dismiss progress, show the toast and close the view in one
     * call.
     */
    private void progressAndToastFinish(String toast) {
        getView().dismissProgress();
        getView().showToast(toast);
        getView().finishView();
    }
}
