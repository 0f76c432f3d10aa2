/*
 * Runs the account tab, which shows the stored mobile number, corporate name and invite code, a
 * level icon, one ad banner and a grid of shortcut buttons that open other screens and log
 * analytics clicks. Besides the base class presenter, it owns a BannerPresenter that is created in
 * createPresenter, asked for the ad in initData and detached in onDestroy. createPresenter must
 * therefore run before onViewCreate calls initData. The ad view's tag carries the banner link from
 * onBanner to onClick. The pull-to-refresh spinner is stopped by onBanner, by onNetError, or at
 * once by onRefresh for logged-out users.
 */
package com.example.shendu.fragment.main;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.shendu.R;
import com.example.shendu.activity.BankListActivity;
import com.example.shendu.activity.CalculatorActivity;
import com.example.shendu.activity.ElcActivity;
import com.example.shendu.activity.TimingActivity;
import com.example.shendu.activity.margin.MarginActivity;
import com.example.shendu.activity.order.AskBsOrderActivity;
import com.example.shendu.activity.order.AskOrderActivity;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.activity.setting.SettingActivity;
import com.example.shendu.base.BaseFragment;
import com.example.shendu.bean.BargainingCountBean;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.HomeBannerBean;
import com.example.shendu.bean.LevelBean;
import com.example.shendu.bean.OrderBadgeBean;
import com.example.shendu.contract.BannerContract;
import com.example.shendu.contract.MineContract;
import com.example.shendu.databinding.FragmentMineBinding;
import com.example.shendu.presenter.BannerPresenter;
import com.example.shendu.presenter.LoginPresenter;
import com.example.shendu.presenter.MinePresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.UmengUtil;
import com.example.shendu.util.glide.ImageLoaderUtil;

import java.util.List;

