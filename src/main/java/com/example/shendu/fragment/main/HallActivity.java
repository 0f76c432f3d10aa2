/*
 * Shows a paged list of hall orders with a sort bar, a slide-in filter panel (likeView), a drawer
 * of saved preferences and a search box. onCreate wires the views and starts the first requests:
 * bill term, preferences, notices, the bs check, open-market state and any pending shared-order
 * lookup. onRefresh takes the filter panel's SearchOrderBean as the new query, clears the list and
 * calls requestHallListInfo. requestHallListInfo adds the chosen sort column and calls getHall,
 * and the rows come back through onList, which can add a computed fee difference before appending
 * them. Choosing a preference, editing the filters directly and searching all write the shared
 * fields hallRequestSort, likeId/likeName, column/orientation and expandSelect, and then reload.
 * The extra presenters are attached in createPresenter and onCreate, and detached in onDestroy.
 */
package com.example.shendu.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shendu.R;
import com.example.shendu.activity.EditLikeActivity;
import com.example.shendu.activity.ShareHallActivity;
import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.adapter.HallAdapter;
import com.example.shendu.base.BaseListActivity;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.HallListEntity;
import com.example.shendu.bean.LikeBean;
import com.example.shendu.bean.NoticeBean;
import com.example.shendu.bean.SearchOrderBean;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.contract.BsCheckContract;
import com.example.shendu.contract.HallContract;
import com.example.shendu.contract.ListContract;
import com.example.shendu.contract.NoticeContract;
import com.example.shendu.databinding.ActivityHallBinding;
import com.example.shendu.presenter.BsCheckPresenter;
import com.example.shendu.presenter.CommonPresenter;
import com.example.shendu.presenter.HallPresenter;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.presenter.NoticePresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.MyTextWatcher;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.ChangePriceDialog;
import com.example.shendu.widget.FilterView;
import com.example.shendu.widget.LikeView;
import com.example.shendu.widget.recycler.HeaderDecoration;
import com.example.shendu.widget.recycler.LinearDecoration;
import com.example.shendu.widget.recycler.MyRecyclerView;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements several presenter view contracts, so the hall, notice, bs check, common and list
 * presenters all call back into this one activity.
 */
