/*
 * Adds 16dp above every chat message and 16dp below the last one, so the list also ends with a
 * gap.
 */
package com.example.shendu.widget.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.util.CViewUtil;

/**
 * 聊天消息间距：每条消息上方 16dp，最后一条下方 16dp。
 */
public class ChatDecoration extends RecyclerView.ItemDecoration {

    private static final int SPACE_DP = 16;

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int space = CViewUtil.dp2px(parent.getContext(), SPACE_DP);
        int position = parent.getChildAdapterPosition(view);
        // Views without an adapter position, such as ones being removed, get no offset.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        outRect.top = space;
        // Uses the item count from the layout state, which reflects the adapter data.
        if (position == state.getItemCount() - 1) {
            outRect.bottom = space;
        }
    }
}
