/*
 * Validates form input before a submit: on the first failed check it shows a toast and returns
 * true so the caller can stop, and false means every check passed.
 */
package com.example.shendu.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.example.shendu.widget.SlideBar;

/**
 * 表单校验工具类，校验不通过时提示并返回true，调用方随即中止
 */
public class CheckUtil {

    /**
     * 依次校验：输入框和文本不能为空(提示其hint)，滑块须已滑动，勾选框须已勾选
     *
     * @return 有一项未通过时返回true
     */
    public static boolean checkNotNull(View... views) {
        // Views are checked in argument order and the loop returns at the first failure, so only
        // one toast appears; with no views, or only views of other types, the result is false.
        for (View view : views) {
            if (view instanceof SlideBar) {
                if (!((SlideBar) view).isComplete()) {
                    ToastUtil.showToast("请先完成滑块验证");
                    return true;
                }
            } else if (view instanceof CompoundButton) {
                if (!((CompoundButton) view).isChecked()) {
                    ToastUtil.showToast("请阅读并同意相关协议");
                    return true;
                }
            } else if (view instanceof TextView) {
                TextView textView = (TextView) view;
                if (TextUtils.isEmpty(textView.getText().toString().trim())) {
                    CharSequence hint = textView.getHint();
                    ToastUtil.showToast(TextUtils.isEmpty(hint) ? "请完善信息" : hint.toString());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 手机号校验，不通过时提示并返回true
     */
    public static boolean checkPhone(String phone, Context context) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
            return true;
        }
        // Requires exactly 11 digits with a leading 1; a 10-digit number, or one starting with 2,
        // fails.
        if (!phone.matches("^1\\d{10}$")) {
            ToastUtil.showToast("请输入正确的手机号");
            return true;
        }
        return false;
    }
}
