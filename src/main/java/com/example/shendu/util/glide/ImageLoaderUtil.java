/*
 * Wraps Glide loads into ImageViews. The remote-URL methods pass the address through getUrl and
 * start from getOptions, which keeps the view's current picture on screen while loading and after
 * failure. The local, resource and bitmap loaders call Glide directly, and the round variants add
 * a GlideRoundTransform. Each call starts a request tied to the given context's lifecycle and
 * replaces any earlier request on the same view.
 */
package com.example.shendu.util.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoaderUtil {

    /**
     * 加载链接
     */
    public static void loadUrl(Context context, String url, ImageView view) {
        RequestOptions options = getOptions(view);
        Glide.with(context).load(getUrl(url)).apply(options).into(view);
    }

    /**
     * Same as the plain variant, but the listener is told of success or failure.
     */
    public static void loadUrl(Context context, String url, ImageView view, RequestListener requestListener) {
        RequestOptions options = getOptions(view);
        Glide.with(context).load(getUrl(url)).listener(requestListener).apply(options).into(view);
    }

    /**
     * 清理缓存加载
     */
    public static void loadUriNoCache(Context context, String url, ImageView view) {
        // Skips both the memory and disk caches, so the image is fetched anew each time. The
        // address is passed as given, not through getUrl.
        Glide.with(context).load(url).apply(new RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)).into(view);
    }

    /**
     * 加载失败不显示默认图
     */
    public static void loadUrlNoDefault(Context context, String url, ImageView view) {
        // Only the current drawable is kept, as the placeholder; no error image is set here.
        RequestOptions options = new RequestOptions().placeholder(view.getDrawable());
        Glide.with(context).load(getUrl(url)).apply(options).into(view);
    }

    /**
     * 加载带圆角链接
     */
    public static void loadUrl(Context context, String url, ImageView view, int radius) {
        // transforms replaces any transformation already in the options; GlideRoundTransform does
        // the center crop itself.
        RequestOptions options = getOptions(view).transforms(new GlideRoundTransform(radius));
        Glide.with(context).load(getUrl(url)).apply(options).into(view);
    }

    /**
     * 加载带圆角链接
     * 自定义占位符和失败图
     */
    public static void loadUrl(Context context, String url, ImageView view, int radius, Drawable errorDrawable) {
        // The given drawable replaces both the placeholder and the error image taken from
        // getOptions.
        RequestOptions options = getOptions(view).placeholder(errorDrawable).error(errorDrawable).transforms(new GlideRoundTransform(radius));
        Glide.with(context).load(getUrl(url)).apply(options).into(view);
    }

    private static Object getUrl(String url) {
        // Null or empty addresses go to Glide unchanged instead of being wrapped in GlideCacheUrl.
        if (TextUtils.isEmpty(url)) return url;
        else return new GlideCacheUrl(url);
    }

    /**
     * Reuses a copy of the image already shown as both placeholder and error image, so the view
     * keeps its picture while loading and on failure. This applies only to a live bitmap; a
     * recycled one cannot be drawn.
     */
    private static RequestOptions getOptions(ImageView view) {
        Drawable drawable = view.getDrawable();
        RequestOptions options = new RequestOptions();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                // A copy keeps the placeholder independent of the bitmap held by the view's
                // previous load, which Glide may release once the new request replaces it.
                // ARGB_8888 is used when the bitmap reports no config, and a failed copy leaves
                // the options empty.
                Bitmap copy = bitmap.copy(bitmap.getConfig() != null ? bitmap.getConfig() : Bitmap.Config.ARGB_8888, false);
                if (copy != null) {
                    Drawable held = new BitmapDrawable(view.getResources(), copy);
                    options.placeholder(held);
                    options.error(held);
                }
            }
        }
        return options;
    }

    /**
     * 加载本地
     */
    public static void loadUri(Context context, String uri, ImageView view) {
        Glide.with(context).load(uri).into(view);
    }

    public static void loadUri(Context context, Uri uri, ImageView view) {
        Glide.with(context).load(uri).into(view);
    }

    public static void loadResource(Context context, int resource, ImageView view) {
        Glide.with(context).load(resource).into(view);
    }

    /**
     * 加载带圆角本地
     */
    public static void loadRoundResource(Context context, String uri, ImageView view) {
        // Uses the 4dp default radius.
        RequestOptions options = new RequestOptions().transform(new GlideRoundTransform());
        Glide.with(context).load(uri).apply(options).into(view);
    }

    public static void loadRoundResource(Context context, Bitmap bitmap, ImageView view) {
        RequestOptions options = new RequestOptions().transform(new GlideRoundTransform());
        Glide.with(context).load(bitmap).apply(options).into(view);
    }

    public static void loadRoundResource(Context context, int resource, ImageView view, int radius) {
        RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(radius));
        Glide.with(context).load(resource).apply(options).into(view);
    }

    public static void loadRoundResource(Context context, String url, ImageView view, int radius) {
        RequestOptions options = new RequestOptions().transform(new GlideRoundTransform(radius));
        Glide.with(context).asDrawable().load(url).apply(options).into(view);
    }

}
