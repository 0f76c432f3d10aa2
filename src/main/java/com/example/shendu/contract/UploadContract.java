/*
 * Declares uploads and OCR requests. The uploads take a Context and a URL, and uploadOss also
 * takes a file name. Four OCR calls each take one string. View receives recognition results as an
 * UploadDraftBean, and UploadView extends it with an image-upload result, so an UploadView
 * implementation must handle both.
 */
package com.example.shendu.contract;

import android.content.Context;

import com.example.shendu.base.BaseView;
import com.example.shendu.bean.UploadDraftBean;
import com.example.shendu.bean.UploadImageBean;

public class UploadContract {

    public interface Presenter {

        void uploadOss(Context context, String fileName, String url); //上传oss

        void uploadSpb(Context context, String url); //上传收票宝

        void ocrDraft(String idCard); //ocr识别身份证、工商营业证、开户许可证、授权委托书等，返回身份信息

        void ocrNewDraft(String idCard); //新草拟ocr识别返回身份信息

        void ocrAskDraft(String bodyJson); //询价草拟ocr识别，返回身份信息

        void spbOcr(String idCard); //收票宝ocr识别，返回身份信息

    }

    public interface View extends BaseView {

        void onDraftUpload(UploadDraftBean uploadDraftBean); //上传图片识别结果

    }

    public interface UploadView extends View {

        void onUpload(UploadImageBean uploadImageBean); //取票宝上传图片结果

    }
}
