/*
 * Builds shareable text about bill orders and passes it to a copy helper. Both entry points post
 * order numbers to the share-number endpoint with this presenter as listener. onSuccess then reads
 * the returned share key and formats either a multi-bill summary or a detailed single-order text.
 * The isBatch and orderBean fields carry the mode and the order from the call to its response, so
 * onSuccess formats by whichever share call ran most recently. Progress is shown before each
 * request and dismissed once the share key arrives.
 */
package com.example.shendu.presenter;

import android.text.TextUtils;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.bean.OrderContactBean;
import com.example.shendu.bean.ShareKeyBean;
import com.example.shendu.contract.ShareOrderContract;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class ShareOrderPresenter extends BasePresenter<BaseView> implements ShareOrderContract.Presenter {

    /**
     * Order from the latest shareOrder call; the single-order branch of onSuccess reads every
     * detail field from it, and batchShare leaves it unchanged.
     */
    private OrderBean orderBean;
    /**
     * Set by each share call before its request and read in onSuccess to choose the text. A later
     * call overwrites it, so a response is formatted by the mode of the most recent call.
     */
    private boolean isBatch;

    @Override
    public void shareOrder(final OrderBean bean) {
        orderBean = bean;
        isBatch = false;
        getView().showProgress();
        Map<String, Object> map = new HashMap<>();
        // Even a single order is sent as a one-element array, matching the array that batchShare
        // sends under the same key.
        map.put("orderNo", new String[] {bean.getOrderNo()});
        HttpUtil.postJson("https://gateway.bills.example/api/platform/draft/order/getShareNo", map, this);
    }

    @Override
    public void batchShare(String orderNo) {
        getView().showProgress();
        Map<String, Object> map = new HashMap<>();
        // Splits a comma-separated list, e.g. "A1,B2,C3" gives three numbers and a tag of "3". A
        // string with no comma yields one element.
        String[] orderArray = orderNo.split(",");
        map.put("orderNo", orderArray);
        isBatch = true;
        // The count is passed with the request and comes back as tag, where the batch text prints
        // it as the number of bills.
        HttpUtil.postJson("https://gateway.bills.example/api/platform/draft/order/getShareNo", map, String.valueOf(orderArray.length),false, this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        switch (url) {
            case "https://gateway.bills.example/api/platform/draft/order/getShareNo":
                // The share key supplies the random number, the charge key and the holder contact
                // list used in the links and text below.
                ShareKeyBean key = JsonUtil.fromBaseData(baseBean, ShareKeyBean.class);
                getView().dismissProgress();
                if (isBatch) {
                    // The batch text uses only the share key and the bill count from tag, never
                    // any orderBean field.
                    String content = "好友分享" + tag
                            + "张票据信息，快去查看吧！\n"
                            + "【订单链接】\n"
                            + CViewUtil.getWebLink()
                            + "/mobile.html/stock?type=h5&shareKey="
                            + key.getRandomNum()
                            + "&shareForm=order&orderNo="
                            + "\n请以详情页信息为准。\n----------------------------------------";
                    CViewUtil.copyStr(getView().getViewContext(), content);
                } else {
                    StringBuilder sb = new StringBuilder();
                    // Shows only the last six characters of the draft number, e.g. a 30-character
                    // number yields characters 24 to 29. A draft number shorter than six
                    // characters makes substring throw.
                    sb.append("订单号：").append(orderBean.getOrderNo())
                            .append("\n票号（后六位）：")
                            .append(orderBean.getDraftNo().substring(orderBean.getDraftNo().length() - 6))
                            .append("\n承兑人：");
                    String type = CViewUtil.getAcceptorType(orderBean.getAcceptorType());
                    // The acceptor type label is put in brackets before the name only when the
                    // mapping returns non-empty text.
                    if (!TextUtils.isEmpty(type)) {
                        sb.append("【").append(type).append("】");
                    }
                    sb.append(orderBean.getAcceptorName())
                            .append("\n出票日：")
                            .append(orderBean.getIssueDate())
                            .append("\n到期日：")
                            .append(orderBean.getMaturityDate())
                            .append(" （剩")
                            .append(orderBean.getInterestDays())
                            .append("天）\n票面金额：")
                            .append(MoneyUtil.divWanUnit(orderBean.getDraftAmount()))
                            .append("\n价格：每十万扣款")
                            .append(MoneyUtil.moneyFormat(orderBean.getLakhFee()))
                            .append("元 / 年化")
                            .append(orderBean.getAnnualInterest())
                            .append("%")
                            .append("\n瑕疵：")
                            .append(orderBean.getFlaw())
                            .append("\n********************")
                            .append("\n订单详情链接：")
                            .append(CViewUtil.getWebLink())
                            .append("/mobile.html/stock?type=h5&shareKey=")
                            .append(key.getRandomNum())
                            .append("&chargeKey=")
                            .append(key.getChargeKey())
                            .append("&shareForm=order&orderNo=")
                            .append(orderBean.getOrderNo())
                            .append("\n********************");
                    // Contacts are appended only when the list is non-null and non-empty. Mobiles
                    // are comma-joined with no trailing comma, e.g. two entries give "m1,m2".
                    if (key.getMobileList() != null && key.getMobileList().size() > 0) {
                        sb.append("\n持票方联系方式：");
                        for (int i = 0; i < key.getMobileList().size(); i++) {
                            OrderContactBean contactBean = key.getMobileList().get(i);
                            if (i > 0) {
                                sb.append(",");
                            }
                            sb.append(contactBean.getMobile());
                        }
                    }
                    // Hands the finished text to CViewUtil.copyStr with the view's context;
                    // nothing else is sent to the view.
                    CViewUtil.copyStr(getView().getViewContext(), sb.toString());
                }
                break;
        }
    }
}
