/*
 * Runs two checks before publishing: a hall-access check and an acceptor whitelist check.
 * checkHallBs reports success at once, with no request, using the hall-check URL plus the corpId
 * and the tag "1". checkBsWhite posts the corpId and an optional acceptor. onSuccess tells the two
 * apart by URL prefix. The hall branch turns the boolean data into the tag "1" or "". The
 * whitelist branch either passes the response on or shows a blocking dialog whose button hands
 * failType to onBsCheckError.
 */
package com.example.shendu.presenter;

import android.text.TextUtils;
import android.view.View;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.BsCheckBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.BsCheckContract;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class BsCheckPresenter extends BasePresenter<BsCheckContract.View> implements BsCheckContract.Presenter {

    @Override
    public void checkHallBs() {
        // The URL handed over is BS_HALL_CHECK followed by the stored corpId, the same shape that
        // onSuccess's prefix test expects.
        getView().onSubmitSuccess(
                UrlConstant.BS_HALL_CHECK + MMKVUtil.getCorpId(),
                "1");
    }

    @Override
    public void checkBsWhite(String accepter, String amount) {
        String url = UrlConstant.BS_WHITE_CHECK;
        Map<String, Object> params = new HashMap<>();
        params.put("corpId", MMKVUtil.getCorpId());
        // Without an acceptor the body carries only corpId. With one, accepterList holds a single
        // map of accepter and amount, and amount is sent as given.
        if (!TextUtils.isEmpty(accepter)) {
            Map<String, Object> paramsMap = new HashMap<>();
            paramsMap.put("accepter", accepter);
            paramsMap.put("amount", amount);
            params.put("accepterList", Collections.singletonList(paramsMap));
        }
        HttpUtil.postJson(url, params, this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        String startWith = UrlConstant.BS_HALL_CHECK;
        // A prefix test is used because hall-check URLs carry the corpId appended after
        // BS_HALL_CHECK.
        if (url.startsWith(startWith)) {
            //企业接入校验
            Boolean isAccess = JsonUtil.fromBaseData(baseBean, Boolean.class);
            // A null or false result gives the tag "", so only an explicit true yields "1".
            if (isAccess != null && isAccess) {
                tag = "1";
            } else {
                tag = "";
            }
            getView().onSubmitSuccess(url, tag);
        } else {
            //承兑人白名单
            BsCheckBean bean = JsonUtil.fromBaseData(baseBean, BsCheckBean.class);
            // A null bean counts as passing and goes to onSubmitSuccess with the raw response.
            if (bean != null && !bean.getPass()) {
                //不符合
                int failType = bean.getFailType();
                // Progress is dismissed before the dialog opens, because the view gets no further
                // callback until the button is tapped.
                getView().dismissProgress();
                DialogUtils dialogUtils = new DialogUtils();
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogUtils.closeDialog();
                        getView().onBsCheckError(failType);
                    }
                };
                String msg;
                // failType 1 and 2 pick specific messages; any other value gets the general
                // no-permission text.
                if (failType == 1) {
                    msg = "该商票承兑人不在授信名单内，仍需发布请前往PC端发起申请\n如有疑问可咨询您的客户经理";
                } else if (failType == 2) {
                    msg = "该承兑人剩余额度不足，若仍需发布请联系您的客户经理或客服小妹13000000000";
                } else {
                    msg = "暂无发布商票订单权限，仍需发布请前往PC端发起申请\n如有疑问可咨询您的客户经理";
                }
                dialogUtils.noCancelDialog(getView().getViewContext(), "提示", msg, listener);
            } else {
                //符合标准
                getView().onSubmitSuccess(url, response);
            }
        }
    }

}
