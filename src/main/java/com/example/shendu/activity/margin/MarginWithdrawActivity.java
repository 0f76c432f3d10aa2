/*
 * Withdraws balance by exchanging it for a product. Product choices load as labels, and the
 * selected product is ordered and its exchange page opens in a WebView activity. Three presenters
 * are involved. The main one handles exchange, reopening and cancelling. listPresenter loads the
 * paged records and pricePresenter loads the products; both are attached in createPresenter and
 * detached in onDestroy. Tapping a record asks for its exchange data again. Its cancel button,
 * shown only for pending records, confirms in a dialog before cancelling. Both returning to the
 * screen and a successful cancel refresh the records.
 */
package com.example.shendu.activity.margin;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shendu.R;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.adapter.BaseQcAdapter;
import com.example.shendu.base.BaseListActivity;
import com.example.shendu.bean.MarginExchangeBean;
import com.example.shendu.bean.MarginPriceBean;
import com.example.shendu.bean.MarginWithdrawRecordBean;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.contract.DetailContract;
import com.example.shendu.contract.ListContract;
import com.example.shendu.contract.MarginContract;
import com.example.shendu.databinding.ScreenMarginWithdrawBinding;
import com.example.shendu.presenter.DetailPresenter;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.presenter.MarginPresenter;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.widget.recycler.MyRecyclerView;

import java.util.List;

/**
 * 深度米提现：选择兑换产品后下单并打开兑换页面；下方为提现记录，
 * 点击记录重新打开该笔兑换，待处理的记录可取消。
 */
public class MarginWithdrawActivity extends BaseListActivity<BaseQcAdapter<MarginWithdrawRecordBean>, MarginContract.ExchangeView,
        MarginPresenter<MarginContract.ExchangeView>, ScreenMarginWithdrawBinding>
        implements MarginContract.ExchangeView, ListContract.View<MarginWithdrawRecordBean>,
        DetailContract.View<List<MarginPriceBean>>, OnItemChildClickListener, View.OnClickListener {

    /**
     * 待处理的兑换单才能取消
     */
    private static final int STATUS_PENDING = 0;

    /**
     * 加载提现记录和兑换产品，都在createPresenter中绑定，早于initData
     */
    private final ListPresenter<MarginWithdrawRecordBean> listPresenter = new ListPresenter<>();
    private final DetailPresenter<List<MarginPriceBean>> pricePresenter = new DetailPresenter<>();
    private DialogUtils dialogUtils;

    @Override
    protected ScreenMarginWithdrawBinding getLayoutView() {
        return ScreenMarginWithdrawBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MarginPresenter<MarginContract.ExchangeView> createPresenter() {
        listPresenter.attachView(this);
        pricePresenter.attachView(this);
        return new MarginPresenter<>();
    }

    @Override
    protected BaseQcAdapter<MarginWithdrawRecordBean> initAdapter() {
        // Each row shows the product, amount, time and status. The exchange number line is hidden
        // when there is no number, and the cancel button is hidden unless the record is pending.
        BaseQcAdapter<MarginWithdrawRecordBean> adapter = new BaseQcAdapter<MarginWithdrawRecordBean>(R.layout.screen_item_record) {
            @Override
            protected void convert(@NonNull MyViewHolder holder, MarginWithdrawRecordBean item) {
                super.convert(holder, item);
                holder.setText(R.id.tv_title, item.getProductName())
                        .setText(R.id.tv_amount, MoneyUtil.marginFormatUnit(item.getOriginalAmt()))
                        .setText(R.id.tv_time, DateUtil.getNormalDateTime(item.getCreateTime()))
                        .setText(R.id.tv_status, item.getOrderStatusDes())
                        .setText(R.id.tv_desc, "兑换编号：" + item.getExchangeNo())
                        .setGone(R.id.tv_desc, TextUtils.isEmpty(item.getExchangeNo()))
                        .setText(R.id.btn_action, "取消兑换")
                        .setGone(R.id.btn_action, item.getOrderStatus() != STATUS_PENDING)
                        .setGone(R.id.divider, holder.getLayoutPosition() == 0);
            }
        };
        // Registers the button so that its taps reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.btn_action);
        return adapter;
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        // Besides returning the list, this assigns the inherited refreshLayout from the included
        // layout.
        refreshLayout = mBinding.include.refreshLayout;
        return mBinding.include.recyclerView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.setTitle("提现");
        mAdapter.setOnItemChildClickListener(this);
        mBinding.btnExchange.setOnClickListener(this);
        // The product list reply arrives in onDetail.
        pricePresenter.marginPrice();
    }

    @Override
    protected void onRestart() {
        // onRestart runs only when the activity comes back after being stopped, such as after the
        // exchange page, and not on first start.
        super.onRestart();
        // 从兑换页面返回后刷新记录
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        listPresenter.detachView();
        pricePresenter.detachView();
        super.onDestroy();
    }

    @Override
    protected void initData() {
        listPresenter.marginWithdrawRecord(page);
    }

    @Override
    public void onDetail(String url, List<MarginPriceBean> result) {
        if (result == null) return;
        // Each label shows the product name but keeps the whole bean as its data, which onClick
        // reads back.
        mBinding.labelsView.setLabels(result, (label, position, data) -> data.getProductName());
    }

    @Override
    public void onList(String url, List<MarginWithdrawRecordBean> list) {
        mAdapter.addData(list);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.btnExchange) {
            List<MarginPriceBean> selects = mBinding.labelsView.getSelectLabelDatas();
            if (selects.isEmpty()) {
                showToast("请选择兑换产品");
                return;
            }
            showProgress();
            // Only the first selected product is ordered, using its id.
            mPresenter.exchange(selects.get(0).getId());
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        super.onItemClick(adapter, view, position);
        showProgress();
        // Looks up the tapped record by position and asks the presenter for its exchange data by
        // order id.
        mPresenter.exchangeData(mAdapter.getItem(position).getMarketExchangeOrderId());
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.btn_action) {
            // The record is captured at tap time, so the dialog's action cancels that record even
            // if the list refreshes before the user confirms.
            MarginWithdrawRecordBean item = mAdapter.getItem(position);
            // The dialog helper is created on first use and reused afterwards.
            if (dialogUtils == null) dialogUtils = new DialogUtils();
            dialogUtils.confirmDialog(mContext, "提示", "确定取消该笔兑换?", v -> {
                dialogUtils.closeDialog();
                showProgress();
                mPresenter.exchangeCancel(item.getMarketExchangeOrderId());
            });
        }
    }

    @Override
    public void onExchange(String url, MarginExchangeBean bean) {
        dismissProgress();
        // A reply without a url opens nothing, and the progress indicator has already been
        // dismissed.
        if (bean == null || TextUtils.isEmpty(bean.getUrl())) return;
        WebViewActivity.loadUrl(bean.getUrl(), "提现", this);
    }

    @Override
    public void onSubmitSuccess(String url, String data) {
        super.onSubmitSuccess(url, data);
        // 取消成功后presenter已提示，这里刷新记录
        if ("https://gateway.platform.example/api/platform/margin/cancelExchange".equals(url)) {
            // Only a submit to the cancel endpoint compared above refreshes the list. Other
            // submits get only the base handling.
            onRefresh();
        }
    }
}
