/*
 * Sends a like's save, edit or delete request and reports each success back to the view.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.LikeContract;
import com.example.shendu.util.http.HttpUtil;

public class LikePresenter extends BasePresenter<LikeContract.View> implements LikeContract.Presenter {

    @Override
    public void saveLike(String url, Object body) {
        // Only the edit URL is sent as a PUT. Any other URL is POSTed with the same body.
        if (UrlConstant.LIKE_EDIT.equals(url)) {
            HttpUtil.putJson(url, null, body, null, false, this);
        } else {
            HttpUtil.postJson(url, null, body, null, false, this);
        }
    }

    @Override
    public void deleteLike(String id) {
        // The id is appended directly to the delete URL path.
        HttpUtil.deleteJson(UrlConstant.LIKE_DELETE + id, null, null, null, false, this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        // The view gets the request URL so it can tell which of the three calls succeeded.
        getView().onSubmitSuccess(url, response);
    }
}
