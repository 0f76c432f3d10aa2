/*
 * Lists the regions on the area blacklist, and lets the user add a region through a province and
 * city picker or remove one after confirmation. mPresenter, a ListPresenter, loads the list, while
 * normalPresenter saves and deletes entries. A NormalSuccessPresenter fetches the area tree, which
 * onAreaConfig turns into two parallel lists that back the picker. Every successful save or delete
 * refreshes the list.
 */
package com.example.shendu.activity.setting;

import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.shendu.R;
import com.example.shendu.adapter.AreaAdapter;
import com.example.shendu.base.BaseListActivity;
import com.example.shendu.bean.AreaBlackBean;
import com.example.shendu.bean.AreaConfigBean;
import com.example.shendu.contract.ListContract;
import com.example.shendu.contract.NormalContract;
import com.example.shendu.databinding.ActivityAreaSettingBinding;
import com.example.shendu.presenter.ListPresenter;
import com.example.shendu.presenter.NormalPresenter;
import com.example.shendu.presenter.NormalSuccessPresenter;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.widget.recycler.MyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AreaSettingActivity extends BaseListActivity<AreaAdapter,
        ListContract.View<AreaBlackBean>, ListPresenter<AreaBlackBean>,
        ActivityAreaSettingBinding> implements ListContract.View<AreaBlackBean>,
        NormalContract.AreaConfigView, OnItemChildClickListener {

    /**
     * Null until onAreaConfig has built it on the UI thread.
     */
    private OptionsPickerView<AreaConfigBean> pickerView;
    /**
     * Index i of provinceList pairs with index i of cityList, which holds that province's
     * children.
     */
    private List<AreaConfigBean> provinceList = new ArrayList<>();
    private List<List<AreaConfigBean>> cityList = new ArrayList<>();
    private DialogUtils dialogUtils;
    private NormalPresenter normalPresenter;

    @Override
    protected MyRecyclerView initRecyclerView() {
        refreshLayout = mBinding.include.refreshLayout;
        return mBinding.include.recyclerView;
    }

    @Override
    protected AreaAdapter initAdapter() {
        return new AreaAdapter();
    }

    @Override
    protected ActivityAreaSettingBinding getLayoutView() {
        return ActivityAreaSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ListPresenter<AreaBlackBean> createPresenter() {
        // A second presenter for save and delete calls, attached here and detached in onDestroy.
        normalPresenter = new NormalPresenter();
        normalPresenter.attachView(this);
        return new ListPresenter<>();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdapter.setOnItemChildClickListener(this);

        // Progress is shown and made non-cancellable until onAreaConfig has built the picker and
        // dismissed it.
        showProgress();
        new NormalSuccessPresenter(this).areaConfig();
        mpd.setCancelable(false);
    }

    @Override
    protected void initData() {
        mPresenter.areaBlackList();
    }

    @Override
    public void onList(String url, List<AreaBlackBean> list) {
        mAdapter.addData(list);
        mAdapter.getLoadMoreModule().loadMoreEnd();
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btnAdd) {
            pickerView.show();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter,
                                 View view, int position) {
        if (view.getId() == R.id.ivDelete) {
            // The item is taken before the dialog opens, so the confirm callback deletes the row
            // that was tapped.
            AreaBlackBean areaBlackBean = mAdapter.getItem(position);
            if (dialogUtils == null) dialogUtils = new DialogUtils();
            dialogUtils.confirmDialog(mContext, "提示",
                    "是否将该地区从黑名单移除?", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showProgress();
                            dialogUtils.closeDialog();
                            normalPresenter.deleteAreaBlack(areaBlackBean.getId());
                        }
                    });
        }
    }

    @Override
    public void onAreaConfig(List<AreaConfigBean> result) {
        // Once provinceList is filled, later results are ignored, so the picker data is built only
        // once.
        if (provinceList.size() > 0) {
            return;
        }
        // The lists are filled off the UI thread, and the picker is created back on it through
        // runOnUiThread.
        new Thread(() -> {
            for (AreaConfigBean areaBean : result) {
                provinceList.add(areaBean);
                // A province without children still gets an empty list, which keeps cityList
                // indexes aligned with provinceList.
                List<AreaConfigBean> childList = new ArrayList<>();
                if (areaBean.getChildren() != null) {
                    childList.addAll(areaBean.getChildren());
                }
                cityList.add(childList);
            }
            runOnUiThread(() -> {
                pickerView = CViewUtil.getNormalPicker(mContext,
                        new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int options2,
                                                        int options3, View v) {
                                // For example, options1 = 2 and options2 = 0 pick
                                // provinceList.get(2) and cityList.get(2).get(0), and both value
                                // and label pairs are sent.
                                AreaConfigBean areaBean1 = provinceList.get(options1);
                                AreaConfigBean areaBean2 = cityList.get(options1).get(options2);
                                showProgress();
                                normalPresenter.saveAreaBlack(areaBean1.getValue(), areaBean1.getLabel(),
                                        areaBean2.getValue(), areaBean2.getLabel());
                            }
                        });
                pickerView.setPicker(provinceList, cityList);
                dismissProgress();
            });
        }).start();
    }

    @Override
    public void onSubmitSuccess(String url, String data) {
        super.onSubmitSuccess(url, data);
        // Runs after a save or a delete, so the list reloads with the change.
        onRefresh();
    }

    @Override
    public void onNetError(String url, int code, String msg, String data) {
        // Errors from the list request go to the base handling; any other failure, such as a save
        // or delete, only clears progress and shows the message.
        if ("https://gateway.billplatform.example/api/platform/corp/areaBlackConfig/list".equals(url)) {
            super.onNetError(url, code, msg, data);
        } else {
            dismissProgress();
            showToast(msg);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the extra presenter before the base teardown.
        normalPresenter.detachView();
        super.onDestroy();
    }
}
