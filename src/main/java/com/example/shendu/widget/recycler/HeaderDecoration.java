/*
 * Adds space above the first item only, converting spaceDp to pixels each time offsets are
 * computed.
 */
package com.example.shendu.widget.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.util.CViewUtil;

/**
 * 第一个条目上方留 spaceDp，与列表上方的内容隔开。
 */
public class HeaderDecoration extends RecyclerView.ItemDecoration {

    private final int spaceDp;

    public HeaderDecoration(int spaceDp) {
        this.spaceDp = spaceDp;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int space = CViewUtil.dp2px(parent.getContext(), spaceDp);
        // Items without an adapter position return NO_POSITION rather than 0, so they get no top
        // space.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
