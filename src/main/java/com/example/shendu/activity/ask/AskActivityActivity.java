/*
 * Shows a progress indicator and asks the banner presenter for banners, passing 9. The onBanner
 * callback then either closes the screen or shows the first banner. If the list is empty, it shows
 * a toast and finishes. Otherwise it loads that banner's image into the image view and sets the
 * title bar from its main title. The progress indicator is dismissed in the empty branch or when
 * the image load succeeds or fails.
 */
package com.example.shendu.activity.ask;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.shendu.base.BaseActivity;
import com.example.shendu.bean.HomeBannerBean;
import com.example.shendu.contract.BannerContract;
import com.example.shendu.databinding.ActivityAskActivityBinding;
import com.example.shendu.presenter.BannerPresenter;
import com.example.shendu.util.glide.ImageLoaderUtil;

import java.util.List;

public class AskActivityActivity extends BaseActivity<BannerContract.View, BannerPresenter, ActivityAskActivityBinding> implements BannerContract.View {

    @Override
    protected ActivityAskActivityBinding getLayoutView ( ) {
        return ActivityAskActivityBinding.inflate ( getLayoutInflater ( ) );
    }

    @Override
    protected BannerPresenter createPresenter ( ) {
        return new BannerPresenter ();
    }

    @Override
    protected void onCreate ( Bundle savedInstanceState ) {
        super.onCreate ( savedInstanceState );
        // The indicator shown here is dismissed in onBanner's empty branch or by one of the image
        // listener's two callbacks.
        showProgress ();
        mPresenter.getBanner ( 9 );
    }

    @Override
    public void onBanner ( String url, List<HomeBannerBean> result, String tag ) {
        // A null or empty list ends the screen, and the return keeps result.get(0) below from ever
        // running on an empty list.
        if ( result == null || result.size () == 0 ) {
            dismissProgress ();
            showToast ( "暂无活动" );
            finishView ();
            return;
        }
        // Only the first banner is used; any further entries are ignored.
        HomeBannerBean bannerBean = result.get ( 0 );
        ImageLoaderUtil.loadUrl ( mContext, bannerBean.getImgUrl ( ), mBinding.imageView, new RequestListener<Drawable> ( ) {
            @Override
            public boolean onLoadFailed ( @Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource ) {
                dismissProgress ();
                // Returning false from both callbacks lets Glide carry on with its default
                // handling of the target, so the listener only adds the progress dismissal.
                return false;
            }

            @Override
            public boolean onResourceReady ( Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource ) {
                dismissProgress ();
                return false;
            }
        } );
        // TextUtils.isEmpty covers both null and "", so a missing main title falls back to the
        // fixed default title.
        mBinding.titleBar.setTitle ( TextUtils.isEmpty ( bannerBean.getMainTitle ( ) ) ? "秒贴活动" : bannerBean.getMainTitle ( ) );
    }
}
