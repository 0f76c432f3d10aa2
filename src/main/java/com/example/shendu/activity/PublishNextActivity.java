/*
 * Runs the second step of publishing an order. The PublishBean from the first step arrives under
 * "data". On open, the default seller settings are fetched so onDefaultSet can preselect pay
 * channels. Next requires a flaw choice, writes flaw, endorse count and pay type into the same
 * bean, and passes it on to PublishActivity. A "publish_success" event closes this step once the
 * order is published.
 */
package com.example.shendu.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.example.shendu.R;
import com.example.shendu.base.BaseNoPresenterActivity;
import com.example.shendu.bean.EventCenter;
import com.example.shendu.bean.PublishBean;
import com.example.shendu.bean.SellerSetBean;
import com.example.shendu.contract.OrderContract;
import com.example.shendu.databinding.ActivityPublishNextBinding;
import com.example.shendu.presenter.OrderPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.UmengUtil;

public class PublishNextActivity extends BaseNoPresenterActivity<ActivityPublishNextBinding> implements OrderContract.SettingView {
    private PublishBean publishBean;

    @Override
    protected ActivityPublishNextBinding getLayoutView() {
        return ActivityPublishNextBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void getBundle(Bundle bundle) {
        super.getBundle(bundle);
        // This bean is the object onClick fills and forwards, so a missing "data" entry leaves it
        // null.
        publishBean = (PublishBean) bundle.getSerializable("data");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is typed to SettingView, so its default-setting result arrives in
        // onDefaultSet.
        OrderPresenter<OrderContract.SettingView> presenter = new OrderPresenter<>();
        presenter.attachView(this);
        presenter.getDefaultSetting();
    }

    @Override
    protected boolean bindEventBus() {
        return true;
    }

    @Override
    protected void onEventComing(EventCenter eventCenter) {
        super.onEventComing(eventCenter);
        // Closes this step after publishing succeeds, so the user does not land back on it.
        if ("publish_success".equals(eventCenter.eventMsg)) {
            finish();
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btn_pre) {
            // Going back writes nothing into the bean.
            finishView();
        } else if (view.getId() == R.id.btn_next) {
            UmengUtil.clickEvent(12);
            String check = mBinding.flawView.getData();
            // Only the flaw choice is checked; the endorse count and pay type are passed on as
            // they are, even when empty.
            if (TextUtils.isEmpty(check)) {
                ToastUtil.showToast("请选择瑕疵情况");
                return;
            }
            publishBean.setFlaw(check);
            publishBean.setEndorseCount(mBinding.etCount.getTextStr());
            publishBean.setPayType(mBinding.payTypeView.getData());
            Bundle bundle = new Bundle();
            // The same bean, now carrying flaw, count and pay channels, is forwarded under the same
            // key.
            bundle.putSerializable("data", publishBean);
            goActivity(PublishActivity.class, bundle);
        }
    }

    @Override
    public void onDefaultSet(SellerSetBean bean) {
        // The default channel list is joined into one separated string, the form payTypeView takes
        // for preselection.
        mBinding.payTypeView.setCheckData(CViewUtil.listJoinBySeparator(bean.getDefaultPaymentChannelList()));
    }
}
