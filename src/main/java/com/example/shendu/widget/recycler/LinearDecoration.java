/*
 * Gives vertical list items a gap above them. For each child view, the gap in dp is converted to
 * pixels and written into the item's top offset. The first adapter item can be left flush so that
 * gaps appear only between items.
 */
package com.example.shendu.widget.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.util.CViewUtil;

/**
 * 纵向列表条目间距：每个条目上方留 spaceDp。
 */
public class LinearDecoration extends RecyclerView.ItemDecoration {

    private final int spaceDp;
    private final boolean skipFirst;

    public LinearDecoration(int spaceDp) {
        this(spaceDp, false);
    }

    /**
     * @param skipFirst true 时第一个条目上方不留间距，只在条目之间留
     */
    public LinearDecoration(int spaceDp, boolean skipFirst) {
        this.spaceDp = spaceDp;
        this.skipFirst = skipFirst;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // The dp-to-pixel conversion runs on every layout pass using the parent's context, so the
        // stored value stays in dp.
        int space = CViewUtil.dp2px(parent.getContext(), spaceDp);
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION covers views with no known adapter position, such as items being removed;
        // those get no offset at all.
        if (position == RecyclerView.NO_POSITION || (skipFirst && position == 0)) {
            return;
        }
        outRect.top = space;
    }
}
