/*
 * Binds article rows: title, update date and a cover image loaded with a default drawable. The
 * caller picks the layout, and only layouts whose root id is articleContainer get the top-divider
 * rule.
 */
package com.example.shendu.adapter;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.example.shendu.R;
import com.example.shendu.bean.MyViewHolder;
import com.example.shendu.bean.NoticeBean;
import com.example.shendu.util.glide.ImageLoaderUtil;

public class HomeArticleAdapter extends BaseQcAdapter<NoticeBean> {
    private int mType;
    public HomeArticleAdapter(int layoutResId) {
        super(layoutResId);
    }

    public void setType(int mType) {
        this.mType = mType;
    }

    @Override
    protected void convert(MyViewHolder holder, NoticeBean item) {
        super.convert(holder, item);
        holder.setText(R.id.title, item.getTitle());
        holder.setText(R.id.time, item.getUpdateDate());
        ImageView imageView = holder.getView(R.id.iv);
        ImageLoaderUtil.loadUrl(getContext(), item.getCover(), imageView, 4, ContextCompat.getDrawable(getContext(), R.mipmap.article_default));
        // With that root, the top divider shows only on the first row.
        if (holder.itemView.getId() == R.id.articleContainer) {
            holder.setGone(R.id.topDivider, holder.getLayoutPosition() != 0);
        }
    }
}
