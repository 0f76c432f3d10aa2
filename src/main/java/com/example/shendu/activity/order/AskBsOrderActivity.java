/*
 * Shows a paged, refreshable list of direct-financing bill orders that can only be requested after
 * two lookups. initData first fetches a token, then a company id using a header built from that
 * token, and only then requests orders. Each step stores its result in a field, so later initData
 * calls skip straight to the order request. Pages arrive through onList and are appended to the
 * adapter. Once the title-bar search view exists, it is passed into every order request as the
 * filter source.
 */
package com.example.shendu.activity.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.example.shendu.R;
import com.example.shendu.adapter.AskBsOrderAdapter;
import com.example.shendu.base.BaseListActivity;
import com.example.shendu.bean.AskBsOrderBean;
import com.example.shendu.bean.SpbCidBean;
import com.example.shendu.contract.DetailContract;
import com.example.shendu.contract.ListContract;
import com.example.shendu.databinding.ActivityRefreshRecyclerBinding;
import com.example.shendu.presenter.AskBankPresenter;
import com.example.shendu.presenter.DetailPresenter;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.widget.AskOrderSearchView;
import com.example.shendu.widget.recycler.LinearDecoration;
import com.example.shendu.widget.recycler.MyRecyclerView;

import java.util.List;

/**
 * 商票直融订单列表
 */
public class AskBsOrderActivity extends BaseListActivity<AskBsOrderAdapter,ListContract.View<AskBsOrderBean>,ListPresenter<AskBsOrderBean>,ActivityRefreshRecyclerBinding>
        implements ListContract.View<AskBsOrderBean>, View.OnClickListener, DetailContract.View<SpbCidBean> {

    /**
     * Filled by the getSpbToken reply; while empty, initData must fetch it before anything else.
     * It is also handed to the search view when that is built.
     */
    private String token;
    /**
     * Filled from the getSpbCid reply in onDetail and sent with every order request.
     */
    private String companyId;
    /**
     * Created on the first title-bar tap; until then the order request receives null as its search
     * view.
     */
    private AskOrderSearchView searchDialog;

    @Override
    protected MyRecyclerView initRecyclerView() {
        refreshLayout = mBinding.include.refreshLayout;
        return mBinding.include.recyclerView;
    }

    @Override
    protected AskBsOrderAdapter initAdapter() {
        return new AskBsOrderAdapter();
    }

    @Override
    protected ActivityRefreshRecyclerBinding getLayoutView() {
        return ActivityRefreshRecyclerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ListPresenter<AskBsOrderBean> createPresenter() {
        return new ListPresenter<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.setTitle("商票直融订单");
        mBinding.titleBar.setRightImg(R.mipmap.ic_search);
        mBinding.titleBar.setRightImgClick(this);
        recyclerView.addItemDecoration(new LinearDecoration(10));
        // The spinner covers both lookups; onDetail dismisses it once the company id is known.
        showProgress();
    }

    @Override
    protected void initData() {
        // The first call, with nothing cached, fetches the token, and its callback re-enters here
        // to take the company-id branch; onDetail then loads the first page. Once both values are
        // set, later calls go straight to getOrderData.
        if(TextUtils.isEmpty(token)) {
            DetailPresenter<String> presenter = new DetailPresenter<>();
            // An anonymous view is needed because the activity itself receives DetailContract
            // results typed as SpbCidBean. Errors from the token request are routed to the
            // activity's own handler.
            presenter.attachView(new DetailContract.View<String>() {
                @Override
                public void onDetail(String url, String result) {
                    token = result;
                    initData();
                }

                @Override
                public void onNetError(String url, int code, String msg, String data) {
                    AskBsOrderActivity.this.onNetError(url, code, msg, data);
                }
            });
            presenter.getSpbToken();
        }else if(TextUtils.isEmpty(companyId)) {
            DetailPresenter<SpbCidBean> presenter = new DetailPresenter<>();
            presenter.attachView(this);
            // The activity is the view here, so the reply lands in onDetail below.
            presenter.getSpbCid(AskBankPresenter.getSpbHeader(token));
        }else {
            getOrderData();
        }
    }

    private void getOrderData() {
        // page is the base class's page counter. searchDialog supplies the filters, or is null
        // before search is first opened.
        mPresenter.askBsOrder(searchDialog, token, companyId, page);
    }

    @Override
    public void onList(String url, List<AskBsOrderBean> list) {
        // Appends rather than replaces, so each loaded page adds to the list.
        mAdapter.addData(list);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.title_bar_menu){
            // The first tap only constructs the view with the current token; later taps call
            // show() on that same instance.
            if(searchDialog == null) {
                FrameLayout contentView = findViewById(android.R.id.content);
                searchDialog = new AskOrderSearchView(mContext, contentView, token);
                // The search button reports back to this onClick, which hides the view and
                // refreshes the list with the new filters.
                searchDialog.getBinding().btnSearch.setOnClickListener(this);
            }else {
                searchDialog.show();
            }
        }
        else if(v.getId() == R.id.btnSearch){
            searchDialog.hide();
            onRefresh();
        }
    }

    @Override
    public void onDetail(String url, SpbCidBean result) {
        // Calls getOrderData directly rather than initData, since both values are now set.
        companyId = result.getCompanyId();
        dismissProgress();
        getOrderData();
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        // A failed getCertInfo request ends the spinner and the pull-to-refresh and shows the
        // empty state instead of the base error handling. Every other url still goes to the base
        // class.
        if("https://api.spbbank.cn/spb/bills/getCertInfo".equals(url)) {
            dismissProgress();
            stopRefresh();
            mAdapter.showEmpty();
        }else {
            super.onNetError(url, code, msg, data);
        }
    }
}
