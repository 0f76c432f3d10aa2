/*
 * Holds typed references to the views of the activity_publish_next layout. inflate loads the
 * layout and passes its root to bind. bind finds the two buttons, the count input, the flaw view
 * and the pay type view by ID, and the private constructor stores them in final fields. Lookups
 * run in a fixed order, and the first absent ID stops binding with a NullPointerException that
 * names that resource, so a binding object exists only when every view was found. The root must be
 * a LinearLayout, because bind casts it.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.FlawView;
import com.example.shendu.widget.PayTypeView;
import com.example.shendu.widget.UnitEditText;

/**
 * 底稿下一步页面Binding
 */
public final class ActivityPublishNextBinding implements ViewBinding {

    /** 根布局 */
    private final LinearLayout rootView;

    /** 下一步按钮 */
    public final Button btnNext;

    /** 上一步按钮 */
    public final Button btnPre;

    /** 数量输入框 */
    public final UnitEditText etCount;

    /** 瑕疵显示控件 */
    public final FlawView flawView;

    /** 支付方式显示控件 */
    public final PayTypeView payTypeView;

    /**
     * Private, so bind is the only way to build an instance, and bind has already checked every
     * argument for null.
     */
    private ActivityPublishNextBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button btnNext,
            @NonNull Button btnPre,
            @NonNull UnitEditText etCount,
            @NonNull FlawView flawView,
            @NonNull PayTypeView payTypeView
    ) {

        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnPre = btnPre;
        this.etCount = etCount;
        this.flawView = flawView;
        this.payTypeView = payTypeView;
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
    public static ActivityPublishNextBinding inflate(@NonNull LayoutInflater inflater) {

        // Passes a null parent and false, so the root is not attached and has no parent to take
        // layout params from.
        return inflate(inflater, null, false);
    }


    /**
     * 创建Binding
     */
    @NonNull
    public static ActivityPublishNextBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // 加载布局
        View root = inflater.inflate(
                R.layout.activity_publish_next,
                parent,
                false
        );

        // 是否添加到父布局
        if (attachToParent) {
            // The inflater was told not to attach, but it was still given the parent so that the
            // root's layout params are built for that parent; the view is then added here by hand.
            // A null parent with attachToParent true fails at this call with a
            // NullPointerException.
            parent.addView(root);
        }

        // 绑定控件
        return bind(root);
    }


    /**
     * 视图绑定
     */
    @NonNull
    public static ActivityPublishNextBinding bind(@NonNull View rootView) {

        // 下一步按钮
        int id = R.id.btn_next;
        // findChildViewById searches below rootView and returns the view as the variable's
        // declared type, so a view of another class under this ID fails with a ClassCastException
        // on assignment.
        Button btnNext =
                ViewBindings.findChildViewById(rootView, id);

        if (btnNext == null) {
            // throwMissing always throws; returning its result only lets the compiler see that the
            // method ends here.
            return throwMissing(rootView, id);
        }


        // 上一步按钮
        id = R.id.btn_pre;
        Button btnPre =
                ViewBindings.findChildViewById(rootView, id);

        if (btnPre == null) {
            return throwMissing(rootView, id);
        }


        // 数量输入框
        id = R.id.et_count;
        UnitEditText etCount =
                ViewBindings.findChildViewById(rootView, id);

        if (etCount == null) {
            return throwMissing(rootView, id);
        }


        // 瑕疵显示控件
        id = R.id.flawView;
        FlawView flawView =
                ViewBindings.findChildViewById(rootView, id);

        if (flawView == null) {
            return throwMissing(rootView, id);
        }


        // 支付方式显示
        id = R.id.payTypeView;
        PayTypeView payTypeView =
                ViewBindings.findChildViewById(rootView, id);

        if (payTypeView == null) {
            return throwMissing(rootView, id);
        }


        // A root that is not a LinearLayout fails this cast with a ClassCastException.
        return new ActivityPublishNextBinding(
                (LinearLayout) rootView,
                btnNext,
                btnPre,
                etCount,
                flawView,
                payTypeView
        );
    }


    /**
     * 缺失控件处理
     */
    @NonNull
    private static ActivityPublishNextBinding throwMissing(
            @NonNull View rootView,
            int id) {

        // Converts the numeric ID to its resource name, so the message says which view is absent
        // instead of giving a bare integer.
        String resourceName =
                rootView.getResources()
                        .getResourceName(id);

        String missingId =
                "Missing required view with ID: ";

        throw new NullPointerException(
                missingId + resourceName
        );
    }
}
