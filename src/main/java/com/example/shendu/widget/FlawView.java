/*
 * Lets the user pick flaws from the flaw_list labels, with a free-text field for the "其他" label
 * and a follow-up dialog, for certain positions, whose result rewrites that label; it converts
 * between the selection and a comma-separated string. setData parses such a string into labels and
 * selections, editable or read-only, and setDisableData shows a given list read-only. The
 * read-only paths store the raw string in flaws, which getData then returns as is; otherwise
 * getData builds the string from the selected labels. cp holds the position whose dialog is open,
 * so setLabelByContent knows which label to replace.
 */
package com.example.shendu.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.databinding.ViewFlawBinding;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.MyTextWatcher;
import com.example.shendu.widget.dialog.FlawDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class FlawView extends LinearLayout implements View.OnClickListener {
    private FlawDialog flawDialog;
    private ViewFlawBinding mBinding;
    private Context mContext;
    private Integer cp;
    /**
     * Stays null until a read-only call; once set, getData returns it instead of the current
     * selection.
     */
    private String flaws;

    public FlawView(Context context) {
        super(context);
    }

    public FlawView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        setOrientation(LinearLayout.VERTICAL);
        View view = View.inflate(context, R.layout.view_flaw, this);
        mBinding = ViewFlawBinding.bind(view);
        String[] flawNames = context.getResources().getStringArray(R.array.flaw_list);
        mBinding.flawLabels.setLabels(Arrays.asList(flawNames));
        mBinding.flawLabels.setOnLabelSelectChangeListener(listener);
        mBinding.etFlaw.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // On non-empty text the selection is reapplied, after removing the first entry of
                // the selected list when position 0 is among them.
                if (s.toString().length() > 0) {
                    List<Integer> selects = mBinding.flawLabels.getSelectLabels();
                    if (selects.contains(0)) selects.remove(0);
                    mBinding.flawLabels.setSelects(selects);
                }
            }
        });
        CViewUtil.noSpecialEt(mBinding.etFlaw);
    }

    public void setDisableData(String data) {
        if (TextUtils.isEmpty(data)) return;
        flaws = data;
        String[] flawInfos = data.split(",");
        // Each comma-separated entry becomes its own label in place of the flaw_list labels, and
        // SelectType.NONE stops any of them from being selected.
        mBinding.flawLabels.setLabels(Arrays.asList(flawInfos));
        mBinding.flawLabels.setSelectType(LabelsView.SelectType.NONE);
        mBinding.flawLabels.setLabelBackgroundResource(R.drawable.label_bg_accent);
        mBinding.flawLabels.setLabelTextColor(ContextCompat.getColor(getContext(), R.color.text_accent_color));
        mBinding.etFlaw.setVisibility(GONE);
    }

    public void setData(String data, boolean editiable) {
        if (TextUtils.isEmpty(data)) return;
        // Detached so the selections set below neither open the detail dialog nor run the
        // position-0 logic; only the editable branch reattaches it.
        mBinding.flawLabels.setOnLabelSelectChangeListener(null);
        String[] flawChooses = data.split(",");
        List<String> flawList = new ArrayList<>();
        List<Integer> selects = new ArrayList<>();
        Collections.addAll(flawList, mContext.getResources().getStringArray(R.array.flaw_list));
        // Example: for "A(x),其他(note),B", "A(x)" finds A's index and renames that label "A x",
        // "其他(note)" puts note into the text field and selects the 其他 label, and "B" is matched by
        // exact name; entries not found in flaw_list are skipped.
        for (String flawChoose : flawChooses) {
            int index;
            if (flawChoose.contains("(")) {
                String value = flawChoose.substring(0, flawChoose.indexOf("("));
                index = flawList.indexOf(value);
                if (value.equals("其他")) {
                    String memo = flawChoose.replace("其他(", "").replace(")", "");
                    mBinding.etFlaw.setEnabled(true);
                    mBinding.etFlaw.setText(memo);
                } else if (index >= 0) {
                    String label = flawChoose.replace("(", " ").replace(")", "");
                    flawList.remove(index);
                    flawList.add(index, label);
                }
            } else {
                if (flawChoose.contains("其他")) {
                    mBinding.etFlaw.setEnabled(true);
                }
                index = flawList.indexOf(flawChoose);
            }
            if (index >= 0) {
                selects.add(index);
            }
        }
        if (editiable) {
            mBinding.flawLabels.setLabels(flawList);
            mBinding.flawLabels.setSelects(selects);
            mBinding.flawLabels.setOnLabelSelectChangeListener(listener);
        } else {
            flaws = data;
            mBinding.flawLabels.setSelectType(LabelsView.SelectType.NONE);
            // A read-only label is highlighted when some chosen entry starts with the label's text
            // before its first space, and is disabled otherwise.
            mBinding.flawLabels.setLabels(flawList, new LabelsView.LabelTextProvider<String>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, String data) {
                    for (String flawChoose : flawChooses) {
                        if (flawChoose.startsWith(data.split(" ")[0])) {
                            label.setBackgroundResource(R.drawable.label_bg_accent);
                            label.setTextColor(ContextCompat.getColor(getContext(), R.color.text_accent_color));
                            return data;
                        }
                    }
                    label.setEnabled(false);
                    return data;
                }
            });
            mBinding.etFlaw.setEnabled(false);
        }
    }

    public String getData() {
        // 只读模式下直接返回原始数据
        if (flaws != null) {
            return flaws;
        }
        StringBuilder builder = new StringBuilder();
        List<String> flaws = mBinding.flawLabels.getSelectLabelDatas();
        // Returning here on an empty selection matters because the trailing-comma trim below would
        // throw on an empty builder.
        if (flaws.size() == 0) return "";

        // The free text is attached only when non-blank, turning the "其他" entry into "其他(text)" at
        // the end of the list.
        if (flaws.contains("其他")) {
            if (!TextUtils.isEmpty(mBinding.etFlaw.getText().toString().trim())) {
                flaws.remove("其他");
                flaws.add("其他(" + mBinding.etFlaw.getText().toString().trim() + ")");
            }
        }
        // Labels are split on spaces: one token is written as is, otherwise the first token with
        // the second in parentheses, so "A x" becomes "A(x)".
        for (String flaw : flaws) {
            String[] label = flaw.split(" ");
            if (label.length == 1) {
                builder.append(flaw);
            } else {
                builder.append(label[0]).append("(").append(label[1]).append(")");
            }
            builder.append(",");
        }
        // Drops the comma appended after the last entry.
        return builder.toString().substring(0, builder.length() - 1);
    }

    private LabelsView.OnLabelSelectChangeListener listener = new LabelsView.OnLabelSelectChangeListener() {
        @Override
        public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
            if (isSelect) {
                // Choosing position 0 makes it the only selected label.
                if (position == 0) {
                    mBinding.flawLabels.setSelects(0);
                } else {
                    // 这些瑕疵需要在弹窗中补充说明
                    if (position == 1 || position == 7 || position == 3 || position == 4 || position == 5) {
                        // Remembers which label the dialog result will replace.
                        cp = position;
                        // While a dialog is already showing, the handler returns here and skips
                        // the selection update below.
                        if (flawDialog != null && flawDialog.isShowing()) {
                            return;
                        }
                        flawDialog = new FlawDialog(mContext, data.toString());
                        // Both dialog buttons are handled by this view's onClick.
                        flawDialog.getRootView().textView35.setOnClickListener(FlawView.this);
                        flawDialog.getRootView().textView36.setOnClickListener(FlawView.this);
                        flawDialog.show();
                    }
                    List<Integer> selects = mBinding.flawLabels.getSelectLabels();
                    if (selects.contains(0)) selects.remove(0);
                    mBinding.flawLabels.setSelects(selects);

                    if (data.toString().equals("其他")) {
                        mBinding.etFlaw.setEnabled(true);
                    }
                }
            } else {
                // Deselecting "其他" disables the free-text field again, though its text is kept.
                if (data.toString().equals("其他")) {
                    mBinding.etFlaw.setEnabled(false);
                }
            }
        }
    };

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.textView35) {
            // textView35 keeps only the dialog content before its first space as the new label,
            // while textView36 uses the full content.
            setLabelByContent(flawDialog.getContent().split(" ")[0]);
            flawDialog.dismiss();
        } else if (view.getId() == R.id.textView36) {
            setLabelByContent(flawDialog.getContent());
        }
    }

    private void setLabelByContent(String content) {
        // The listener is detached while labels are rebuilt so re-selection does not reopen the
        // dialog; selected positions are copied before setLabels and put back after it.
        mBinding.flawLabels.setOnLabelSelectChangeListener(null);
        List<String> labels = mBinding.flawLabels.getLabels();
        List<String> flaws = new ArrayList<>(labels);
        ArrayList<Integer> selects = new ArrayList<>(mBinding.flawLabels.getSelectLabels());
        // intValue forces remove(int), deleting by position rather than looking for an equal
        // Integer; the new content then takes that same position.
        flaws.remove(cp.intValue());
        flaws.add(cp, content);
        mBinding.flawLabels.setLabels(flaws);
        mBinding.flawLabels.setSelects(selects);
        mBinding.flawLabels.setOnLabelSelectChangeListener(listener);
        flawDialog.dismiss();
    }
}
