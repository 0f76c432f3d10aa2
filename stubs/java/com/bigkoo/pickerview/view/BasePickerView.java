// Stand-in for the Android-PickerView library's BasePickerView: only the members this app calls; written from its callers.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/**
 * 选择器以对话框显示：标题、内容（由子类给出）、“取消”与“确定”两个按钮，确定时子类回调结果。
 */
public abstract class BasePickerView {

    protected final Context context;
    protected View clickView;
    private AlertDialog dialog;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    protected abstract View createContentView();

    protected abstract void returnData();

    protected CharSequence getTitle() {
        return null;
    }

    public void show(View v) {
        clickView = v;
        show();
    }

    /**
     * This stub shows an AlertDialog; the library by default adds the picker to the activity's
     * decor view.
     */
    public void show() {
        dialog = new AlertDialog.Builder(context)
                .setTitle(getTitle())
                .setView(createContentView())
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> returnData())
                .create();
        dialog.show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
