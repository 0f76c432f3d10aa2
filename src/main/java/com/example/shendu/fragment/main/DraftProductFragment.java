/*
 * Shows the bill product screen: a banner and an optional ad image, a grid of minimum and maximum
 * rates for each acceptor type filtered by an amount and a term choice, ask price tables, and a
 * list of commercial bill rates. initData sends five requests through two presenters, and the
 * callbacks below fill the matching views. The pull-to-refresh spinner is cleared only in onBanner
 * and onNetError. The amount and term buttons share one popup list; currentTv records which button
 * it is editing, and the chosen text is turned back into an index before rates are requested
 * again.
 */
package com.example.shendu.fragment.main;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shendu.R;
import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.ask.AskActivity;
import com.example.shendu.base.BaseFragment;
import com.example.shendu.bean.AskBsPriceBean;
import com.example.shendu.bean.AskPriceBean;
import com.example.shendu.bean.DraftDataBean;
import com.example.shendu.bean.HomeBannerBean;
import com.example.shendu.contract.BannerContract;
import com.example.shendu.contract.DraftProductContract;
import com.example.shendu.databinding.FragmentDraftProductBinding;
import com.example.shendu.presenter.BannerPresenter;
import com.example.shendu.presenter.DraftProductPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.util.glide.ImageLoaderUtil;
import com.example.shendu.widget.DraftAskBsPriceView;
import com.example.shendu.widget.DraftAskPriceView;
import com.example.shendu.widget.DraftDataView;
import com.example.shendu.widget.recycler.MyRecyclerView;

import java.util.Arrays;
import java.util.List;

