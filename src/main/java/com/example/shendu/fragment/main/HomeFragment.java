/*
 * Builds the home tab: a banner sized below the status bar, a notice line, an article list,
 * shortcut icons and product cards built from a cached JSON config, and a looping animated flag.
 * Besides the HomePresenter handed to the base class, a NoticePresenter and a BannerPresenter are
 * attached in createPresenter and detached in onDestroy. Their results come back through onNotice
 * and onBanner, which branch on a tag. First creation and pull-to-refresh both run initData. Every
 * tap on a config item, banner or ad goes through the static appItemClick, which routes by URL
 * prefix to a native screen or a web page.
 */
package com.example.shendu.fragment.main;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.example.shendu.R;
import com.example.shendu.activity.CalculatorActivity;
import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.ask.AskActivity;
import com.example.shendu.activity.ask.AskActivityActivity;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.activity.webview.ArticleActivity;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.adapter.HomeArticleAdapter;
import com.example.shendu.base.BaseFragment;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.AppConfigBean;
import com.example.shendu.bean.HomeBannerBean;
import com.example.shendu.bean.HomeConfigBean;
import com.example.shendu.bean.HomeConfigEnum;
import com.example.shendu.bean.NoticeBean;
import com.example.shendu.contract.BannerContract;
import com.example.shendu.contract.HomeContract;
import com.example.shendu.contract.NoticeContract;
import com.example.shendu.databinding.FragmentHomeBinding;
import com.example.shendu.presenter.BannerPresenter;
import com.example.shendu.presenter.HomePresenter;
import com.example.shendu.presenter.NoticePresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.util.glide.ImageLoaderUtil;
import com.example.shendu.widget.recycler.LinearDecoration;
import com.github.florent37.viewanimator.ViewAnimator;
import com.youth.banner.indicator.DrawableIndicator;

import java.util.Arrays;
import java.util.List;

/**
 * Implements the views of all three presenters, so one instance receives home, notice and banner
 * callbacks and also handles clicks and pull-to-refresh.
 */
