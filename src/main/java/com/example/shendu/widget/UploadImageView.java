/*
 * A framed image slot for picking and previewing one picture. Tapping the frame asks for storage
 * read and write permission through PermissionX and, once all are granted, opens a single-image
 * PictureSelector gallery with compression. Tapping the preview image opens it through CViewUtil.
 * The host must call setActivity or setFragment before any tap; the activity is used when set,
 * otherwise the fragment. setUrl shows an image and keeps its url, and clearData undoes both.
 * During the permission explanation, a tip banner is added to containerView when it is a
 * FrameLayout, and the request callback removes it.
 */
package com.example.shendu.widget;

import android.Manifest;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.shendu.R;
import com.example.shendu.databinding.ViewUploadImageBinding;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.SpanUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.glide.GlideEngine;
import com.example.shendu.util.glide.ImageLoaderUtil;
import com.github.florent37.viewanimator.ViewAnimator;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.List;

public class UploadImageView extends FrameLayout implements View.OnClickListener {
    /**
     * Bound to the layout inflated into this view; tv holds the title and iv the preview image.
     */
    private ViewUploadImageBinding mBinding;

    private ClickListener clickListener;
    /**
     * When both hosts are set, the activity wins for permissions, gallery and preview.
     */
    private FragmentActivity activity;
    private Fragment fragment;
    /**
     * Non-null only while the explanation banner is on screen; the request callback sets it back
     * to null, so the next explanation builds a new one.
     */
    private TextView tipTextView;
    /**
     * The banner is only added when this is a FrameLayout, and it is removed from here.
     */
    private ViewGroup containerView;
    private String url;

    public void setContainerView(ViewGroup containerView) {
        this.containerView = containerView;

    }
    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }
    public void setActivity(FragmentActivity activity) {
        this.activity = activity;
    }
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Loads the image rounded into iv and reveals it, since iv stays GONE until an image is set.
     */
    public void setUrl(String url){
        this.url = url;
        ImageLoaderUtil.loadRoundResource(getContext(),url,mBinding.iv);
        mBinding.iv.setVisibility(VISIBLE);
    }

    public String getUrl() {
        return url;
    }

    public UploadImageView(Context context) {
        super(context);
        init(context);
    }
    /**
     * After this getUrl returns null and the preview is hidden again.
     */
    public void clearData(){
        this.url = null;
        mBinding.iv.setImageBitmap(null);
        mBinding.iv.setVisibility(GONE);
    }

    /**
     * The title attribute is optional; without it the layout's own text for tv stays, and recycle
     * releases the TypedArray.
     */
    public UploadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.UploadImageView);
        if(a.hasValue(R.styleable.UploadImageView_title)){
            mBinding.tv.setText(a.getString(R.styleable.UploadImageView_title));
        }
        a.recycle();
    }

    private void init(Context context){
        // Inflating with this as the root attaches the layout and returns this view, so bind finds
        // tv and iv as its children.
        mBinding = ViewUploadImageBinding.bind(inflate(context,R.layout.view_upload_image,this));
        mBinding.iv.setOnClickListener(this);
        // The frame and the image share one listener, and onClick tells them apart by id.
        this.setOnClickListener(this);
        this.setBackgroundResource(R.drawable.bg_gray_stroke_gray_4);
    }

    @Override
    public void onClick(View v) {
        // A tap on the frame itself tells the listener first, then starts the permission flow.
        if(v.getId() == getId()){
            if(clickListener!=null){
                clickListener.onClickSelect(this);
            }
            // The picked image comes back through CHOOSE_REQUEST to the host's onActivityResult,
            // not to this view.
            pickImage(true);
        }else if(v.getId()==R.id.iv){
            if(activity!=null){
                CViewUtil.showOneImage(activity,url);
            }else {
                CViewUtil.showOneImage(fragment,url);
            }
        }
    }

    /**
     * With isExp true an explain-before-request step is added. Its callback ignores scope, shows
     * the banner and calls pickImage(false). That builds a new request without the step, whose
     * result callback removes the banner.
     */
    private void pickImage(boolean isExp){
        PermissionBuilder builder;
        Context context2;
        if(activity != null){
            builder = PermissionX.init(activity).permissions(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
            context2 = activity;
        }else {
            builder = PermissionX.init(fragment).permissions(Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
            context2 = fragment.getContext();
        }

        // Before requesting, show an explanation banner on top of the container view
        if(isExp){
            Context context = context2;
            builder.explainReasonBeforeRequest().onExplainRequestReason(new ExplainReasonCallback() {
                @Override
                public void onExplainReason(ExplainScope scope, List<String> deniedList) {
                    if(containerView != null){
                       if(containerView instanceof FrameLayout){
                           FrameLayout layout = (FrameLayout) containerView;


                           // Built only when no banner exists, so repeated explanations do not
                           // stack banners.
                           if(tipTextView == null ){
                               tipTextView = new TextView(context);
                               tipTextView.setTextSize(14);
                               tipTextView.setLineSpacing(0,1.2f);
                               tipTextView.setText(SpanUtil.spanSize(12,"存储空间/照片权限说明\n","用于发布票据、询价等场景中上传、拍摄票据照片所需的读取和写入相册和文件内容权限。"));
                               // Elevation 10 draws the banner above the container's other
                               // children.
                               tipTextView.setElevation(10);
                               tipTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_white_4));
                               tipTextView.setPadding(CViewUtil.dp2px(context,8),CViewUtil.dp2px(context,12),
                                       CViewUtil.dp2px(context,8),CViewUtil.dp2px(context,12));
                               // Full width less 16dp margins at each side, placed 16dp below the
                               // container's top.
                               FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                               int padding = CViewUtil.dp2px(context, 16);
                               params.leftMargin = padding;
                               params.rightMargin = padding;
                               params.topMargin = padding;
                               layout.addView(tipTextView,params);
                               // Fades in from transparent while sliding down 100 px into place
                               // over 300 ms.
                               ViewAnimator.animate(tipTextView)
                                       .alpha(0,1).duration(300)
                                       .translationY(-100,0).decelerate()
                                       .start();
                           }
                       }
                    }
                    // Calling with false skips the explanation step, so this callback is not
                    // entered again by this call.
                    UploadImageView.this.pickImage(false);


                }
            });
        }


        // Runs whatever the outcome and first takes the banner down.
        builder.request((allGranted, grantedList, deniedList) -> {
            if(tipTextView != null){
                tipTextView.setVisibility(GONE);
                // containerView is non-null here because the banner only exists after it was added
                // to a FrameLayout containerView.
                containerView.removeView(tipTextView);
                tipTextView = null;
            }
        if(allGranted){
            PictureSelector selector;
            if(activity != null){
                selector = PictureSelector.create(activity);
            }else {
                selector = PictureSelector.create(fragment);
            }
            // One image at a time, images only, compressed, loaded through the Glide engine.
            selector.openGallery(PictureMimeType.ofImage())
                    .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                    .selectionMode(PictureConfig.SINGLE)
                    .isCompress(true)
                    .minimumCompressSize(2000)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }else {
            // Shown when any of the two permissions is denied.
            ToastUtil.showToast("需要获取存储权限");
        }

        });
    }

    /**
     * Receives this view on a frame tap, before the permission request starts.
     */
    public interface ClickListener {
        void onClickSelect(UploadImageView v);
    }
}
