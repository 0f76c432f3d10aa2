/*
 * Sends bargaining actions on a draft, each as a JSON POST: posting a bid, revoking, refusing,
 * confirming and re-pricing. All actions except apply send a bargainId. refuse and confirm use
 * isBargain to choose between a Bargain endpoint and a DickerBargain endpoint. Every success,
 * whatever the URL, is reported through the same onSubmitSuccess with a fixed message, so the view
 * tells the actions apart by URL. The class is generic over any BaseNetView, but onSuccess casts
 * the view to BargainingContract.View, so the attached view must implement that interface.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.contract.BargainingContract;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class BargainingPresenter<V extends BaseNetView> extends BasePresenter<V> implements BargainingContract.Presenter {
    @Override
    public void apply(Map<String, Object> map) {
        // The caller's map is posted unchanged, so the caller builds every field.
        String url = "https://gateway.bills-app.example/api/platform/draft/bargain/postBargain";
        HttpUtil.postJson(url, map, this);
    }

    @Override
    public void cancelBargaining(String bargainId) {
        String url = "https://gateway.bills-app.example/api/platform/draft/bargain/revokeBargain";
        Map<String, Object> params = new HashMap<>();
        params.put("bargainId", bargainId);
        HttpUtil.postJson(url, params, this);
    }

    @Override
    public void recall(String bargainId) {
        // recall sends the same body as cancelBargaining but goes to revokeDickerBargain instead
        // of revokeBargain.
        String url = "https://gateway.bills-app.example/api/platform/draft/bargain/revokeDickerBargain";
        Map<String, Object> params = new HashMap<>();
        params.put("bargainId", bargainId);
        HttpUtil.postJson(url, params, this);
    }

    @Override
    public void refuse(String bargainId, boolean isBargain) {
        String url;
        // isBargain true selects cancelBargain and false selects cancelDickerBargain; confirm
        // below follows the same rule with its confirm endpoints.
        if (isBargain) {
            url = "https://gateway.bills-app.example/api/platform/draft/bargain/cancelBargain";
        } else {
            url = "https://gateway.bills-app.example/api/platform/draft/bargain/cancelDickerBargain";
        }
        Map<String, Object> params = new HashMap<>();
        params.put("bargainId", bargainId);
        HttpUtil.postJson(url, params, this);
    }

    @Override
    public void confirm(String bargainId, boolean isBargain) {
        String url;
        if (isBargain) {
            url = "https://gateway.bills-app.example/api/platform/draft/bargain/confirmBargain";
        } else {
            url = "https://gateway.bills-app.example/api/platform/draft/bargain/confirmDickerBargain";
        }
        Map<String, Object> params = new HashMap<>();
        params.put("bargainId", bargainId);
        HttpUtil.postJson(url, params, this);
    }

    @Override
    public void rePrice(String bargainId, String lakhFee, String annualInterest) {
        String url = "https://gateway.bills-app.example/api/platform/draft/bargain/dickerBargain";
        Map<String, Object> params = new HashMap<>();
        params.put("bargainId", bargainId);
        // The fee and the rate are forwarded as strings without parsing, under the dicker-prefixed
        // keys.
        params.put("dickerLakhFee", lakhFee);
        params.put("dickerAnnualInterest", annualInterest);
        HttpUtil.postJson(url, params, this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        // After the base handling, every URL leads to onSubmitSuccess with the fixed text 操作成功; a
        // view that does not implement BargainingContract.View fails the cast with a
        // ClassCastException.
        super.onSuccess(url, response, baseBean, tag);
        ((BargainingContract.View) getView()).onSubmitSuccess(url, "操作成功");
    }

}
