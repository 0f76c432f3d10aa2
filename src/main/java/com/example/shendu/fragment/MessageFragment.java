/*
 * Shows one category of messages in a paged, refreshable list, with the category chosen by the
 * "type" argument set in newInstance. The base list fragment drives loading through initData,
 * which asks the presenter for the current page of that category. onList then appends each
 * returned page to the adapter. A tap marks the message read and then opens a destination picked
 * from the message type and its embedded JSON body. Returning to the fragment reloads the list
 * whenever it already holds items.
 */
package com.example.shendu.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.activity.user.BreakListActivity;
import com.example.shendu.adapter.MessageAdapter;
import com.example.shendu.base.BaseListFragment;
import com.example.shendu.bean.MessageBean;
import com.example.shendu.contract.ListContract;
import com.example.shendu.databinding.ViewRefreshRecyclerBinding;
import com.example.shendu.fragment.main.PublishFragment;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.presenter.NormalSuccessPresenter;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.widget.recycler.MyRecyclerView;

import java.util.List;

public class MessageFragment extends BaseListFragment<MessageAdapter, ListContract.View<MessageBean>,
        ListPresenter<MessageBean>, ViewRefreshRecyclerBinding> implements ListContract.View<MessageBean> {
    public static final int TYPE_SELLER = 1;
    public static final int TYPE_BUYER = 2;
    public static final int TYPE_HISTORY = 4;
    /**
     * This value is read from the "type" argument, and Bundle.getInt yields 0 when the key is
     * absent. It is sent unchanged to msgList and compared with TYPE_SELLER when opening order
     * details.
     */
    private int type; //消息类型
    /**
     * This presenter is created lazily on the first item click and reused for later clicks.
     */
    private NormalSuccessPresenter successPresenter;

    public static MessageFragment newInstance(int type) {
        MessageFragment fragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        type = bundle.getInt("type");
    }

    @Override
    protected MessageAdapter initAdapter() {
        return new MessageAdapter();
    }

    @Override
    protected ViewRefreshRecyclerBinding getLayoutView() {
        return ViewRefreshRecyclerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ListPresenter<MessageBean> createPresenter() {
        return new ListPresenter<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A refresh runs only when items are already present. On returning from a screen opened by
        // a click, the list is reloaded, while an empty list is left to the base class's own
        // loading.
        if (mAdapter.getData().size() > 0) onRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        if (null == successPresenter)
            successPresenter = new NormalSuccessPresenter(this);
        MessageBean bean = mAdapter.getItem(position);
        // The read request is sent for every click, before navigating and regardless of message
        // type.
        successPresenter.readMsg(bean.getId()); //已读消息
        // The body JSON is parsed into a second MessageBean that supplies the order number. A null
        // result is checked only on the order-detail path.
        MessageBean item = JsonUtil.fromString(bean.getBodyJson(), MessageBean.class);
        // Message types other than 1, 3, 4, 5 and 6 only mark the message read and go nowhere.
        switch (bean.getMsgType()) {
            case 1:
            case 5: //跳到订单详情
                if (null != item)
                    OrderDetailActivity.goOrderDetail(this, item.getOrderNo(), -1.0, false, type == TYPE_SELLER);
                break;
            case 6: //跳到发布页
                goActivity(PublishFragment.class);
                break;
            case 3:
            case 4: //跳到退单列表
                goActivity(BreakListActivity.class);
                break;
        }
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        refreshLayout = mBinding.refreshLayout;
        return mBinding.recyclerView;
    }

    @Override
    protected void onViewCreate() {
        super.onViewCreate();
    }

    @Override
    protected void initData() {
        // page comes from the base list fragment, so the same call serves both the first load and
        // later pages.
        mPresenter.msgList(type, page);
    }

    @Override
    public void onList(String url, List<MessageBean> list) {
        // BaseQuickAdapter.addData appends rather than replaces, so each page extends the current
        // list.
        mAdapter.addData(list);
    }
}
