/*
 * Shows a paged list of inquiry-discount orders, filtered by a row of status labels and an
 * optional search view. Selecting a label stores its key in mType and refreshes the list. initData
 * passes the search view, mType and the page number to askOrder, and onList appends each page to
 * the adapter.
 */
package com.example.shendu.activity.order;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.adapter.AskOrderAdapter;
import com.example.shendu.base.BaseListActivity;
import com.example.shendu.bean.AskOrderBean;
import com.example.shendu.bean.LabelPair;
import com.example.shendu.contract.ListContract;
import com.example.shendu.databinding.ActivityAskOrderBinding;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.widget.AskOrderSearchView;
import com.example.shendu.widget.recycler.LinearDecoration;
import com.example.shendu.widget.recycler.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 询价贴现订单列表
 */
public class AskOrderActivity extends BaseListActivity<AskOrderAdapter,ListContract.View<AskOrderBean>,ListPresenter<AskOrderBean>, ActivityAskOrderBinding>
        implements ListContract.View<AskOrderBean>,View.OnClickListener {

    /**
     * Each key is the status value sent as mType and each value is the label text. The select
     * listener looks pairs up by label position, so list order must match label order.
     */
    private List<LabelPair<String, String>> labelList = new ArrayList<>();
    /**
     * Null means no status filter; it is set only by the label listener.
     */
    private String mType;
    private AskOrderSearchView searchDialog;

    @Override
    protected MyRecyclerView initRecyclerView() {
        refreshLayout = mBinding.include.refreshLayout;
        return mBinding.include.recyclerView;
    }

    @Override
    protected AskOrderAdapter initAdapter() {
        return new AskOrderAdapter();
    }

    @Override
    protected ActivityAskOrderBinding getLayoutView() {
        return ActivityAskOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ListPresenter<AskOrderBean> createPresenter() {
        return new ListPresenter<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.setRightImgClick(this);
        initLabels();
        recyclerView.addItemDecoration(new LinearDecoration(10));
    }

    @Override
    protected void initData() {
        // searchDialog is null until the title-bar search has been opened once.
        mPresenter.askOrder(searchDialog, mType, page);
    }

    private void initLabels(){
        // The 全部 label has a null key, so selecting it clears the status filter. The other labels
        // send their string codes; for example, 贴现成功 sends 1.
        labelList.add(new LabelPair<>(null, "全部"));
        labelList.add(new LabelPair<>("3", "贴现中"));
        labelList.add(new LabelPair<>("1", "贴现成功"));
        labelList.add(new LabelPair<>("2", "贴现失败"));
        // The provider shows each pair's value as the label text.
        mBinding.mlablesView.setLabels(labelList, (label, position, data) ->
                data.value);
        mBinding.mlablesView.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // Only the newly selected label triggers a refresh; deselection callbacks are
                // ignored.
                if(isSelect){
                    mType = labelList.get(position).key;
                    onRefresh();
                }
            }
        });
    }

    @Override
    public void onList(String url, List<AskOrderBean> list) {
        mAdapter.addData(list);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.title_bar_menu){
            if(searchDialog == null) {
                FrameLayout contentView = findViewById(android.R.id.content);
                // Built with a null token. The first tap only constructs it, and later taps show
                // it again.
                searchDialog = new AskOrderSearchView(mContext, contentView, null);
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
    public void onNetError(String url, int code, String msg, String data) {
        // After the base error handling, the empty state is shown for every failed url.
        super.onNetError(url, code, msg, data);
        showEmpty();
    }
}
