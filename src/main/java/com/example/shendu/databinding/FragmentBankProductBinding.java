/*
 * Binds the views of R.layout.fragment_bank_product to typed final fields, so a fragment can use
 * them without searching the view tree. Callers either go through inflate, which inflates the
 * layout and hands its root to bind, or call bind on a root they already have. bind looks up each
 * required child in a fixed order and either builds the binding from all of them or throws. The
 * root is a MyRefreshLayout and is stored twice, as rootView and as refreshLayout.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.LabelTextView;
import com.example.shendu.widget.banner.MyBanner;
import com.example.shendu.widget.recycler.MyRefreshLayout;

/**
 * FragmentBankProductBinding 视图绑定类 - 银行产品页面
 * 功能：通过ViewBinding技术简化Fragment中View的获取和操作，避免使用findViewById
 * 关联布局：fragment_bank_product.xml
 * 核心作用：直接引用布局中带ID的视图组件，无需手动findViewById
 * 使用场景：Fragment的ViewBinding绑定类
 * 设计特点：自动处理null检查，提供类型安全的视图引用
 */
public final class FragmentBankProductBinding implements ViewBinding {
    /**
     * 根视图
     * 类型：MyRefreshLayout
     * 说明：布局的根视图，这里是下拉刷新布局
     */
    @NonNull
    private final MyRefreshLayout rootView;

    /**
     * 轮播图组件
     * 类型：MyBanner
     * 功能：显示轮播图
     */
    @NonNull
    public final MyBanner banner;

    /**
     * 更多贷款按钮
     * 类型：TextView
     */
    @NonNull
    public final TextView btnMoreLoan;

    /**
     * 贷款容器
     * 类型：LinearLayout
     */
    @NonNull
    public final LinearLayout loanContainer;

    /**
     * 贷款视图
     * 类型：FrameLayout
     */
    @NonNull
    public final FrameLayout loanView;

    /**
     * openContainer 容器
     * 类型：FrameLayout
     */
    @NonNull
    public final FrameLayout openContainer;

    /**
     * 刷新布局
     * 类型：MyRefreshLayout
     * 说明：与根视图为同一对象
     */
    @NonNull
    public final MyRefreshLayout refreshLayout;

    /**
     * openContainer 区域的标题
     * 类型：LabelTextView
     */
    @NonNull
    public final LabelTextView titleOpen;

    /**
     * 构造函数（私有）
     * 功能：通过bind()或inflate()方法创建
     * @param rootView 根视图
     * @param banner 轮播图组件
     * @param btnMoreLoan 更多贷款按钮
     * @param loanContainer 贷款容器
     * @param loanView 贷款视图
     * @param openContainer openContainer 容器
     * @param refreshLayout 刷新布局
     * @param titleOpen openContainer 区域的标题
     */
    private FragmentBankProductBinding(@NonNull MyRefreshLayout rootView,
            @NonNull MyBanner banner, @NonNull TextView btnMoreLoan,
            @NonNull LinearLayout loanContainer, @NonNull FrameLayout loanView,
            @NonNull FrameLayout openContainer, @NonNull MyRefreshLayout refreshLayout,
            @NonNull LabelTextView titleOpen) {
        // Only bind calls this private constructor, and only after every lookup has returned
        // non-null, so each field ends up holding a live view from the same inflated tree.
        this.rootView = rootView;
        this.banner = banner;
        this.btnMoreLoan = btnMoreLoan;
        this.loanContainer = loanContainer;
        this.loanView = loanView;
        this.openContainer = openContainer;
        this.refreshLayout = refreshLayout;
        this.titleOpen = titleOpen;
    }

    /**
     * 获取根视图
     * @return 根视图
     */
    @Override
    @NonNull
    public MyRefreshLayout getRoot() {
        // Returns the same object as refreshLayout, because bind passes the cast root for both.
        return rootView;
    }

    /**
     * 通过LayoutInflater创建绑定类实例
     * @param inflater LayoutInflater实例
     * @return 绑定类实例
     */
    @NonNull
    public static FragmentBankProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container and is
        // not attached to anything.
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
    public static FragmentBankProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, but parent is still passed so the root's
        // layout parameters are generated from it; attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_bank_product, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and callers asking for that must pass a
            // non-null parent, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * 绑定布局文件
     * @param rootView 布局根视图
     * @return 绑定类实例
     */
    @NonNull
    public static FragmentBankProductBinding bind(@NonNull View rootView) {
        // 存储未找到的视图ID
        int id;
        // 查找banner视图
        missingId: {
            // id is assigned before each lookup, so when a break leaves the block it still holds
            // the ID that failed, and the code after the block can name it.
            id = R.id.banner;
            // findChildViewById searches only the root's descendants and casts the result to the
            // declared type, so a view of another class under this ID fails with
            // ClassCastException rather than the missing-view error.
            MyBanner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // 查找btnMoreLoan视图
            id = R.id.btnMoreLoan;
            TextView btnMoreLoan = ViewBindings.findChildViewById(rootView, id);
            if (btnMoreLoan == null) {
                break missingId;
            }

            // 查找loanContainer视图
            id = R.id.loanContainer;
            LinearLayout loanContainer = ViewBindings.findChildViewById(rootView, id);
            if (loanContainer == null) {
                break missingId;
            }

            // 查找loanView视图
            id = R.id.loanView;
            FrameLayout loanView = ViewBindings.findChildViewById(rootView, id);
            if (loanView == null) {
                break missingId;
            }

            // 查找openContainer视图
            id = R.id.openContainer;
            FrameLayout openContainer = ViewBindings.findChildViewById(rootView, id);
            if (openContainer == null) {
                break missingId;
            }

            // 根视图，这里是下拉刷新布局
            MyRefreshLayout root = (MyRefreshLayout) rootView;
            id = R.id.titleOpen;
            LabelTextView titleOpen = ViewBindings.findChildViewById(rootView, id);
            if (titleOpen == null) {
                break missingId;
            }

            return new FragmentBankProductBinding((MyRefreshLayout) rootView, banner, btnMoreLoan,
                    loanContainer, loanView, openContainer, root, titleOpen);
        }
        // 未找到视图
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is reported; for example, if both loanView
        // and titleOpen are absent, the message names loanView because its break comes first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
