/*
 * Extends the library's Banner for HomeBannerBean items. It loads each item's image URL through
 * ImageLoaderUtil and sends clicks to HomeFragment.clickBanner. setData installs the adapter and
 * click listener on the first call and only swaps the data after that.
 */
package com.example.shendu.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.example.shendu.bean.HomeBannerBean;
import com.example.shendu.fragment.main.HomeFragment;
import com.example.shendu.util.glide.ImageLoaderUtil;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * 首页等处的图片轮播，点击按 HomeFragment.clickBanner 跳转。
 */
public class MyBanner extends Banner<HomeBannerBean, BannerImageAdapter<HomeBannerBean>> {

    public MyBanner(Context context) {
        super(context);
    }

    public MyBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 首次设置时创建适配器，之后只替换数据
     */
    public void setData(List<HomeBannerBean> list) {
        // The adapter and the listener are created together, so the listener is registered only
        // once.
        if (getAdapter() == null) {
            setAdapter(new BannerImageAdapter<HomeBannerBean>(list) {
                @Override
                public void onBindView(BannerImageHolder holder, HomeBannerBean data, int position, int size) {
                    // CENTER_CROP fills the slot, trimming the edges instead of leaving blank
                    // bands.
                    holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoaderUtil.loadUrl(holder.imageView.getContext(), data.getImageUrl(), holder.imageView);
                }
            });
            setOnBannerListener((data, position) -> HomeFragment.clickBanner(data, getContext()));
        } else {
            setDatas(list);
        }
    }
}
