/*
 * Binds the activity_qr_login layout. inflate loads it and hands the root to bind, which finds the
 * cancel and login text views by ID and builds the binding, or throws a NullPointerException that
 * names the first ID not found. Cancel is checked before login, so when both are absent the
 * message names the cancel ID.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

/**
 * 扫码登录页面Binding
 */
public final class ActivityQrLoginBinding implements ViewBinding {

    /** 根布局 */
    private final LinearLayout rootView;

    /** 取消按钮 */
    public final TextView btnCancel;

    /** 确认登录按钮 */
    public final TextView btnLogin;

    private ActivityQrLoginBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView btnCancel,
            @NonNull TextView btnLogin
    ) {

        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnLogin = btnLogin;
    }

    /**
     * 获取根布局
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    /**
     * 使用默认方式创建Binding
     */
    @NonNull
    public static ActivityQrLoginBinding inflate(
            @NonNull LayoutInflater inflater) {

        // With no parent and no attach, the root comes back detached.
        return inflate(inflater, null, false);
    }


    /**
     * 创建Binding
     */
    @NonNull
    public static ActivityQrLoginBinding inflate(

            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        View root = inflater.inflate(
                R.layout.activity_qr_login,
                parent,
                false
        );

        if (attachToParent) {
            // Attachment happens here rather than in the inflater, so parent must be non-null
            // whenever attachToParent is true.
            parent.addView(root);
        }

        return bind(root);
    }


    /**
     * 视图绑定
     */
    @NonNull
    public static ActivityQrLoginBinding bind(
            @NonNull View rootView) {

        // id is declared outside the lookups so it always holds the ID searched last, which is the
        // one passed to throwMissing.
        int id;

        // 取消按钮
        id = R.id.btnCancel;
        TextView btnCancel =
                ViewBindings.findChildViewById(rootView, id);

        if (btnCancel == null) {
            return throwMissing(rootView, id);
        }


        // 登录按钮
        id = R.id.btnLogin;
        TextView btnLogin =
                ViewBindings.findChildViewById(rootView, id);

        if (btnLogin == null) {
            return throwMissing(rootView, id);
        }


        // Both views have been found by this point; the cast needs the layout root to be a
        // LinearLayout, or it throws a ClassCastException.
        return new ActivityQrLoginBinding(
                (LinearLayout) rootView,
                btnCancel,
                btnLogin
        );
    }


    /**
     * 缺失控件处理
     */
    @NonNull
    private static ActivityQrLoginBinding throwMissing(
            @NonNull View rootView,
            int id) {

        String resourceName =
                rootView.getResources()
                        .getResourceName(id);

        String missingId =
                "Missing required view with ID: ";

        // Always thrown, so the declared return type only serves the return statements in bind,
        // which never complete.
        throw new NullPointerException(
                missingId + resourceName
        );
    }
}
