/*
 * Binds eighteen child views of the activity_receive layout to final fields. inflate loads the
 * layout and calls bind, and bind looks each view up by ID in a fixed order and passes all of them
 * to the private constructor. The first ID that cannot be found ends binding with a
 * NullPointerException whose message carries that ID's resource name, so no partly filled binding
 * is ever returned. Field types follow the views: most are TextView, the submit button is a
 * Button, the two inputs are EditText and the two dividers are plain View.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;

/**
 * 票据接收页面Binding
 */
public final class ActivityReceiveBinding implements ViewBinding {

    /** 根布局 */
    private final LinearLayout rootView;

    /** 验证码按钮 */
    public final TextView btnCode;

    /** 复制按钮 */
    public final TextView btnCopy;

    /** 提交按钮 */
    public final Button btnSubmit;

    /** 语音验证码按钮 */
    public final TextView btnVoiceCode;

    /** 中间分割线 */
    public final View centerDivider;

    /** 验证码输入框 */
    public final EditText etCode;

    /** 公司名称输入框 */
    public final EditText etCompany;

    /** 提示标题 */
    public final TextView tipTitle;

    /** 顶部分割线 */
    public final View topDivider;

    /** 票据承兑人信息 */
    public final TextView tvAcceptance;

    /** 票据金额 */
    public final TextView tvAmt;

    /** 公司名称 */
    public final TextView tvCompany;

    /** 票号 */
    public final TextView tvDraftNo;

    /** 到期日 */
    public final TextView tvExpireDate;

    /** 手机号 */
    public final TextView tvPhone;

    /** 提示信息 */
    public final TextView tvTip;

    /** 页面标题 */
    public final TextView tvTitle;

    /** 小标题 */
    public final TextView tvt1;

