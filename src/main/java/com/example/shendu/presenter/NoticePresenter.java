/*
 * Loads content pages of several types from one list endpoint, differing in type, page size and
 * page number. Each request carries a tag equal to its content type as a string ("1", "2", "7" or
 * the caller's type). onSuccess uses this tag because it parses every response the same way, as a
 * paged NoticeBean list. The view receives the rows with the tag, then the total page count.
 */
package com.example.shendu.presenter;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.BasePageBean;
import com.example.shendu.bean.NoticeBean;
import com.example.shendu.contract.NoticeContract;
import com.example.shendu.util.http.HttpUtil;

import java.util.HashMap;
import java.util.Map;

public class NoticePresenter extends BasePresenter<NoticeContract.View> implements NoticeContract.Presenter {

    @Override
    public void getNotice() {
        Map<String,Object> params=new HashMap<>();
        // Requests a single item of type 1, tagged "1".
        params.put("pageSize",1);
        params.put("pageNum",1);
        params.put("type",1);
        HttpUtil.postJson("https://gateway.notehub.example/api/platform/content/listPage",params,"1",false,this);
    }

    @Override
    public void getNoticeList(int type, int pageNum) {
        Map param=new HashMap();
        param.put("type",type);
        param.put("pageNum",pageNum);
        // Tag is the type as text, e.g. type 3 gives "3"; the boolean argument is true only for
        // page 1.
        HttpUtil.postJson("https://gateway.notehub.example/api/platform/content/listPage",null,param,String.valueOf(type),pageNum==1,this);
    }

    @Override
    public void getHomeArticle() {
        Map param=new HashMap();
        // Home articles: the first three items of type 2, tagged "2".
        param.put("pageSize",3);
        param.put("pageNum",1);
        param.put("type",2);
        HttpUtil.postJson("https://gateway.notehub.example/api/platform/content/listPage",null,param,"2",false,this);
    }

    @Override
    public void getNewsPaper(int start) {
        Map<String,Object> params=new HashMap<>();
        params.put("start",start);
        // Four items of type 7 starting from the caller's offset, tagged "7".
        params.put("pageSize",4);
        params.put("pageNum",1);
        params.put("type",7);
        HttpUtil.postJson("https://gateway.notehub.example/api/platform/content/listPage",params,"7",false,this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        super.onSuccess(url, response, baseBean, tag);
        // Every response, whichever request sent it, is parsed as a page of NoticeBean; the tag is
        // what tells the view which list the rows belong to.
        BasePageBean<NoticeBean> pageBean= handleListData(baseBean,NoticeBean.class);

        getView().onNotice(tag,pageBean.getRowList());
        getView().onPageInfo(pageBean.getTotalPage());
    }
}
