/*
 * Puts a fixed gap between neighbours in a horizontal list by giving every item except the first a
 * left offset.
 */
package com.example.shendu.widget.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.util.CViewUtil;

/**
 * 横向文章列表：条目之间留 spaceDp。
 */
public class HomeArticleDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public HomeArticleDecoration(Context context, int spaceDp) {
        // Converted to pixels once here rather than on every layout pass.
        this.space = CViewUtil.dp2px(context, spaceDp);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // The first item and views with NO_POSITION get no left offset, so there is no space
        // before the first item or after the last.
        if (position > 0) {
            outRect.left = space;
        }
    }
}
