/*
 * Binds the views of R.layout.fragment_calculator, whose root is a FrameLayout, to typed final
 * fields, so a fragment can reach the inputs, buttons and result labels without searching the tree
 * itself. inflate builds the layout and forwards its root to bind, and bind resolves every
 * required child in one fixed sequence inside a labeled block. Only when all of them are present
 * does bind call the private constructor. A missing child breaks out of the block, and the ID
 * recorded just before that lookup is turned into its resource name for the thrown
 * NullPointerException. Fields mirror the layout's IDs, with snake_case IDs such as et_amt exposed
 * as camelCase fields such as etAmt.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.widget.InfoView;
import com.example.shendu.widget.LabelTextView;
import com.example.shendu.widget.UnitEditText;

/**
 * FragmentCalculatorBinding 视图绑定类 - 计算器页面
 * 功能：通过ViewBinding技术简化Fragment中View的获取和操作，避免使用findViewById
 * 关联布局：fragment_calculator.xml
 * 核心作用：直接引用布局中带ID的视图组件，无需手动findViewById
 * 使用场景：Fragment的ViewBinding绑定类
 * 设计特点：自动处理null检查，提供类型安全的视图引用
 */
public final class FragmentCalculatorBinding implements ViewBinding {
    /**
     * 根视图
     * 类型：FrameLayout
     * 说明：布局的根视图
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * 返回按钮
     * 类型：ImageView
     */
    @NonNull
    public final ImageView btnBack;

    /**
     * 计算按钮
     * 类型：TextView
     */
    @NonNull
    public final TextView btnCalculate;

    /**
     * 重置按钮
     * 类型：TextView
     */
    @NonNull
    public final TextView btnReset;

    /**
     * 容器布局
     * 类型：ConstraintLayout
     */
    @NonNull
    public final ConstraintLayout container;

    /**
     * 日期标签视图
     * 类型：LabelsView
     */
    @NonNull
    public final LabelsView dateLv;

    /**
     * 金额输入框
     * 类型：UnitEditText
     */
    @NonNull
    public final UnitEditText etAmt;

    /**
     * 变更日期输入框
     * 类型：UnitEditText
     */
    @NonNull
    public final UnitEditText etChangeDate;

    /**
     * etCut 输入框
     * 类型：UnitEditText
     */
    @NonNull
    public final UnitEditText etCut;

    /**
     * etExpDate 日期视图
     * 类型：InfoView
     */
    @NonNull
    public final InfoView etExpDate;

    /**
     * etPamtDate 日期视图
     * 类型：InfoView
     */
    @NonNull
    public final InfoView etPamtDate;

    /**
     * 利率输入框
     * 类型：UnitEditText
     */
    @NonNull
    public final UnitEditText etRate;

    /**
     * 头部布局
     * 类型：FrameLayout
     */
    @NonNull
    public final FrameLayout ivHeader;

    /**
     * 结果显示区域
     * 类型：ConstraintLayout
     * 功能：显示计算结果
     */
    @NonNull
    public final ConstraintLayout resultView;

    /**
     * 文本视图
     * 类型：TextView
     */
    @NonNull
    public final TextView textView10;

    /**
     * 文本视图
     * 类型：TextView
     */
    @NonNull
    public final TextView textView12;

    /**
     * 文本视图
     * 类型：TextView
     */
    @NonNull
    public final TextView textView14;

    /**
     * 文本视图
     * 类型：TextView
     */
    @NonNull
    public final TextView textView2;

    /**
     * 标签文本视图
     * 类型：LabelTextView
     */
    @NonNull
    public final LabelTextView textView20;

    /**
     * 文本视图
     * 类型：TextView
     */
    @NonNull
    public final TextView textView23;

    /**
     * 文本视图
     * 类型：TextView
     */
    @NonNull
    public final TextView textView25;

    /**
     * 文本视图
     * 类型：TextView
     */
    @NonNull
    public final TextView textView3;

    /**
     * 文本视图
     * 类型：TextView
     */
    @NonNull
    public final TextView textView33;

    /**
     * 文本视图
     * 类型：TextView
     */
    @NonNull
    public final TextView textView4;

    /**
     * 标签文本视图
     * 类型：LabelTextView
     */
    @NonNull
    public final LabelTextView textView8;

    /**
     * 标题金额
     * 类型：TextView
     * 功能：显示金额标题
     */
    @NonNull
    public final TextView titleAmt;

    /**
     * 标题天数
     * 类型：TextView
     * 功能：显示天数标题
     */
    @NonNull
    public final TextView titleDays;

