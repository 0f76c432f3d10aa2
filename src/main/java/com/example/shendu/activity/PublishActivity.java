/*
 * Builds and sends a bill-publishing request, either from a PublishBean passed in the extras for a
 * first publication or from an order fetched by id for a republish. onCreate wires the switches,
 * voucher-type listener and quote view, then asks presenters for the order detail or for the
 * discount days and default settings. The callbacks fill dataBean and the quote view. A publish
 * tap runs putFeeAndMargin, putContact, putFlaws and putPayType to build a map sent through
 * mPresenter, and onSubmitSuccess and onNetError react by URL. protocolList is ordered state
 * shared by the listeners and rerendered into the protocol text view on each change.
 */
package com.example.shendu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.base.BaseNormalActivity;
import com.example.shendu.bean.AreaBlackBean;
import com.example.shendu.bean.MarginBean;
import com.example.shendu.bean.OpenMarketBean;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.bean.OrderContactBean;
import com.example.shendu.bean.PayTypeEnum;
import com.example.shendu.bean.PublishBean;
import com.example.shendu.bean.SellerSetBean;
import com.example.shendu.bean.YjStatusBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.BsCheckContract;
import com.example.shendu.contract.CommonContract;
import com.example.shendu.contract.ContactContract;
import com.example.shendu.contract.DetailContract;
import com.example.shendu.contract.ListContract;
import com.example.shendu.contract.MarginContract;
import com.example.shendu.contract.OrderContract;
import com.example.shendu.databinding.ActivityPublishBinding;
import com.example.shendu.fragment.main.HallActivity;
import com.example.shendu.presenter.BsCheckPresenter;
import com.example.shendu.presenter.CommonPresenter;
import com.example.shendu.presenter.ContactPresenter;
import com.example.shendu.presenter.MarginPresenter;
import com.example.shendu.presenter.NormalPresenter;
import com.example.shendu.presenter.NormalSuccessPresenter;
import com.example.shendu.presenter.OrderPresenter;
import com.example.shendu.util.ActivityLifeCallBack;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.CheckUtil;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.ChangePriceDialog;
import com.example.shendu.widget.VoucherView;
import com.example.shendu.widget.dialog.TargetView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 发布订单页
 */

