/*
 * A vertical LinearLayoutManager that adds no behaviour; it only passes the context to its parent.
 */
package com.example.shendu.widget.recycler;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 订单详情时间线使用的纵向线性布局管理器。
 */
public class CenterLayoutManager extends LinearLayoutManager {

    public CenterLayoutManager(Context context) {
        super(context);
    }
}