public class DraftProductFragment extends BaseFragment<DraftProductContract.View, DraftProductPresenter, FragmentDraftProductBinding>
        implements BannerContract.View, DraftProductContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Filled from string resources in onViewCreate; updateDraftData sends the position of the
     * shown text plus one as the filter value.
     */
    private List<String> amtList;
    private List<String> dayList;
    private PopupWindow popupWindow;
    private BaseQuickAdapter<String, BaseViewHolder> sortAdapter;
    /**
     * The button the sort popup is editing; the adapter's convert and item-click code read it when
     * they run, so one adapter serves both buttons.
     */
    private TextView currentTv;
    /**
     * A second presenter, separate from mPresenter; it is attached here and detached in onDestroy.
     */
    private BannerPresenter bannerPresenter;

    @Override
    protected FragmentDraftProductBinding getLayoutView() {
        return FragmentDraftProductBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DraftProductPresenter createPresenter() {
        bannerPresenter = new BannerPresenter();
        // Attached before any initData call, because initData calls getBanner and getDraftAd on
        // it.
        bannerPresenter.attachView(this);
        return new DraftProductPresenter();
    }

    @Override
    protected void onViewCreate() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.banner.getLayoutParams();
        // The banner height is the status bar height plus 126dp.
        layoutParams.height = CViewUtil.getStatusBarHeight(mContext) + CViewUtil.dp2px(mContext, 126);
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.banner.getViewPager2().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Pull-to-refresh is off while a banner page is dragged or settling, so a
                // horizontal swipe is not taken as a refresh gesture.
                mBinding.refreshLayout.setEnabled(state == ViewPager2.SCROLL_STATE_IDLE);
            }
        });

        amtList = Arrays.asList(getResources().getStringArray(R.array.home_amt_list));
        dayList = Arrays.asList(getResources().getStringArray(R.array.home_date_list));

        mBinding.btnHall.setOnClickListener(this);
        mBinding.btnAsk.setOnClickListener(this);
        mBinding.btnAskBs.setOnClickListener(this);
        mBinding.btnTransfer.setOnClickListener(this);

        // Both buttons start on the second entry (index 1), so the first updateDraftData sends 2
        // for amount and 2 for term.
        mBinding.btnAmt.setText(amtList.get(1));
        mBinding.btnDay.setText(dayList.get(1));

        mBinding.btnAmt.setOnClickListener(this);
        mBinding.btnDay.setOnClickListener(this);

        mBinding.ivAskProduct.setOnClickListener(this);

        initData();

        mBinding.askFormScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                // i is the new horizontal scroll offset; the header shows a faint shadow only
                // while the form is scrolled away from its left edge.
                if (i > 0) {
                    mBinding.askFormHeader.setmShadowColor(Color.parseColor("#1a000000"));
                } else {
                    mBinding.askFormHeader.setmShadowColor(Color.TRANSPARENT);
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // A refresh repeats every request in initData.
        initData();
    }

    @Override
    protected void initData() {
        super.initData();
        // Each request is answered in a callback below: onBanner handles the first two, then
        // onAskPrice, onAskBsPrice and onDraftData.
        bannerPresenter.getBanner(6);
        bannerPresenter.getDraftAd();
        mPresenter.getAskPrice();
        mPresenter.getAskBsPrice();
        updateDraftData();
    }

    private void updateDraftData() {
        // indexOf is 0-based, so the +1 makes the value 1-based; text missing from the list yields
        // 0. Example: the second amount entry gives 1 + 1 = 2.
        int amtIndex = amtList.indexOf(mBinding.btnAmt.getText().toString()) + 1;
        int dayIndex = dayList.indexOf(mBinding.btnDay.getText().toString()) + 1;
        mPresenter.getDraftData(amtIndex, dayIndex);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Banner auto-play stops while the fragment is hidden and restarts when it is shown again.
        if (hidden) mBinding.banner.stop();
        else mBinding.banner.start();
    }

    @Override
    public void onBanner(String url, List<HomeBannerBean> result, String tag) {
        // The tag tells the two banner presenter requests apart.
        if ("banner".equals(tag)) {
            mBinding.banner.setData(result);
        } else if ("draftAd".equals(tag)) {
            // Only the first ad item is used; its href is stored as the view tag for onClick. An
            // empty list hides the image, and an item with an empty image URL leaves the
            // visibility unchanged.
            if (result.size() > 0) {
                HomeBannerBean bean = result.get(0);
                if (!TextUtils.isEmpty(bean.getImageUrl())) {
                    mBinding.ivAskProduct.setVisibility(View.VISIBLE);
                    mBinding.ivAskProduct.setTag(bean.getHref());
                    ImageLoaderUtil.loadUrl(mContext, bean.getImageUrl(), mBinding.ivAskProduct);
                }
            } else {
                mBinding.ivAskProduct.setVisibility(View.GONE);
            }
        }
        // A response of either tag ends the refresh spinner.
        mBinding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onClick(View view) {
        // The transfer button, the sort buttons and the ad image work without login; the buttons
        // handled after the login check need it.
        if (view.getId() == R.id.btnTransfer) {
            UmengUtil.clickEvent(109, "票据产品-银行转贴");
            HomeBannerBean bean = new HomeBannerBean();
            // Builds a banner bean with a fixed h5 route so that HomeFragment.clickBanner opens it
            // the same way it opens a banner link.
            bean.setImgLinkAddress("h5:/webview/pages/bank-transfer.html");
            HomeFragment.clickBanner(bean, mContext);
            return;
        } else if (view.getId() == R.id.btnAmt || view.getId() == R.id.btnDay) {
            showSortListPopup(view);
            return;
        } else if (view.getId() == R.id.ivAskProduct) {
            UmengUtil.clickEvent(117);
            // The tag stays null until a draftAd response sets it, so taps before then only log
            // the event.
            if (mBinding.ivAskProduct.getTag() != null) {
                HomeBannerBean bean = new HomeBannerBean();
                bean.setImgLinkAddress(mBinding.ivAskProduct.getTag().toString());
                HomeFragment.clickBanner(bean, mContext);
            }
            return;
        }

        if (!isLogin()) {
            goActivity(LoginActivity.class);
            return;
        }

        if (view.getId() == R.id.btnHall) {
            UmengUtil.clickEvent(14, "票据产品-服务大厅");
            goActivity(HallActivity.class);
        } else if (view.getId() == R.id.btnAsk) {
            UmengUtil.clickEvent(7, "票据产品-银企秒贴");
            goActivity(AskActivity.class);
        } else if (view.getId() == R.id.btnAskBs) {
            UmengUtil.clickEvent(107, "票据产品-商票直融");
            Bundle bundle = new Bundle();
            // type 1 separates this entry from btnAsk, which opens the same activity without a
            // bundle.
            bundle.putInt("type", 1);
            goActivity(AskActivity.class, bundle);
        }
    }

    @Override
    public void onDraftData(List<DraftDataBean> result) {
        // Each view is matched to data by its tag against the acceptor type, not by its position
        // in this array.
        DraftDataView[] views = new DraftDataView[5];
        views[0] = mBinding.dataView5;
        views[1] = mBinding.dataView4;
        views[2] = mBinding.dataView3;
        views[3] = mBinding.dataView2;
        views[4] = mBinding.dataView1;
        for (DraftDataView draftDataView : views) {
            // "--" stays when no bean matches this view or when a field is empty.
            String maxRate = "--";
            String minRate = "--";
            for (DraftDataBean bean : result) {
                if (!draftDataView.getTag().equals(bean.getAcceptorType())) continue;
                // 最大
                if (!TextUtils.isEmpty(bean.getMaxAnnualInterest())) {
                    maxRate = bean.getMaxAnnualInterest() + "%";
                }
                // 最小
                if (!TextUtils.isEmpty(bean.getMinAnnualInterest())) {
                    minRate = bean.getMinAnnualInterest() + "%";
                }
                // Only the first bean with a matching acceptor type is used.
                break;
            }
            draftDataView.mBinding.tvMax.setText(maxRate);
            draftDataView.mBinding.tvMin.setText(minRate);
        }
    }

    @Override
    public void onAskPrice(List<AskPriceBean> result) {
        for (AskPriceBean item : result) {
            DraftAskPriceView askPriceView;
            // Acceptor type "2" fills askForm2 and "3" fills askForm3; any other value, null
            // included, fills askForm1.
            if ("2".equals(item.getAcceptorType())) {
                askPriceView = mBinding.askForm2;
            } else if ("3".equals(item.getAcceptorType())) {
                askPriceView = mBinding.askForm3;
            } else {
                askPriceView = mBinding.askForm1;
            }

            // The rates are stored in reverse order, so rates[0] holds rate5.
            String[] rates = new String[5];
            rates[0] = item.getRate(item.getRate5());
            rates[1] = item.getRate(item.getRate4());
            rates[2] = item.getRate(item.getRate3());
            rates[3] = item.getRate(item.getRate2());
            rates[4] = item.getRate(item.getRate1());

            // Child 0 is left as it is, and child i gets rates[i - 1], so child 1 shows rate5; a
            // view with more than six children would index past the array.
            for (int i = 1; i < askPriceView.getChildCount(); i++) {
                ((TextView) askPriceView.getChildAt(i)).setText(rates[i - 1]);
            }
        }
    }

    @Override
    public void onAskBsPrice(List<AskBsPriceBean> result) {
        // Old rows are removed first so repeated refreshes do not stack; a null result leaves the
        // list empty.
        mBinding.askBsList.removeAllViews();

        if (result == null) return;

        for (int i = 0; i < result.size(); i++) {
            AskBsPriceBean item = result.get(i);
            DraftAskBsPriceView view = new DraftAskBsPriceView(mContext);
            // The cast requires tvName's layout params to be FrameLayout params; the name gets
            // equal top and bottom margins.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.mBinding.tvName.getLayoutParams();
            layoutParams.topMargin = getResources().getDimensionPixelOffset(R.dimen.normal_margin);
            layoutParams.bottomMargin = layoutParams.topMargin;
            view.mBinding.tvName.setTextSize(12);
            view.mBinding.tvRate.setTextSize(12);
            view.mBinding.tvName.setText(item.getAcceptorName());
            view.mBinding.tvRate.setText(TextUtils.isEmpty(item.getInterestRate()) ? "--" : (item.getInterestRate() + "%"));

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mBinding.askBsList.addView(view, lp);

            // A 1px divider goes between rows but not after the last one.
            if (i < result.size() - 1) {
                View div = new View(mContext);
                div.setBackgroundResource(R.color.divider_color);
                lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
                mBinding.askBsList.addView(div, lp);
            }
        }
    }

    private void showSortListPopup(View view) {
        UmengUtil.clickEvent(118);
        List<String> dataList;
        // Any view other than btnDay is treated as the amount button.
        if (view == mBinding.btnDay) {
            currentTv = mBinding.btnDay;
            dataList = dayList;
        } else {
            currentTv = mBinding.btnAmt;
            dataList = amtList;
        }

        // The popup and its adapter are built once; later calls only swap in the list for the
        // current button.
        if (popupWindow == null) {
            View contentView = View.inflate(mContext, R.layout.pop_home, null);
            MyRecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
            Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.shape_hall_item_div_bg);
            if (drawable != null) {
                DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
                itemDecoration.setDrawable(drawable);
                recyclerView.addItemDecoration(itemDecoration);
            }
            sortAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_sort_list, dataList) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, String item) {
                    // Highlights the entry whose text equals the current button's label.
                    holder.getView(R.id.tv_popup_sort_content).setSelected(item.equals(currentTv.getText().toString()));
                    holder.setText(R.id.tv_popup_sort_content, item);
                }
            };
            sortAdapter.setOnItemClickListener((adapter, view1, position) -> {
                popupWindow.dismiss();
                // The button's new text is what updateDraftData turns back into an index.
                currentTv.setText(sortAdapter.getData().get(position));
                updateDraftData();
            });
            recyclerView.setAdapter(sortAdapter);
            popupWindow = new PopupWindow(contentView, getResources().getDimensionPixelOffset(R.dimen.home_sort_width), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            sortAdapter.setNewInstance(dataList);
            sortAdapter.notifyDataSetChanged();
        }
        // Opens directly below the button being edited.
        popupWindow.showAsDropDown(currentTv, 0, 0);
    }

    public void closePopup() {
        // Does nothing if the popup was never built.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        super.onNetError(url, code, msg, data);
        // Clears the spinner on a failed request; otherwise only onBanner would clear it.
        mBinding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        // Detaches the extra presenter that createPresenter attached.
        bannerPresenter.detachView();
        super.onDestroy();
    }
}
