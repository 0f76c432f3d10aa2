/*
 * Builds the bank-products screen from three independent replies: a banner list, a product
 * configuration and a list of loan products. initData fires all three requests, and
 * pull-to-refresh repeats them. A login event repeats only the loan request. onProduct lays out
 * the configured entries in openContainer. The first entry is a full-width image, and the rest are
 * two-column cards positioned by hand with top margins. onLoanProduct builds one card per loan
 * product, adding tag chips and description rows parsed from strings split on '|'. Both builders
 * clear their container first, so repeated replies never stack duplicate views.
 */
package com.example.shendu.fragment.main;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.example.shendu.R;
import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.base.BaseFragment;
import com.example.shendu.bean.AppConfigBean;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.HomeBannerBean;
import com.example.shendu.bean.HomeConfigBean;
import com.example.shendu.bean.LoanProductBean;
import com.example.shendu.bean.LoanProductDetailBean;
import com.example.shendu.contract.BannerContract;
import com.example.shendu.databinding.FragmentBankProductBinding;
import com.example.shendu.presenter.BankProductPresenter;
import com.example.shendu.presenter.BannerPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.widget.ShadowCardView;
import com.example.shendu.widget.ShadowLoanView;

import java.util.List;

/**
 * 信贷产品
 */
public class BankProductFragment extends BaseFragment<BankProductPresenter.View, BankProductPresenter, FragmentBankProductBinding>
implements BannerContract.View, BankProductPresenter.View, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    /**
     * Second presenter, for the banner, kept beside the main one. It is attached in
     * createPresenter and detached in onDestroy.
     */
    private BannerPresenter bannerPresenter;

    @Override
    protected FragmentBankProductBinding getLayoutView() {
        return FragmentBankProductBinding.inflate(getLayoutInflater());
    }
    @Override
    protected BankProductPresenter createPresenter() {
        // Attached before the main presenter is returned, so it is ready when onViewCreate calls
        // initData.
        bannerPresenter = new BannerPresenter();
        bannerPresenter.attachView(this);
        return new BankProductPresenter();
    }
    @Override
    protected void onViewCreate() {
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.btnMoreLoan.setOnClickListener(this);
        // Pull-to-refresh is switched off while the banner pager is dragging or settling, so a
        // horizontal swipe on the banner cannot start a refresh. It is switched back on once the
        // pager is idle.
        mBinding.banner.getViewPager2().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                mBinding.refreshLayout.setEnabled(state == ViewPager2.SCROLL_STATE_IDLE);
            }
        });
        initData();
    }
    @Override
    protected void onEventComing(EventCenter event) {
        super.onEventComing(event);
        // After login only the loan list is reloaded. That list's click handlers check login
        // state, and the banner and configuration replies are left as they are.
        if ("login_success".equals(event.eventMsg)) {
            mPresenter.getLoanProduct();
        }
    }
    @Override
    public void onRefresh() {
        initData();
    }
    /**
     * Sends three requests whose replies arrive separately. Only onBanner stops the refresh
     * spinner, so a refresh ends when the banner reply comes back, whether or not the product
     * replies have arrived.
     */
    @Override
    protected void initData() {
        super.initData();
        bannerPresenter.getBanner(8);
        mPresenter.getBankProductConfig();
        mPresenter.getLoanProduct();
    }
    @Override
    public void onBanner(String url, List<HomeBannerBean> result, String tag) {
        // The spinner is stopped for every banner reply, but only a reply with tag "banner"
        // replaces the banner data.
        if ("banner".equals(tag)) {
            mBinding.banner.setData(result);
        }
        mBinding.refreshLayout.setRefreshing(false);
    }
    @Override
    public void onProduct(HomeConfigBean result) {
        // Everything is hidden and emptied first. A null result or a null config therefore leaves
        // the section hidden, and a second reply does not add to the views from the first.
        mBinding.titleOpen.setVisibility(View.GONE);
        mBinding.openContainer.setVisibility(View.GONE);
        mBinding.openContainer.removeAllViews();
        if (result == null) return;
        if (result.getProductConfig() != null) {
            mBinding.titleOpen.setVisibility(View.VISIBLE);
            mBinding.openContainer.setVisibility(View.VISIBLE);
            List<AppConfigBean> list = result.getProductConfig();
            // padding is the 8dp gap used both between the two columns and between rows.
            int padding = CViewUtil.dp2px(mContext, 8);
            // i2 is the running top offset, in pixels, for the next row of cards. cardIndex counts
            // only the cards placed so far, not the skipped or image entries, and decides the
            // column.
            int i2 = 0;
            int cardIndex = 0;
            //计算高度
            for (int i = 0; i < list.size(); i++) {
                AppConfigBean item = list.get(i);
                // Disabled entries are skipped without advancing cardIndex, so the enabled cards
                // still alternate left and right.
                if (!item.isEnabled()) continue;
                // The index check uses the raw list position, so only an enabled entry at position
                // 0 becomes the 79dp full-width image. That image pushes the first card row down
                // by its height plus the gap.
                if (i == 0) {
                    ImageView root = new ImageView(mContext);
                    root.setImageResource(R.mipmap.bank_product_open);
                    root.setScaleType(ImageView.ScaleType.FIT_XY);
                    root.setAdjustViewBounds(true);
                    FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CViewUtil.dp2px(mContext, 79));
                    mBinding.openContainer.addView(root, rootParams);
                    root.setOnClickListener(new HomeFragment.ItemClickListener(item, this));
                    i2 = rootParams.height + padding;
                } else {
                    ShadowCardView rootView = new ShadowCardView(mContext);
                    ImageView bg = new ImageView(mContext);
                    bg.setImageResource(R.mipmap.bank_open_card);
                    FrameLayout.LayoutParams bgParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    bgParams.gravity = Gravity.END | Gravity.BOTTOM;
                    rootView.shadowLayout.addView(bg, bgParams);
                    rootView.shadowLayout.setOnClickListener(new HomeFragment.ItemClickListener(item, this));

                    TextView title = new TextView(mContext);
                    title.setTextSize(14);
                    title.setTextColor(Color.parseColor("#ff6E2625"));
                    title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    title.setText(item.getTitle());
                    FrameLayout.LayoutParams titleParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    titleParams.topMargin = CViewUtil.dp2px(mContext, 12);
                    titleParams.leftMargin = CViewUtil.dp2px(mContext, 12);
                    titleParams.height = CViewUtil.dp2px(mContext, 20);
                    rootView.shadowLayout.addView(title, titleParams);

                    TextView btn = new TextView(mContext);
                    btn.setText("预约开户");
                    btn.setTextSize(12);
                    btn.setGravity(Gravity.CENTER);
                    btn.setTextColor(ContextCompat.getColor(mContext, R.color.primary_red));
                    btn.setBackgroundResource(R.drawable.bg_stroke_red_4);
                    FrameLayout.LayoutParams btnParams = new FrameLayout.LayoutParams(CViewUtil.dp2px(mContext, 68), CViewUtil.dp2px(mContext, 26));
                    btnParams.bottomMargin = CViewUtil.dp2px(mContext, 12);
                    btnParams.leftMargin = CViewUtil.dp2px(mContext, 12);
                    btnParams.gravity = Gravity.BOTTOM;
                    rootView.shadowLayout.addView(btn, btnParams);

                    // Each card takes half of the screen width left after 16dp side margins and
                    // the middle gap. On a 360dp-wide screen that is (360 - 32 - 8) / 2 = 160dp.
                    final int width = (CViewUtil.getScreenWidth(mContext) - CViewUtil.dp2px(mContext, 16) * 2 - padding) / 2;
                    final int height = CViewUtil.dp2px(mContext, 86);
                    final FrameLayout.LayoutParams localLayoutParams = new FrameLayout.LayoutParams(width, height);
                    // Both cards of a row share the current i2. Only the right-hand card (odd
                    // cardIndex) moves i2 down by one card height plus the gap. With a leading
                    // image, cards 0 and 1 sit at 87dp, card 1 moves i2 to 87 + 8 + 86 = 181dp,
                    // and card 2 starts the next row there.
                    localLayoutParams.topMargin = i2;
                    if (cardIndex % 2 == 1) {
                        localLayoutParams.gravity = Gravity.END;
                        i2 += padding + height;
                    }
                    mBinding.openContainer.addView(rootView,localLayoutParams);
                    cardIndex++;
                }
            }
        }
    }
    @Override
    public void onLoanProduct(List<LoanProductBean> list) {
        // Same clear-then-fill pattern as onProduct. A null or empty list leaves the loan section
        // hidden.
        mBinding.loanView.setVisibility(View.GONE);
        mBinding.loanContainer.removeAllViews();
        if (list == null || list.size() == 0) {
            return;
        }
        mBinding.loanView.setVisibility(View.VISIBLE);
        for (int i = 0; i < list.size(); i++) {
            final LoanProductBean item = list.get(i);
            ShadowLoanView root = new ShadowLoanView(mContext);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The 12dp top margin is applied to every card, including the first.
            params.topMargin = CViewUtil.dp2px(mContext, 12);
            mBinding.loanContainer.addView(root, params);
            root.mBinding.tvTitle.setText(item.getPartnerName());
            String detailInfo = item.getDetailInfo();
            if (!TextUtils.isEmpty(detailInfo)) {
                // detailInfo is a JSON string embedded in the product. It is parsed only when
                // non-empty, and only its amount is shown. With no detail the amount view keeps
                // its layout default.
                LoanProductDetailBean detail = JsonUtil.fromString(detailInfo, LoanProductDetailBean.class);
                root.mBinding.tvAmt.setText(detail.getAmt());
            }
            // Copy of the loop index for the click handler. The analytics label uses it 1-based,
            // so the third card reports "银行产品-产品3".
            int finalI = i;
            root.mBinding.shadowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    UmengUtil.clickEvent(116, "银行产品-产品"+(finalI +1));
                    // The click is logged before the login check, so users who are not logged in
                    // are counted too. They are sent to login instead of the product page.
                    if (!isLogin()) {
                        goActivity(LoginActivity.class);
                        return;
                    }
                    WebViewActivity.loadUrl(CViewUtil.getWebLink() + "/webview/pages/bank-loans-introduce.html" + CViewUtil.getSdParams() + "&productId=" + item.getId(), null, BankProductFragment.this);
                }
            });
            if (!TextUtils.isEmpty(item.getMobileTag())) {
                // Partner names over 9 characters would crowd the chips on the title line. The
                // label container is therefore re-anchored below the title, starting at the
                // title's start, with 24dp left and 8dp top margins set on its layout params.
                if (item.getPartnerName().length() > 9) {
                    ConstraintSet cs = new ConstraintSet();
                    cs.clone(root.mBinding.cardCl);
                    cs.connect(R.id.labelContainer, ConstraintSet.START, R.id.tvTitle, ConstraintSet.START);
                    cs.connect(R.id.labelContainer, ConstraintSet.TOP, R.id.tvTitle, ConstraintSet.BOTTOM);
                    cs.applyTo(root.mBinding.cardCl);
                    ConstraintLayout.LayoutParams clParams = (ConstraintLayout.LayoutParams) root.mBinding.labelContainer.getLayoutParams();
                    clParams.leftMargin = CViewUtil.dp2px(mContext, 24);
                    clParams.topMargin = CViewUtil.dp2px(mContext, 8);
                }
                // Tags are split on a literal '|' (escaped, since split takes a regex). Only the
                // second chip is yellow and all others are red, so "A|B|C" gives red A, yellow B
                // and red C.
                String[] tags = item.getMobileTag().split("\\|");
                for (int n = 0; n < tags.length; n++) {
                    String s = tags[n];
                    TextView tv = new TextView(mContext);
                    tv.setGravity(Gravity.CENTER);
                    if (n == 1) {
                        tv.setTextColor(ContextCompat.getColor(mContext, R.color.yellow));
                        tv.setBackgroundResource(R.drawable.bg_stroke_yellow_1);
                    } else {
                        tv.setTextColor(ContextCompat.getColor(mContext, R.color.primary_red));
                        tv.setBackgroundResource(R.drawable.bg_stroke_red_1);
                    }
                    tv.setTextSize(10);
                    tv.setText(s);
                    tv.setPadding(CViewUtil.dp2px(mContext, 4), 0, CViewUtil.dp2px(mContext, 4), 0);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, CViewUtil.dp2px(mContext, 20));
                    lp.leftMargin = CViewUtil.dp2px(mContext, 6);
                    root.mBinding.labelContainer.addView(tv, lp);
                }
            }
            if (!TextUtils.isEmpty(item.getMobileDesc())) {
                // Each '|'-separated description becomes its own row with a flag icon. An empty
                // description hides the flag container entirely.
                String[] descs = item.getMobileDesc().split("\\|");
                for (int z = 0; z < descs.length; z++) {
                    TextView desc = new TextView(mContext);
                    CViewUtil.setDrawableLeft(desc, R.mipmap.loan_flag);
                    desc.setCompoundDrawablePadding(CViewUtil.dp2px(mContext, 4));
                    desc.setGravity(Gravity.CENTER_VERTICAL);
                    desc.setText(descs[z]);
                    desc.setTextSize(12);
                    desc.setTextColor(ContextCompat.getColor(mContext, R.color.secondary_text_color));
                    LinearLayout.LayoutParams descParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    descParams.leftMargin = CViewUtil.dp2px(mContext, 10);
                    descParams.topMargin = CViewUtil.dp2px(mContext, 8);
                    root.mBinding.flagContainer.addView(desc, descParams);
                }
            } else {
                root.mBinding.flagContainer.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void onClick(View view) {
        // Only the "more" button is handled. It builds a config entry marked as needing login and
        // hands it to the home screen's shared item routing instead of opening the page here.
        if (view.getId() == R.id.btnMoreLoan) {
            UmengUtil.clickEvent(116, "银行产品-更多");
            AppConfigBean appConfigBean = new AppConfigBean();
            appConfigBean.setUrl("h5:/webview/pages/bank-loans.html");
            appConfigBean.setNeedLogin(1);
            HomeFragment.appItemClick(appConfigBean, this);
        }
    }
    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        // The banner presenter is detached before the base teardown runs.
        bannerPresenter.detachView();
        super.onDestroy();
    }
}
