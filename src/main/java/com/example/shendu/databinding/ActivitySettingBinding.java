/*
 * Binds nineteen child views of the activity_setting layout to final fields. inflate loads the
 * layout and calls bind, which looks each view up by ID in a fixed order and passes them all to
 * the private constructor. Fourteen are SettingRow, four are TextView and one is a plain View. The
 * first ID not found ends binding with a NullPointerException that carries that resource name, so
 * a binding is only built when every view is present. The layout root must be a LinearLayout.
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
import com.example.shendu.widget.SettingRow;

/**
 * 设置页面Binding
 */
public final class ActivitySettingBinding implements ViewBinding {

    /** 根布局 */
    private final LinearLayout rootView;

    /** ICP备案按钮 */
    public final TextView btnIcp;

    /** 用户协议 */
    public final TextView protocol1;

    /** 隐私协议 */
    public final TextView protocol2;

    /** 关于页面 */
    public final SettingRow stAbout;

    /** 意见反馈 */
    public final SettingRow stAdvice;

    /** 绑定微信 */
    public final SettingRow stBindWx;

    /** 买方区域 */
    public final SettingRow stBuyerArea;

    /** 买方黑名单 */
    public final SettingRow stBuyerBlackPerson;

    /** 更换手机号 */
    public final SettingRow stChangePhone;

    /** 修改密码 */
    public final SettingRow stChangePwd;

    /** 注销账号 */
    public final SettingRow stDestroyAccount;

    /** 邀请好友 */
    public final SettingRow stInvite;

    /** 退出登录 */
    public final TextView stLogout;

    /** 卖方黑名单 */
    public final SettingRow stSellerBlackPerson;

    /** 开关设置 */
    public final SettingRow stSwitch;

    /** 上下架管理 */
    public final SettingRow stUpDown;

    /** 版本更新 */
    public final SettingRow stVersion;

    /** 微信通知 */
    public final SettingRow stWxNotice;

    /** 点 */
    public final View viewPoint;

