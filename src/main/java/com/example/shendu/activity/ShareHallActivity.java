/*
 * Lists bills waiting to be taken in a hall selected by the "id" extra. The base list activity
 * handles paging, the ListPresenter fetches each page and onList appends it to the adapter. A
 * second CommonPresenter is created together with the list presenter and detached in onDestroy. It
 * requests market open status on create and on every refresh, and it guards item taps. The list
 * also refreshes when a "CHANGE_PRICE" or "TAKE_ORDER_SUCCESS" event arrives. Tapping an item with
 * order status 3 opens a price-change dialog for the user's own order, or order details for
 * someone else's.
 */
package com.example.shendu.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.adapter.HallAdapter;
import com.example.shendu.base.BaseListActivity;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.HallListEntity;
import com.example.shendu.contract.ListContract;
import com.example.shendu.databinding.ActivityRefreshRecyclerBinding;
import com.example.shendu.presenter.CommonPresenter;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.widget.ChangePriceDialog;
import com.example.shendu.widget.recycler.MyRecyclerView;

import java.util.List;

public class ShareHallActivity extends BaseListActivity<HallAdapter, ListContract.View<HallListEntity>, ListPresenter<HallListEntity>, ActivityRefreshRecyclerBinding>
        implements ListContract.View<HallListEntity> {

    private DialogUtils mDialogUtils;
    /**
     * Hall filter passed with each page request in initData.
     */
    private String id;
    private CommonPresenter commonPresenter;

    @Override
    protected MyRecyclerView initRecyclerView() {
        // Also hands the refresh layout to the base class as a side effect, alongside returning
        // the list view.
        refreshLayout = mBinding.include.refreshLayout;
        return mBinding.include.recyclerView;
    }

    @Override
    protected HallAdapter initAdapter() {
        return new HallAdapter();
    }

    /**
     * 获取Intent传递的参数
     *
     * @param bundle 参数
     */
    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        id = bundle.getString("id");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.setTitle("待接单票据");

        // Uses commonPresenter, which is assigned in createPresenter. That method must therefore
        // have run during super.onCreate.
        commonPresenter.openMarket();
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        switch (eventCenter.eventMsg) {
            case "CHANGE_PRICE":
            case "TAKE_ORDER_SUCCESS":
                // Both events mean the listed prices or availability may have changed, so the list
                // is reloaded.
                onRefresh();
                break;
        }
    }

    /**
     * 手动刷新
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        commonPresenter.openMarket();
    }

    /**
     * 初次加载数据
     */
    @Override
    protected void initData() {
        // page is kept by the base class. id narrows the list to one hall.
        mPresenter.shareHallList(page, id);
    }

    //使用viewBinding
    @Override
    protected ActivityRefreshRecyclerBinding getLayoutView() {
        return ActivityRefreshRecyclerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ListPresenter<HallListEntity> createPresenter() {
        // Created here so that it is attached to this view at the same time as the list presenter.
        commonPresenter = new CommonPresenter();
        commonPresenter.attachView(this);

        return new ListPresenter<>();
    }

    @Override
    public void onList(String url, List<HallListEntity> list) {
        // Appends each page that is delivered. The url argument is not used.
        mAdapter.addData(list);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Stops here unless the corp check passes.
        if (!CViewUtil.judgeCorp(mContext))
            return;

        HallListEntity itemBean = mAdapter.getItem(position);
        // Only items with order status 3 respond to a tap.
        if (itemBean.getOrderStatus() == 3) {
            if (itemBean.getMyOrder()) {
                ChangePriceDialog dialog = new ChangePriceDialog(mContext);
                dialog.show();
                dialog.setOrderId(itemBean.getOrderNo());
            } else if (!commonPresenter.judgeOpenMarket(mContext)) {
                if (itemBean.getFastTrade() && commonPresenter.judgeOpenLightOrder(mContext))
                    return;
                // Opens order details for the order number with its lakh fee, passing false for
                // both flags.
                OrderDetailActivity.goOrderDetail(this, itemBean.getOrderNo(),
                        itemBean.getLakhFee(), false, false);
            }
        }
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Detached here because the base class only manages mPresenter.
        commonPresenter.detachView();
        super.onDestroy();
    }
}
