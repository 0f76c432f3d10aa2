/*
 * Downloads a PDF from the url passed in, then shows its pages one per screen in a pager.
 * newInstance starts the screen with a title and url, and onCreate starts the download.
 * onDownloadSuccess opens the file with PdfRenderer and only then sets the pager adapter, which
 * renders each page to a bitmap when it is needed. The file descriptor and renderer stay open
 * while the pager uses them and are closed in onDestroy.
 */
package com.example.shendu.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.example.shendu.base.BaseActivity;
import com.example.shendu.contract.DownloadContract;
import com.example.shendu.databinding.ActivityPdfBinding;
import com.example.shendu.presenter.DownloadPresenter;
import com.example.shendu.util.CViewUtil;

import java.io.File;
import java.io.IOException;

/**
 * PDF预览：先把文件下载到本地，再逐页渲染成图片上下翻看。
 */
public class PdfActivity extends BaseActivity<DownloadContract.NetView, DownloadPresenter<DownloadContract.NetView>, ActivityPdfBinding>
        implements DownloadContract.NetView {

    private String title, url;
    private ParcelFileDescriptor fileDescriptor;
    private PdfRenderer renderer;

    public static void newInstance(Context context, String title, String url) {
        Intent intent = new Intent(context, PdfActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected ActivityPdfBinding getLayoutView() {
        return ActivityPdfBinding.inflate(getLayoutInflater());
    }

    @Override
    protected DownloadPresenter<DownloadContract.NetView> createPresenter() {
        return new DownloadPresenter<>();
    }

    @Override
    protected void getBundle(Bundle extras) {
        super.getBundle(extras);
        title = extras.getString("title");
        url = extras.getString("url");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.setTitle(title);
        showProgress();
        // 同一地址下载到同一个文件
        mPresenter.downloadFile(mContext, url, "pdf_" + Math.abs(url.hashCode()) + ".pdf");
    }

    /**
     * Progress updates are ignored, so the indicator shown in onCreate is the only feedback until
     * the download succeeds.
     */
    @Override
    public void onProgress(int progress) {

    }

    @Override
    public void onDownloadSuccess(String name, String path) {
        dismissProgress();
        try {
            fileDescriptor = ParcelFileDescriptor.open(new File(path), ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(fileDescriptor);
        } catch (IOException | RuntimeException e) {
            // If opening fails, the pager gets no adapter, so no pages are shown.
            showToast("文件打开失败");
            return;
        }
        // The adapter is set only after the renderer exists, because getCount and instantiateItem
        // both read it.
        mBinding.pdfView.setAdapter(new PdfPagerAdapter());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The renderer is closed before the descriptor it reads from.
            if (renderer != null) renderer.close();
            if (fileDescriptor != null) fileDescriptor.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * 每页按屏幕宽度渲染，高度按页面比例计算
     */
    private class PdfPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return renderer.getPageCount();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            PdfRenderer.Page page = renderer.openPage(position);
            int width = CViewUtil.getScreenWidth(mContext);
            // Integer math keeps the page's aspect ratio at screen width. For a 1080-pixel screen
            // and a 595 by 842 page, 1080 × 842 / 595 gives 1528.
            int height = width * page.getHeight() / page.getWidth();
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Filling with white first gives areas the page leaves transparent a white background.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            // PdfRenderer allows only one open page at a time, so each page is closed as soon as
            // its bitmap is drawn.
            page.close();
            ImageView imageView = new ImageView(mContext);
            imageView.setImageBitmap(bitmap);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Pages that leave the pager's window are removed, and they are rendered again if they
            // come back.
            container.removeView((View) object);
        }
    }
}
