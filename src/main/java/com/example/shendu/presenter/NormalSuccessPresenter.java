/*
 * Sends one-off account, order and messaging requests with this presenter as the callback, and
 * routes each response in onSuccess by its URL. The view is attached in the constructor, so
 * requests made right after construction already have a view to report to. onSuccess checks URLs
 * in a fixed order. First the search URL and the read-receipt URL, matched by prefix. Then an
 * exact-match switch, whose default case shows a success toast and forwards the raw response.
 * Calling areaConfig requires the attached view to also implement NormalContract.AreaConfigView,
 * because its response handler casts getView() to that type.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.base.BaseSuccessView;
import com.example.shendu.bean.AreaConfigBean;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.NormalContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NormalSuccessPresenter extends BasePresenter<BaseSuccessView> implements NormalContract.SuccessPresenter {

    public NormalSuccessPresenter(BaseSuccessView view) {
        // Binding the view at construction means getView() in onSuccess has a target for every
        // request this instance sends.
        attachView(view);
    }

    @Override
    public void addBlackPerson(boolean isBlackList,String id) {
        Map<String,Object> params=new HashMap<>();
        params.put("opponentTraderCorpId",id);
        // The flag picks the blackType value: true sends 2, false sends 1.
        params.put("blackType",isBlackList?2:1);
        HttpUtil.postJson("https://gateway.notehub.example/api/platform/corp/blackConfig",params,this);
    }

    @Override
    public void deleteBlackPerson(String id) {
        // The id is appended to the path, so this URL never equals a switch case in onSuccess and
        // ends in the default branch (toast plus onSubmitSuccess).
        HttpUtil.deleteJson(UrlConstant.PERSON_BLACK_DELETE+id,null,null,null,false,this);
    }

    @Override
    public void yjRegister() {
        Map<String,Object> params=new HashMap<>();
        // The company id comes from MMKV local storage rather than from the caller.
        params.put("corpId", MMKVUtil.getCorpId());
        HttpUtil.postJson(UrlConstant.YJ_REGISTER,params,this);
    }

    @Override
    public void areaConfig() {
        HttpUtil.getRequest("https://gateway.notehub.example/api/app/common/getCityJson",null,this);
    }

    @Override
    public void ratingOrder(OrderBean orderBean, float grade, String comment, List<String> assList, boolean isBuy) {
        Map<String,Object> params=new HashMap<>();
        // Both orderId and orderNum are filled from getOrderNo().
        params.put("orderId",orderBean.getOrderNo());
        params.put("orderNum",orderBean.getOrderNo());
        params.put("evaluateFraction",grade);
        params.put("evaluateContent",comment);
        // Joins the labels with commas and no trailing separator: ["a","b","c"] gives "a,b,c", and
        // an empty list gives "".
        StringBuilder ass=new StringBuilder();
        for (int i = 0; i < assList.size(); i++) {
            ass.append(assList.get(i));
            if (i<assList.size()-1){
                ass.append(",");
            }
        }
        params.put("evaluateLabel",ass.toString());
        // evaluateType is 0 when rating as buyer and 1 otherwise.
        params.put("evaluateType",isBuy?0:1);
        HttpUtil.postJson("https://gateway.notehub.example/operation/api/v1/evaluate/saveFraction",params,this);
    }

    @Override
    public void qrConfirm(String token) {
        Map<String,Object> params=new HashMap<>();
        // qrConfirm and qrLogin hit the same endpoint and differ only in qrCodeStatus (1 here, 2
        // in qrLogin). onSuccess forwards the raw response for both.
        params.put("qrCodeStatus",1);
        params.put("qrCodeKey",token);
        HttpUtil.postJson("https://gateway.notehub.example/auth/api/v1/qrCode/handle",params,this);
    }

    @Override
    public void qrLogin(String token) {
        Map<String,Object> params=new HashMap<>();
        params.put("qrCodeStatus",2);
        params.put("qrCodeKey",token);
        HttpUtil.postJson("https://gateway.notehub.example/auth/api/v1/qrCode/handle",params,this);
    }

    @Override
    public void queryBlackPerson(String name) {
        Map<String,Object> params=new HashMap<>();
        params.put("searchText",name);
        HttpUtil.getRequest("https://gateway.notehub.example/api/platform/corp/blackConfig/searchCorp",params,this);
    }

    @Override
    public void readMsg(String id) {
        HttpUtil.putJson("https://gateway.notehub.example/api/platform/corp/message/updateRead/"+id,null,null,null,false,this);
    }

    @Override
    public void buyContactProduct(Map<String, Object> params) {
        HttpUtil.postJson("https://gateway.notehub.example/api/platform/order/view/pay",params,this);
    }

    @Override
    public void saveProtocolStatus(int protocolType, String protocolName) {
        Map<String,Object> params=new HashMap<>();
        params.put("protocolType",protocolType);
        params.put("remember",1);
        params.put("protocolName",protocolName);
        // Unlike the other requests here, no callback is passed, so onSuccess is not a listener
        // for this call.
        HttpUtil.postJson("https://gateway.notehub.example/api/platform/protocolRemember/save",params,null);
    }

    /**
     * Not part of the contract interface; sends neither a body nor a callback.
     */
    public void saveProtocolStatusNew() {
        //新的注册实名制
        HttpUtil.postJson("https://gateway.notehub.example/api/platform/protocolRemember/agreeRegPriRealNameProtocol",null,null);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        // The base handling runs before any view-specific routing.
        super.onSuccess(url, response, baseBean, tag);
        // Matched by prefix rather than equality, so the search URL still lands here if text
        // follows the path; the view receives the data payload as a string, not the raw response.
        if (url.startsWith("https://gateway.notehub.example/api/platform/corp/blackConfig/searchCorp")){
            String data=baseBean.getData().toString();
            getView().onSubmitSuccess(url, data);
        }else if (url.startsWith("https://gateway.notehub.example/api/platform/corp/message/updateRead/")){
            // read receipts need no further handling
        } else {
            // Exact URL match; any URL with an id appended falls through to default.
            switch (url) {
                case "https://gateway.notehub.example/auth/api/v1/qrCode/handle":
                case UrlConstant.YJ_REGISTER:
                    getView().onSubmitSuccess(url, response);
                    break;
                case "https://gateway.notehub.example/api/app/common/getCityJson":
                    // The city list is parsed from the response data into AreaConfigBean objects
                    // before the view cast.
                    List<AreaConfigBean> list = JsonUtil.fromJsonList(baseBean, AreaConfigBean.class);
                    ((NormalContract.AreaConfigView) getView()).onAreaConfig(list);
                    break;
                default:
                    // Default covers blacklist add/delete, rating, purchase and protocol requests:
                    // a "operation succeeded" toast, then the raw response is forwarded.
                    ToastUtil.showToast("操作成功");
                    getView().onSubmitSuccess(url, response);
            }
        }
    }
}