public class PublishActivity extends BaseNormalActivity<ActivityPublishBinding> implements OrderContract.DetailView, MarginContract.View, OrderContract.DisDayView, OrderContract.SettingView, CommonContract.MarketView,
        DetailContract.View<Object>, ListContract.View<AreaBlackBean>, BsCheckContract.View, ContactContract.View, View.OnClickListener {

    /**
     * Fetches the order detail on republish; detached in onDestroy together with the margin and
     * common presenters.
     */
    private OrderPresenter<OrderContract.DetailView> orderPresenter;
    private MarginPresenter<MarginContract.View> marginPresenter;
    private CommonPresenter commonPresenter;

    /**
     * Protocol ids shown now, in display order; showProtocol and removeProtocol keep it free of
     * duplicates and rerender the protocol text after each change.
     */
    private ArrayList<Integer> protocolList = new ArrayList<>();
    /**
     * Base protocol id, switched to 113 for drafts of type 1 or new drafts before it is first
     * shown; showProtocol treats it and 108 as replacing each other.
     */
    private int zczrProtocol = 107;
    private PublishBean publishBean;
    /**
     * Order data behind the quote view: set by onOrderDetail when republishing, or built from
     * publishBean by onDisDay on a first publication.
     */
    private OrderBean dataBean;

    /**
     * Non-null only when the extras carry an "id", which is exactly what isRepublish tests.
     */
    private String orderId;
    /**
     * Invite code picked in the TargetView; a plain publish tap resets it to null so publish()
     * sends agentOrder "0".
     */
    private String target;
    /**
     * Set by onDetail or, when the status request fails, by onNetError with open status 0; while
     * it is still null the voucher listener does not add protocol 105.
     */
    private YjStatusBean yjStatusBean;

    /**
     * Trimmed to at most five entries in onList.
     */
    private List<AreaBlackBean> areaList;
    private BsCheckPresenter bsCheckPresenter;

    @Override
    protected ActivityPublishBinding getLayoutView() {
        return ActivityPublishBinding.inflate(getLayoutInflater());
    }

    /**
     * Creates and attaches the three presenters and starts the open-market query, whose answer
     * arrives in openResult; the base presenter from super is what gets returned.
     */
    @Override
    protected NormalPresenter createPresenter() {
        marginPresenter = new MarginPresenter<>();
        marginPresenter.attachView(this);
        orderPresenter = new OrderPresenter<>();
        orderPresenter.attachView(this);
        commonPresenter = new CommonPresenter();
        commonPresenter.attachView(this);
        commonPresenter.openMarket();

        return super.createPresenter();
    }

    @Override
    protected void getBundle(Bundle extras) {
        super.getBundle(extras);
        orderId = extras.getString("id");//id存在跳转过来时是重新发布订单
        // onCreate reads publishBean whenever orderId is absent, so a first publication needs the
        // "data" extra.
        publishBean = (PublishBean) extras.getSerializable("data");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.protocol.tvSecondProtocol.setTag(mBinding.protocol.cbProtocol);
        mpd.setCancelable(false);//对话框不能被取消

        // In lite mode the contact area is either hidden or filled later by onContactList; outside
        // lite mode no contacts are requested.
        if (CViewUtil.isLite()) {
            if (CViewUtil.isHideContact()) {
                mBinding.contactContainer.setVisibility(View.GONE);
            } else {
                ContactPresenter presenter = new ContactPresenter();
                presenter.attachView(this);
                presenter.getContactList();
            }
        }
        mBinding.openMargin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Margin base: the publishBean amount (shown in tvAmount with a 万 suffix) run
                    // through mulWan, or the republished order's draft amount when there is no
                    // publishBean.
                    String fixAmt = publishBean != null ? MoneyUtil.mulWan(publishBean.getAmt()) : dataBean.getDraftAmount();
                    mBinding.tvMargin.setText(getString(R.string.freeze_margin, MoneyUtil.calculateMargin(fixAmt)));
                } else {
                    mBinding.tvMargin.setText("");
                }
                handleSwitch();
            }
        });
        mBinding.openLight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Fast trade forces the margin switch on and puts protocol 101 at the front;
                // switching it off drops 101 but leaves margin checked.
                if (isChecked) {
                    mBinding.openMargin.setChecked(true);
                    showProtocol(101);
                } else {
                    removeProtocol(101);
                }
            }
        });
        mBinding.quoteView.setTextViews(mBinding.resultView.tvRateYearValue, mBinding.resultView.tvIncomeAmountValue,
                mBinding.resultView.tvKoukuanValue, mBinding.resultView.tvPaperAmt, mBinding.resultView.tvPaperUnit);
        mBinding.voucherView.setQuoteView(mBinding.quoteView);
        mBinding.voucherView.setRelationView(mBinding.resultView.tvNeedPaper, mBinding.resultView.tvPaperAmt, mBinding.resultView.tvPaperUnit);
        mBinding.voucherView.setOnTypeChangeListener(new VoucherView.OnTypeChangeListener() {
            @Override
            public void onChange(int type) {
                // Type 1 shows 108, which removes the base protocol, then 110 and 104, plus 105
                // when the status is known and not open; any other type restores the base protocol
                // and drops 110, 104 and 105.
                if (type == 1) {
                    showProtocol(108);
                    showProtocol(110);
                    showProtocol(104);
                    if (yjStatusBean != null && yjStatusBean.getOpenStatus() != 1) {
                        showProtocol(105);
                    }
                } else {
                    showProtocol(zczrProtocol);
                    removeProtocol(110);
                    removeProtocol(104);
                    removeProtocol(105);
                }
            }
        });
        mBinding.openBargaining.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Shows the bargaining input only while the switch is on; putFeeAndMargin later
                // passes both views to ChangePriceDialog.putBargaining.
                if (isChecked) {
                    mBinding.bargainingTitle.setVisibility(View.VISIBLE);
                    mBinding.etBargaining.setVisibility(View.VISIBLE);
                } else {
                    mBinding.bargainingTitle.setVisibility(View.GONE);
                    mBinding.etBargaining.setVisibility(View.GONE);
                }
                if (isChecked) {
                    mBinding.tvBargaining.setText("接受议价");
                } else {
                    mBinding.tvBargaining.setText("不接受议价");
                }
            }
        });

        // With the target button gone, btnPre switches to width 0 and weight 1 so it fills the
        // freed space.
        if (isRepublish() || CViewUtil.isTargetHide()) {
            findViewById(R.id.btn_target).setVisibility(View.GONE);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.btnPre.getLayoutParams();
            params.width = 0;
            params.weight = 1;
        }

        if (isRepublish()) {//重新发布获取订单详情
            // The progress stays up until onOrderDetail dismisses it.
            showProgress();
            mBinding.titleBar.setTitle("重新发布");
            orderPresenter.myOrderDetail(orderId);
        } else {
            // zczrProtocol must be settled before showProtocol so the right base id goes to the
            // front of the list.
            if (publishBean.getDraftType() == 1) {
                zczrProtocol = 113;
            }
            showProtocol(zczrProtocol);
            mBinding.titleBar.setTitle("发布票据");
            mBinding.tvAccept.setText(publishBean.getName());
            mBinding.tvEndDate.setText(publishBean.getDate());//发布票据限定到期日
            mBinding.tvAmount.setText(publishBean.getAmt() + "万");

            // params is reused: after this line it refers to flawView's layout params, whose width
            // is set from the flaw count below.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.publishFlawTitle.getLayoutParams();
            params.topMargin = CViewUtil.dp2px(mContext, 13);
            params = (FrameLayout.LayoutParams) mBinding.flawView.getLayoutParams();
            params.gravity = Gravity.RIGHT;
            params.topMargin = CViewUtil.dp2px(mContext, 10);
            // With the target button visible, btnPre gets a fixed 95dp width and no weight,
            // leaving the rest to the other buttons.
            if (!CViewUtil.isTargetHide()) {
                LinearLayout.LayoutParams mparams = (LinearLayout.LayoutParams) mBinding.btnPre.getLayoutParams();
                mparams.weight = 0;
                mparams.width = CViewUtil.dp2px(mContext, 95);
            }

            // Width grows with the comma-separated flaw count, capped at three labels: "a,b" gives
            // two widths plus one margin, while four flaws still give three widths plus two
            // margins.
            String[] flaws = publishBean.getFlaw().split(",");
            int width = getResources().getDimensionPixelOffset(R.dimen.normal_label_width);
            int margin = getResources().getDimensionPixelOffset(R.dimen.label_margin);
            if (flaws.length > 2) {
                params.width = width * 3 + margin * 2;
            } else if (flaws.length == 2) {
                params.width = width * 2 + margin;
            } else {
                params.width = width;
            }
            mBinding.flawView.setDisableData(publishBean.getFlaw());

            mBinding.viewHand.setVisibility(View.VISIBLE);
            // An empty endorse count is shown as "--手".
            mBinding.tvHand.setText(TextUtils.isEmpty(publishBean.getEndorseCount()) ? "--手" : publishBean.getEndorseCount() + "手");
            // A separate presenter typed for DisDayView asks for the discount days; the answer
            // arrives in onDisDay, which builds dataBean.
            OrderPresenter<OrderContract.DisDayView> orderPresenter = new OrderPresenter<>();
            orderPresenter.attachView(this);
            orderPresenter.getDisDay(publishBean.getDate());
        }

        // Default settings are fetched on a first publication, and also on a republish in lite
        // mode; the answer arrives in onDefaultSet.
        if (CViewUtil.isLite() || !isRepublish()) {
            OrderPresenter<OrderContract.SettingView> presenter = new OrderPresenter<>();
            presenter.attachView(this);
            presenter.getDefaultSetting();
        }

        // The button reuses the title just set, so it reads "重新发布" on a republish and "发布票据"
        // otherwise.
        mBinding.btnPublish.setText(mBinding.titleBar.getTitle());
    }


    private boolean isRepublish() {
        return orderId != null;
    }

    /**
     * Adds an id once and rerenders. The base id and 108 replace each other at the front, 101 also
     * goes to the front, and other ids are appended. From [107], showProtocol(108) gives [108],
     * then showProtocol(101) gives [101, 108], and showProtocol(110) gives [101, 108, 110].
     */
    private void showProtocol(int protocolId) {
        if (!protocolList.contains(protocolId)) {
            if (protocolId == zczrProtocol) {
                removeProtocol(108);
                protocolList.add(0, protocolId);
            } else if (protocolId == 108) {
                removeProtocol(zczrProtocol);
                protocolList.add(0, protocolId);
            } else if (protocolId == 101) {
                protocolList.add(0, protocolId);
            } else {
                protocolList.add(protocolId);
            }
            CViewUtil.showProtocol(this, mBinding.protocol.tvSecondProtocol, protocolList);
        }
    }

    /**
     * The Integer parameter makes List.remove remove by value instead of by index; the text is
     * rerendered only when something was actually removed.
     */
    private void removeProtocol(Integer protocolId) {
        if (protocolList.remove(protocolId)) {
            CViewUtil.showProtocol(this, mBinding.protocol.tvSecondProtocol, protocolList);
        }
    }

    @Override
    public void onOrderDetail(OrderBean bean) {
        dismissProgress();
        // Keeps the fetched order so the margin listener and rePublish can use its amount, number
        // and status.
        dataBean = bean;
        // New drafts swap the base protocol to 113 before it is first shown.
        if (dataBean.isNewDraft()) {
            zczrProtocol = 113;
        }
        showProtocol(zczrProtocol);

        mBinding.tvAccept.setText(dataBean.getAcceptorName());
        mBinding.tvEndDate.setText(CViewUtil.expireDate(dataBean.getMaturityDate(), dataBean.getInterestDays()));
        mBinding.tvAmount.setText(MoneyUtil.divWanUnit(dataBean.getDraftAmount()));

        mBinding.quoteView.setData(dataBean);
        handleSwitch();
        // The defects are passed in with the discern tag inverted as the second argument.
        mBinding.flawView.setData(CViewUtil.appendFlaw(dataBean.getDefects(), true), !dataBean.getDiscernTag());
    }

    @Override
    public void onMargin(MarginBean bean) {
        // On a republish the progress is left alone here, since that path waits for onOrderDetail.
        if (!isRepublish()) {
            dismissProgress();
        }
        mBinding.tvRice.setText(bean.getBalanceAmt() + "米");
    }


    @Override
    public void onDisDay(Integer disDay) {
        // Interest days are the DateUtil interval between the bill date and today plus the
        // discount days from the server, e.g. 30 and 3 give 33. A new OrderBean replaces dataBean
        // each time.
        int intervalDays = DateUtil.getIntervalDays(publishBean.getDate(), DateUtil.getToday());
        intervalDays += disDay;
        dataBean = new OrderBean();
        dataBean.setDraftAmount(MoneyUtil.mulWan(publishBean.getAmt()));
        dataBean.setMaturityDate(publishBean.getDate());
        dataBean.setInterestDays(intervalDays);
        mBinding.quoteView.setData(dataBean);
    }

    @Override
    public void onDefaultSet(SellerSetBean bean) {
        // On a republish this callback changes nothing; there the switches are handled after
        // onOrderDetail.
        if (!isRepublish()) {
            handleSwitch();
        }
    }

    private void handleSwitch() {
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_pre) {
            finishView();
        } else if (v.getId() == R.id.btn_publish) {
            // Republish and first publication take separate paths; the plain publish clears any
            // earlier invite code first.
            if (isRepublish()) {
                rePublish();
            } else {
                UmengUtil.clickEvent(13);
                target = null;
                publish();
            }
        } else if (v.getId() == R.id.btn_target) {
            // judgeOpenMarket returning true stops the invite flow; otherwise publishing happens
            // only when the dialog returns a non-null code.
            if (commonPresenter.judgeOpenMarket(mContext)) {
                return;
            }
            UmengUtil.clickEvent(29, "发布票据");

            TargetView view = new TargetView(this, new TargetView.OnTargetClick() {
                @Override
                public void onClick(String code) {
                    target = code;
                    if (code != null) {
                        publish();
                    }
                }
            });
            view.show();

        } else if (v.getId() == R.id.contact1 || v.getId() == R.id.contact2 || v.getId() == R.id.contact3) {
            // Counts the visible contacts so the last one can't be hidden; tapping one of several
            // hides it.
            int visibleCount = 0;
            if (mBinding.contact1.getVisibility() == View.VISIBLE) visibleCount++;
            if (mBinding.contact2.getVisibility() == View.VISIBLE) visibleCount++;
            if (mBinding.contact3.getVisibility() == View.VISIBLE) visibleCount++;
            if (visibleCount <= 1) {//至少保留一个联系方式
                showToast("至少保留一个联系方式");
                return;
            }
            v.setVisibility(View.GONE);
            judgeDelete();
        }
    }

    /**
     * Once a single contact stays visible, its compound drawables are removed and its text
     * centred; onClick will not hide that last contact.
     */
    private void judgeDelete() {
        TextView[] items = new TextView[3];
        items[0] = mBinding.contact1;
        items[1] = mBinding.contact2;
        items[2] = mBinding.contact3;
        TextView last = null;
        int num = 0;
        for (TextView tv : items) {
            if (tv.getVisibility() == View.VISIBLE) {
                last = tv;
                num++;
            }
        }
        if (num == 1) {
            last.setCompoundDrawables(null, null, null, null);
            last.setGravity(Gravity.CENTER);
        }
    }

    /**
     * Steps run in order: quote and protocol checks, then contacts, then bill fields; the progress
     * dialog is shown only after both checks pass.
     */
    private void publish() {
        Map<String, Object> map = new HashMap<>();

        // putFeeAndMargin returning true means a check failed and nothing is sent.
        if (putFeeAndMargin(map)) {
            dismissProgress();
            return;
        }

        // A missing contact stops here after a toast, before any bill field is added.
        if (putContact(map)) return;

        map.put("frontImageUrl", publishBean.getImgUrl());
        // The back image is sent as a one-element array only when its URL is not empty.
        if (!TextUtils.isEmpty(publishBean.getBackGroundImgUrl())) {
            map.put("backImageUrlList", new String[]{publishBean.getBackGroundImgUrl()});
        }
        map.put("draftNo", publishBean.getDraftNo());
        map.put("draftAmount", MoneyUtil.mulWan(publishBean.getAmt()));
        map.put("maturityDate", publishBean.getDate());
        map.put("issueDate", publishBean.getIssueDate());
        map.put("acceptorName", publishBean.getName());
        map.put("endorseCount", publishBean.getEndorseCount());
        map.put("acceptorBank", publishBean.getAcceptorAccount());
        map.put("accepterBankName", publishBean.getAccepterBankName());
        map.put("drawerName", publishBean.getDrawerName());
        map.put("takerName", publishBean.getTakerName());

        putFlaws(publishBean.getFlaw(), map);
        putPayType(publishBean.getPayType(), map);

        // With an invite code the order is sent as an agent order carrying that code.
        if (target != null) {//有邀请码
            map.put("agentOrder", "1");
            map.put("inviteCode", target);
        } else {
            map.put("agentOrder", "0");
        }
        map.put("acceptorNotes", publishBean.getAcceptanceRemark());

        showProgress();
        map.put("draftType", publishBean.getDraftType());
        // Draft type 1 goes to publishNewDraft with the sub-ticket range and splitFlag 0; other
        // types go to publish. onSubmitSuccess tells the two apart by URL.
        if (publishBean.getDraftType() == 1) {
            map.put("subTicketStart", publishBean.getSubTicketStart());
            map.put("subTicketEnd", publishBean.getSubTicketEnd());
            map.put("splitFlag", 0);
            mPresenter.publishNewDraft(map);
        } else {
            mPresenter.publish(map);
        }

    }

    /**
     * Builds the same fee, contact and flaw fields as publish, but takes the flaws from the flaw
     * view, sends agentOrder "0" and wraps the result in a request keyed by the order number.
     */
    private void rePublish() {
        Map<String, Object> map = new HashMap<>();

        if (putFeeAndMargin(map)) {
            dismissProgress();
            return;
        }

        String flawData = mBinding.flawView.getData();
        // A republish needs at least one flaw selected in the flaw view; an empty selection stops
        // here with a toast.
        if (TextUtils.isEmpty(flawData)) {
            ToastUtil.showToast("请选择瑕疵情况");
            return;
        }

        if (putContact(map)) return;

        putFlaws(flawData, map);
        map.put("agentOrder", "0");

        showProgress();
        Map<String, Object> mapRe = new HashMap<>();
        mapRe.put("orderNoList", new String[]{dataBean.getOrderNo()});
        // Order status 6 maps to step code "30"; every other status maps to "2".
        if (dataBean.getOrderStatus() == 6) {
            mapRe.put("orderStepsEnumCode", "30");
        } else {
            mapRe.put("orderStepsEnumCode", "2");
        }
        mapRe.put("republishOrderRequest", map);
        mPresenter.rePublish(mapRe);

    }

    /**
     * Returns true to abort. In lite mode with contacts shown, the visible contacts are joined
     * with commas in order 1, 2, 3, e.g. contacts 1 and 3 visible give "a,c". Otherwise no
     * "mobile" key is added and it returns false.
     */
    private boolean putContact(Map<String, Object> map) {
        if (CViewUtil.isLite() && !CViewUtil.isHideContact()) {
            StringBuilder str = new StringBuilder();
            if (mBinding.contact1.getVisibility() == View.VISIBLE) {
                str.append(mBinding.contact1.getText().toString());
            }
            if (mBinding.contact2.getVisibility() == View.VISIBLE) {
                if (str.length() > 0) str.append(",");
                str.append(mBinding.contact2.getText().toString());
            }
            if (mBinding.contact3.getVisibility() == View.VISIBLE) {
                if (str.length() > 0) str.append(",");
                str.append(mBinding.contact3.getText().toString());
            }
            if (str.length() == 0) {
                showToast("请先设置联系方式");
                return true;
            }
            map.put("mobile", str.toString());
        }
        return false;
    }

    /**
     * Each comma-separated entry is "label" or "label(desc)". The label picks the request key and
     * the value is the text inside the brackets, or "1" with no brackets: "质押(xx)" sets
     * defectsPledgeEndorsement to "xx", and "背书回头" sets defectsTurnAround to "1". Labels missing
     * from flawMap are ignored.
     */
    private void putFlaws(String flawData, Map<String, Object> map) {
        String[] strings = flawData.split(",");
        Map<String, String> flawMap = new HashMap<>();
        flawMap.put("背书回头", "defectsTurnAround");
        flawMap.put("回出票人aba", "defectsAba");
        flawMap.put("回出票人abca", "defectsAbca");
        flawMap.put("回收款人", "defectsReturnFront");
        flawMap.put("背书重复", "defectsDuplicated");
        flawMap.put("abb", "defectsAbb");
        flawMap.put("质押", "defectsPledgeEndorsement");
        flawMap.put("保证", "defectsPromise");
        flawMap.put("不一致", "defectsInconformity");
        flawMap.put("其他", "defectsOther");
        String key;
        String value;
        for (String str : strings) {
            if (str.contains("(")) {
                key = str.substring(0, str.indexOf("("));//瑕疵
                // The value runs from after "(" to one before the end, so it assumes the entry
                // ends with the closing bracket.
                value = str.substring(str.indexOf("(") + 1, str.length() - 1);//瑕疵描述
            } else {
                key = str;
                value = "1";
            }

            if (flawMap.containsKey(key)) {
                // "其他" always sets defectsOther to "1" and puts any bracketed text in
                // defectsOtherDesc instead.
                if ("其他".equals(key)) {
                    map.put("defectsOther", "1");
                    if (str.contains("(")) {
                        map.put("defectsOtherDesc", value);
                    }
                } else {
                    map.put(flawMap.get(key), value);
                }
            }
        }
    }

    /**
     * A null pay-type string adds no keys. Otherwise each flag is 1 when the string contains that
     * enum's type text anywhere, and 0 if not.
     */
    private void putPayType(String payTypes, Map<String, Object> map) {
        if (payTypes == null) return;
        map.put("acceptYillionpay", payTypes.contains(PayTypeEnum.zfyl.type) ? 1 : 0);
        map.put("acceptHelipay", payTypes.contains(PayTypeEnum.zfhlb.type) ? 1 : 0);
        map.put("acceptLianlianpay", payTypes.contains(PayTypeEnum.zfll.type) ? 1 : 0);
        map.put("acceptAipay", payTypes.contains(PayTypeEnum.zfbx.type) ? 1 : 0);
        map.put("acceptZbankpay", payTypes.contains(PayTypeEnum.zfzb.type) ? 1 : 0);

    }

    /**
     * Returns true to abort. That happens when CheckUtil.checkNotNull returns true for the
     * protocol checkbox, or when quoteView has no lakh fee or no annual rate. The four quote
     * fields, the margin and fast-trade switches (1/0) and the bargaining are added only when all
     * three checks pass.
     */
    private boolean putFeeAndMargin(Map<String, Object> map) {
        if (CheckUtil.checkNotNull(mBinding.protocol.cbProtocol)) return true;
        if (mBinding.quoteView.getLakhFee() == null) return true;
        if (mBinding.quoteView.getAnnual() == null) return true;

        map.put("billingMethod", mBinding.quoteView.getType());
        map.put("lakhDeduction", mBinding.quoteView.getLakhFee());
        map.put("annualInterest", mBinding.quoteView.getAnnual());
        map.put("serviceCharge", mBinding.quoteView.getServiceCharge());
        map.put("margin", mBinding.openMargin.isChecked() ? 1 : 0);
        map.put("fastTrade", mBinding.openLight.isChecked() ? 1 : 0);
        ChangePriceDialog.putBargaining(map, mBinding.openBargaining, mBinding.etBargaining);

        return false;
    }


    @Override
    public void onSubmitSuccess(String url, String data) {
        super.onSubmitSuccess(url, data);
        // PUBLISH and PUBLISH_NEW_DRAFT post "publish_success" and open HallActivity unless
        // MyOrderActivity is still alive; EXECUTE_ORDER posts "republish_success". All three close
        // the page.
        if (UrlConstant.PUBLISH.equals(url)
                || UrlConstant.PUBLISH_NEW_DRAFT.equals(url)
                || UrlConstant.EXECUTE_ORDER.equals(url)) {
            dismissProgress();
            showToast("发布成功");
            if (UrlConstant.PUBLISH.equals(url)
                    || UrlConstant.PUBLISH_NEW_DRAFT.equals(url)) {
                UmengUtil.clickEvent(108);
                EventBusUtil.postString("publish_success");
                if (!ActivityLifeCallBack.containsActivity(MyOrderActivity.class)) {
                    goActivity(HallActivity.class);
                }
            } else {
                EventBusUtil.postString("republish_success");
            }
            finishView();
        } else if (UrlConstant.BS_WHITE_CHECK.equals(url)) {
            dismissProgress();
        }
    }

    @Override
    public void openResult(OpenMarketBean bean) {
        // A closed market only greys out the target button; clicks are still gated by
        // judgeOpenMarket in onClick.
        if (!bean.isOpen()) {
            mBinding.btnTarget.setBackgroundResource(R.drawable.selector_gray_button);
            mBinding.btnTarget.setTextColor(ContextCompat.getColor(mContext, R.color.primary_text_color));
        }
    }

    @Override
    public void onDetail(String url, Object result) {
        if (UrlConstant.YJ_STATUS.equals(url)) {
            yjStatusBean = (YjStatusBean) result;
            //易极付签约
            if (yjStatusBean.getOpenStatus() != 1) {
                yjRegister();
            }
        }
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        // A failed status request is treated as not open and triggers registration; registration
        // errors are dropped silently.
        if (UrlConstant.YJ_STATUS.equals(url)) {
            yjStatusBean = new YjStatusBean();
            yjStatusBean.setOpenStatus(0);
            yjRegister();
            return;
        } else if (UrlConstant.YJ_REGISTER.equals(url)) {
            return;
        } else if (UrlConstant.BS_WHITE_CHECK.equals(url)) {
            super.onNetError(url, code, msg, data);
            finishView();
            return;
        } else if (code == 1018) {
            msg = "当前【" + msg + "】账户异常，请去pc端处理";
        } else if (code == 1016) {
            msg = "交易对手仅支持【" + msg + "】支付渠道";
        } else if (code == 3026) {
            dismissProgress();
            msg = "您当前的信用等级为【一般】,仅可发布带保证金订单";
        }
        super.onNetError(url, code, msg, data);
    }

    private void yjRegister() {
        // Each call creates and attaches a new presenter for one registration request.
        NormalSuccessPresenter presenter = new NormalSuccessPresenter(this);
        presenter.attachView(this);
        presenter.yjRegister();
    }

    @Override
    public void onList(String url, List<AreaBlackBean> list) {
        // Only this list URL is stored; longer lists are cut to their first five entries and other
        // URLs are ignored.
        if ("https://gateway.bills.example/api/platform/corp/areaBlackConfig/list".equals(url)) {
            areaList = list;
            if (areaList != null && areaList.size() > 5) {
                areaList = areaList.subList(0, 5);
            }
        }
    }

    /**
     * Any check error closes the page, whatever the failType.
     */
    @Override
    public void onBsCheckError(int failType) {
        finishView();
    }

    /**
     * 查询联系方式回调
     */
    @Override
    public void onContactList(List<OrderContactBean> data) {
        // Outside lite mode the callback changes nothing.
        if (CViewUtil.isLite()) {
            mBinding.contactView.setVisibility(View.VISIBLE);
            if (data != null && data.size() > 0) {
                mBinding.contactView.mBinding.tvSellerTip.setVisibility(View.VISIBLE);
                mBinding.contactView.setPadding(mBinding.contactView.getPaddingLeft(),
                        mBinding.contactView.getPaddingTop(),
                        mBinding.contactView.getPaddingRight(),
                        CViewUtil.dp2px(mContext, 10));
                OrderContactBean bean;
                TextView view;
                TextView[] textViews = new TextView[3];
                textViews[0] = mBinding.contact1;
                textViews[1] = mBinding.contact2;
                textViews[2] = mBinding.contact3;
                // The first three contacts at most fill contact1 to contact3, each made visible
                // and clickable for deletion; extra entries are dropped.
                for (int i = 0; i < Math.min(data.size(), 3); i++) {
                    bean = data.get(i);
                    view = textViews[i];
                    view.setOnClickListener(this);
                    view.setVisibility(View.VISIBLE);
                    view.setText(bean.getMobile());
                }

                // With exactly one contact returned, judgeDelete centres it and strips its
                // drawables.
                judgeDelete();
            } else {
                // With no contacts, the container is hidden and the no-contact state shown.
                mBinding.contactContainer.setVisibility(View.GONE);
                mBinding.contactView.showSellerNoContact();
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Detaches the three field presenters before the base teardown.
        orderPresenter.detachView();
        marginPresenter.detachView();
        commonPresenter.detachView();
        super.onDestroy();
    }
}
