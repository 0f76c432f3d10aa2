/*
 * Sets up every screen in a fixed order in onCreate: binding and content view, optional immersive
 * status bar, progress dialog, presenter creation and attach, Intent extras through getBundle,
 * then EventBus registration. Subclasses override small hook methods to opt into page statistics,
 * events and extras. They must call super.onCreate before touching mBinding or fields set in
 * getBundle. onDestroy undoes the registration and the attach, and closes any open dialog.
 */
package com.example.shendu.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.example.shendu.bean.EventCenter;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.widget.progress.MyProgressDialog;
import com.umeng.analytics.MobclickAgent;
import com.zackratos.ultimatebarx.ultimatebarx.UltimateBarX;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Activity基类：ViewBinding布局、Presenter的创建与绑定、加载框、页面跳转和EventBus事件
 *
 * @param <V> Presenter回调的View类型，以(V) this绑定，页面不一定实现它
 * @param <P> 页面的主Presenter
 * @param <B> 页面布局的ViewBinding
 */
public abstract class BaseActivity<V extends BaseNetView, P extends BasePresenter<V>, B extends ViewBinding>
        extends AppCompatActivity implements BaseView {

    protected B mBinding;
    protected P mPresenter;
    protected Context mContext;
    protected MyProgressDialog mpd;

    /**
     * 使用viewBinding，返回XxxBinding.inflate(getLayoutInflater())
     */
    protected abstract B getLayoutView();

    /**
     * 创建页面的主Presenter，在onCreate中调用，之后会绑定到当前页面
     */
    protected abstract P createPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Assigned before anything else reads it, so subclass code after super.onCreate can use
        // mBinding.
        mBinding = getLayoutView();
        setContentView(mBinding.getRoot());
        if (isImmers()) {
            UltimateBarX.with(this).fitWindow(true).light(true).applyStatusBar();
        }
        // The dialog exists before the presenter attaches, so showProgress works from attachView
        // onward.
        mpd = new MyProgressDialog(this);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // Unchecked cast to V. createPresenter may return null, in which case nothing is
            // attached and onDestroy skips the detach.
            mPresenter.attachView((V) this);
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Runs only when there are extras, so fields set in getBundle keep their defaults when
            // the Intent carries none. It runs before the subclass onCreate body continues.
            getBundle(extras);
        }
        if (bindEventBus()) {
            // Unregistering in onDestroy is decided by calling bindEventBus again, so it must
            // return the same value both times.
            EventBus.getDefault().register(this);
        }
    }

    /**
     * 获取Intent传递的参数，仅在有参数时调用
     */
    protected void getBundle(Bundle extras) {

    }

    /**
     * 是否使用沉浸式状态栏
     */
    protected boolean isImmers() {
        return true;
    }

    /**
     * 是否统计页面
     */
    protected boolean collectPage() {
        return false;
    }

    /**
     * 是否接收EventBus事件，返回true时事件交给onEventComing
     */
    protected boolean bindEventBus() {
        return false;
    }

    /**
     * Delivered on the main thread, so onEventComing can touch views directly.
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
    protected void onResume() {
        super.onResume();
        if (collectPage()) {
            // The page name is the simple class name. It is paired with onPageEnd in onPause under
            // the same collectPage check.
            MobclickAgent.onPageStart(getClass().getSimpleName());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (collectPage()) {
            MobclickAgent.onPageEnd(getClass().getSimpleName());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bindEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Closes a dialog still showing when the page goes away, whether or not a presenter was
        // attached.
        dismissProgress();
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
        // Calls mpd without a null check, so it must not be called before onCreate has created the
        // dialog.
        mpd.showProgress();
    }

    @Override
    public void dismissProgress() {
        // These checks make the method callable before onCreate and when no dialog is showing.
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

    protected void goActivityFinish(Class<?> cls) {
        goActivityFinish(cls, null);
    }

    /**
     * Starts the next page before finishing this one.
     */
    protected void goActivityFinish(Class<?> cls, Bundle bundle) {
        goActivity(cls, bundle);
        finish();
    }

    @Override
    public void finishView() {
        finish();
    }

    @Override
    public void onSubmitSuccess(String url, String data) {

    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        // The default network error handling closes the dialog and shows the message. Pages
        // override this to react further.
        dismissProgress();
        showToast(msg);
    }
}