public class HallActivity extends BaseListActivity<HallAdapter, HallContract.View, HallPresenter, ActivityHallBinding>
        implements HallContract.View, NoticeContract.View, View.OnClickListener, ListContract.View<HallListEntity>, BsCheckContract.View {

    /**
     * Request code for EditLikeActivity in toEditLike; onActivityResult reloads the preference
     * list only when that screen returns RESULT_OK.
     */
    public static final int REQUEST_CODE = 997;

    /**
     * Query sent by getHall. onRefresh replaces it with a new object from the filter panel, so
     * values set on it directly last only until the next refresh unless requestHallListInfo
     * applies them again.
     */
    private SearchOrderBean hallRequestSort = new SearchOrderBean();
    /**
     * Read by expandSort to choose the tall or the normal chip-row height, and flipped only by
     * toggleSort.
     */
    private boolean expandSelect; //是否展开选中的like
    private BaseQuickAdapter<LikeBean, BaseViewHolder> likeAdapter;
    /**
     * Id of the preference chosen in the drawer, or null when none is active; the drawer adapter
     * compares it to highlight one row.
     */
    private String likeId;
    private String likeName = "偏好";
    private CommonPresenter commonPresenter;
    /**
     * Holds the five sort bar headers, so the click handler can mark one active and reset the
     * rest.
     */
    private List<FilterView> sortList = new ArrayList<>();
    /**
     * -1 means no explicit sort. column is parsed from the tapped header's tag, and
     * requestHallListInfo maps values 0 to 3 onto the four sort fields.
     */
    private int column = -1, orientation = -1;
    private NoticePresenter noticePresenter = new NoticePresenter();
    private BsCheckPresenter bsCheckPresenter;

    @Override
    protected ActivityHallBinding getLayoutView() {
        return ActivityHallBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MyRecyclerView initRecyclerView() {
        // Also fills the base class's refreshLayout, as a side effect of returning the list view.
        refreshLayout = mBinding.include.refreshLayout;
        return mBinding.include.recyclerView;
    }

    @Override
    protected HallPresenter createPresenter() {
        // bsCheckPresenter is created here, so the checkHallBs calls in onCreate and onRefresh
        // depend on this having run first.
        noticePresenter.attachView(this);
        bsCheckPresenter = new BsCheckPresenter();
        bsCheckPresenter.attachView(this);
        return new HallPresenter();
    }

    @Override
    protected HallAdapter initAdapter() {
        return new HallAdapter();
    }

    @Override
    protected void initData() {
        // The first list load uses the initial hallRequestSort and does not go through the filter
        // panel.
        requestHallListInfo();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter.setFragment(this);
        commonPresenter = new CommonPresenter();
        commonPresenter.attachView(this);
        // Draws the drawer button in its starting style before any preference is chosen.
        setLikeStatus(likeName);
        mBinding.barSort.setOnClickListener(this);
        mBinding.btnReset.setOnClickListener(this);
        mBinding.btnSort.setOnClickListener(this);
        mBinding.viewBg.setOnClickListener(this);
        mBinding.tvLike.setOnClickListener(this);
        mBinding.tvClear.setOnClickListener(this);
        mBinding.ivExpand.setOnClickListener(this);
        mBinding.hallTitleBar.setOnClickListener(this);
        mBinding.include.recyclerView.addItemDecoration(new HeaderDecoration(1));
        mBinding.include.recyclerView.addItemDecoration(new LinearDecoration(1, true));
        mBinding.hallNoticeClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the notice only for this screen instance; nothing is stored, so a new
                // instance shows it again.
                mBinding.noticeContainer.setVisibility(View.GONE);
            }
        });

        // Starts the first requests. Their results come back in onPreference, onNotice,
        // onSubmitSuccess and the common presenter callbacks.
        mPresenter.getBillTerm();
        hallRequestSort.setPageNum(1);
        refreshPreference();
        noticePresenter.getNotice();
        initSort();
        bsCheckPresenter.checkHallBs();
        // While the box has focus, text toggles the clear icon. Without focus (for example when
        // onRefresh writes the panel's keyword back), a non-empty box gets the red outline and an
        // empty one the gray background.
        mBinding.etSearch.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (mBinding.etSearch.hasFocus()) {
                    if (s.length() > 0) {
                        mBinding.ivClear.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivClear.setVisibility(View.GONE);
                    }
                } else {
                    if (s.length() > 0) {
                        mBinding.etSearch.setBackgroundResource(R.drawable.bg_white_stroke_red_180);
                    } else {
                        mBinding.etSearch.setBackgroundResource(R.drawable.bg_gray_f5_180);
                    }
                }
            }
        });
        // The keyword is applied when the box loses focus, not on each keystroke; see
        // focusListener.
        mBinding.etSearch.setOnFocusChangeListener(focusListener);

        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // 收起键盘
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CViewUtil.hideKeyboard(mBinding.etSearch);
                }
                return false;
            }
        });
        mBinding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also runs the watcher above, which hides the icon again if
                // the box still has focus.
                mBinding.etSearch.setText("");
                mBinding.ivClear.setVisibility(View.GONE);
            }
        });
        commonPresenter.openMarket();
        mBinding.titleBar.setRightListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goActivity(PublishFragment.class);
            }
        });
        // Handles a share id stored before this screen opened.
        onOpenHall();
    }

    /**
     * 处理分享信息，获取分享的订单
     */
    private void onOpenHall() {
        // A pending share id is stored under TEMP_SHARE_ID. A short-lived ListPresenter looks up
        // its orders, and the result arrives in onList(String, List), which removes the key.
        String id = MMKVUtil.getString("TEMP_SHARE_ID");
        if (!TextUtils.isEmpty(id)) {
            ListPresenter listPresenter = new ListPresenter();
            listPresenter.attachView(HallActivity.this);
            listPresenter.shareHallList(1, id);
        }
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // ON_OPEN_HALL checks again for a pending share. delete_like renumbers the remaining
        // preferences. A taken order or a price change reloads the list.
        switch (eventCenter.eventMsg) {
            case "ON_OPEN_HALL":
                onOpenHall();
                break;
            case "delete_like":
                // The event data is cast directly to LikeBean, so delete_like events must carry
                // one.
                LikeBean bean = (LikeBean) eventCenter.data;
                String deletedId = bean.getId();
                resortLike(deletedId);
                break;
            case "TAKE_ORDER_SUCCESS":
            case "CHANGE_PRICE":
                onRefresh();
                break;
            default:
                break;
        }
    }

    private void initSort() {
        // Posted so that it runs after the container is attached. The height is three quarters of
        // the screen minus two 44dp bars and the status bar: at density 3 on a 2400px screen with
        // a 72px status bar, 1800 − 264 − 72 = 1464px.
        mBinding.likeContainer.post(new Runnable() {
            @Override
            public void run() {
                int height = CViewUtil.getScreenHeight(mContext) * 3 / 4 - CViewUtil.dp2px(mContext, 44) * 2 - CViewUtil.getStatusBarHeight(mContext);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mBinding.likeContainer.getLayoutParams();
                params.height = height;
            }
        });
        // The default header starts active and without an arrow, which matches column == -1.
        mBinding.barDefault.hideArrow();
        mBinding.barDefault.accent();
        sortList.add(mBinding.barDefault);
        sortList.add(mBinding.barAmount);
        sortList.add(mBinding.barDay);
        sortList.add(mBinding.barCut);
        sortList.add(mBinding.barInterest);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sort taps are ignored while the filter panel is open, because barSort is
                // selected only in that state.
                if (mBinding.barSort.isSelected()) {
                    return;
                }
                if (view == mBinding.barAmount) {
                    UmengUtil.clickEvent(17);
                } else if (view == mBinding.barDefault) {
                    UmengUtil.clickEvent(18);
                } else if (view == mBinding.barDay) {
                    UmengUtil.clickEvent(19);
                } else if (view == mBinding.barCut) {
                    UmengUtil.clickEvent(20);
                } else if (view == mBinding.barInterest) {
                    UmengUtil.clickEvent(21);
                }

                // Only the tapped header toggles its arrow, records its column and orientation,
                // and stays highlighted. Every other header is reset and disabled, so at most one
                // sort is active, and then the list reloads.
                for (int i = 0; i < sortList.size(); i++) {
                    FilterView filterView = sortList.get(i);
                    if (view == filterView) {
                        filterView.toggleIv();
                        column = Integer.parseInt(filterView.getTag().toString());
                        orientation = filterView.getOrientation();
                        filterView.accent();
                    } else {
                        filterView.resetIv();
                        filterView.disable();
                    }
                }
                onRefresh();
            }
        };
        for (FilterView filterView : sortList) {
            filterView.setOnClickListener(clickListener);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result from EditLikeActivity reloads the preferences. A result from either risk picker
        // passes its "data" string to the filter panel for that request code.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            refreshPreference();
        } else if ((requestCode == LikeView.HALL_RISK_REQUEST_CODE || requestCode == LikeView.HALL_RISK_ENDORSE_REQUEST_CODE) && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                mBinding.likeView.setRiskData(requestCode, data.getStringExtra("data"));
            }
        }
    }

    @Override
    public void onRefresh() {
        // The bs check and the open-market refresh run even when the panel data is null. In that
        // case the method returns before the list is cleared, so the rows already shown stay.
        bsCheckPresenter.checkHallBs();
        page = 1;
        commonPresenter.openMarket();
        SearchOrderBean orderBean = mBinding.likeView.getSortData();
        if (orderBean == null) {
            return;
        }

        this.hallRequestSort = orderBean;
        // The list is emptied first because onList appends, so the new page 1 replaces the old
        // rows.
        mAdapter.setNewInstance(null);
        // Writes the panel's keyword back into the search box; this runs the unfocused branch of
        // the text watcher.
        mBinding.etSearch.setText(hallRequestSort.getAccepterKeyword());
        hallRequestSort.setPageNum(page);
        requestHallListInfo();
    }

    private void updateShow() {
        // Shows the selected filter items as chips. The expand arrow is decided after layout
        // through post, because the line count is only known then, and an expanded row is resized
        // again.
        List<String> items = hallRequestSort.getItems();
        if (items != null && items.size() > 0) {
            mBinding.showLikeContainer.setVisibility(View.VISIBLE);
            mBinding.selectedLike.setLabels(items);
            mBinding.selectedLike.post(new Runnable() {
                @Override
                public void run() {
                    if (mBinding.selectedLike.getLines() > 1) {
                        mBinding.ivExpand.setVisibility(View.VISIBLE);
                    } else {
                        mBinding.ivExpand.setVisibility(View.GONE);
                    }
                    if (expandSelect) {
                        expandSort();
                    }
                }
            });
        } else {
            mBinding.showLikeContainer.setVisibility(View.GONE);
            mBinding.ivExpand.setVisibility(View.GONE);
        }
    }

    private void expandSort() {
        // Expanded height = lines × 24dp + (lines − 1) × 6dp + sort_expand_height. For three lines
        // at density 3 that is 216 + 36 = 252px plus the dimen; one line uses the measured height
        // instead.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mBinding.showLikeContainer.getLayoutParams();
        mBinding.selectedLike.requestLayout();
        if (expandSelect) {
            int lines = mBinding.selectedLike.getLines();
            int normalHeight = mBinding.selectedLike.getHeight();
            int actualHeight;
            if (lines > 1) {
                actualHeight = CViewUtil.dp2px(mContext, 24) * lines + CViewUtil.dp2px(mContext, 6) * (lines - 1);
            } else {
                actualHeight = normalHeight;
            }
            params.height = actualHeight + getResources().getDimensionPixelOffset(R.dimen.sort_expand_height);
        } else {
            // When collapsed, the row returns to the fixed sort_normal_height.
            params.height = getResources().getDimensionPixelOffset(R.dimen.sort_normal_height);
        }

        mBinding.showLikeContainer.setLayoutParams(params);
    }

    private void requestHallListInfo() {
        // With no sort chosen, all four sort fields are cleared. Otherwise only the chosen field
        // is set, and the other three keep whatever values the bean already carries.
        if (column == -1) {
            hallRequestSort.setAmountSort(null);
            hallRequestSort.setInterestDaysSort(null);
            hallRequestSort.setLakhFeeSort(null);
            hallRequestSort.setAnnualInterestSort(null);
        } else {
            switch (column) {
                case 0:
                    hallRequestSort.setAmountSort(orientation);
                    break;
                case 1:
                    hallRequestSort.setInterestDaysSort(orientation);
                    break;
                case 2:
                    hallRequestSort.setLakhFeeSort(orientation);
                    break;
                case 3:
                    hallRequestSort.setAnnualInterestSort(orientation);
                    break;
                default:
                    break;
            }
        }
        // page comes from the base list class; onRefresh sets it to 1 before calling this method.
        hallRequestSort.setPageNum(page);
        mPresenter.getHall(hallRequestSort);
    }

    /**
     * Returns the live query object, so the caller sees later changes made through it.
     */
    public SearchOrderBean getHallRequestSort() {
        return hallRequestSort;
    }

    @Override
    public void onNotice(String tag, List<NoticeBean> list) {
        // Only the first notice is shown. A null or empty list leaves the banner as it was.
        if (list != null && list.size() > 0) {
            NoticeBean bean = list.get(0);
            mBinding.hallNotice.setText("通知：" + bean.getTitle());
            mBinding.hallNotice.setOnClickListener(view -> {
                UmengUtil.clickEvent(9, "大厅");
                Bundle data = new Bundle();
                data.putString("title", "公告详情");
                data.putString("id", bean.getId());
                // The notice id and type 2 are passed to the web view, which shows the notice
                // details.
                data.putInt("type", 2);
                goActivity(WebViewActivity.class, data);
            });
        }
    }

    @Override
    public void onList(List<HallListEntity> list) {
        // The add-preference button gets its listener here, so it responds only after a list
        // result has arrived.
        mBinding.btnAddLike.setOnClickListener(this);
        // Only for receiveFeeType 1 with a year rate or a per-ten fee. serverFee = 100000 ×
        // interestDays ÷ 360 × yearRate, then divHundred. With 180 days and rate 3 this gives
        // 50000 × 3 = 150000 and then 1500; actual = lakhFee − serverFee − per10Fee, so 2000 −
        // 1500 − 100 = 400.
        if (hallRequestSort != null && hallRequestSort.getReceiveFeeType() == 1
                && (!TextUtils.isEmpty(hallRequestSort.getYearRate()) || !TextUtils.isEmpty(hallRequestSort.getPer10Fee()))) {
            for (HallListEntity entity : list) {
                String serverFee = "0";
                if (!TextUtils.isEmpty(hallRequestSort.getYearRate())) {
                    serverFee = MoneyUtil.mul(MoneyUtil.div(MoneyUtil.mul("100000", entity.getInterestDays()), "360"), hallRequestSort.getYearRate());
                    serverFee = MoneyUtil.divHundred(serverFee);
                }
                String actualFee = MoneyUtil.sub(entity.getLakhFee(), serverFee);
                if (!TextUtils.isEmpty(hallRequestSort.getPer10Fee())) {
                    actualFee = MoneyUtil.sub(actualFee, hallRequestSort.getPer10Fee());
                }
                BigDecimal bigDecimal=new BigDecimal(actualFee);
                // Rounds half-up to a whole number before storing it as an Integer, so 399.5
                // becomes 400.
                BigDecimal bigDecimal1 = bigDecimal.setScale(0, RoundingMode.HALF_UP);
                entity.setAcceptLakhFeeDiff(Integer.valueOf(MoneyUtil.moneyFormat(bigDecimal1)));
            }
        }
        mAdapter.addData(list);
    }

    @Override
    public void onPreference(List<LikeBean> list) {
        // The adapter is built only once. Later calls reuse it and swap in the new list through
        // setNewInstance at the end.
        if (likeAdapter == null) {
            likeAdapter = new BaseQuickAdapter<LikeBean, BaseViewHolder>(R.layout.item_hall_like, list) {

                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                    // Registers the edit icon as a child-click view, so taps on it reach the
                    // child-click listener below instead of selecting the row.
                    addChildClickViewIds(R.id.iv_popup_hall_like_edit);
                    return super.onCreateViewHolder(parent, viewType);
                }

                @Override
                protected void convert(BaseViewHolder helper, LikeBean item) {
                    TextView tvWord = helper.getView(R.id.tv_popup_like_number);
                    // Priorities are zero-based, so a preference with priority 0 is shown as
                    // number 1.
                    tvWord.setText(String.valueOf(item.getPriority() + 1));
                    TextView tvName = helper.getView(R.id.tv_popup_like_name);
                    tvName.setText(item.getSearchName());
                    // With likeId null no row matches, so every row is drawn in the normal style.
                    if (item.getId().equals(likeId)) {
                        tvWord.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvName.setSelected(true);
                        helper.getView(R.id.rootView).setBackgroundColor(Color.parseColor("#1ACDCDCD"));
                        helper.setVisible(R.id.view_select, true);
                    } else {
                        tvWord.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tvName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tvName.setSelected(false);
                        helper.getView(R.id.rootView).setBackgroundColor(Color.parseColor("#00D8D8D8"));
                        helper.setVisible(R.id.view_select, false);
                    }
                }
            };
            likeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.iv_popup_hall_like_edit) {
                    UmengUtil.clickEvent(23);
                    toEditLike(position);
                }
            });
            likeAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Choosing a preference loads it into the filter panel and labels the button
                    // "like" + (priority + 1). It then redraws the highlight, closes the drawer,
                    // reloads the list and shows its chips.
                    LikeBean bean = likeAdapter.getItem(position);
                    likeId = bean.getId();
                    likeName = getString(R.string.like) + (bean.getPriority() + 1);
                    setLikeStatus(likeName);
                    mBinding.likeView.setData(bean);
                    likeAdapter.notifyDataSetChanged();
                    mBinding.drawerLayout.closeDrawers();
                    onRefresh();
                    updateShow();
                }
            });
        }
        mBinding.likeList.setAdapter(likeAdapter);
        // After a reload, a preference that is still present is applied again. If it has gone, for
        // example after deletion, the selection resets and the panel is emptied with setData(null)
        // before the refresh.
        if (likeId != null) {
            LikeBean currentLike = null;
            for (LikeBean likeBean : list) {
                if (likeId.equals(likeBean.getId())) {
                    currentLike = likeBean;
                    break;
                }
            }
            if (currentLike == null) {
                likeId = null;
                likeName = getString(R.string.like);
                setLikeStatus(likeName);
            }
            mBinding.likeView.setData(currentLike);
            onRefresh();
            updateShow();
        }

        // Runs after the likeId check above, so the rows are drawn with the selection as it was
        // just updated.
        likeAdapter.setNewInstance(list);
    }


    @Override
    public void onClick(View view) {
        int i = view.getId();
        // The title bar and the dimmed background both close the filter panel.
        if (i == R.id.hall_title_bar || i == R.id.view_bg) {
            closeSort();
        } else if (i == R.id.tv_like) {
            UmengUtil.clickEvent(15);
            closeSort();
            mBinding.drawerLayout.openDrawer(Gravity.RIGHT);
        } else if (i == R.id.btn_add_like) {
            UmengUtil.clickEvent(22);
            toEditLike(-1);
        } else if (i == R.id.bar_sort) {
            // Clearing focus first makes a focused search box fire its focus-loss handler. That
            // handler commits the keyword and reloads, and its closeSort does nothing because
            // barSort is not yet selected.
            UmengUtil.clickEvent(16);
            mBinding.etSearch.clearFocus();
            if (mBinding.likeContainer.getVisibility() == View.VISIBLE) {
                closeSort();
            } else {
                mBinding.barSort.setSelected(true);
                mBinding.viewBg.setVisibility(View.VISIBLE);
                mBinding.likeContainer.setVisibility(View.VISIBLE);
            }
        } else if (i == R.id.btn_reset) {
            // Reset only clears the panel's inputs; nothing reloads until btn_sort is pressed.
            mBinding.likeView.reset();
        } else if (i == R.id.btn_sort) {
            UmengUtil.clickEvent(26);

            // A null panel result stops here and the panel stays open. Otherwise applying the
            // panel drops the drawer selection, because the filters no longer match a saved
            // preference.
            if (mBinding.likeView.getSortData() == null) {
                return;
            }

            likeId = null;
            likeName = getString(R.string.like);
            setLikeStatus(likeName);
            closeSort();
            onRefresh();
            updateShow();
        } else if (i == R.id.tv_clear) {
            // Clearing sets expandSelect to true so that toggleSort flips it to false. This
            // collapses the chip row and sets the arrow rotation to 0.
            likeId = null;
            likeName = getString(R.string.like);
            setLikeStatus(likeName);
            mBinding.likeView.setData(null);
            onRefresh();
            updateShow();
            expandSelect = true;
            toggleSort();
        } else if (i == R.id.ivExpand) {
            toggleSort();
        }
    }

    private void toggleSort() {
        // The rotation follows the state before the flip: an expanded row gets 0 and a collapsed
        // row gets 180, and then the height is recalculated.
        if (expandSelect) {
            mBinding.ivExpand.setRotation(0);
        } else {
            mBinding.ivExpand.setRotation(180);
        }
        // 标记展开状态
        expandSelect = !expandSelect;
        expandSort();
    }

    /**
     * 关闭排序
     */
    private void closeSort() {
        // A selected barSort marks the panel as open, so this does nothing when the panel is
        // already closed. The panel also scrolls back to its top for the next opening.
        if (!mBinding.barSort.isSelected()) {
            return;
        }
        mBinding.viewBg.setVisibility(View.GONE);
        mBinding.likeContainer.setVisibility(View.GONE);
        mBinding.likeView.scrollTo(0, 0);
        mBinding.barSort.setSelected(false);
    }

    /**
     * 刷新偏好
     */
    private void refreshPreference() {
        mPresenter.getPreference();
    }

    /**
     * 跳转编辑偏好
     */
    private void toEditLike(int index) {
        // -1 means add a new preference, and only adding is blocked at 30. Every existing priority
        // and name is passed along, and when editing the chosen bean is passed too; this cast
        // needs LikeBean to be Serializable.
        if (likeAdapter == null) {
            return;
        } else if (index == -1 && likeAdapter.getData().size() >= 30) {
            ToastUtil.showToast("偏好数量已达到上限");
            return;
        }
        ArrayList<String> priorities = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        for (LikeBean bean : likeAdapter.getData()) {
            priorities.add(String.valueOf(bean.getPriority()));
            names.add(bean.getSearchName());
        }
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("sort", priorities);
        bundle.putStringArrayList("likeName", names);
        if (index >= 0) { //编辑
            LikeBean data = likeAdapter.getData().get(index);
            bundle.putSerializable("data", (Serializable) data);
        }
        Intent intent = new Intent(mContext, EditLikeActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE);
        mBinding.drawerLayout.closeDrawers();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only orders with status 3 respond to taps. Your own order opens the change-price dialog;
        // any other order must pass the open-market check, and a fast-trade order also the
        // light-order check, before the detail screen opens.
        if (!CViewUtil.judgeCorp(mContext)) {
            return;
        }
        HallListEntity entity = mAdapter.getItem(position);
        if (entity.getOrderStatus() == 3) {
            if (entity.getMyOrder()) {
                ChangePriceDialog changePriceDialog = new ChangePriceDialog(mContext);
                changePriceDialog.show();
                changePriceDialog.setOrderId(entity.getOrderNo());
            } else {
                if (commonPresenter.judgeOpenMarket(mContext)) {
                    return;
                }
                if (entity.getFastTrade()) {
                    if (commonPresenter.judgeOpenLightOrder(mContext)) {
                        return;
                    }
                }
                OrderDetailActivity.goOrderDetail(this, entity.getOrderNo(), entity.getLakhFee(), false, false);
            }
        }
    }

    /**
     * 从本地删除该偏好，将剩余的偏好重新排序上传
     */
    private void resortLike(String deletedId) {
        // Skips the deleted id and renumbers the rest from 0 in their current order, changing the
        // beans in place: priorities 0, 1, 2 with the middle one deleted become 0, 1. If none
        // remain, only a reload is done. Otherwise the upload's success in onSubmitSuccess
        // triggers the reload.
        List<LikeBean> uploadLists = new ArrayList<>();
        int i = 0;
        for (LikeBean bean : likeAdapter.getData()) {
            if (bean.getId().equals(deletedId)) {
                continue;
            }
            bean.setPriority(i);
            uploadLists.add(bean);
            i++;
        }
        if (uploadLists.size() == 0) {
            refreshPreference();
        } else {
            mPresenter.resortLike(uploadLists);
        }
    }

    private View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Gaining focus highlights the box and shows the clear icon only when text is already
            // present.
            if (hasFocus) {
                UmengUtil.clickEvent(99);
                mBinding.etSearch.setBackgroundResource(R.drawable.bg_white_stroke_red_180);
                if (mBinding.etSearch.getText().toString().length() > 0) {
                    mBinding.ivClear.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivClear.setVisibility(View.GONE);
                }
            } else {
                mBinding.ivClear.setVisibility(View.GONE);
                // Losing focus commits the keyword to the filter panel, drops the preference
                // selection, closes the panel and reloads, so a search always runs against the
                // panel's current filters.
                String searchWord = mBinding.etSearch.getText().toString();
                if (searchWord.length() == 0) {
                    mBinding.etSearch.setBackgroundResource(R.drawable.bg_gray_f5_180);
                }
                mBinding.likeView.updateKeyword(searchWord);
                likeId = null;
                likeName = getString(R.string.like);
                setLikeStatus(likeName);
                closeSort();
                onRefresh();
                updateShow();
            }
        }
    };


    @Override
    public void onSubmitSuccess(String url, String data) {
        super.onSubmitSuccess(url, data);
        // A successful preference reorder reloads the drawer list. The bs check URL is matched by
        // prefix, and the response "1" means true.
        if (UrlConstant.RESORT_LIKE.equals(url)) {
            refreshPreference();
        } else if (url.startsWith(UrlConstant.BS_HALL_CHECK)) {
            setBsStatus("1".equals(data));
        }
    }

    private void setLikeStatus(String likeName) {
        mBinding.tvLike.setText(likeName);
        Drawable drawable;
        // A label equal to R.string.like means no preference is active: outline style with red
        // text, and the drawer list is redrawn so its highlight clears. Any other label gets the
        // filled style with white text.
        if (getString(R.string.like).equals(likeName)) {
            mBinding.tvLike.setBackgroundResource(R.drawable.bg_like_u);
            mBinding.tvLike.setTextColor(ContextCompat.getColor(mContext, R.color.primary_red));

            drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_like_u);
            if (likeAdapter != null) {
                likeAdapter.notifyDataSetChanged();
            }
        } else {
            mBinding.tvLike.setBackgroundResource(R.drawable.bg_like_s);
            mBinding.tvLike.setTextColor(Color.WHITE);

            drawable = ContextCompat.getDrawable(mContext, R.mipmap.icon_like_s);
        }
        if (drawable != null) {
            // 设置图片的大小
            drawable.setBounds(0, 0,
                    drawable.getMinimumWidth(), drawable.getMinimumHeight()); // 设置图片宽高
            // 设置图片到文本框
            mBinding.tvLike.setCompoundDrawables(drawable, null, null, null); // 左、上、右、下
        }
    }

    @Override
    public void onList(String url, List<HallListEntity> list) {
        // Handles only the share lookup. If the key is already gone, nothing is shown. If orders
        // remain, the dialog offers to open the shared list; otherwise it only informs, and its
        // button just closes it.
        if (UrlConstant.SHARE_HALL.equals(url)) {
            String shareId = MMKVUtil.getString("TEMP_SHARE_ID");
            if (shareId == null) {
                return;
            }
            DialogUtils dialog = new DialogUtils();
            if (list != null && list.size() > 0) {
                dialog.confirmDialog(mContext, "提示", "立即查看好友分享的票据", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", shareId);
                        goActivity(ShareHallActivity.class, bundle);
                        dialog.closeDialog();
                    }
                });
                TextView btnConfirm = dialog.getView().findViewById(R.id.btn_confirm);
                btnConfirm.setText("立即查看");
            } else {
                dialog.noCancelDialog(mContext, "提示", "好友分享的票都被接单了,\n大厅也有很多优质票源哦!", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.closeDialog();
                    }
                });
                TextView btnConfirm = dialog.getView().findViewById(R.id.btn_confirm);
                btnConfirm.setText("立即查看大厅票源");
            }
            // The key is removed whether or not any orders were found, so each share prompts only
            // once.
            MMKVUtil.remove("TEMP_SHARE_ID");
        }
    }

    @Override
    public void onBsCheckError(int failType) {

    }

    private void setBsStatus(boolean returnData) {
        // The stored flag is written, and the filter panel refreshed, only when the new value
        // differs.
        if (MMKVUtil.getBsAuth() != returnData) {
            MMKVUtil.setBsAuth(returnData);
            mBinding.likeView.updateBs();
        }
    }

    @Override
    protected boolean collectPage() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Detaches the three extra presenters attached in createPresenter and onCreate before the
        // base teardown runs.
        noticePresenter.detachView();
        bsCheckPresenter.detachView();
        commonPresenter.detachView();
        super.onDestroy();
    }
}
