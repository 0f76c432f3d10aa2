/*
 * Drives order screens: detail loading, taking or confirming an order, contract preview, risk
 * radar, price changes, sharing, risk-test gating and ratings. Requests go out with this presenter
 * as the callback. onSuccess first matches endpoints that carry an id in the path by prefix, then
 * switches on the exact URL, casting getView() to whichever contract view that response needs. The
 * attached view must therefore implement the interfaces for the requests it makes. orderBean is
 * stored by getOrderFront, takeOrder and bsReport and read later by the take-order and risk-test
 * handlers. shareOrderSize is set by shareOrder and read when the share dialog is built.
 */
package com.example.shendu.presenter;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.example.shendu.R;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.base.BaseNetView;
import com.example.shendu.base.BasePresenter;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.bean.RadarInfoBean;
import com.example.shendu.bean.RadarRiskBean;
import com.example.shendu.bean.RateBean;
import com.example.shendu.bean.ReportBean;
import com.example.shendu.bean.SellerSetBean;
import com.example.shendu.bean.ShareOrderBean;
import com.example.shendu.bean.TakeOrderResultBean;
import com.example.shendu.bean.TargetRateBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.CancelContract;
import com.example.shendu.contract.OrderContract;
import com.example.shendu.databinding.ActivityOrderDetailBinding;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.http.HttpUtil;
import com.example.shendu.widget.dialog.ShareDialog;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderPresenter<V extends BaseNetView> extends BasePresenter<V> implements OrderContract.Presenter {

    /**
     * Last order passed to a request method. The TAKE_ORDER and checkRemember handlers read it, so
     * it must be set before those responses arrive.
     */
    private OrderBean orderBean;
    /**
     * Number of ids in the most recent shareOrder call; used in the share message title.
     */
    private int shareOrderSize;

    @Override
    public void orderDetail(String orderID) {
        // The id is appended to the path; onSuccess matches this and myOrderDetail by prefix and
        // handles both in one branch.
        HttpUtil.getRequest(UrlConstant.ORDER_DETAIL+orderID,null,this);
    }

    @Override
    public void myOrderDetail(String orderId) {
        HttpUtil.getRequest(UrlConstant.MY_ORDER_DETAIL+orderId,null,this);
    }

    @Override
    public void getDisDay(String orderId) {
        // The response data is parsed as an integer in onSuccess.
        HttpUtil.getRequest("https://gateway.notehub.example/api/app/common/getAdjustDay/"+orderId,null,this);
    }

    @Override
    public void getOrderFront(OrderBean bean) {
        // Stored before sending, although the GENERATE_PIC handler reads only the returned list.
        this.orderBean=bean;
        HttpUtil.getRequest(UrlConstant.GENERATE_PIC+orderBean.getOrderNo(),null,this);
    }

    @Override
    public void getDefaultSetting() {
        HttpUtil.getRequest("https://gateway.notehub.example/api/platform/corp/config",null,this);
    }

    @Override
    public void takeOrder(ActivityOrderDetailBinding binding, OrderBean orderBean, boolean fastTrace) {
        // The order is stored before validation, so it is replaced even when a check below stops
        // the request.
        this.orderBean=orderBean;
        OrderContract.InfoView view=(OrderContract.InfoView) getView();
        String payType=binding.payTypeView.getData();
        // Three checks stop the request with a toast before anything is sent: payment channel,
        // endorsement account, then balance.
        if (TextUtils.isEmpty(payType)){
            view.showToast("请选择支付渠道");
            return;
        }
        // The button's tag holds the bank card id used below; both the tag and the visible text
        // must be present.
        if (binding.btnSelectAccount.getTag()==null||TextUtils.isEmpty(binding.btnSelectAccount.getText().toString())){
            view.showToast("请选择背书账户");
            return;
        }
        String fee=orderBean.getPlatformServiceFee();
        double balanceAmount= orderBean.getMarginBalanceAmount();
        if (binding.buyerMargin.isChecked()||orderBean.getMargin()){//make margin
            // When margin applies, either from the checkbox or from the order itself, the margin
            // amount is added to the platform fee before comparing against the balance.
            fee=MoneyUtil.add(fee,orderBean.getMarginAmount());
        }
        // If the total exceeds the balance, the user is told the balance is insufficient and asked
        // to top up, and the request is not sent.
        if (MoneyUtil.isBigger(fee,balanceAmount)){
            view.showToast("您的深度米不足，请充值");
            return;
        }
        Map<String,Object> params=new HashMap<>();
        params.put("orderNo",orderBean.getOrderNo());
        params.put("quotedPrice",orderBean.getLakhFee());
        params.put("paymentChannel",payType);
        // Safe from null here because the check above returned when the tag was missing.
        params.put("buyerTraderCorpBankCardId",binding.btnSelectAccount.getTag().toString());
        params.put("fastTrade",orderBean.getFastTrade()?1:0);
        if (binding.buyerMargin.isChecked()||orderBean.getMargin()){//make margin
            params.put("margin",1);
        }
        String url;
        // fastTrace switches to the confirm endpoint and adds step code "5"; its response goes to
        // the CONFIRM_TARGET_ORDER case instead of TAKE_ORDER.
        if (fastTrace){//代保兑仓
            params.put("orderStepsEnumCode","5");
            url= UrlConstant.CONFIRM_TARGET_ORDER;
        }else{
            url= UrlConstant.TAKE_ORDER;
        }
        // Progress is shown only once every check has passed; the response handlers dismiss it.
        view.showProgress();
        HttpUtil.postJson(url,params,this);
    }

    @Override
    public void viewOrder(String orderNo) {
        ((OrderContract.InfoView)getView()).showProgress();
        // The progress shown above is dismissed in the contract-preview branch of onSuccess.
        HttpUtil.getRequest("https://gateway.notehub.example/api/platform/draft/order/contractPreview/"+orderNo,null,this);
    }

    @Override
    public void radarInfo(String orderNo) {
        Map<String,Object> params=new HashMap<>();
        // The order number is sent under the draftId key.
        params.put("draftId",orderNo);
        HttpUtil.getRequest("https://gateway.notehub.example/orderext/api/v1/scanOrderRecord/scanInfo",params,this);
    }

    @Override
    public void radarRiskInfo() {
        HttpUtil.getRequest("https://gateway.notehub.example/orderext/api/v1/riskSet/menu/list",null,this);
    }

    @Override
    public void changePrice(Map<String, Object> params) {
        HttpUtil.postJson(UrlConstant.EXECUTE_ORDER,params,this);
    }

    @Override
    public void shareOrder(String ids){
        Map<String,Object> params=new HashMap<>();
        // Splits the comma list, e.g. "a,b,c" gives three ids and a title counting 3. Trailing
        // empty parts are dropped, so "a,b," counts 2, and "" still counts 1.
        String[] orderIds=ids.split(",");
        shareOrderSize=orderIds.length;
        params.put("orderIds",orderIds);
        params.put("channel",0);
        HttpUtil.postJson("https://gateway.notehub.example/order/api/v1/shareSaveOrder",params,this);
    }

    @Override
    public void bsReport(OrderBean orderBean){
        // Kept for the checkRemember response, which builds the risk-test page from this order.
        this.orderBean=orderBean;
        Map<String,Object> params=new HashMap<>();
        params.put("protocolType",2);
        HttpUtil.postJson("https://gateway.notehub.example/api/app/protocolRemember/checkRemember",params,this);
    }

    @Override
    public void orderRating(String orderId,boolean isBuy){
        Map<String,Object> params=new HashMap<>();
        params.put("orderId",orderId);
        //0购票用户1开票用户
        params.put("evaluateType",isBuy?0:1);
        HttpUtil.postJson("https://gateway.notehub.example/operation/api/v1/evaluate/queryOrderEvaluateFraction",params,this);
    }

    @Override
    public void targetRating(String corpId,boolean isSeller){
        Map<String,Object> params=new HashMap<>();
        params.put("corpId",corpId);
        //开票(seller)/购票(buyer)
        params.put("queryType",isSeller?"seller":"buyer");
        HttpUtil.postJson("https://gateway.notehub.example/operation/api/v1/evaluate/queryCounterpartyFraction",params,this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        // Prefix match because the order id follows the path. The result goes to the first
        // matching view type among DetailView, OrderFrontView and CancelContract.View; a view of
        // none of these types gets nothing.
        if (url.startsWith(UrlConstant.ORDER_DETAIL)||
                url.startsWith(UrlConstant.MY_ORDER_DETAIL)){
            OrderBean orderBean= JsonUtil.fromBaseData(baseBean,OrderBean.class);
            if (getView() instanceof OrderContract.DetailView){
                ((OrderContract.DetailView)getView()).onOrderDetail(orderBean);
            }else if (getView() instanceof OrderContract.OrderFrontView){
                ((OrderContract.OrderFrontView)getView()).onOrderDetail(orderBean);
            }else if (getView() instanceof CancelContract.View){
                ((CancelContract.View)getView()).onOrderDetail(orderBean);
            }
        }else if (url.contains("https://gateway.notehub.example/api/app/common/getAdjustDay/")){
            // The data must be an integer string such as "3"; null or empty data skips the
            // callback, and non-numeric text makes parseInt throw.
            OrderContract.DisDayView toView=(OrderContract.DisDayView)getView();
            if (baseBean.getData()!=null){
                String data=baseBean.getData().toString();
                if (!TextUtils.isEmpty(data)){
                    toView.onDisDay(Integer.parseInt(data));
                }
            }
        }else if (url.startsWith("https://gateway.notehub.example/api/platform/draft/order/contractPreview/")){
            //查看合同
            OrderContract.InfoView infoView=(OrderContract.InfoView) getView();
            // Progress is dismissed before the null check, so it clears even when no contract data
            // comes back.
            infoView.dismissProgress();
            if (baseBean==null||baseBean.getData()==null)return;
            // The payload is handed unchanged to WebViewActivity under "data", with type 1 and the
            // title "合同详情".
            String base64=baseBean.getData().toString();
            Bundle bundle=new Bundle();
            bundle.putString("title","合同详情");
            bundle.putString("data",base64);
            bundle.putInt("type",1);
            infoView.goActivity(WebViewActivity.class,bundle);
        }else if (url.startsWith(UrlConstant.GENERATE_PIC)){
            // Only the first returned string is used; a null or empty list skips the callback.
            List<String> returnList = JsonUtil.fromJsonList(baseBean, String.class);
            if (returnList != null && returnList.size()>0){
                ((OrderContract.OrderFrontView)getView()).onOrderFront(returnList.get(0));
            }
        }else {
            // Exact-match cases; a URL matching none of them is ignored.
            switch (url) {
                case "https://gateway.notehub.example/orderext/api/v1/scanOrderRecord/scanInfo":
                    RadarInfoBean radarInfoBean = JsonUtil.fromBaseData(baseBean, RadarInfoBean.class);
                    ((OrderContract.RadarView) getView()).onRadar(radarInfoBean);
                    break;
                case "https://gateway.notehub.example/orderext/api/v1/riskSet/menu/list":
                    List<RadarRiskBean> riskList=JsonUtil.fromJsonList(baseBean,RadarRiskBean.class);
                    ((OrderContract.RadarView) getView()).onRadarRisk(riskList);
                    break;
                case UrlConstant.EXECUTE_ORDER:
                    ((OrderContract.ChangePriceView) getView()).onSubmitSuccess(url);
                    break;
                case UrlConstant.TAKE_ORDER:
                    OrderContract.InfoView toView=(OrderContract.InfoView) getView();
                    // When the server returns a result whose old and new quoted prices differ, the
                    // take is reported through onNetError with code 130212 and the new price. The
                    // method returns before the success toast, event and navigation.
                    if (baseBean.getData()!=null){
                        TakeOrderResultBean resultBean=JsonUtil.fromBaseData(baseBean,TakeOrderResultBean.class);
                        if (resultBean!=null){
                            if (!resultBean.getOldQuotedPrice().equals(resultBean.getNewQuotedPrice())){//price is changed
                                toView.dismissProgress();
                                toView.onNetError(url,130212, resultBean.getNewQuotedPrice(),response);
                                return;
                            }
                        }
                    }
                    toView.showToast("接单成功");
                    // Broadcast so other screens can react to the successful take.
                    EventBusUtil.postString("TAKE_ORDER_SUCCESS");//deal with buy phone view
                    // Reads the order stored by takeOrder to choose the follow-up path.
                    if (orderBean.getFastTrade()){
                        //goto contract
                        new CountDownTimer(2100,1000){
                            @Override
                            public void onTick(long millisUntilFinished) {
                            }

                            @Override
                            public void onFinish() {
                                toView.dismissProgress();
                                MyOrderActivity.goOrder(toView,3,false);
                                toView.finishView();
                            }
                        }.start();

                    }else{
                        toView.dismissProgress();
                        MyOrderActivity.goOrder(toView,2,false);
                        toView.finishView();
                    }
                    break;
                case UrlConstant.CONFIRM_TARGET_ORDER:
                    OrderContract.InfoView agentView=(OrderContract.InfoView) getView();
                    // Numeric data is treated as a price conflict and reported with code 130212;
                    // only non-numeric or absent data posts CONFIRM_SUCCESS and reports success.
                    if (baseBean.getData()!=null&&baseBean.getData() instanceof Number){
                        agentView.onNetError(url,130212, baseBean.getData().toString(),response);
                        return;
                    }
                    EventBusUtil.postString("CONFIRM_SUCCESS");
                    agentView.onSubmitSuccess(url,response);
                    break;
                case "https://gateway.notehub.example/api/platform/corp/config":
                    SellerSetBean sellerSetBean=JsonUtil.fromBaseData(baseBean,SellerSetBean.class);
                    // A missing settings object skips the callback.
                    if (sellerSetBean!=null)
                        ((OrderContract.SettingView)getView()).onDefaultSet(sellerSetBean);
                    break;
                case "https://gateway.notehub.example/order/api/v1/shareSaveOrder":
                    BaseView baseView = (BaseView) getView();
                    // Progress is dismissed before the share dialog opens.
                    baseView.dismissProgress();
                    // The timestamp is read from the raw response rather than from baseBean data. Both
                    // share links carry the same timestamp.
                    ShareOrderBean shareOrderBean= JsonUtil.fromString(response,ShareOrderBean.class);
                    ShareDialog shareDialog=new ShareDialog(baseView.getViewContext());
                    WXWebpageObject wXWebpageObject=new WXWebpageObject();
                    // The web page link and messageExt are both built from the same response
                    // timestamp.
                    wXWebpageObject.webpageUrl= "https://cdn.notehub.example/static/webview/#/shareList?timestamp="+shareOrderBean.getTimestamp();
                    WXMediaMessage msg=new WXMediaMessage(wXWebpageObject);
                    // The title counts the orders from the last shareOrder call, e.g. three ids
                    // read "点击查看我待接单的3张票据".
                    msg.title="点击查看我待接单的"+shareOrderSize+"张票据";
                    msg.description="银票、财票、商票，我这都有！\n点开看看有没有你需要的！";
                    msg.messageExt = "https://gateway.notehub.example/#/appShareList?timestamp=" + shareOrderBean.getTimestamp();
                    // The thumbnail is decoded from a bundled mipmap resource using the view's
                    // context.
                    msg.setThumbImage(BitmapFactory.decodeResource(baseView.getViewContext().getResources(),
                            R.mipmap.share_draft));
                    shareDialog.showLink(msg);
                    break;
                case "https://gateway.notehub.example/api/app/protocolRemember/checkRemember":
                    ReportBean reportBean=JsonUtil.fromBaseData(baseBean,ReportBean.class);
                    // Only when nothing is remembered (no bean, or remember equal to 0) is the
                    // risk test opened and the current view finished; otherwise the response is
                    // ignored.
                    if (reportBean==null||reportBean.getRemember()==0){
                        OrderContract.InfoView thisView=(OrderContract.InfoView) getView();
                        Bundle bundle=new Bundle();
                        // The page receives the stored login token and the gateway host as query
                        // parameters.
                        bundle.putString("url", "https://cdn.notehub.example/static/webview/risk/riskTest.html?remember=0&token="+MMKVUtil.getToken()+"&host=" + "https://gateway.notehub.example");
                        bundle.putString("title",thisView.getViewContext().getString(R.string.bs_risk_paper));
                        bundle.putInt("type",0);
                        // Agent orders pass -1 as lakhFee; others parse the order's lakhFee string
                        // as a double.
                        if (orderBean.getAgentOrder()){
                            bundle.putDouble("lakhFee",-1);
                        }else
                            bundle.putDouble("lakhFee",Double.parseDouble(orderBean.getLakhFee()));
                        bundle.putString("id",orderBean.getOrderNo());
                        thisView.goActivity(WebViewActivity.class,bundle);
                        // Finishes the current screen after launching the risk-test page.
                        thisView.finishView();
                    }
                    break;
                case "https://gateway.notehub.example/operation/api/v1/evaluate/queryOrderEvaluateFraction":
                    // The parsed rating is passed to the InfoView even if parsing yields nothing.
                    RateBean rateBean= JsonUtil.fromBaseData(baseBean, RateBean.class);
                    ((OrderContract.InfoView)getView()).onRating(rateBean);
                    break;
                case "https://gateway.notehub.example/operation/api/v1/evaluate/queryCounterpartyFraction":
                    // The counterparty rating goes to a RateView, a different interface from the
                    // one the order rating uses.
                    TargetRateBean targetRateBean= JsonUtil.fromBaseData(baseBean, TargetRateBean.class);
                    ((OrderContract.RateView)getView()).onTargetRating(targetRateBean);
                    break;
            }
        }

    }
}