public class MineFragment extends BaseFragment<MineContract.View, MinePresenter<MineContract.View>, FragmentMineBinding>
        implements MineContract.View, BannerContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * A second presenter for the ad banner, held here because the base class manages only the
     * MinePresenter returned by createPresenter.
     */
    private BannerPresenter bannerPresenter;

    @Override
    protected FragmentMineBinding getLayoutView() {
        return FragmentMineBinding.inflate(getLayoutInflater());
    }

    @Override
    protected MinePresenter<MineContract.View> createPresenter() {
        //创建并装载presenter

        bannerPresenter = new BannerPresenter();
        // Attaching here lets banner results and network errors come back to this fragment's
        // onBanner and onNetError.
        bannerPresenter.attachView(this);

        return new MinePresenter<>();
    }

    @Override
    protected void onViewCreate() {
        //初始化view
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.ivHeader.getLayoutParams();
        // Header height is status bar height plus 110dp. For example, a 72px status bar at density
        // 3 gives 72 + 330 = 402px. The params object is changed in place.
        params.height = CViewUtil.getStatusBarHeight(mContext) + CViewUtil.dp2px(mContext, 110);

        mBinding.refreshLayout.setOnRefreshListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        mBinding.btnSetting.setOnClickListener(this);
        mBinding.mineAd.setOnClickListener(this);
        mBinding.mineMobile.setOnClickListener(this);
        mBinding.btnElc.setOnClickListener(this);
        mBinding.btnBank.setOnClickListener(this);
        mBinding.btnMargin.setOnClickListener(this);
        mBinding.btnInviteCode.setOnClickListener(this);
        mBinding.btnTiming.setOnClickListener(this);

        mBinding.btnMyOrder.setOnClickListener(this);
        mBinding.btnAskOrder.setOnClickListener(this);
        mBinding.btnAskBsOrder.setOnClickListener(this);
        mBinding.btnCalculator.setOnClickListener(this);

        // Header text is filled from local storage first, so the screen shows stored values before
        // any request answers.
        updateInviteCode();
        updateMineInfo();

        // This starts the banner request through bannerPresenter, which must already exist at this
        // point.
        initData();
    }

    @Override
    protected boolean collectPage() {
        return true;
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        if (isLogin() && !isHidden()) {
            String msg = eventCenter.eventMsg;
            if ("RECEIVE_MOB_PUSH".equals(msg)) {
            } else if ("RECEIVE_MOB_PUSH_BARGAINING".equals(msg)) {
            }
        }

        // This is checked outside the login and visibility guard, so the invite code label follows
        // corporate info updates even while the tab is hidden.
        if ("ON_UPDATE_CORP_INFO".equals(eventCenter.eventMsg)) {
            updateInviteCode();
        }
    }

    @Override
    public void onRefresh() {
        // Logged-out users get no reload, so the spinner is stopped here for them.
        if (isLogin()) {
            LoginPresenter.updateCorpInfo();
            // The spinner keeps running here. It is stopped when the banner request started by
            // initData ends in onBanner or onNetError.
            initData();
        } else {
            mBinding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    protected void initData() {
        super.initData();

        // The reply arrives in onBanner on success, or in onNetError on failure.
        bannerPresenter.getMineAd();
    }

    private void updateInviteCode() {
        String inviteCode = MMKVUtil.getString("INVITE_CODE");
        mBinding.btnInviteCode.setText(inviteCode);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Text is reloaded from storage on every visibility change, hidden or shown. Corporate
        // info is requested only when the tab becomes visible and the user is logged in.
        updateMineInfo();

        if (!hidden && isLogin()) {
            LoginPresenter.updateCorpInfo();
        }
    }

    private void updateMineInfo() {
        mBinding.mineMobile.setText(MMKVUtil.getUserMobile());
        // Without a stored CORP_NAME, the "未认证用户" placeholder is shown instead.
        mBinding.mineName.setText(MMKVUtil.getString("CORP_NAME", "未认证用户"));
    }

    @Override
    public void onBanner(String url, List<HomeBannerBean> result, String tag) {
        // The spinner stops on every banner reply, whether or not it holds any banners.
        mBinding.refreshLayout.setRefreshing(false);
        if (result.size() > 0) {
            mBinding.mineAd.setVisibility(View.VISIBLE);

            HomeBannerBean bean = result.get(0);
            // The banner link is kept as the view's tag for onClick to read. Only the first banner
            // is shown, and result must not be null.
            mBinding.mineAd.setTag(bean.getHref());
            ImageLoaderUtil.loadUrl(mContext, bean.getImageUrl(), mBinding.mineAd);
        } else {
            // An empty list hides the ad view. The old tag stays on it, but a hidden view cannot
            // be tapped.
            mBinding.mineAd.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_setting) {//设置
            UmengUtil.clickEvent(98, "我的");
            goActivity(SettingActivity.class);
        } else if (id == R.id.mine_ad) {
            UmengUtil.clickEvent(32);
            // The tag is null until a banner has loaded. The link is then wrapped in a new bean so
            // the home screen's banner click handling can be reused.
            if (mBinding.mineAd.getTag() != null) {
                HomeBannerBean bean = new HomeBannerBean();
                bean.setImgLinkAddress(mBinding.mineAd.getTag().toString());
                HomeFragment.clickBanner(bean, mContext);
            }
        } else if (id == R.id.mine_mobile) {
            UmengUtil.clickEvent(64);
        } else if (id == R.id.btnInviteCode) {
            // This copies whatever text updateInviteCode last put on the label.
            CViewUtil.copyStr(mContext, mBinding.btnInviteCode.getText().toString());
        } else if (id == R.id.btnTiming) {//定时任务
            UmengUtil.clickEvent(49, "我的");
            goActivity(TimingActivity.class);
        } else if (id == R.id.btnElc) {
            goActivity(ElcActivity.class);
        } else if (id == R.id.btnBank) {//银行
            goActivity(BankListActivity.class);
        } else if (id == R.id.btnMargin) {//保证金
            UmengUtil.clickEvent(69);
            goActivity(MarginActivity.class);
        } else if (id == R.id.btnMyOrder) {
            UmengUtil.clickEvent(33);
            MyOrderActivity.goOrder(this, -1, true);
        } else if (id == R.id.btnAskOrder) {
            UmengUtil.clickEvent(121);
            goActivity(AskOrderActivity.class);
        } else if (id == R.id.btnAskBsOrder) {
            UmengUtil.clickEvent(122);
            goActivity(AskBsOrderActivity.class);
        } else if (id == R.id.btnCalculator) {
            UmengUtil.clickEvent(8);
            goActivity(CalculatorActivity.class);
        }
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        super.onNetError(url, code, msg, data);
        // Any network error stops the spinner, because no onBanner call will follow to stop it.
        mBinding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void onBadge(OrderBadgeBean bean, String tag) {
    }

    @Override
    public void onUnread(int unread) {
    }

    @Override
    public void onBargainingCount(BargainingCountBean bean) {
    }

    @Override
    public void onLevel(LevelBean bean) {
        int iconRes = CViewUtil.getLevelIc(bean.getLevel());
        // A result of -1 means the level has no icon, so any earlier icon is cleared from the
        // mobile label.
        if (iconRes == -1) {
            mBinding.mineMobile.setCompoundDrawables(null, null, null, null);
        } else {
            Drawable drawable = ContextCompat.getDrawable(mContext, iconRes);
            if (drawable != null) {
                // setCompoundDrawables draws the drawable at its current bounds. Without these
                // bounds, taken from its minimum size, it would show nothing. The icon goes on the
                // right side of the mobile label.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mBinding.mineMobile.setCompoundDrawables(null, null, drawable, null);
            }
        }
    }

    @Override
    public void onDestroy() {
        // The banner presenter is detached before the base teardown, so it stops holding a
        // reference to this fragment.
        bannerPresenter.detachView();
        super.onDestroy();
    }
}
