/*
 * Glide URL whose cache key drops everything from the first '?', so a.png?sig=1 and a.png?sig=2
 * share one cache entry while the full URL is still fetched.
 */
package com.example.shendu.util.glide;

import com.bumptech.glide.load.model.GlideUrl;

/**
 * 缓存键去掉地址中的参数，同一图片的签名参数变化时仍命中缓存
 */
public class GlideCacheUrl extends GlideUrl {

    public GlideCacheUrl(String url) {
        super(url);
    }

    @Override
    public String getCacheKey() {
        String url = toStringUrl();
        int index = url.indexOf('?');
        return index >= 0 ? url.substring(0, index) : url;
    }
}
