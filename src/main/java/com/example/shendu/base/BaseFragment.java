/*
 * Base fragment that ties a ViewBinding layout, an optional presenter and EventBus registration to
 * the fragment lifecycle, and implements the BaseView callbacks that pages share. The presenter is
 * created and attached in onCreate and detached in onDestroy, so it lives longer than any single
 * view. The binding is built in onCreateView; onViewCreate then runs before EventBus registration,
 * which is undone in onDestroyView. mContext is set in onAttach and feeds the progress dialog,
 * intents and getViewContext.
 */
package com.example.shendu.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.bean.EventCenter;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.widget.progress.MyProgressDialog;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment基类：ViewBinding布局、Presenter的创建与绑定、加载框、页面跳转和EventBus事件
 * <p>
 * 布局创建后调用onViewCreate，由子类在其中完成初始化并调用initData。
 */
public abstract class BaseFragment<V extends BaseNetView, P extends BasePresenter<V>, B extends ViewBinding>
        extends Fragment implements BaseView {

    /**
     * Replaced on each onCreateView call with whatever getLayoutView returns; the inflater and
     * container passed by the framework are not used.
     */
    protected B mBinding;
    /**
     * Null when createPresenter returns null; each use below checks for that.
     */
    protected P mPresenter;
    /**
     * 宿主Activity
     */
    protected Context mContext;
    /**
     * Created on the first showProgress and reused afterwards.
     */
    private MyProgressDialog mpd;

    /**
     * 使用viewBinding，返回XxxBinding.inflate(getLayoutInflater())
     */
    protected abstract B getLayoutView();

    protected abstract P createPresenter();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Set before onCreate runs, so getBundle and createPresenter can already read the host
        // context.
        mContext = context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBundle is skipped when the fragment has no arguments, so overrides never receive a
        // null bundle.
        if (getArguments() != null) {
            getBundle(getArguments());
        }
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // Unchecked cast: V erases to BaseNetView, which this class always satisfies, so a
            // subclass that does not implement V fails only where the presenter uses its typed
            // view.
            mPresenter.attachView((V) this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Runs again each time the view is recreated, so the binding always belongs to the current
        // view.
        mBinding = getLayoutView();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreate runs before registration, so events posted while it runs do not reach
        // onEventComing.
        onViewCreate();
        if (bindEventBus()) {
            // bindEventBus is asked again in onDestroyView, so it should give the same answer at
            // both points to keep register and unregister paired.
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 获取Fragment的参数，仅在有参数时调用
     */
    protected void getBundle(Bundle bundle) {

    }

    /**
     * 布局创建完成，初始化页面
     */
    protected void onViewCreate() {

    }

    /**
     * 请求页面数据
     */
    protected void initData() {

    }

    /**
     * 是否接收EventBus事件，返回true时事件交给onEventComing
     */
    protected boolean bindEventBus() {
        return false;
    }

    /**
     * 是否统计页面
     */
    protected boolean collectPage() {
        return false;
    }

    /**
     * EventBus finds this method by the annotation and delivers on the main thread, only while the
     * fragment is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventCenter eventCenter) {
        onEventComing(eventCenter);
    }

    /**
     * 收到EventBus事件
     */
    protected void onEventComing(EventCenter eventCenter) {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (collectPage()) {
            // The simple class name is the page name, so this start pairs with the end in onPause.
            MobclickAgent.onPageStart(getClass().getSimpleName());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (collectPage()) {
            MobclickAgent.onPageEnd(getClass().getSimpleName());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (bindEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // Closes a dialog still showing so it does not outlive the view.
        dismissProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Clearing the view makes BasePresenter drop replies that arrive after this point.
            mPresenter.detachView();
        }
    }

    protected boolean isLogin() {
        return MMKVUtil.isLogin();
    }

    /**
     * 分页信息，列表页面处理加载更多
     */
    public void onPageInfo(int totalPage) {

    }

    @Override
    public void showToast(String msg) {
        ToastUtil.showToast(msg);
    }

    @Override
    public void showProgress() {
        if (mpd == null) {
            // Built from mContext, so the fragment must be attached.
            mpd = new MyProgressDialog(mContext);
        }
        mpd.showProgress();
    }

    @Override
    public void dismissProgress() {
        if (mpd != null && mpd.isShowing()) {
            mpd.dismiss();
        }
    }

    @Override
    public Context getViewContext() {
        return mContext;
    }

    @Override
    public void goActivity(Class<?> cls) {
        goActivity(cls, null);
    }

    @Override
    public void goActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(mContext, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void finishView() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onSubmitSuccess(String url, String data) {

    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        // Hides the loading dialog, then shows the server, parse or network message passed by the
        // presenter.
        dismissProgress();
        showToast(msg);
    }
}
