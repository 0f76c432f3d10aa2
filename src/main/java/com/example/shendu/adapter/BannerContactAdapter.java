/*
 * Feeds contact cards to a banner carousel, where each card shows a QR image, a mobile number and
 * a call button. The holder looks up its three views once when it is created, and each bind
 * reassigns the image and both click listeners for the card at that position.
 */
package com.example.shendu.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.R;
import com.example.shendu.bean.ShareOrderBean;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.glide.ImageLoaderUtil;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerContactAdapter extends BannerAdapter<ShareOrderBean, BannerContactAdapter.BannerContactHolder> {

    public BannerContactAdapter(List<ShareOrderBean> datas) {
        // 设置数据，也可以调用banner提供的方法,或者自己在adapter中实现
        super(datas);
    }

    @Override
    public BannerContactHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_contact_view, parent, false);
        return new BannerContactHolder(view);
    }

    @Override
    public void onBindView(BannerContactHolder holder, ShareOrderBean data, int position, int size) {
        // The literal string "null" is treated like an empty URL, so such entries also get the
        // default QR image.
        if (!TextUtils.isEmpty(data.getUrl()) && !"null".equals(data.getUrl())) {
            ImageLoaderUtil.loadUrl(holder.ivQr.getContext(), data.getUrl(), holder.ivQr);
            // Tapping the QR image opens the same URL through CViewUtil.showOneImage.
            holder.ivQr.setOnClickListener(v -> CViewUtil.showOneImage(holder.ivQr.getContext(), data.getUrl(), v1 -> false));
        } else {
            holder.ivQr.setImageResource(R.mipmap.qr_default);
            // Clearing the listener matters because holders are reused; without it, a card with no
            // URL would still open the previous card's image.
            holder.ivQr.setOnClickListener(null);
        }

        holder.tvMobile.setText(data.getMobile());
        // The call button uses the number bound at this position, passed to CViewUtil.call.
        holder.tvCall.setOnClickListener(v -> CViewUtil.call(holder.tvCall.getContext(), data.getMobile()));
    }

    static class BannerContactHolder extends RecyclerView.ViewHolder {
        public ImageView ivQr;
        public TextView tvMobile, tvCall;

        public BannerContactHolder(View view) {
            super(view);
            this.ivQr = view.findViewById(R.id.contactQr);
            this.tvMobile = view.findViewById(R.id.contactMobile);
            this.tvCall = view.findViewById(R.id.contactCall);
        }
    }
}