    /**
     * Private and reached only from bind. The parameters are positional, and since most share the
     * SettingRow type, a reordering here or in bind would still compile but wire fields to the
     * wrong rows.
     */
    private ActivitySettingBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView btnIcp,
            @NonNull TextView protocol1,
            @NonNull TextView protocol2,
            @NonNull SettingRow stAbout,
            @NonNull SettingRow stAdvice,
            @NonNull SettingRow stBindWx,
            @NonNull SettingRow stBuyerArea,
            @NonNull SettingRow stBuyerBlackPerson,
            @NonNull SettingRow stChangePhone,
            @NonNull SettingRow stChangePwd,
            @NonNull SettingRow stDestroyAccount,
            @NonNull SettingRow stInvite,
            @NonNull TextView stLogout,
            @NonNull SettingRow stSellerBlackPerson,
            @NonNull SettingRow stSwitch,
            @NonNull SettingRow stUpDown,
            @NonNull SettingRow stVersion,
            @NonNull SettingRow stWxNotice,
            @NonNull View viewPoint
    ) {

        this.rootView = rootView;
        this.btnIcp = btnIcp;
        this.protocol1 = protocol1;
        this.protocol2 = protocol2;
        this.stAbout = stAbout;
        this.stAdvice = stAdvice;
        this.stBindWx = stBindWx;
        // The fields are final and set once here, so the references stay fixed for the life of the
        // binding object.
        this.stBuyerArea = stBuyerArea;
        this.stBuyerBlackPerson = stBuyerBlackPerson;
        this.stChangePhone = stChangePhone;
        this.stChangePwd = stChangePwd;
        this.stDestroyAccount = stDestroyAccount;
        this.stInvite = stInvite;
        this.stLogout = stLogout;
        this.stSellerBlackPerson = stSellerBlackPerson;
        this.stSwitch = stSwitch;
        this.stUpDown = stUpDown;
        this.stVersion = stVersion;
        this.stWxNotice = stWxNotice;
        this.viewPoint = viewPoint;
    }

    /**
     * 获取根布局
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout that bind cast from the inflated root; it is typed more
        // narrowly than View, which the interface allows.
        return rootView;
    }


    /**
     * 使用默认方式创建Binding
     */
    @NonNull
    public static ActivitySettingBinding inflate(
            @NonNull LayoutInflater inflater) {

        // Inflates with no parent and without attaching, so the caller gets a detached root.
        return inflate(inflater, null, false);
    }


    /**
     * 创建Binding
     */
    @NonNull
    public static ActivitySettingBinding inflate(

            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        // The parent is passed only so the root gets matching layout params; attachment is left to
        // the check below.
        View root = inflater.inflate(
                R.layout.activity_setting,
                parent,
                false
        );

        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }


    /**
     * 视图绑定
     */
    @NonNull
    public static ActivitySettingBinding bind(
            @NonNull View rootView) {

        // Reused for every lookup so that, when one fails, it holds the ID to report.
        int id;


        // Lookups follow this order, and if several views are absent, the message names only the
        // first one reached. For example, with st_about and st_logout both absent, it reports
        // st_about.
        id = R.id.btnIcp;
        // findChildViewById searches below rootView and casts to the variable's type, so an ID on
        // a view of another class throws a ClassCastException here.
        TextView btnIcp = ViewBindings.findChildViewById(rootView, id);
        if (btnIcp == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.protocol1;
        TextView protocol1 = ViewBindings.findChildViewById(rootView, id);
        if (protocol1 == null) {
            return throwMissing(rootView, id);
        }


        // protocol1 and protocol2 are both TextView with near-identical IDs, so mixing them up
        // would still compile.
        id = R.id.protocol2;
        TextView protocol2 = ViewBindings.findChildViewById(rootView, id);
        if (protocol2 == null) {
            return throwMissing(rootView, id);
        }


        // Resource IDs mix the st_about and stBindWx naming styles; the field name is camelCase
        // either way.
        id = R.id.st_about;
        SettingRow stAbout = ViewBindings.findChildViewById(rootView, id);
        if (stAbout == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.st_advice;
        SettingRow stAdvice = ViewBindings.findChildViewById(rootView, id);
        if (stAdvice == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.stBindWx;
        SettingRow stBindWx = ViewBindings.findChildViewById(rootView, id);
        if (stBindWx == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.stBuyerArea;
        SettingRow stBuyerArea = ViewBindings.findChildViewById(rootView, id);
        if (stBuyerArea == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.stBuyerBlackPerson;
        SettingRow stBuyerBlackPerson = ViewBindings.findChildViewById(rootView, id);
        if (stBuyerBlackPerson == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.st_change_phone;
        SettingRow stChangePhone = ViewBindings.findChildViewById(rootView, id);
        if (stChangePhone == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.st_change_pwd;
        SettingRow stChangePwd = ViewBindings.findChildViewById(rootView, id);
        if (stChangePwd == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.stDestroyAccount;
        SettingRow stDestroyAccount = ViewBindings.findChildViewById(rootView, id);
        if (stDestroyAccount == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.st_invite;
        SettingRow stInvite = ViewBindings.findChildViewById(rootView, id);
        if (stInvite == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.st_logout;
        // stLogout is a TextView, not a SettingRow, so the view under st_logout must be a TextView
        // or a subclass, even though its neighbours are rows.
        TextView stLogout = ViewBindings.findChildViewById(rootView, id);
        if (stLogout == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.stSellerBlackPerson;
        SettingRow stSellerBlackPerson = ViewBindings.findChildViewById(rootView, id);
        if (stSellerBlackPerson == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.st_switch;
        SettingRow stSwitch = ViewBindings.findChildViewById(rootView, id);
        if (stSwitch == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.stUpDown;
        SettingRow stUpDown = ViewBindings.findChildViewById(rootView, id);
        if (stUpDown == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.st_version;
        SettingRow stVersion = ViewBindings.findChildViewById(rootView, id);
        if (stVersion == null) {
            return throwMissing(rootView, id);
        }


        // This is the last SettingRow lookup; viewPoint below is the final check before
        // construction.
        id = R.id.stWxNotice;
        SettingRow stWxNotice = ViewBindings.findChildViewById(rootView, id);
        if (stWxNotice == null) {
            return throwMissing(rootView, id);
        }


        id = R.id.viewPoint;
        // Typed as plain View, so any view class under viewPoint passes; only its presence is
        // checked.
        View viewPoint = ViewBindings.findChildViewById(rootView, id);
        if (viewPoint == null) {
            return throwMissing(rootView, id);
        }


        // Arguments must follow the constructor's parameter order. The cast needs the layout root
        // to be a LinearLayout, or it throws a ClassCastException.
        return new ActivitySettingBinding(

                (LinearLayout) rootView,

                btnIcp,
                protocol1,
                protocol2,

                stAbout,
                stAdvice,
                stBindWx,

                stBuyerArea,
                stBuyerBlackPerson,
                stChangePhone,
                stChangePwd,
                stDestroyAccount,

                stInvite,
                stLogout,
                stSellerBlackPerson,
                stSwitch,
                stUpDown,
                stVersion,
                stWxNotice,

                viewPoint
        );
    }


    /**
     * 缺失控件处理
     */
    @NonNull
    private static ActivitySettingBinding throwMissing(

            @NonNull View rootView,
            int id) {

        // Resolves the numeric ID to its resource name so the error names the view; this call runs
        // only on the failure path.
        String resourceName =
                rootView.getResources()
                        .getResourceName(id);

        String missingId =
                "Missing required view with ID: ";

        // Always throws, so the declared return type is never used; it exists only so that bind
        // can write return throwMissing(...).
        throw new NullPointerException(
                missingId + resourceName
        );
    }
}
