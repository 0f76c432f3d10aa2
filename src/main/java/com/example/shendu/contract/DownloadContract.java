/*
 * Download callbacks only: completion with a name and a path, progress from 0 to 100, and errors.
 */
package com.example.shendu.contract;

import com.example.shendu.base.BaseNetView;

public class DownloadContract {

    public interface NetView extends BaseNetView {

        void onDownloadSuccess(String name, String path); //下载完成，path为文件路径

        void onProgress(int progress); //下载进度，0-100

    }
}