    /**
     * Each parameter maps to the field of the same name. The order here must match the argument
     * order in bind, because many adjacent parameters share the TextView type and a swap would
     * still compile.
     */
    private ActivityReceiveBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView btnCode,
            @NonNull TextView btnCopy,
            @NonNull Button btnSubmit,
            @NonNull TextView btnVoiceCode,
            @NonNull View centerDivider,
            @NonNull EditText etCode,
            @NonNull EditText etCompany,
            @NonNull TextView tipTitle,
            @NonNull View topDivider,
            @NonNull TextView tvAcceptance,
            @NonNull TextView tvAmt,
            @NonNull TextView tvCompany,
            @NonNull TextView tvDraftNo,
            @NonNull TextView tvExpireDate,
            @NonNull TextView tvPhone,
            @NonNull TextView tvTip,
            @NonNull TextView tvTitle,
            @NonNull TextView tvt1
    ) {

        this.rootView = rootView;
        this.btnCode = btnCode;
        this.btnCopy = btnCopy;
        this.btnSubmit = btnSubmit;
        this.btnVoiceCode = btnVoiceCode;
        this.centerDivider = centerDivider;
        this.etCode = etCode;
        this.etCompany = etCompany;
        this.tipTitle = tipTitle;
        this.topDivider = topDivider;
        this.tvAcceptance = tvAcceptance;
        this.tvAmt = tvAmt;
        this.tvCompany = tvCompany;
        this.tvDraftNo = tvDraftNo;
        this.tvExpireDate = tvExpireDate;
        this.tvPhone = tvPhone;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvt1 = tvt1;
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
    public static ActivityReceiveBinding inflate(
            @NonNull LayoutInflater inflater) {

        // Delegates with no parent and attachToParent false, so the returned root is detached.
        return inflate(inflater, null, false);
    }


    /**
     * 创建Binding
     */
    @NonNull
    public static ActivityReceiveBinding inflate(

            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // The parent, when given, is only used to build layout params for the root. Passing false
        // stops the inflater from adding the root; the next step adds it when asked.
        View root = inflater.inflate(
                R.layout.activity_receive,
                parent,
                false
        );

        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true; otherwise this call throws
            // a NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }


    /**
     * 视图绑定
     */
    @NonNull
    public static ActivityReceiveBinding bind(

            @NonNull View rootView) {

        // Lookups run top to bottom in this order, so when several views are absent, only the
        // first one reached is reported.
        int id = R.id.btn_code;

        // The result takes the variable's type, so if btn_code is on a view that is not a
        // TextView, the assignment throws a ClassCastException.
        TextView btnCode =
                ViewBindings.findChildViewById(rootView, id);

        if (btnCode == null) {
            // throwMissing always throws; writing it as a return makes the early exit plain to
            // both the compiler and the reader.
            return throwMissing(rootView, id);
        }


        id = R.id.btn_copy;

        TextView btnCopy =
                ViewBindings.findChildViewById(rootView, id);

        if (btnCopy == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.btnSubmit;

        // Declared as Button rather than TextView, so the view under btnSubmit must be a Button or
        // a subclass of it.
        Button btnSubmit =
                ViewBindings.findChildViewById(rootView, id);

        if (btnSubmit == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.btnVoiceCode;

        TextView btnVoiceCode =
                ViewBindings.findChildViewById(rootView, id);

        if (btnVoiceCode == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.center_divider;

        // Typed as plain View, so any view class is accepted under center_divider; only its
        // presence is checked.
        View centerDivider =
                ViewBindings.findChildViewById(rootView, id);

        if (centerDivider == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.etCode;

        // EditText is required here and for etCompany below, so both IDs must sit on editable text
        // views.
        EditText etCode =
                ViewBindings.findChildViewById(rootView, id);

        if (etCode == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.etCompany;

        EditText etCompany =
                ViewBindings.findChildViewById(rootView, id);

        if (etCompany == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.tipTitle;

        TextView tipTitle =
                ViewBindings.findChildViewById(rootView, id);

        if (tipTitle == null) {
            return throwMissing(rootView, id);
        }


        // Like center_divider, top_divider only needs to exist; its class is not checked beyond
        // View.
        id = R.id.top_divider;

        View topDivider =
                ViewBindings.findChildViewById(rootView, id);

        if (topDivider == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.tvAcceptance;

        TextView tvAcceptance =
                ViewBindings.findChildViewById(rootView, id);

        if (tvAcceptance == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.tvAmt;

        TextView tvAmt =
                ViewBindings.findChildViewById(rootView, id);

        if (tvAmt == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.tvCompany;

        TextView tvCompany =
                ViewBindings.findChildViewById(rootView, id);

        if (tvCompany == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.tvDraftNo;

        TextView tvDraftNo =
                ViewBindings.findChildViewById(rootView, id);

        if (tvDraftNo == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.tvExpireDate;

        TextView tvExpireDate =
                ViewBindings.findChildViewById(rootView, id);

        if (tvExpireDate == null) {
            return throwMissing(rootView, id);
        }


        // The IDs mix snake_case and camelCase, while the field names are always camelCase, so
        // tv_phone becomes the field tvPhone.
        id = R.id.tv_phone;

        TextView tvPhone =
                ViewBindings.findChildViewById(rootView, id);

        if (tvPhone == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.tvTip;

        TextView tvTip =
                ViewBindings.findChildViewById(rootView, id);

        if (tvTip == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.tv_title;

        TextView tvTitle =
                ViewBindings.findChildViewById(rootView, id);

        if (tvTitle == null) {
            return throwMissing(rootView, id);
        }


        // This is the last lookup; reaching the constructor below means all eighteen views were
        // found.
        id = R.id.tvt1;

        TextView tvt1 =
                ViewBindings.findChildViewById(rootView, id);

        if (tvt1 == null) {
            return throwMissing(rootView, id);
        }


        // The root is cast to LinearLayout, so the layout's top element must be one, or this
        // throws a ClassCastException.
        return new ActivityReceiveBinding(

                (LinearLayout) rootView,

                btnCode,
                btnCopy,
                btnSubmit,
                btnVoiceCode,
                centerDivider,
                etCode,
                etCompany,
                tipTitle,
                topDivider,

                tvAcceptance,
                tvAmt,
                tvCompany,
                tvDraftNo,
                tvExpireDate,
                tvPhone,
                tvTip,
                tvTitle,
                tvt1
        );
    }


    /**
     * 缺失控件处理
     */
    @NonNull
    private static ActivityReceiveBinding throwMissing(

            @NonNull View rootView,
            int id) {

        // getResourceName turns the numeric ID into its full resource name, so the message names
        // the absent view instead of giving a bare integer.
        String resourceName =
                rootView.getResources()
                        .getResourceName(id);

        String missingId =
                "Missing required view with ID: ";

        // A NullPointerException reports the missing view, and because it is unchecked it
        // propagates out through bind and inflate to their callers.
        throw new NullPointerException(
                missingId + resourceName
        );
    }
}