    /**
     * 金额显示
     * 类型：TextView
     */
    @NonNull
    public final TextView tvAmt;

    /**
     * 天数显示
     * 类型：TextView
     */
    @NonNull
    public final TextView tvDays;

    /**
     * 利息显示
     * 类型：TextView
     */
    @NonNull
    public final TextView tvInterest;

    /**
     * tvPasteInterest 利息显示
     * 类型：TextView
     */
    @NonNull
    public final TextView tvPasteInterest;

    /**
     * tvPateAmt 金额显示
     * 类型：TextView
     */
    @NonNull
    public final TextView tvPateAmt;

    /**
     * 构造函数（私有）
     * 功能：通过bind()或inflate()方法创建
     * @param rootView 根视图
     * @param btnBack 返回按钮
     * @param btnCalculate 计算按钮
     * @param btnReset 重置按钮
     * @param container 容器布局
     * @param dateLv 日期标签视图
     * @param etAmt 金额输入框
     * @param etChangeDate 变更日期输入框
     * @param etCut etCut 输入框
     * @param etExpDate etExpDate 日期视图
     * @param etPamtDate etPamtDate 日期视图
     * @param etRate 利率输入框
     * @param ivHeader 头部布局
     * @param resultView 结果显示区域
     * @param textView10 文本视图
     * @param textView12 文本视图
     * @param textView14 文本视图
     * @param textView2 文本视图
     * @param textView20 标签文本视图
     * @param textView23 文本视图
     * @param textView25 文本视图
     * @param textView3 文本视图
     * @param textView33 文本视图
     * @param textView4 文本视图
     * @param textView8 标签文本视图
     * @param titleAmt 标题金额
     * @param titleDays 标题天数
     * @param tvAmt 金额显示
     * @param tvDays 天数显示
     * @param tvInterest 利息显示
     * @param tvPasteInterest tvPasteInterest 利息显示
     * @param tvPateAmt tvPateAmt 金额显示
     */
    private FragmentCalculatorBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
            @NonNull TextView btnCalculate, @NonNull TextView btnReset,
            @NonNull ConstraintLayout container, @NonNull LabelsView dateLv,
            @NonNull UnitEditText etAmt, @NonNull UnitEditText etChangeDate,
            @NonNull UnitEditText etCut, @NonNull InfoView etExpDate,
            @NonNull InfoView etPamtDate, @NonNull UnitEditText etRate,
            @NonNull FrameLayout ivHeader, @NonNull ConstraintLayout resultView,
            @NonNull TextView textView10, @NonNull TextView textView12,
            @NonNull TextView textView14, @NonNull TextView textView2,
            @NonNull LabelTextView textView20, @NonNull TextView textView23,
            @NonNull TextView textView25, @NonNull TextView textView3,
            @NonNull TextView textView33, @NonNull TextView textView4,
            @NonNull LabelTextView textView8, @NonNull TextView titleAmt,
            @NonNull TextView titleDays, @NonNull TextView tvAmt, @NonNull TextView tvDays,
            @NonNull TextView tvInterest, @NonNull TextView tvPasteInterest,
            @NonNull TextView tvPateAmt) {
        // All arguments come from bind, in the same order as its lookups. The parameter list is
        // positional, so adding or reordering a view means changing the constructor, the field
        // list and the call in bind together. Otherwise two views of the same type, such as two
        // TextViews, could be swapped without any compile error.
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnCalculate = btnCalculate;
        this.btnReset = btnReset;
        this.container = container;
        this.dateLv = dateLv;
        this.etAmt = etAmt;
        this.etChangeDate = etChangeDate;
        this.etCut = etCut;
        this.etExpDate = etExpDate;
        this.etPamtDate = etPamtDate;
        this.etRate = etRate;
        this.ivHeader = ivHeader;
        this.resultView = resultView;
        this.textView10 = textView10;
        this.textView12 = textView12;
        this.textView14 = textView14;
        this.textView2 = textView2;
        this.textView20 = textView20;
        this.textView23 = textView23;
        this.textView25 = textView25;
        this.textView3 = textView3;
        this.textView33 = textView33;
        this.textView4 = textView4;
        this.textView8 = textView8;
        this.titleAmt = titleAmt;
        this.titleDays = titleDays;
        this.tvAmt = tvAmt;
        this.tvDays = tvDays;
        this.tvInterest = tvInterest;
        this.tvPasteInterest = tvPasteInterest;
        this.tvPateAmt = tvPateAmt;
    }

    /**
     * 获取根视图
     * @return 根视图
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the root that bind cast to FrameLayout, so callers get that type directly
        // instead of a plain View.
        return rootView;
    }

    /**
     * 通过LayoutInflater创建绑定类实例
     * @param inflater LayoutInflater实例
     * @return 绑定类实例
     */
    @NonNull
    public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the resulting root has no layout parameters from a container
        // until it is added somewhere.
        return inflate(inflater, null, false);
    }

    /**
     * 通过LayoutInflater创建绑定类实例
     * @param inflater LayoutInflater实例
     * @param parent 父容器
     * @param attachToParent 是否添加到父容器
     * @return 绑定类实例
     */
    @NonNull
    public static FragmentCalculatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed to false so the inflater returns this layout's own root. With true
        // and a non-null parent, inflate would return parent instead, and bind would then search
        // the wrong view.
        View root = inflater.inflate(R.layout.fragment_calculator, parent, false);
        if (attachToParent) {
            // This manual attach takes the place of the inflater's own. A true attachToParent
            // needs a non-null parent, because addView is called on it directly.
            parent.addView(root);
        }
        // bind is the single place where lookups and checks happen, so inflate and direct bind
        // calls behave the same way.
        return bind(root);
    }

    /**
     * 绑定布局文件
     * @param rootView 布局根视图
     * @return 绑定类实例
     */
    @NonNull
    public static FragmentCalculatorBinding bind(@NonNull View rootView) {
        // 存储未找到的视图ID
        int id;
        // 查找btnBack视图
        missingId: {
            // Setting id before each findChildViewById call is what lets the code after the block
            // report the exact view that was absent, so each assignment must stay ahead of its
            // lookup.
            id = R.id.btnBack;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself, and casts the result to the declared type. An ID here that points
            // at something other than an ImageView therefore fails with ClassCastException, not
            // with the missing-view message.
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            // 查找btnCalculate视图
            id = R.id.btn_calculate;
            // The layout ID is btn_calculate while the field is btnCalculate, so an error for this
            // view names btn_calculate.
            TextView btnCalculate = ViewBindings.findChildViewById(rootView, id);
            if (btnCalculate == null) {
                break missingId;
            }

            // 查找btnReset视图
            id = R.id.btn_reset;
            TextView btnReset = ViewBindings.findChildViewById(rootView, id);
            if (btnReset == null) {
                break missingId;
            }

            // 查找container视图
            id = R.id.container;
            // container is found among the descendants, so it is never the root; the root stays
            // the FrameLayout passed to bind.
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // 查找dateLv视图
            id = R.id.dateLv;
            // LabelsView comes from the com.donkingliang.labels library. The binding only locates
            // it and does no label setup.
            LabelsView dateLv = ViewBindings.findChildViewById(rootView, id);
            if (dateLv == null) {
                break missingId;
            }

            // 查找etAmt视图
            id = R.id.et_amt;
            // et_amt is the first of four UnitEditText lookups, together with et_change_date,
            // et_cut and et_rate. If it is absent, none of the later views are looked up.
            UnitEditText etAmt = ViewBindings.findChildViewById(rootView, id);
            if (etAmt == null) {
                break missingId;
            }

            // 查找etChangeDate视图
            id = R.id.et_change_date;
            UnitEditText etChangeDate = ViewBindings.findChildViewById(rootView, id);
            if (etChangeDate == null) {
                break missingId;
            }

            // 查找etCut视图
            id = R.id.et_cut;
            UnitEditText etCut = ViewBindings.findChildViewById(rootView, id);
            if (etCut == null) {
                break missingId;
            }

            // 查找etExpDate视图
            id = R.id.et_exp_date;
            // et_exp_date and et_pamt_date share the et_ prefix with the inputs, but they are
            // bound as InfoView, not UnitEditText, and the declared type here must match the
            // layout's class.
            InfoView etExpDate = ViewBindings.findChildViewById(rootView, id);
            if (etExpDate == null) {
                break missingId;
            }

            // 查找etPamtDate视图
            id = R.id.et_pamt_date;
            InfoView etPamtDate = ViewBindings.findChildViewById(rootView, id);
            if (etPamtDate == null) {
                break missingId;
            }

            // 查找etRate视图
            id = R.id.et_rate;
            UnitEditText etRate = ViewBindings.findChildViewById(rootView, id);
            if (etRate == null) {
                break missingId;
            }

            // 查找ivHeader视图
            id = R.id.ivHeader;
            FrameLayout ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            // 查找resultView视图
            id = R.id.resultView;
            // resultView is a second ConstraintLayout with its own ID, so it is resolved
            // independently of container.
            ConstraintLayout resultView = ViewBindings.findChildViewById(rootView, id);
            if (resultView == null) {
                break missingId;
            }

            // 查找textView10视图
            id = R.id.textView10;
            // The numbered textView IDs are looked up in the string order 10, 12, 14, 2, 20, 23,
            // 25, 3, 33, 4, 8 rather than in numeric order. So if textView3 and textView12 are
            // both missing, the error names textView12.
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            // 查找textView12视图
            id = R.id.textView12;
            TextView textView12 = ViewBindings.findChildViewById(rootView, id);
            if (textView12 == null) {
                break missingId;
            }

            // 查找textView14视图
            id = R.id.textView14;
            TextView textView14 = ViewBindings.findChildViewById(rootView, id);
            if (textView14 == null) {
                break missingId;
            }

            // 查找textView2视图
            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // 查找textView20视图
            id = R.id.textView20;
            // textView20 and textView8 are the only numbered views bound as LabelTextView; the
            // rest are plain TextView, and each generic lookup relies on its declaration matching
            // the layout.
            LabelTextView textView20 = ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }

            // 查找textView23视图
            id = R.id.textView23;
            TextView textView23 = ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) {
                break missingId;
            }

            // 查找textView25视图
            id = R.id.textView25;
            TextView textView25 = ViewBindings.findChildViewById(rootView, id);
            if (textView25 == null) {
                break missingId;
            }

            // 查找textView3视图
            id = R.id.textView3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missingId;
            }

            // 查找textView33视图
            id = R.id.textView33;
            TextView textView33 = ViewBindings.findChildViewById(rootView, id);
            if (textView33 == null) {
                break missingId;
            }

            // 查找textView4视图
            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            // 查找textView8视图
            id = R.id.textView8;
            LabelTextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            // 查找titleAmt视图
            id = R.id.titleAmt;
            // From titleAmt onward, the remaining seven lookups are all plain TextViews. Each is
            // still required, since no field in this class may be null.
            TextView titleAmt = ViewBindings.findChildViewById(rootView, id);
            if (titleAmt == null) {
                break missingId;
            }

            // 查找titleDays视图
            id = R.id.titleDays;
            TextView titleDays = ViewBindings.findChildViewById(rootView, id);
            if (titleDays == null) {
                break missingId;
            }

            // 查找tvAmt视图
            id = R.id.tvAmt;
            TextView tvAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvAmt == null) {
                break missingId;
            }

            // 查找tvDays视图
            id = R.id.tvDays;
            TextView tvDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDays == null) {
                break missingId;
            }

            // 查找tvInterest视图
            id = R.id.tv_interest;
            // tv_interest maps to the field tvInterest, and an error for this lookup names the
            // snake_case ID.
            TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
            if (tvInterest == null) {
                break missingId;
            }

            // 查找tvPasteInterest视图
            id = R.id.tv_paste_interest;
            // tv_paste_interest and tv_pate_amt are used exactly as spelled in the layout.
            // Renaming either ID there changes its R.id constant, and this code must follow.
            TextView tvPasteInterest = ViewBindings.findChildViewById(rootView, id);
            if (tvPasteInterest == null) {
                break missingId;
            }

            // 查找tvPateAmt视图
            id = R.id.tv_pate_amt;
            // This is the last lookup, so reaching the return below means every earlier lookup
            // found its view.
            TextView tvPateAmt = ViewBindings.findChildViewById(rootView, id);
            if (tvPateAmt == null) {
                break missingId;
            }

            // rootView is cast to FrameLayout only here, after all lookups succeed, so a root of
            // another class shows up as ClassCastException only when every child exists.
            return new FragmentCalculatorBinding((FrameLayout) rootView, btnBack, btnCalculate,
                    btnReset, container, dateLv, etAmt, etChangeDate, etCut, etExpDate, etPamtDate,
                    etRate, ivHeader, resultView, textView10, textView12, textView14, textView2,
                    textView20, textView23, textView25, textView3, textView33, textView4, textView8,
                    titleAmt, titleDays, tvAmt, tvDays, tvInterest, tvPasteInterest, tvPateAmt);
        }
        // 未找到视图
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the saved int into the full resource name in package:type/entry
        // form; for example, an absent et_cut gives a message ending in id/et_cut.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
