/*
 * Lets the user pick aliases from preset labels plus one free-text label, capped at MAX_COUNT
 * minus the number of default labels. setList must be called before the view is created, because
 * onCreateView uses list, selected and defaults to build and preselect the labels. On confirm, the
 * picked labels and the custom text are counted against maxSelect. If the total is within the
 * limit, they go to the OnSelectLister and the dialog closes. Defaults are never part of the
 * result.
 */
package com.example.shendu.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.bean.DraftAliasBean;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.widget.MyLabelsView;

import java.util.ArrayList;
import java.util.List;

/**
 * 票据别名备注：从常用标签中多选，或填一个自定义标签。与默认标签合计最多 3 个。
 * 确定时回调选中的标签（不含默认标签）。
 */
public class DraftAliasDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Cap on all labels together, including defaults.
     */
    private static final int MAX_COUNT = 3;

    private OnSelectLister selectLister;
    /**
     * Starts as empty lists so onCreateView still works if setList was never called.
     */
    private List<DraftAliasBean> list = new ArrayList<>();
    private List<String> selected = new ArrayList<>();
    private List<String> defaults = new ArrayList<>();
    private LabelsView labelsView;
    private EditText etAlias;

    public DraftAliasDialog() {
    }

    public void setSelectLister(OnSelectLister selectLister) {
        this.selectLister = selectLister;
    }

    /**
     * @param list     可选的常用标签
     * @param selected 当前已选的标签（含默认标签）
     * @param defaults 默认标签，不在弹框中选择
     */
    public void setList(List<DraftAliasBean> list, List<String> selected, List<String> defaults) {
        // selected and defaults are copied, so later changes to the caller's lists do not affect
        // the dialog; list is kept as passed.
        this.list = list == null ? new ArrayList<>() : list;
        this.selected = selected == null ? new ArrayList<>() : new ArrayList<>(selected);
        this.defaults = defaults == null ? new ArrayList<>() : new ArrayList<>(defaults);
    }

    private int maxSelect() {
        // Example: one default leaves room for 2 picks; three defaults leave 0, and any non-empty
        // result is then rejected on confirm.
        return MAX_COUNT - defaults.size();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.widget_dialog_draft_alias, container, false);
        TextView tvTip = view.findViewById(R.id.tvTip);
        // The tip is clamped so it never shows a negative number.
        tvTip.setText("最多可选" + Math.max(maxSelect(), 0) + "个标签");
        labelsView = view.findViewById(R.id.labelsView);
        etAlias = view.findViewById(R.id.etAlias);
        view.findViewById(R.id.btnCancel).setOnClickListener(this);
        view.findViewById(R.id.btnConfirm).setOnClickListener(this);

        labelsView.setSelectType(LabelsView.SelectType.MULTI);
        labelsView.setLabels(list, new LabelsView.LabelTextProvider<DraftAliasBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, DraftAliasBean data) {
                MyLabelsView.styleLabel(label);
                return data.getLabel();
            }
        });
        // 回显已选的常用标签，不在常用标签里的已选项回显到自定义输入框
        List<Integer> positions = new ArrayList<>();
        String custom = null;
        for (String alias : selected) {
            if (defaults.contains(alias)) {
                continue;
            }
            int index = indexOf(alias);
            if (index >= 0) {
                positions.add(index);
            } else {
                custom = alias;
            }
        }
        labelsView.setSelects(positions);
        if (custom != null) {
            etAlias.setText(custom);
        }
        return view;
    }

    private int indexOf(String label) {
        for (int i = 0; i < list.size(); i++) {
            // Exact, case-sensitive match; the first matching index wins.
            if (label.equals(list.get(i).getLabel())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Window settings are applied in onStart, after the dialog and its window exist, to give a
        // full-width sheet at the bottom of the screen.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCancel) {
            dismiss();
        } else if (v.getId() == R.id.btnConfirm) {
            List<String> result = new ArrayList<>();
            List<DraftAliasBean> labels = labelsView.getSelectLabelDatas();
            for (DraftAliasBean bean : labels) {
                result.add(bean.getLabel());
            }
            String custom = etAlias.getText().toString().trim();
            // The custom text is skipped when it matches a picked label or a default, so the same
            // alias is never counted twice against the limit.
            if (!TextUtils.isEmpty(custom) && !result.contains(custom) && !defaults.contains(custom)) {
                result.add(custom);
            }
            // Example: one default makes maxSelect 2, so two picked labels plus custom text give 3
            // and the dialog stays open. The toast shows MAX_COUNT, the total including defaults.
            if (result.size() > maxSelect()) {
                ToastUtil.showToast("最多添加" + MAX_COUNT + "个标签");
                return;
            }
            if (selectLister != null) {
                selectLister.onResult(result);
            }
            dismiss();
        }
    }

    public interface OnSelectLister {
        void onResult(List<String> result);
    }
}
