/*
 * Requests banner and ad lists of several kinds from one endpoint and passes each list to the view
 * together with a position tag. Each public method fixes a bannerType, a limit and a tag, then
 * delegates to the private getBanner. The tag travels through HttpUtil and comes back in
 * onSuccess, which is how the view tells the kinds apart.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.HomeBannerBean;
import com.example.shendu.contract.BannerContract;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BannerPresenter extends BasePresenter<BannerContract.View> implements BannerContract.Presenter {

    @Override
    public void getBanner(int bannerType) {
        // The plain banner asks for up to four items under the tag "banner"; each ad method below
        // asks for one item under its own tag.
        getBanner(bannerType, 4, "banner");
    }

    private void getBanner(int bannerType, int limitSize, String position) {
        String url = "https://gateway.bills-app.example/api/app/operation/banner/list";
        Map<String, Object> params = new HashMap<>();
        params.put("bannerType", bannerType);
        params.put("limitSize", limitSize);
        // position is sent as the request tag and comes back as tag in onSuccess.
        HttpUtil.postJson(url, params, position, false, this);
    }

    @Override
    public void getDraftAd() {
        getBanner(7, 1, "draftAd");
    }

    @Override
    public void getHomeAd() {
        getBanner(4, 1, "homeAd");
    }

    @Override
    public void getMineAd() {
        getBanner(5, 1, "mineAd");
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        // All banner kinds share one URL, so the view gets the URL plus tag. A null list is
        // dropped without any callback.
        List<HomeBannerBean> bannerList = JsonUtil.fromJsonList(baseBean, HomeBannerBean.class);
        if (bannerList != null) {
            getView().onBanner(url, bannerList, tag);
        }
    }

}
