/*
 * File and media helpers for the app. They resolve an app storage directory and build an APK
 * install intent through a FileProvider. They also guess an OkHttp MediaType from a file name and
 * save bitmaps as JPEG for the gallery. saveBitmap inserts a MediaStore row on Android Q and
 * later, or else builds a DCIM/Camera file URI, and writes through the content resolver.
 * saveImageToGallery writes a separate JPEG into a shendu folder at the external storage root and
 * asks the media scanner to index it.
 */
package com.example.shendu.util;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.tools.DateUtils;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.luck.picture.lib.tools.ValueOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLConnection;

import okhttp3.MediaType;

public class FileUtil {

    public static String getExternalFilesDir(Context context) {
        String url;
        // The first entry of the per-volume external dirs is preferred. After that come the
        // primary external dir and then internal storage, and only the internal fallback is
        // created here.
        File[] files = ContextCompat.getExternalFilesDirs(context, "shendu");
        if (files.length > 0 && files[0] != null) {
            File file = files[0];
            url = file.getAbsolutePath();
        } else {
            File file = context.getExternalFilesDir("shendu");
            if (file == null) {
                file = new File(context.getFilesDir(), "shendu");
                file.mkdirs();
            }
            url = file.getAbsolutePath();
        }
        return url;
    }

    /**
     * apk安装
     */
    public static void installApk(Context context, File file, String auth) {
        //在服务中开启activity必须设置flag
        context.startActivity(getInstallIntent(context, file, auth));
    }

    /**
     * 生成安装apk的intent
     *
     * @param apkFile apk文件
     */
    public static Intent getInstallIntent(Context context, File apkFile, String auth) {
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        // 由于没有在Activity环境下启动Activity,设置下面的标签
        installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        installIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // The installer reads the APK through a content URI, so read permission on that URI must
        // be granted with the intent.
        installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // auth must match a FileProvider authority whose paths cover apkFile, otherwise
        // getUriForFile throws IllegalArgumentException.
        Uri contentUri =
                FileProvider.getUriForFile(context, auth, apkFile);
        installIntent.setDataAndType(
                contentUri,
                "application/vnd.android.package-archive");
        return installIntent;
    }

    public static MediaType getMediaType(String filename) {
        // Only the text after the last dot is looked up; with no dot, lastIndexOf gives -1 and the
        // whole name is used. An unknown result falls back to application/octet-stream.
        String type = URLConnection.guessContentTypeFromName(filename.substring(filename.lastIndexOf(".") + 1));
        if (type == null || type.isEmpty()) {
            type = "application/octet-stream";
        }
        return MediaType.parse(type);
    }

    /**
     * Inserts a row for a JPEG under DCIM/Camera with an IMG_ display name, returning its content
     * URI or null if the insert fails. RELATIVE_PATH exists only from Android Q, and this is only
     * called on that branch.
     */
    private static Uri createOutImageUri(Context context) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, DateUtils.getCreateFileName("IMG_"));
        contentValues.put(MediaStore.Images.Media.DATE_TAKEN, ValueOf.toString(System.currentTimeMillis()));
        contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        String dir;
        dir = Environment.DIRECTORY_DCIM + "/Camera";
        contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, dir);
        return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
    }

    /**
     * 保存bitmap到图片库
     */
    public static void saveBitmap(Context context, Bitmap bmp) {
        OutputStream outputStream = null;
        Uri outputUri = null;
        try {
            if (SdkVersionUtils.checkedAndroid_Q()) {
                outputUri = createOutImageUri(context);
            } else {
                String type = "image/jpeg";
                String lastImgSuffix = PictureMimeType.getLastImgSuffix(type);
                String state = Environment.getExternalStorageState();
                // With storage mounted the image goes into public DCIM/Camera; otherwise it goes
                // straight into the app's private Pictures directory without a Camera subfolder.
                File rootDir = state.equals(Environment.MEDIA_MOUNTED) ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) :
                        context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                if (null != rootDir) {
                    if (!rootDir.exists()) {
                        rootDir.mkdirs();
                    }
                    String cameraPath = rootDir.getAbsolutePath() + File.separator + "Camera" + File.separator;
                    if (!state.equals(Environment.MEDIA_MOUNTED)) {
                        cameraPath = rootDir.getAbsolutePath();
                    }
                    File cameraFile = new File(cameraPath);
                    if (!cameraFile.exists()) {
                        cameraFile.mkdirs();
                    }
                    String fileName = DateUtils.getCreateFileName("IMG_") + lastImgSuffix;
                    // A file URI, which the content resolver can open for writing like a content
                    // URI.
                    outputUri = Uri.fromFile(new File(cameraFile, fileName));
                }
            }
            if (outputUri != null) {
                // A null stream from this helper makes compress throw, and the catch below handles
                // that like any other failure.
                outputStream = getContentResolverOpenOutputStream(context, outputUri);
                // JPEG output is written at quality 100. A failed compress is turned into an
                // exception so the inserted MediaStore row is deleted.
                if (!bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)) {
                    throw new IOException("Failed to compress");
                }
            }
        } catch (Exception ignored) {
            // 保存失败时删除已插入的媒体库记录
            if (outputUri != null && SdkVersionUtils.checkedAndroid_Q()) {
                context.getContentResolver().delete(outputUri, null, null);
            }
        } finally {
            PictureFileUtils.close(outputStream);
        }
    }

    /**
     * Serialized on the class lock; any exception from openOutputStream is printed and turned into
     * a null return.
     */
    public synchronized static OutputStream getContentResolverOpenOutputStream(Context context, Uri imgUri) {
        try {
            return context.getContentResolver().openOutputStream(imgUri);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * description：保存Bitmap到本地并且返回保存是否成功，同时发广播更新图库
     *
     * @param context : 上下文
     * @param bitmap  : 图片
     * @return：boolean
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap) {
        // mkdir creates only the last folder, so the external storage root must already exist.
        String imgPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "shendu";
        File appDir = new File(imgPath);
        if (!appDir.exists()) {
            appDir.mkdir();
        }
        // Named after the current time in milliseconds, so two saves in the same millisecond would
        // share a file name.
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        boolean isSuccess = false;
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 60 here, whereas saveBitmap writes at 100.
            isSuccess = bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            out.flush();
            out.close();
            if (isSuccess) {
                Uri uri = Uri.fromFile(file);
                // The scan request is sent only after a successful compress, so the gallery only
                // indexes a finished file.
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            }
        } catch (IOException e) {
            e.printStackTrace();
            // An IOException gives false; the finally block still closes the stream.
            return false;
        } finally {
            PictureFileUtils.close(out);
        }
        // 判断是否保存成功
        if (isSuccess) {
            // 如果保存成功则返回true
            return true;
        }
        // 返回false表示保存失败
        return false;
    }
}
