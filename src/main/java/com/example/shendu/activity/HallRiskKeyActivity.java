/*
 * Lets the user pick any number of risk keywords from a list loaded from the server, and returns
 * the picks as one comma-separated string. getBundle reads the incoming selection and onCreate
 * requests the keywords. onList shows them as multi-select labels, with the incoming ones
 * pre-selected. updateCheckAll keeps the "select all" box in step with the labels; it runs after
 * loading, after every label change and after each tap on the box. Cancel finishes without a
 * result, and confirm returns the joined selection.
 */
package com.example.shendu.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.bean.HallRiskKeyBean;
import com.example.shendu.contract.ListContract;
import com.example.shendu.databinding.ActivityHallRiskKeyBinding;
import com.example.shendu.presenter.ListPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 风险关键字多选：传入已选关键字（逗号分隔），确定后以同样格式通过"data"返回。
 */
public class HallRiskKeyActivity extends BaseActivity<ListContract.View<HallRiskKeyBean>, ListPresenter<HallRiskKeyBean>, ActivityHallRiskKeyBinding>
        implements ListContract.View<HallRiskKeyBean>, View.OnClickListener {

    /**
     * The same separator is used to split the incoming selection and to join the returned one, so
     * both sides share one format.
     */
    private static final String SEPARATOR = ",";

    /**
     * 进入时已选的关键字
     */
    private String selectedData;

    /**
     * Every select or deselect on a label re-checks whether the "select all" box should be ticked.
     */
    private final LabelsView.OnLabelSelectChangeListener labelListener = new LabelsView.OnLabelSelectChangeListener() {
        @Override
        public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
            updateCheckAll();
        }
    };

    @Override
    protected ActivityHallRiskKeyBinding getLayoutView() {
        return ActivityHallRiskKeyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ListPresenter<HallRiskKeyBean> createPresenter() {
        return new ListPresenter<>();
    }

    @Override
    protected void getBundle(Bundle extras) {
        super.getBundle(extras);
        selectedData = extras.getString("data");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.labelsView.setSelectType(LabelsView.SelectType.MULTI);
        mBinding.labelsView.setOnLabelSelectChangeListener(labelListener);
        mBinding.checkAll.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
        mBinding.btnConfirm.setOnClickListener(this);
        showProgress();
        mPresenter.hallKey();
    }

    @Override
    public void onList(String url, List<HallRiskKeyBean> list) {
        dismissProgress();
        List<String> keys = new ArrayList<>();
        if (list != null) {
            for (HallRiskKeyBean bean : list) {
                keys.add(bean.getRiskKeyword());
            }
        }
        mBinding.labelsView.setLabels(keys);
        // 回显进入时已选的关键字
        if (!TextUtils.isEmpty(selectedData)) {
            // For example, "a,c" with labels a, b, c selects positions 0 and 2. Entries that are
            // not among the labels are dropped. A keyword that appears more than once in the
            // labels is selected at each of its positions.
            List<String> selected = Arrays.asList(selectedData.split(SEPARATOR));
            List<Integer> positions = new ArrayList<>();
            for (int i = 0; i < keys.size(); i++) {
                if (selected.contains(keys.get(i))) {
                    positions.add(i);
                }
            }
            mBinding.labelsView.setSelects(positions);
        }
        updateCheckAll();
    }

    /**
     * 全部标签都选中时勾选"全选"
     */
    private void updateCheckAll() {
        int count = mBinding.labelsView.getChildCount();
        // With no labels the box stays unchecked; otherwise zero selected would equal zero labels
        // and tick it.
        mBinding.checkAll.setChecked(count > 0 && mBinding.labelsView.getSelectLabels().size() == count);
    }

    @Override
    public void onClick(View v) {
        if (v == mBinding.checkAll) {
            // The box has already toggled by the time onClick runs, so isChecked gives the new
            // state the user chose.
            if (mBinding.checkAll.isChecked()) {
                List<Integer> all = new ArrayList<>();
                for (int i = 0; i < mBinding.labelsView.getChildCount(); i++) {
                    all.add(i);
                }
                mBinding.labelsView.setSelects(all);
            } else {
                mBinding.labelsView.clearAllSelect();
            }
            updateCheckAll();
        } else if (v == mBinding.btnCancel) {
            finish();
        } else if (v == mBinding.btnConfirm) {
            List<String> keys = mBinding.labelsView.getSelectLabelDatas();
            Intent intent = new Intent();
            // An empty selection returns an empty string under "data", not a missing extra.
            intent.putExtra("data", TextUtils.join(SEPARATOR, keys));
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