public class HomeFragment extends BaseFragment<HomeContract.View, HomePresenter, FragmentHomeBinding>
        implements HomeContract.View, NoticeContract.View, BannerContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Created with the fragment, so it already exists when createPresenter attaches it.
     */
    private NoticePresenter noticePresenter = new NoticePresenter();
    private BannerPresenter bannerPresenter = new BannerPresenter();
    private HomeArticleAdapter articleAdapter;
    /**
     * Pivot Y, in pixels, for the flag's scale-in animation. It is read in onViewCreate before
     * initIcon can start the animation.
     */
    private int animHeight;

    @Override
    protected FragmentHomeBinding getLayoutView() {
        return FragmentHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean collectPage() {
        return true;
    }

    @Override
    protected HomePresenter createPresenter() {
        // The extra presenters are bound to this fragment here and released again in onDestroy.
        noticePresenter.attachView(this);
        bannerPresenter.attachView(this);
        return new HomePresenter();
    }

    @Override
    protected void onViewCreate() {
        ConstraintLayout.LayoutParams bannerLayoutParams = (ConstraintLayout.LayoutParams) mBinding.banner.getLayoutParams();
        // Status bar height plus 156dp, so the banner extends under the status bar. For example,
        // at 3x density with a 72px status bar the height is 72 + 468 = 540px.
        bannerLayoutParams.height = CViewUtil.getStatusBarHeight(mContext) + CViewUtil.dp2px(mContext, 156);

        animHeight = getResources().getDimensionPixelOffset(R.dimen.home_flag_height);
        mBinding.tvNoticeMore.setOnClickListener(this);
        mBinding.banner.addBannerLifecycleObserver(this);
        mBinding.ivAd.setOnClickListener(this);
        // Uses separate mipmaps for the normal and the selected page dot.
        DrawableIndicator indicator = new DrawableIndicator(mContext,
                R.mipmap.banner_indicator_normal,
                R.mipmap.banner_indicator_selected);
        mBinding.banner.setIndicator(indicator);
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.banner.getViewPager2().registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Pull-to-refresh is off while the banner pager is dragging or settling, so a
                // horizontal swipe on the banner cannot start a refresh.
                mBinding.refreshLayout.setEnabled(state == ViewPager2.SCROLL_STATE_IDLE);
            }
        });

        // The adapter must exist before initData, because a tag "2" notice result calls
        // articleAdapter.setNewInstance directly.
        initAdapter();
        initData();
        initIcon();
    }

    private void initIcon() {
        // The home layout config is read from MMKV storage. A missing value or one that does not
        // parse leaves the icons and product cards as the layout defines them, and the flag
        // animation is not started.
        String homeConfig = MMKVUtil.getString("APP_CONFIG_HOME");
        if (TextUtils.isEmpty(homeConfig)) {
            return;
        }
        HomeConfigBean homeConfigBean = JsonUtil.fromString(homeConfig, HomeConfigBean.class);
        if (homeConfigBean == null) {
            return;
        }
        // The flag animation starts only after a config has parsed.
        startFlagAnim();

        List<AppConfigBean> iconConfig = homeConfigBean.getIconConfig();
        if (iconConfig != null) {
            // Codes of the icons that already have a fixed button in the layout, same order as viewList
            List<String> flagConfigs = Arrays.asList(
                    HomeConfigEnum.pjxxq.type,
                    HomeConfigEnum.fbpj.type,
                    HomeConfigEnum.yhdk.type,
                    HomeConfigEnum.hzsjm.type);
            // Must stay index-aligned with flagConfigs, because the button is looked up through
            // flagConfigs.indexOf.
            List<TextView> viewList = Arrays.asList(
                    mBinding.btnTopHall,
                    mBinding.btnTopPublish,
                    mBinding.btnTopYhdk,
                    mBinding.btnTopHzsjm);
            int iconWidth = CViewUtil.dp2px(mContext, 48);
            int iconHeight = CViewUtil.dp2px(mContext, 45);
            // Screen width minus both side margins minus five icon widths leaves the space for the
            // four gaps in a row. For example, 1080px wide at 3x: 1080 − 2×48 − 5×144 = 264, so
            // spacing is 66px.
            int totalSpacing = CViewUtil.getScreenWidth(mContext)
                    - getResources().getDimensionPixelOffset(R.dimen.normal_margin) * 2
                    - iconWidth * 5;
            int spacing = totalSpacing / 4;
            int margin = getResources().getDimensionPixelOffset(R.dimen.normal_margin);
            for (int i = 0; i < iconConfig.size(); i++) {
                AppConfigBean item = iconConfig.get(i);
                int drawable = HomeConfigEnum.getImage(item.getCode());
                // A code with no image is skipped entirely, even for a fixed button, which then
                // keeps its layout defaults and gets no click listener.
                if (drawable == 0) {
                    continue;
                }
                TextView btn = null;
                // A fixed button is only hidden when its item is disabled. An enabled one falls
                // through and gets its text, icon and listener below.
                if (flagConfigs.contains(item.getCode())) {
                    btn = viewList.get(flagConfigs.indexOf(item.getCode()));
                    if (!item.isEnabled()) {
                        btn.setVisibility(View.GONE);
                        if (HomeConfigEnum.hzsjm.type.equals(item.getCode())) {
                            // Hiding the hzsjm button also hides the flag that animates over it.
                            mBinding.animHzsjm.setVisibility(View.GONE);
                        }
                    }
                } else {
                    if (item.isEnabled()) {
                        // Extra icons are laid out in a grid of five per row
                        btn = new TextView(mContext);
                        btn.setTextSize(12f);
                        btn.setCompoundDrawablePadding(CViewUtil.dp2px(mContext, 4));
                        btn.setGravity(Gravity.CENTER);
                        // The grid slot comes from how many extra icons are already in the
                        // container. For example, child index 6 sits in column 6 % 5 = 1 and row 6
                        // / 5 = 1, so leftMargin = 144 + 66 = 210px and topMargin = 135 + 48 =
                        // 183px at 3x.
                        int indexChild = mBinding.centerContainer.getChildCount();
                        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(
                                iconWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
                        flp.leftMargin = (indexChild % 5) * (iconWidth + spacing);
                        flp.topMargin = (indexChild / 5) * (iconHeight + margin);
                        mBinding.centerContainer.addView(btn, flp);
                    }
                }
                // btn is null only when an extra item is disabled, so nothing is created for it.
                if (btn != null) {
                    btn.setText(item.getTitle());
                    CViewUtil.setDrawableTop(btn, drawable);
                    btn.setOnClickListener(new ItemClickListener(item, this));
                }
            }
        }

        List<AppConfigBean> productConfig = homeConfigBean.getProductConfig();
        if (productConfig == null) {
            return;
        }
        // Only enabled products become cards. Their position in this filtered list decides their
        // size, corner and icon.
        productConfig = homeConfigBean.getEnabledList(productConfig);
        for (int i = 0; i < productConfig.size(); i++) {
            AppConfigBean bean = productConfig.get(i);
            TextView tvTitle = new TextView(mContext);
            tvTitle.setText(bean.getTitle());
            tvTitle.setTextSize(14f);
            tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvTitle.setTextColor(Color.parseColor("#6E2625"));
            FrameLayout flayout = new FrameLayout(mContext);
            flayout.setBackgroundResource(R.drawable.bg_home_card);
            ImageView ivIcon = new ImageView(mContext);
            int iconResource;
            FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The first card is tall, 134×146dp, at the start of the container. The second is
            // 201×69dp at the top end. Every card from index 2 on gets the same size at the bottom
            // end.
            if (i == 0) {
                iconResource = R.mipmap.home_card_yqmt;
                flp.width = CViewUtil.dp2px(mContext, 134);
                flp.height = CViewUtil.dp2px(mContext, 146);
            } else {
                flp.width = CViewUtil.dp2px(mContext, 201);
                flp.height = CViewUtil.dp2px(mContext, 69);
                if (i == 1) {
                    iconResource = R.mipmap.home_card_yhdk;
                    flp.gravity = Gravity.END;
                } else {
                    iconResource = R.mipmap.home_card_lhyg;
                    flp.gravity = Gravity.END | Gravity.BOTTOM;
                }
            }
            mBinding.productContainer.addView(flayout, flp);
            // Cards route through the same appItemClick path as the icons.
            flayout.setOnClickListener(new ItemClickListener(bean, this));

            ivIcon.setImageResource(iconResource);
            FrameLayout.LayoutParams flp2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            flp2.gravity = Gravity.END | Gravity.BOTTOM;
            // The icon is anchored in the card's bottom-right corner, under the title and labels
            // that are added after it.
            flayout.addView(ivIcon, flp2);

            flp2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            flp2.topMargin = flp2.leftMargin = CViewUtil.dp2px(mContext, 12);
            flp2.height = CViewUtil.dp2px(mContext, 20);
            flayout.addView(tvTitle, flp2);

            // Label holder: the first card stacks its labels vertically, each with a flag
            // drawable. The other cards show them in a row as chips with a background.
            LinearLayout layout = new LinearLayout(mContext);
            flp2 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            flp2.leftMargin = CViewUtil.dp2px(mContext, 12);
            if (i == 0) {
                layout.setOrientation(LinearLayout.VERTICAL);
                flp2.topMargin = CViewUtil.dp2px(mContext, 44);
            } else {
                layout.setOrientation(LinearLayout.HORIZONTAL);
                flp2.topMargin = CViewUtil.dp2px(mContext, 40);
            }
            flayout.addView(layout, flp2);
            List<String> labelList = bean.getLabels();
            // When labels are null, the card keeps an empty label container.
            if (labelList != null) {
                for (String label : labelList) {
                    TextView tvLabel = new TextView(mContext);
                    tvLabel.setText(label);
                    LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, CViewUtil.dp2px(mContext, 17));
                    if (i == 0) {
                        tvLabel.setTextSize(12f);
                        tvLabel.setTextColor(Color.parseColor("#B64B49"));
                        tvLabel.setCompoundDrawablePadding(CViewUtil.dp2px(mContext, 4));
                        CViewUtil.setDrawableLeft(tvLabel, R.mipmap.home_card_flag);
                        llp.bottomMargin = CViewUtil.dp2px(mContext, 8);
                    } else {
                        tvLabel.setTextSize(11f);
                        tvLabel.setPadding(CViewUtil.dp2px(mContext, 3), 0, CViewUtil.dp2px(mContext, 3), 0);
                        tvLabel.setBackgroundResource(R.drawable.bg_home_product_label);
                        tvLabel.setTextColor(Color.parseColor("#C17D1F"));
                        llp.rightMargin = CViewUtil.dp2px(mContext, 4);
                    }
                    layout.addView(tvLabel, llp);
                }
            }
        }
    }

    /**
     * Static nested class, so it keeps only the item and the BaseView it was given, not a
     * reference to the enclosing fragment. Each click is forwarded to appItemClick.
     */
    static class ItemClickListener implements View.OnClickListener {
        private AppConfigBean item;
        private BaseView baseView;

        public ItemClickListener(AppConfigBean item, BaseView baseView) {
            this.item = item;
            this.baseView = baseView;
        }

        @Override
        public void onClick(View v) {
            appItemClick(item, baseView);
        }
    }

    /**
     * When CViewUtil.isImage accepts the href, the tap does nothing. Otherwise the href is wrapped
     * in a config object that carries only a URL, so no code-based event is recorded and no title
     * is passed. context must implement BaseView, or the cast throws ClassCastException.
     */
    public static void clickBanner(HomeBannerBean item, Context context) {
        String href = item.getHref();
        if (CViewUtil.isImage(href)) {
            return;
        }
        AppConfigBean appConfigBean = new AppConfigBean();
        appConfigBean.setUrl(href);
        appItemClick(appConfigBean, (BaseView) context);
    }

    /**
     * An item without a URL is ignored. One that needs login sends a logged-out user to
     * LoginActivity instead of its target.
     */
    public static void appItemClick(AppConfigBean item, BaseView baseView) {
        String url = item.getUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (item.isNeedLogin()
                && !MMKVUtil.isLogin()) {
            baseView.goActivity(LoginActivity.class, null);
            return;
        }
        String code = item.getCode();
        if (url.startsWith("app:")) {
            // The text after the prefix picks the screen, for example "app:hall" gives "hall". A
            // name that matches no case does nothing.
            String href = url.split("app:")[1];
            switch (href) {
                case "hall":
                    UmengUtil.clickEvent(14, "首页-服务大厅");
                    baseView.goActivity(HallActivity.class, null);
                    break;
                case "myOrder":
                    baseView.goActivity(MyOrderActivity.class, null);
                    break;
                case "ask":
                    // The same "ask" target records a different event depending on which config
                    // code was tapped.
                    if (HomeConfigEnum.yqmt.type.equals(code)) {
                        UmengUtil.clickEvent(7, "首页-银企秒贴");
                    } else if ("HOME_PRODUCT_QYZP".equals(code)) {
                        UmengUtil.clickEvent(7, "首页-产品推荐");
                    }
                    baseView.goActivity(AskActivity.class, null);
                    break;
                case "askBs":
                    UmengUtil.clickEvent(107, "首页-商票直融");
                    // type 1 opens the ask screen in the mode used for this entry, unlike the
                    // plain "ask" case, which passes no bundle.
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    baseView.goActivity(AskActivity.class, bundle);
                    break;
                case "askActivity":
                    baseView.goActivity(AskActivityActivity.class, null);
                    break;
                case "calculator":
                    baseView.goActivity(CalculatorActivity.class, null);
                    break;
                case "publish":
                    UmengUtil.clickEvent(10, "首页-发布票据");
                    baseView.goActivity(PublishFragment.class, null);
                    break;
            }
        } else if (url.startsWith("h5:")) {
            // Only the click event is chosen by code. The page loaded depends only on the URL.
            if (!TextUtils.isEmpty(code)) {
                if (HomeConfigEnum.yhzt.type.equals(code)) {
                    UmengUtil.clickEvent(109, "首页-银行转贴");
                } else if (HomeConfigEnum.yhkh.type.equals(code)) {
                    UmengUtil.clickEvent(110, "首页-银行开户");
                } else if (HomeConfigEnum.flzx.type.equals(code)) {
                    UmengUtil.clickEvent(111);
                } else if (HomeConfigEnum.dyy.type.equals(code)) {
                    UmengUtil.clickEvent(112);
                } else if (HomeConfigEnum.lhyg.type.equals(code)) {
                    UmengUtil.clickEvent(113, "首页-灵活用工");
                } else if ("HOME_PRODUCT_LHYG".equals(code)) {
                    UmengUtil.clickEvent(113, "首页-产品推荐");
                } else if (HomeConfigEnum.qyzp.type.equals(code)) {
                    UmengUtil.clickEvent(114);
                } else if (HomeConfigEnum.qypx.type.equals(code)) {
                    UmengUtil.clickEvent(115);
                } else if (HomeConfigEnum.yhdk.type.equals(code)) {
                    UmengUtil.clickEvent(116, "首页-银行贷款");
                } else if ("HOME_PRODUCT_YHDK".equals(code)) {
                    UmengUtil.clickEvent(116, "首页-产品推荐");
                } else if ("BANK_XSKH".equals(code)) {
                    UmengUtil.clickEvent(110, "银行产品-线上开户");
                } else if ("BANK_OPEN_YL".equals(code)) {
                    UmengUtil.clickEvent(110, "银行产品-线上开户-亿联");
                } else if ("BANK_OPEN_XW".equals(code)) {
                    UmengUtil.clickEvent(110, "银行产品-线上开户-新网");
                } else if (HomeConfigEnum.hzsjm.type.equals(code)) {
                    UmengUtil.clickEvent(123);
                }
            }
            // The relative path is joined to the web base and the extra parameters, for example
            // "h5:page" gives getWebLink() + "page" + getSdParams(). It opens with a null title.
            String href = url.split("h5:")[1];
            WebViewActivity.loadUrl(CViewUtil.getWebLink() + href + CViewUtil.getSdParams(), null, baseView);
        } else {
            // Any other URL is loaded exactly as given, with the item's title.
            WebViewActivity.loadUrl(url, item.getTitle(), baseView);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Banner autoplay is stopped while the fragment is hidden and started again when it is
        // shown.
        if (hidden) {
            mBinding.banner.stop();
        } else {
            mBinding.banner.start();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Four independent requests. The banner and ad results return through onBanner, and the
        // notice and article results through onNotice.
        bannerPresenter.getBanner(3);
        bannerPresenter.getHomeAd();
        noticePresenter.getNotice();
        noticePresenter.getHomeArticle();
    }

    @Override
    public void onNotice(String tag, List<NoticeBean> list) {
        // Any notice result ends the refresh spinner, whichever tag it carries.
        mBinding.refreshLayout.setRefreshing(false);
        // Tag "1" fills the notice line from the first item, and tag "2" is the article
        // list. An empty list for "1" leaves the previous notice in place.
        if (String.valueOf(1).equals(tag)) {
            if (list == null || list.size() == 0) {
                return;
            }
            // 设置小通告
            NoticeBean noticeBean = list.get(0);
            mBinding.tvNotice.setText(noticeBean.getTitle());
            // Opens the notice detail in WebViewActivity by id, with type 2, capturing this first
            // notice.
            mBinding.tvNotice.setOnClickListener(v -> {
                UmengUtil.clickEvent(9, "首页");
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "公告详情");
                bundle1.putString("id", noticeBean.getId());
                bundle1.putInt("type", 2);
                goActivity(WebViewActivity.class, bundle1);
            });
        } else if (String.valueOf(2).equals(tag)) {
            // Replaces the whole article list with the new result.
            articleAdapter.setNewInstance(list);
        }
    }

    private void initAdapter() {
        // The null guard makes repeated calls harmless, so the item decoration and listeners are
        // added only once.
        if (articleAdapter == null) {
            articleAdapter = new HomeArticleAdapter(R.layout.item_home_article_vertical);
            mBinding.article.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mBinding.article.recyclerView.setAdapter(articleAdapter);
            mBinding.article.recyclerView.addItemDecoration(new LinearDecoration(12, true));
            mBinding.article.btnMore.setOnClickListener(v -> {
                UmengUtil.clickEvent(66);
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                goActivity(ClassroomFragment.class, bundle);
            });
            articleAdapter.setOnItemClickListener((adapter, view, position) -> {
                UmengUtil.clickEvent(67, "首页");
                NoticeBean noticeBean = articleAdapter.getItem(position);
                // An article with its own link opens that URL directly. Otherwise ArticleActivity
                // loads it by id.
                if (!TextUtils.isEmpty(noticeBean.getLinkUrl())) {
                    WebViewActivity.loadUrl(noticeBean.getLinkUrl(), "资讯详情", this);
                    return;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "资讯详情");
                bundle1.putString("id", noticeBean.getId());
                goActivity(ArticleActivity.class, bundle1);
            });
        }
    }

    @Override
    public void onBanner(String url, List<HomeBannerBean> result, String tag) {
        // tag tells which request this result answers.
        if ("banner".equals(tag)) {
            // Only the banner result ends the refresh spinner. The ad result does not.
            mBinding.banner.setData(result);
            mBinding.refreshLayout.setRefreshing(false);
        } else if ("homeAd".equals(tag)) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.titleProduct.getLayoutParams();
            // When an ad exists, its href is stored as the view's tag for onClick, and the product
            // title sits 16dp below it. With no ad, the image is hidden and the margin drops to
            // 12dp. An ad with an empty image URL leaves the image's visibility as it was but
            // still uses 16dp.
            if (result.size() > 0) {
                HomeBannerBean item = result.get(0);
                if (!TextUtils.isEmpty(item.getImageUrl())) {
                    mBinding.ivAd.setVisibility(View.VISIBLE);
                    mBinding.ivAd.setTag(item.getHref());
                    ImageLoaderUtil.loadUrl(mContext, item.getImageUrl(), mBinding.ivAd);
                }
                layoutParams.topMargin = CViewUtil.dp2px(mContext, 16);
            } else {
                mBinding.ivAd.setVisibility(View.GONE);
                layoutParams.topMargin = CViewUtil.dp2px(mContext, 12);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_notice_more) {
            // 更多通告
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            goActivity(ClassroomFragment.class, bundle);
        } else if (v.getId() == R.id.iv_ad) {
            // The tag is set only by onBanner. Without it, the tap is recorded but nothing opens.
            if (mBinding.ivAd.getTag() != null) {
                String link = mBinding.ivAd.getTag().toString();
                UmengUtil.clickEvent(3, link);
                HomeBannerBean bean = new HomeBannerBean();
                bean.setImgLinkAddress(link);
                clickBanner(bean, mContext);
            } else {
                UmengUtil.clickEvent(3);
            }
        }
    }

    @Override
    public void onRefresh() {
        // A refresh repeats all four requests from initData.
        initData();
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        super.onNetError(url, code, msg, data);
        // Network errors also end the spinner, so a failed request does not leave it spinning.
        mBinding.refreshLayout.setRefreshing(false);
    }

    private void startFlagAnim() {
        // Stops the loop once the context is gone or the host activity is finishing. This guard is
        // also checked again on every pass, because the last step calls this method again.
        // mContext is cast to Activity.
        if (mContext == null || ((Activity) mContext).isFinishing()) {
            return;
        }
        mBinding.animHzsjm.setText("个人");
        // One pass: scale in from 0 around animHeight (700ms), wiggle (1000ms), flip horizontally
        // (500ms), wiggle longer (1400ms), then restart. The text is reset to the first label at
        // the start of each pass.
        ViewAnimator.animate(mBinding.animHzsjm)
                .scale(0, 1).pivotY(animHeight).duration(700)
                .thenAnimate(mBinding.animHzsjm)
                .rotation(0, 5, -5, 5, -5, 0)
                .duration(1000)
                .interpolator(new LinearInterpolator())
                .onStop(() -> {
                    // 250ms is the middle of the 500ms flip, where scaleX reaches 0, so the text
                    // changes while the flag is edge-on.
                    mBinding.animHzsjm.postDelayed(() -> mBinding.animHzsjm.setText("企业"), 250);
                    ViewAnimator.animate(mBinding.animHzsjm)
                            .scaleX(1, 0, 1)
                            .duration(500)
                            .thenAnimate(mBinding.animHzsjm)
                            .rotation(0, 5, -5, 5, -5, 5, -5, 0)
                            .duration(1400)
                            .interpolator(new LinearInterpolator())
                            .onStop(this::startFlagAnim)
                            .start();
                }).start();
    }

    @Override
    public void onDestroy() {
        // Released before super.onDestroy, pairing the attachView calls in createPresenter.
        noticePresenter.detachView();
        bannerPresenter.detachView();
        super.onDestroy();
    }
}
