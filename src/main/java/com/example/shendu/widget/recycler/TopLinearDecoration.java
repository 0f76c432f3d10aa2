/*
 * Item decoration for vertical card lists. It puts a dp gap above every item that has a known
 * adapter position. When lastBottom is set, it adds the same gap below the final item so the list
 * also ends with spacing.
 */
package com.example.shendu.widget.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.util.CViewUtil;

/**
 * 纵向卡片列表间距：每个条目上方留 spaceDp，可选最后一个条目下方也留。
 */
public class TopLinearDecoration extends RecyclerView.ItemDecoration {

    private final int spaceDp;
    private final boolean lastBottom;

    /**
     * @param lastBottom true 时最后一个条目下方同样留 spaceDp
     */
    public TopLinearDecoration(int spaceDp, boolean lastBottom) {
        this.spaceDp = spaceDp;
        this.lastBottom = lastBottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int space = CViewUtil.dp2px(parent.getContext(), spaceDp);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        outRect.top = space;
        // The last item is found from state.getItemCount(), the item count at layout time. For
        // example, with 5 items, position 4 gets both a top and a bottom gap, and positions 0 to 3
        // get only the top one.
        if (lastBottom && position == state.getItemCount() - 1) {
            outRect.bottom = space;
        }
    }
}
