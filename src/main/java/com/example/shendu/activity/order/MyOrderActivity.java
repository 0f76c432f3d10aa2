/*
 * Shows the signed-in company's orders as a paged list with a current/history tab, status labels,
 * a search panel and batch actions on checked rows. The tab sets isHistory, the labels set mType,
 * and the search panel is passed along as a filter; each change calls onRefresh, whose reload
 * reaches initData, which asks the ListPresenter for that page, and results come back through
 * onList. showBottom decides which batch buttons are shown and what they say, and clickBatch later
 * picks its action from that same button text. Row buttons are dispatched by their text in
 * onItemChildClick, and presenter results return through onSubmitSuccess or onNetError.
 */
package com.example.shendu.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.adapter.MyOrderAdapter;
import com.example.shendu.base.BaseListActivity;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.BatchOrderBean;
import com.example.shendu.bean.DraftStatusEnum;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.LabelPair;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.bean.PayTypeEnum;
import com.example.shendu.bean.SellerSetBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.ListContract;
import com.example.shendu.contract.OrderContract;
import com.example.shendu.databinding.ActivityOrderBinding;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.presenter.LoginPresenter;
import com.example.shendu.presenter.NormalPresenter;
import com.example.shendu.presenter.OrderPresenter;
import com.example.shendu.presenter.ShareOrderPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.OrderHelper;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.OrderSearchView;
import com.example.shendu.widget.dialog.CancelDialog;
import com.example.shendu.widget.dialog.RatingDialog;
import com.example.shendu.widget.dialog.TargetView;
import com.example.shendu.widget.recycler.MyRecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.takusemba.spotlight.Spotlight;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity
        extends BaseListActivity<MyOrderAdapter, ListContract.View<OrderBean>, ListPresenter<OrderBean>, ActivityOrderBinding>
        implements ListContract.View<OrderBean>, CompoundButton.OnCheckedChangeListener, OnItemChildClickListener, View.OnClickListener, OrderContract.SettingView {

    /**
     * Created on the first menu tap and kept afterwards; until then it is null when passed to
     * myOrder as the search filter.
     */
    private OrderSearchView searchDialog;
    private Spotlight spotlight;
    /**
     * True for the seller side: it changes the first tab title, the offered labels, the batch
     * buttons and the requests sent.
     */
    public boolean isSeller;
    /**
     * True while the second tab is selected. onNewIntent sets it back to false.
     */
    public boolean isHistory;
    /**
     * Filled by onDefaultSet and sent with batch republish; stays false until that callback runs.
     */
    private boolean buyerMargin;
    /**
     * Backs the label view; a label's position in this list maps to its status key in
     * labelListener and resetLabels.
     */
    private List<LabelPair<Integer, String>> labelList = new ArrayList<>();
    /**
     * Status filter sent to myOrder, one of the TYPE_ constants; TYPE_ALL (-1) means no status
     * filter.
     */
    public int mType;
    private OrderHelper orderHelper = new OrderHelper(this);

    /**
     * Writes the extras under the keys "type" and "from" that getBundle and onNewIntent read back.
     */
    public static void goOrder(BaseView view, int type, boolean seller) {

        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putBoolean("from", seller);
        view.goActivity(MyOrderActivity.class, bundle);
    }

    public static final int TYPE_ALL = -1;
    public static final int TYPE_DSH = 0;//待审核
    public static final int TYPE_DJD = 1;//待接单
    public static final int TYPE_DQR = 2;//待确认--待撤销
    public static final int TYPE_DZF = 3;//待支付
    public static final int TYPE_DBS = 4;//待背书
    public static final int TYPE_DQS = 5;//待签收
    public static final int TYPE_JYZ = 6;//交易中
    public static final int TYPE_QXZ = 7;//取消中
    public static final int TYPE_DDXJ = 8;//订单下架
    public static final int TYPE_DDWC = 9;//订单完成
    public static final int TYPE_DDSB = 10;//订单失败

    @Override
    protected ActivityOrderBinding getLayoutView() {
        return ActivityOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        refreshLayout = mBinding.include.refreshLayout;
        return mBinding.include.recyclerView;
    }

    @Override
    protected MyOrderAdapter initAdapter() {
        return new MyOrderAdapter(this);
    }

    @Override
    protected ListPresenter<OrderBean> createPresenter() {
        return new ListPresenter<>();
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        // A missing "type" extra reads as 0, which is TYPE_DSH, not TYPE_ALL.
        mType = bundle.getInt("type");
        isSeller = bundle.getBoolean("from");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reusing this activity for a new goOrder call rebuilds the tabs and labels for the new
        // role and status and reloads from the current-orders side.
        super.onNewIntent(intent);
        Bundle bundle = intent.getExtras();
        mType = bundle.getInt("type");
        isSeller = bundle.getBoolean("from");
        isHistory = false;
        initTab();
        initLabels();
        onRefresh();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        initTab();
        initLabels();


        mAdapter.setOnItemChildClickListener(this);
        mBinding.checkBox.setOnCheckedChangeListener(this);
        mBinding.titleBar.setRightImgClick(this);

        // When no "jd_mobile" value is stored, corp info is refreshed.
        if(TextUtils.isEmpty(MMKVUtil.getString("jd_mobile"))){
            LoginPresenter.updateCorpInfo();
        }

        // Gives the adapter the count label and select-all box to update.
        mAdapter.setTvCount(mBinding.tvCount, mBinding.checkBox);

    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Each listed success message from other screens reloads the list; any other message is
        // ignored here.
        switch (eventCenter.eventMsg) {
            case "BATCH_SIGN_SUCCESS"://批量签收成功
            case "RECEIVE_SUCCESS"://接单成功
            case "ENDORSE_SUCCESS"://背书成功
            case "CONFIRM_SUCCESS"://确认订单成功
            case "RATE_SUCCESS"://评分成功
            case "cancel_success"://取消成功
            case "CHANGE_PRICE"://修改金额成功
            case "OFF_SUCCESS"://下架成功
            case "pay_success"://支付成功
            case "republish_success"://修改并重新发布成功
            case "publish_success"://重新发布成功
                onRefresh();
                break;
        }
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Runs after the base refresh so the adapter shows its loading state while the new first
        // page is requested.
        mAdapter.showLoading();
    }

    @Override
    protected void initData() {
        // The role, status and history flag select which orders come back; the search panel's
        // fields narrow the query once it exists.
        mPresenter.myOrder(searchDialog, isSeller, mType, isHistory, page);
    }

    @Override
    public void onList(String url, List<OrderBean> list) {
        // Unchecks select-all on each arriving page. The box ignores changes made in code (see
        // onCheckedChanged), so rows that are already checked stay checked.
        mBinding.checkBox.setChecked(false);
        // Set before addData so the new rows bind with the current market bean.
        mAdapter.setOpenMarketBean(orderHelper.getOpenMarketBean());
        mAdapter.addData(list);
    }

    private void initTab() {
        String[] titles = new String[]{isSeller ? "我的订单" : "资方订单", "历史订单"};
        // The listener is detached while tabs are rebuilt so that rebuild callbacks do not reach
        // tabListener, which would flip isHistory and reload; it is reattached at the end.
        mBinding.tabLayout.removeOnTabSelectedListener(tabListener);
        mBinding.tabLayout.removeAllTabs();
        mBinding.tabLayout.setTitles(titles);
        mBinding.tabLayout.setViewPager(null);
        mBinding.tabLayout.addOnTabSelectedListener(tabListener);
    }

    private void initLabels() {
        // Same pattern as initTab: setSelects in resetLabels would otherwise fire labelListener
        // and cause an extra reload.
        mBinding.mlablesView.setOnLabelSelectChangeListener(null);
        resetLabels();
        mBinding.mlablesView.setOnLabelSelectChangeListener(labelListener);
    }

    /**
     * Examples: a seller on current orders gets 全部(-1), 待审核(0), 待接单(1), 订单下架(8); a buyer on
     * current orders gets only 全部; either role on history gets 全部, 已完成(9), 已取消(10).
     */
    private void resetLabels() {
        labelList.clear();
        labelList.add(new LabelPair<>(TYPE_ALL, "全部"));
        if (!isHistory) {
            if (isSeller) {
                labelList.add(new LabelPair<>(TYPE_DSH, "待审核"));
                labelList.add(new LabelPair<>(TYPE_DJD, "待接单"));
            }
            if (isSeller) {
                labelList.add(new LabelPair<>(TYPE_DDXJ, "订单下架"));
            }
        } else {
            labelList.add(new LabelPair<>(TYPE_DDWC, "已完成"));
            labelList.add(new LabelPair<>(TYPE_DDSB, "已取消"));
        }
        mBinding.mlablesView.setLabels(labelList, (label, position, data) -> data.value);
        // Selects the label whose key equals mType and refreshes the bottom bar. If mType has no
        // label, say a buyer opened with TYPE_DQS, nothing is selected and showBottom is not
        // called from here.
        for (int i = 0; i < labelList.size(); i++) {
            if (labelList.get(i).key == mType) {
                mBinding.mlablesView.setSelects(new int[]{i});
                showBottom();
                break;
            }
        }
    }

    /**
     * Decides whether the select-all bar appears. It is always false on the history tab. TYPE_DZF
     * and TYPE_DQS allow it only for the buyer side: buyer with TYPE_DZF gives true, seller with
     * TYPE_DZF gives false.
     */
    public boolean showCheckBox() {
        if (isHistory) return false;
        switch (mType) {
            case TYPE_DSH:
            case TYPE_DJD:
            case TYPE_DDXJ:
            case TYPE_DDWC:
            case TYPE_DDSB:
                return true;
            case TYPE_DZF:
                return !isSeller;
            case TYPE_DQS:
                return !isSeller;
            default:
                return false;
        }
    }

    private void showBottom() {
        // Both buttons are hidden first so buttons from the previous status don't linger; each
        // case below shows only its own. The text set here is what clickBatch later matches on.
        mBinding.btnDelete.setVisibility(View.GONE);
        mBinding.btnRepublish.setVisibility(View.GONE);
        if (showCheckBox()) {
            mBinding.checkContainer.setVisibility(View.VISIBLE);
            if (!isHistory) {
                switch (mType) {
                    case TYPE_DSH:
                        mBinding.btnDelete.setVisibility(View.VISIBLE);
                        mBinding.btnDelete.setText("批量下架");
                        break;
                    case TYPE_DJD:
                        mBinding.btnDelete.setVisibility(View.VISIBLE);
                        mBinding.btnDelete.setText("批量下架");
                        // 批量分享 is added only in the lite build, as reported by CViewUtil.isLite.
                        if (CViewUtil.isLite()) {
                            mBinding.btnRepublish.setVisibility(View.VISIBLE);
                            mBinding.btnRepublish.setText("批量分享");
                        }
                        break;
                    case TYPE_DDWC:
                        mBinding.btnDelete.setVisibility(View.GONE);
                        mBinding.btnRepublish.setVisibility(View.VISIBLE);
                        mBinding.btnRepublish.setText("批量删除");
                        break;
                    case TYPE_DQS:
                        if (!isSeller) {
                            mBinding.btnDelete.setVisibility(View.GONE);
                            mBinding.btnRepublish.setVisibility(View.VISIBLE);
                            mBinding.btnRepublish.setText("批量签收");
                        }
                        break;
                    case TYPE_DZF:
                        if (!isSeller) {
                            mBinding.btnDelete.setVisibility(View.GONE);
                            mBinding.btnRepublish.setVisibility(View.VISIBLE);
                            mBinding.btnRepublish.setText("批量支付");
                        }
                        break;
                    case TYPE_DDXJ:
                    case TYPE_DDSB:
                        mBinding.btnDelete.setVisibility(View.VISIBLE);
                        if (isSeller) {
                            mBinding.btnDelete.setText("批量删除");
                        } else {
                            mBinding.btnDelete.setText("批量删除");
                        }
                        break;
                }
            }
        } else {
            mBinding.checkContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a real tap on the box acts. Changes made in code, such as the reset in onList,
        // leave the per-row checks alone.
        if (!buttonView.isPressed()) return;
        List<OrderBean> list = mAdapter.getData();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(isChecked);
            // The "update-check" payload marks the change as a check-state update for the adapter.
            mAdapter.notifyItemChanged(i, "update-check");
        }
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // Opens order detail with -1 as the second argument and the current tab and role.
        goActivity(OrderDetailActivity.class, OrderDetailActivity.getDetailBundle(mAdapter.getItem(position).getOrderNo(), -1, isHistory,isSeller));
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Row buttons are told apart by their visible text. The labels handled here come first;
        // any other text goes to OrderHelper.handleBtn.
        if (view instanceof TextView) {
            TextView btn = (TextView) view;
            String text = btn.getText().toString();
            OrderBean item = mAdapter.getItem(position);
            // A confirm on an agent (directed) order goes to the detail screen instead of the
            // helper.
            if ("确认订单".equals(text) && item.getAgentOrder()) {
                OrderDetailActivity.goOrderDetail(this, item.getOrderNo(), -1, isHistory, isSeller);
                return;
            }
            if ("完成背书".equals(text)) {
                // Orders in dispute only get a toast; the endorsement is done from the detail
                // screen.
                if(item.isInArgue()) {
                    showToast(getString(R.string.force_apply_tip));
                } else {
                    OrderDetailActivity.goOrderDetail(this, item.getOrderNo(), -1, isHistory, isSeller);
                }
                return;
            }
            if ("删除".equals(text)) {
                DialogUtils mDialogUtils = new DialogUtils();
                mDialogUtils.confirmDialog(mContext, "请确认是否删除订单？",
                        v -> {
                            // A fresh presenter attached to this activity, so its result and
                            // errors arrive through onSubmitSuccess and onNetError.
                            NormalPresenter presenter = new NormalPresenter();
                            presenter.attachView(MyOrderActivity.this);
                            showProgress();
                            presenter.deleteOrder(isSeller, item.getOrderNo());
                            mDialogUtils.closeDialog();
                        });
                return;
            }
            if ("查看评价".equals(text)) {
                goActivity(OrderDetailActivity.class, OrderDetailActivity.getDetailBundle(item.getOrderNo(), -1, isHistory, isSeller));
                return;
            }

            if("立即评价".equals(text)){
                new RatingDialog(MyOrderActivity.this, item, isSeller, new TargetView.OnTargetClick() {
                    @Override
                    public void onClick(String obj) {
                        // The list reloads only when the rating dialog reports a non-null result.
                        if(obj != null){
                            MyOrderActivity.this.onRefresh();
                        }
                    }
                }).show();
                return;
            }


            orderHelper.handleBtn(((TextView) view).getText().toString(), mAdapter.getItem(position),isSeller);
        }
    }

    @Override
    public void onSubmitSuccess(String url, String data) {
        super.onSubmitSuccess(url, data);
        switch (url) {
            case UrlConstant.BATCH_EXECUTE_ORDER://一键签收背书
            case UrlConstant.REMIND_ORDER://加速成单
            case UrlConstant.BATCH_REPUBLISH://批量重新发布
                onRefresh();
                break;
            case UrlConstant.EXECUTE_ORDER://批量签收--返回4给提示
                // When batch sign returns "4", the toast is shown and the progress closed here;
                // every result of this call reloads the list.
                if ("4".equals(data)) {
                    showToast("操作成功");
                    dismissProgress();
                }
                onRefresh();
                break;
        }
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        // A failure of the list request goes to the base list error handling. Any other request's
        // failure closes the progress and shows the server message.
        if (url.equals(UrlConstant.MY_ORDER)) {
            super.onNetError(url, code, msg, data);
        } else {
            dismissProgress();
            showToast(msg);
        }
    }

    /**
     * 加速倒计时
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter's countdown timer is stopped here.
        if (mAdapter != null) mAdapter.finishTimer();
    }

    /**
     * 批量操作
     */
    public void clickBatch(View v) {

        // Tracks the kind of the checked orders: -1 none seen yet, 1 all agent orders, 0 all
        // non-agent, -2 mixed. For example, agent, agent, non-agent gives 1, 1, -2; once it is -2
        // every later comparison differs, so it stays -2.
        int type = -1;
        // Comma-joined order numbers, for example "A,B," trimmed to "A,B" below. The same numbers
        // go into the orderNo list, which only batch take-down uses.
        StringBuilder builder = new StringBuilder();
        List<String> orderNo = new ArrayList<>();
        for (OrderBean bean : mAdapter.getData()) {
            if (bean.getChecked()) {
                builder.append(bean.getOrderNo()).append(",");
                orderNo.add(bean.getOrderNo());
                if (type == -1) {
                    type = bean.getAgentOrder() ? 1 : 0;
                } else {
                    if (type != (bean.getAgentOrder() ? 1 : 0)) {
                        type = -2;
                    }
                }
            }
        }
        if (builder.length() == 0) {
            showToast("请选择订单");
            return;
        }
        String id = builder.substring(0, builder.length() - 1);
        // The action is chosen by the clicked button's text, as set by showBottom.
        String text = ((TextView) v).getText().toString();
        if ("批量取消".equals(text)) {
            // Mixed agent and non-agent selections are rejected. The buyer side may batch-cancel
            // only agent orders.
            if (type == -2) {
                showToast("请确保您勾选的订单全都为定向单或全都为非定向单");
                return;
            } else if (!isSeller && type == 0) {
                showToast("接单方非定向单不能批量取消");
                return;
            }
            CancelDialog cancelDialog = new CancelDialog(mContext);
            // A placeholder order carrying the joined ids, the DQR status and the agent flag, so
            // the cancel dialog handles the whole batch as one order.
            OrderBean orderBean = new OrderBean();
            orderBean.setDraftStatus(DraftStatusEnum.DQR.status);
            orderBean.setDraftIds(id);
            orderBean.setAgentOrder(type == 1);
            cancelDialog.showDialog(isSeller, orderBean);
        } else if ("一键分享".equals(text)) {
            UmengUtil.clickEvent(68, "列表一键分享");
            OrderPresenter presenter = new OrderPresenter();
            presenter.attachView(this);
            showProgress();
            presenter.shareOrder(id);
        } else if ("批量分享".equals(text)) {
            ShareOrderPresenter presenter = new ShareOrderPresenter();
            presenter.attachView(this);
            presenter.batchShare(id);
        } else if("批量签收".equals(text)){//加入批量签收
            UmengUtil.clickEvent(100);
            String payTypeList = "";
            List<BatchOrderBean> batchList = new ArrayList<>(id.split(",").length);
            // More than 50 checked orders are refused before any row is examined.
            if(id.split(",").length>50){
                showToast("最多选择50笔订单");
                return;
            }

            for (OrderBean bean : mAdapter.getData()) {
                if (bean.getChecked()) {
                    if(bean.isInArgue()){
                        showToast("订单已进入争议处理中，不可操作，请联系客服");
                        return;
                    }
                    // 选当前已经选的订单---》再判断
                    if(!payTypeList.contains(bean.getPayType())){
                        payTypeList = payTypeList + bean.getPayType();
                    }

                    // 如果选择的包含智付通道且混有其他通道 则提示并返回
                    if(payTypeList.contains("9") && payTypeList.length()>1){
                        showToast("所选订单必须为相同的支付渠道!");
                        return;
                    }

                    BatchOrderBean batchOrderBean = new BatchOrderBean();
                    batchOrderBean.setId(bean.getOrderNo());
                    batchOrderBean.setDraftNo(bean.getDraftNo());
                    batchOrderBean.setAcceptance(bean.getAcceptorName());
                    batchOrderBean.setSellerCorp(bean.getSellCorpName());
                    batchOrderBean.setExpiryDate(bean.getMaturityDate());
                    batchOrderBean.setDraftAmt(bean.getDraftAmount());
                    batchOrderBean.setPayAmt(bean.getBuyerPayAmount());
                    batchOrderBean.setDiscountDays(bean.getInterestDays());
                    batchOrderBean.setPaymentChannel(bean.getPaymentChannel());
                    batchOrderBean.setLakhFee(bean.getLakhFee());
                    batchOrderBean.setAnnualInterest(bean.getAnnualInterest());
                    batchOrderBean.setFastTrade(bean.getFastTrade());
                    batchOrderBean.setRadarType(bean.getRadarType());
                    batchOrderBean.setSerialDraft(bean.getSerialDraft());
                    batchOrderBean.setDefects(bean.getDefects());

                    batchList.add(batchOrderBean);
                }
            }

            // The list is handed to BatchSignActivity through its static field before the screen
            // is started.
            BatchSignActivity.list = batchList;
            goActivity(BatchSignActivity.class);
        } else if("批量支付".equals(text)){
            // Any checked order in dispute, or with the sqf pay type, stops the whole batch before
            // a request is sent.
            for (OrderBean bean : mAdapter.getData()) {
                if (bean.getChecked()) {
                    if(bean.isInArgue()){
                        showToast("订单已进入争议处理中，不可操作，请联系客服");
                        return;
                    }
                    if(PayTypeEnum.sqf.type.equals(bean.getPayType())){
                        showToast("仅支持智付通道");
                        return;
                    }
                }
            }

            NormalPresenter presenter = new NormalPresenter();
            presenter.attachView(this);
            showProgress();
            presenter.batchPay(id);
        } else {
            // Every other action first asks for confirmation with the button text in the question.
            // Only after the user confirms is a presenter attached and the matching request sent.
            String tips = "请确认是否"+text+"?";
            DialogUtils dialogUtils = new DialogUtils();
            dialogUtils.confirmDialog(mContext, tips,dialogView -> {
                NormalPresenter presenter = new NormalPresenter();
                presenter.attachView(MyOrderActivity.this);
                dialogUtils.closeDialog();
                showProgress();
                switch (text) {
                    case "批量下架":
                        // Take-down sends the list of order numbers; delete and republish send the
                        // comma-joined string.
                        presenter.batchOffOrder(orderNo);
                        break;
                    case "批量删除":
                        presenter.deleteOrder(isSeller, id);
                        break;
                    case "批量重新发布":
                        UmengUtil.clickEvent(45);
                        // buyerMargin comes from onDefaultSet and is false if that callback has
                        // not run.
                        presenter.batchRepublish(id,buyerMargin);
                        break;
                }

            });
        }
    }


    private TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Position 1 is the 历史订单 tab from initTab. The labels are rebuilt for the new tab,
            // keeping mType, before the reload and the bottom bar update.
            isHistory = tab.getPosition() == 1;
            initLabels();
            onRefresh();
            showBottom();
        }


        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    private LabelsView.OnLabelSelectChangeListener labelListener = (label, data, isSelect, position) -> {
        // Deselect events are ignored. The position indexes labelList because the same list was
        // given to setLabels.
        if (isSelect) {
            mType = labelList.get(position).key;
            onRefresh();
            showBottom();
        }
    };


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_bar_menu) {
            UmengUtil.clickEvent(36);
            // The first tap builds the search panel inside the content frame and routes its search
            // button back to this onClick. Later taps only show it again.
            if (searchDialog == null) {
                FrameLayout content = findViewById(android.R.id.content);
                searchDialog = new OrderSearchView(mContext, content);
                searchDialog.getBinding().btnSearch.setOnClickListener(this);
            } else {
                searchDialog.show();
            }
        } else if (v.getId() == R.id.btnSearch) {// 点击查询按钮, 隐藏searchDialog, onRefresh请求搜索
            UmengUtil.clickEvent(37);
            // Hiding the panel and then refreshing makes initData send its current search fields.
            searchDialog.hide();
            onRefresh();
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open search panel before it leaves the screen.
        if (searchDialog != null && searchDialog.getVisibility() == View.VISIBLE) {
            searchDialog.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDefaultSet(SellerSetBean bean) {
        this.buyerMargin = bean.getOrderReceiveMargin();
    }

}
