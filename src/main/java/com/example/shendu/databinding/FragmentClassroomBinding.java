/*
 * Binds the views of R.layout.fragment_classroom, whose root is a LinearLayout, holding a
 * MyTabLayout and an included layout that is exposed as its own ViewRefreshRecyclerBinding.
 * inflate forwards the inflated root to bind. bind finds the include's root view and wraps it
 * through ViewRefreshRecyclerBinding.bind, then finds tabLayout, and throws a NullPointerException
 * naming the first absent ID.
 */
package com.example.shendu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.shendu.R;
import com.example.shendu.widget.MyTabLayout;

/**
 * FragmentClassroomBinding 视图绑定类 - 课堂页面
 * 功能：通过ViewBinding技术简化Fragment中View的获取和操作，避免使用findViewById
 * 关联布局：fragment_classroom.xml
 * 核心作用：直接引用布局中带ID的视图组件，无需手动findViewById
 * 使用场景：Fragment的ViewBinding绑定类
 * 设计特点：自动处理null检查，提供类型安全的视图引用
 */
public final class FragmentClassroomBinding implements ViewBinding {
    /**
     * 根视图
     * 类型：LinearLayout
     * 说明：布局的根视图
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * 包含的刷新列表布局
     * 类型：ViewRefreshRecyclerBinding
     */
    @NonNull
    public final ViewRefreshRecyclerBinding include;

    /**
     * 标签布局
     * 类型：MyTabLayout
     */
    @NonNull
    public final MyTabLayout tabLayout;

    /**
     * 构造函数（私有）
     * 功能：通过bind()或inflate()方法创建
     * @param rootView 根视图
     * @param include 刷新列表布局
     * @param tabLayout 标签布局
     */
    private FragmentClassroomBinding(@NonNull LinearLayout rootView,
            @NonNull ViewRefreshRecyclerBinding include, @NonNull MyTabLayout tabLayout) {
        // include holds a nested binding object rather than a View, so callers reach the included
        // layout's views through it.
        this.rootView = rootView;
        this.include = include;
        this.tabLayout = tabLayout;
    }

    /**
     * 获取根视图
     * @return 根视图
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * 通过LayoutInflater创建绑定类实例
     * @param inflater LayoutInflater实例
     * @return 绑定类实例
     */
    @NonNull
    public static FragmentClassroomBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static FragmentClassroomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root, which bind later
        // casts to LinearLayout.
        View root = inflater.inflate(R.layout.fragment_classroom, parent, false);
        if (attachToParent) {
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
    public static FragmentClassroomBinding bind(@NonNull View rootView) {
        // 存储未找到的视图ID
        int id;
        // 查找include视图
        missingId: {
            id = R.id.include;
            // Looked up as a plain View, because the included layout is wrapped by its own binding
            // class on the next step.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // 将include绑定到ViewRefreshRecyclerBinding
            ViewRefreshRecyclerBinding binding_include = ViewRefreshRecyclerBinding.bind(include);

            // 查找tabLayout视图
            id = R.id.tabLayout;
            MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // The LinearLayout cast happens last, after both lookups have succeeded.
            return new FragmentClassroomBinding((LinearLayout) rootView, binding_include, tabLayout);
        }
        // 未找到视图
        String missingId = rootView.getResources().getResourceName(id);
        // At most one missing ID is reported; if include is absent, the tabLayout lookup never
        // runs.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
