/*
 * Downloads a file into the app's external files directory and relays progress and completion to
 * the view. downloadFile records the file name and hands the URL, target path and this presenter
 * to HttpUtil.download. The download's callbacks reach onProgress and onResponse, which forward
 * them to the view.
 */
package com.example.shendu.presenter;

import android.content.Context;

import com.example.shendu.base.BasePresenter;
import com.example.shendu.contract.DownloadContract;
import com.example.shendu.util.FileUtil;
import com.example.shendu.util.http.HttpUtil;

import java.io.File;

/**
 * 下载文件(升级安装包)到应用的外部文件目录，进度和结果回调给View；下载失败时由BasePresenter回调onNetError
 */
public class DownloadPresenter<V extends DownloadContract.NetView> extends BasePresenter<V> {

    private String fileName;

    public void downloadFile(Context context, String url, String fileName) {
        this.fileName = fileName;
        String filePath = FileUtil.getExternalFilesDir(context) + File.separator + fileName;
        HttpUtil.download(url, filePath, this);
    }

    @Override
    public void onProgress(int progress) {
        // Both callbacks check getView() first, because the view may no longer be attached when a
        // callback arrives.
        if (getView() != null) {
            getView().onProgress(progress);
        }
    }

    /**
     * 下载完成，response为保存的文件路径
     */
    @Override
    public void onResponse(String url, String response, String tag, boolean isSuccess) {
        if (getView() != null) {
            getView().onDownloadSuccess(fileName, response);
        }
    }
}
