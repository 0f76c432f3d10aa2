/*
 * Binds the activity_refresh_recycler layout, which holds an included sub-layout and a title bar.
 * inflate loads the layout and calls bind. bind finds the include's root by ID, wraps it with
 * ViewRefreshRecyclerBinding.bind, then finds the MyTitleBar. The nested binding is stored as the
 * include field, so views inside the include are reached through it. A missing ID throws a
 * NullPointerException that names that resource.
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
import com.example.shendu.widget.MyTitleBar;

/**
 * 刷新列表页面Binding
 */
public final class ActivityRefreshRecyclerBinding implements ViewBinding {

    /** 根布局 */
    private final LinearLayout rootView;

    /**
     * include列表布局
     */
    public final ViewRefreshRecyclerBinding include;

    /** 标题栏 */
    public final MyTitleBar titleBar;

    private ActivityRefreshRecyclerBinding(
            @NonNull LinearLayout rootView,
            @NonNull ViewRefreshRecyclerBinding include,
            @NonNull MyTitleBar titleBar
    ) {

        this.rootView = rootView;
        this.include = include;
        this.titleBar = titleBar;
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
    public static ActivityRefreshRecyclerBinding inflate(
            @NonNull LayoutInflater inflater) {

        // Detached inflation, with no parent and no attach.
        return inflate(inflater, null, false);
    }


    /**
     * 创建Binding
     */
    @NonNull
    public static ActivityRefreshRecyclerBinding inflate(

            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {

        View root = inflater.inflate(
                R.layout.activity_refresh_recycler,
                parent,
                false
        );

        if (attachToParent) {
            // Added by hand because the inflater was told not to attach; parent must not be null
            // here.
            parent.addView(root);
        }

        return bind(root);
    }


    /**
     * 视图绑定
     */
    @NonNull
    public static ActivityRefreshRecyclerBinding bind(
            @NonNull View rootView) {

        // id tracks the ID searched last so that throwMissing can name it.
        int id;

        // include布局
        id = R.id.include;
        View includeRoot =
                ViewBindings.findChildViewById(rootView, id);

        // The include's root is checked before it is handed to ViewRefreshRecyclerBinding.bind, so
        // that call always gets a non-null view. The title bar is looked up only after the nested
        // bind returns.
        if (includeRoot == null) {
            return throwMissing(rootView, id);
        }

        // include布局Binding
        ViewRefreshRecyclerBinding include =
                ViewRefreshRecyclerBinding.bind(includeRoot);


        // 标题栏
        id = R.id.title_bar;
        MyTitleBar titleBar =
                ViewBindings.findChildViewById(rootView, id);

        if (titleBar == null) {
            return throwMissing(rootView, id);
        }

        // Both the nested binding and the title bar are present here; the root must be a
        // LinearLayout for the cast to succeed.
        return new ActivityRefreshRecyclerBinding(
                (LinearLayout) rootView,
                include,
                titleBar
        );
    }


    /**
     * 缺失控件处理
     */
    @NonNull
    private static ActivityRefreshRecyclerBinding throwMissing(
            @NonNull View rootView,
            int id) {

        // Resolves the numeric ID to its resource name, and runs only on the failure path.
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
