/*
 * Edits the count attached to one flaw entry, where the entry is a label, optionally followed by a
 * space and a number. The minus and plus images step the count between 1 and 99, and the text
 * watcher blanks a typed zero. getContent rebuilds the label-plus-count string from the original
 * label and the field.
 */
package com.example.shendu.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.example.shendu.R;
import com.example.shendu.databinding.DialogFlawBinding;
import com.example.shendu.util.MyTextWatcher;

public class FlawDialog extends AlertDialog implements View.OnClickListener {

    private DialogFlawBinding mBinding;
    private String content;

    public FlawDialog(@NonNull Context context, String flaw) {
        super(context, R.style.FlawDialog);
        this.content = flaw;
        View view = View.inflate(context, R.layout.dialog_flaw, null);
        mBinding = DialogFlawBinding.bind(view);
        mBinding.imageView13.setOnClickListener(this);
        mBinding.imageView14.setOnClickListener(this);
        //默认的内容
        String[] split = this.content.split(" ");
        if (split.length > 1) {
            mBinding.editTextNumber.setText(split[1]);
        } else {
            mBinding.editTextNumber.setText("1");
        }
        setView(view);
        mBinding.editTextNumber.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Clearing the field runs this watcher again with an empty string, which matches
                // neither case, so the recursion stops there.
                if (s.toString().equals("0")) {
                    mBinding.editTextNumber.setText("");
                } else if ("00".equals(s.toString())) {
                    mBinding.editTextNumber.setText("");
                }
            }
        });

    }

    /**
     * Keeps the original first token and appends the trimmed field, or returns the token alone
     * when the field is empty; content "abc 3" with the field at 5 gives "abc 5".
     */
    public String getContent() {
        String[] split = content.split(" ");
        String numberStr = mBinding.editTextNumber.getText().toString().trim();
        return TextUtils.isEmpty(numberStr) ? split[0] : split[0] + " " + numberStr;
    }

    @Override
    public void show() {
        super.show();
        setCancelable(false);
        //这里设置背景
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    }

    public DialogFlawBinding getRootView() {
        return mBinding;
    }


    @Override
    public void onClick(View v) {
        String s = mBinding.editTextNumber.getText().toString();
        // An empty field resets to 1 and the press does not also step, so plus on an empty field
        // shows 1, not 2.
        if (TextUtils.isEmpty(s)){
            mBinding.editTextNumber.setText("1");
            return;
        }
        int number = Integer.parseInt(s);
        if (v.getId() == R.id.imageView13) {
            number--;
            if (number < 1) {
                number = 1;
            }
        } else if (v.getId() == R.id.imageView14) {
            number++;
            if (number > 99) {
                number = 99;
            }
        }
        mBinding.editTextNumber.setText(String.valueOf(number));
    }
}
