/*
 * Acceptor label lookups; common and commercial bill queries both report through the same onAlias
 * callback with a DraftMemoBean.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseNetView;
import com.example.shendu.bean.DraftMemoBean;

public class DraftAliasContract {

    public interface Presenter {

        void getCommonAlias(int type, String acceptance); //获取承兑人通用标签

        void getBsAlias(String acceptorName); //获取商票标签

    }

    public interface View extends BaseNetView {

        void onAlias(DraftMemoBean draftMemo); //承兑人标签

    }
}
