/*
 * Shows a list of deal prices, with a header holding amount and term selectors and a footer
 * holding a horizontal strip of articles. The selected positions are kept as strings in price and
 * day and are passed to the presenter by initData; onData puts the result in the main adapter.
 * Both selectors share one popup. Changing a selection needs login, and a "login_success" event
 * resets both selectors to the defaults and reloads.
 */
package com.example.shendu.fragment.main;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shendu.R;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.activity.webview.ArticleActivity;
import com.example.shendu.adapter.HomeArticleAdapter;
import com.example.shendu.adapter.HomeBottomAdapter1;
import com.example.shendu.base.BaseFragment;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.HomeDealPriceBean;
import com.example.shendu.bean.NoticeBean;
import com.example.shendu.contract.HomeBottomContract;
import com.example.shendu.databinding.LayoutRecyclerViewBinding;
import com.example.shendu.presenter.HomeBottomPresenter1;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.recycler.HomeArticleDecoration;
import com.example.shendu.widget.recycler.MyRecyclerView;

import java.util.Arrays;
import java.util.List;

public class HomeBottomFragment1 extends BaseFragment<HomeBottomContract.View, HomeBottomPresenter1, LayoutRecyclerViewBinding>
        implements HomeBottomContract.View, View.OnClickListener {
    /**
     * Header and footer views are attached to this adapter in onViewCreate.
     */
    private HomeBottomAdapter1 mAdapter = new HomeBottomAdapter1();
    private HomeArticleAdapter articleAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> sortAdapter;
    private List<String> amtList;
    private List<String> dayList;
    private PopupWindow popupWindow;
    private TextView tvAmt;
    private TextView tvDay;
    /**
     * Used both as the request value and, through parseInt, as a list index, so the default label
     * is the third entry of each list.
     */
    private static final String DEFAULT_VALUE = "2";
    /**
     * Holds the 0-based position of the chosen entry as a string.
     */
    private String day = DEFAULT_VALUE;
    private String price = DEFAULT_VALUE;
    /**
     * The selector the popup is editing; both the adapter and the item click read it when they
     * run.
     */
    private TextView tvCurrent;

    @Override
    protected LayoutRecyclerViewBinding getLayoutView() {
        return LayoutRecyclerViewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected HomeBottomPresenter1 createPresenter() {
        return new HomeBottomPresenter1();
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected void onViewCreate() {
        View headerView = View.inflate(mContext, R.layout.header_home_bottom1, null);

        amtList = Arrays.asList(getResources().getStringArray(R.array.home_amt_list));
        dayList = Arrays.asList(getResources().getStringArray(R.array.home_date_list));

        tvAmt = headerView.findViewById(R.id.sort_amt);
        tvDay = headerView.findViewById(R.id.sort_day);

        // Puts the label at index 2 to match the starting price and day values.
        tvAmt.setText(amtList.get(Integer.parseInt(DEFAULT_VALUE)));
        tvDay.setText(dayList.get(Integer.parseInt(DEFAULT_VALUE)));

        tvAmt.setOnClickListener(this);
        tvDay.setOnClickListener(this);

        mAdapter.addHeaderView(headerView);

        // Footer
        View footerView = View.inflate(mContext, R.layout.view_home_article, null);
        mAdapter.addFooterView(footerView);
        // The header and footer are added before the adapter is set on the list.
        mBinding.recyclerView.setAdapter(mAdapter);

        View btnMore = footerView.findViewById(R.id.btnMore);
        btnMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UmengUtil.clickEvent(66);
                MainActivity mainActivity = (MainActivity) mContext;
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        RecyclerView recyclerView = footerView.findViewById(R.id.recyclerView);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) recyclerView.getLayoutParams();
        // The article strip is 80dp high and scrolls horizontally.
        lp.height = CViewUtil.dp2px(mContext, 80);
        recyclerView.addItemDecoration(new HomeArticleDecoration(mContext, 8));
        recyclerView.setLayoutManager(linearLayoutManager);
        // Must run before setAdapter so articleAdapter is not null.
        initAdapter();
        recyclerView.setAdapter(articleAdapter);
        initData();
    }

    @Override
    protected void onEventComing(EventCenter event) {
        super.onEventComing(event);
        // The reset and reload happen only when a selection differs from the default. Example:
        // price "0" goes back to "2", the labels reset, and the data is requested again.
        if ("login_success".equals(event.eventMsg) && (!DEFAULT_VALUE.equals(price) || !DEFAULT_VALUE.equals(day))) {
            price = DEFAULT_VALUE;
            day = DEFAULT_VALUE;
            tvAmt.setText(amtList.get(Integer.parseInt(DEFAULT_VALUE)));
            tvDay.setText(dayList.get(Integer.parseInt(DEFAULT_VALUE)));
            initData();
        }
    }

    public void onArticle(List<NoticeBean> result) {
        // initAdapter creates the adapter only once, so articleAdapter exists whichever of this
        // callback or onViewCreate runs first.
        initAdapter();
        articleAdapter.setNewInstance(result);
    }

    private void initAdapter() {
        if (articleAdapter == null) {
            articleAdapter = new HomeArticleAdapter(R.layout.item_home_article);
            articleAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    UmengUtil.clickEvent(67, "首页");
                    // The chosen article's id goes to ArticleActivity in the bundle.
                    NoticeBean bean = articleAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "资讯详情");
                    bundle.putString("id", bean.getId());
                    goActivity(ArticleActivity.class, bundle);
                }
            });
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Requests rows for the current price and day positions.
        mPresenter.getData(price, day);
    }

    @Override
    public void onData(List<HomeDealPriceBean> result) {
        mAdapter.setNewInstance(result);
    }

    public void closePopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void showSortListPopup(TextView view, List<String> dataList) {
        // A tap while the popup is open only closes it, whichever selector was tapped.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        tvCurrent = view;

        if (popupWindow == null) {
            View contentView = View.inflate(mContext, R.layout.pop_home, null);
            MyRecyclerView recyclerView = contentView.findViewById(R.id.recyclerView);
            Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.shape_hall_item_div_bg);
            if (drawable != null) {
                DividerItemDecoration itemDecoration = new DividerItemDecoration(requireContext(), LinearLayoutManager.VERTICAL);
                itemDecoration.setDrawable(drawable);
                recyclerView.addItemDecoration(itemDecoration);
            }
            sortAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_sort_list, dataList) {
                @Override
                protected void convert(@NonNull BaseViewHolder holder, String item) {
                    holder.getView(R.id.tv_popup_sort_content).setSelected(item.equals(tvCurrent.getText().toString()));
                    holder.setText(R.id.tv_popup_sort_content, item);
                }
            };
            sortAdapter.setOnItemClickListener((adapter, view1, position) -> {
                popupWindow.dismiss();
                // The popup closes first; without login the selection stays unchanged and a toast
                // is shown.
                if (!isLogin()) {
                    ToastUtil.showToast("请登录后查看");
                    return;
                }

                tvCurrent.setText(sortAdapter.getData().get(position));

                // The selectors are compared by identity; the position is 0-based, so picking the
                // third entry stores "2".
                if (tvCurrent == tvAmt) {
                    price = "" + position;
                } else if (tvCurrent == tvDay) {
                    day = "" + position;
                }

                initData();
            });
            recyclerView.setAdapter(sortAdapter);
            popupWindow = new PopupWindow(contentView, getResources().getDimensionPixelOffset(R.dimen.home_sort_width), ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            // Later calls reuse the popup and swap in the list for the tapped selector.
            sortAdapter.setNewInstance(dataList);
            sortAdapter.notifyDataSetChanged();
        }
        popupWindow.showAsDropDown(tvCurrent, 0, 0);
    }

    @Override
    public void onClick(View view) {
        // The two selectors are told apart by view id.
        if (view.getId() == R.id.sort_amt) {
            showSortListPopup(tvAmt, amtList);
        } else if (view.getId() == R.id.sort_day) {
            showSortListPopup(tvDay, dayList);
        }
    }
}
