/*
 * Uploads local images to object storage and runs OCR on uploaded bill images, reporting results
 * to the view. uploadOss fetches a signed upload policy and posts the file as a form. uploadSpb
 * fetches temporary STS credentials and puts the file through the OSS SDK. Both do their blocking
 * fetch on the file executor and end in onUpload or notifyUploadFailed. The OCR methods post an
 * image url, and onSuccess maps each endpoint's reply for onDraftUpload. The view is cast to
 * UploadView or View depending on the result, so it must implement whichever interface the called
 * path reports to.
 */
package com.example.shendu.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.example.shendu.base.BaseNetView;
import com.example.shendu.base.BasePresenter;
import com.example.shendu.base.BaseView;
import com.example.shendu.bean.BaseBean;
import com.example.shendu.bean.SpbOcrBean;
import com.example.shendu.bean.SpbStsBean;
import com.example.shendu.bean.StsBean;
import com.example.shendu.bean.UploadDraftBean;
import com.example.shendu.bean.UploadImageBean;
import com.example.shendu.contract.UploadContract;
import com.example.shendu.util.DateUtil;
import com.example.shendu.util.JsonUtil;
import com.example.shendu.util.MoneyUtil;
import com.example.shendu.util.ThreadManager;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.http.HttpUtil;
import com.example.shendu.util.http.RequestListener;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class UploadPresenter<V extends BaseNetView> extends BasePresenter<V> implements UploadContract.Presenter {

    /**
     * Policy from the latest uploadOss call. It is written on the worker thread and read again in
     * the form callback to build the image url, so concurrent uploads share and overwrite it.
     */
    private StsBean stsBean;

    @Override
    public void uploadOss(Context context, String localPath, final String fileName) {
        // Runs on the file executor because getSync blocks until the policy response arrives.
        ThreadManager.getFile().execute(() -> {
            String result;
            // A non-empty fileName is sent as the image query parameter; null or empty requests
            // the policy without it.
            if (!TextUtils.isEmpty(fileName)) {
                result = HttpUtil.getSync("https://gateway.bills.example/api/platform/operation/common/upload/policy?image=" + fileName);
            } else {
                result = HttpUtil.getSync("https://gateway.bills.example/api/platform/operation/common/upload/policy");
            }
            BaseBean bean = JsonUtil.fromString(result, BaseBean.class);

            stsBean = JsonUtil.fromBaseData(bean, StsBean.class);
            String suffix = ".jpg";
            // Keeps the extension from the last dot, e.g. "/sdcard/a.png" gives ".png". A path
            // with no dot falls back to ".jpg".
            if (localPath.contains(".")) {
                suffix = localPath.substring(localPath.lastIndexOf("."));
            }
            // The key joins the policy directory, a random UUID, a number from 0 to 9998 and the
            // suffix, e.g. dir + "/" + uuid + "42.png". Repeated uploads of one file therefore get
            // distinct keys.
            final String fileKey = stsBean.getDir() + "/" + UUID.randomUUID().toString() + new Random().nextInt(9999) + suffix;
            Map<String, Object> options = new HashMap<>();

            // The form fields carry the chosen key and the signed policy values from stsBean; the
            // file itself goes in the "file" part.
            options.put("key", fileKey);
            options.put("OSSAccessKeyId", stsBean.getAccessKeyId());
            options.put("policy", stsBean.getPolicy());
            options.put("signature", stsBean.getSignature());
            HttpUtil.postForm(stsBean.getHost(), options, "file", localPath, new RequestListener() {
                @Override
                public void onResponse(String url, String response, String tag, boolean isSuccess) {
                    // A response flagged unsuccessful is handled the same way as onFailed.
                    if (!isSuccess) {
                        notifyUploadFailed();
                        return;
                    }
                    UploadImageBean imageBean = new UploadImageBean();
                    // The image url is built from the upload host and the object key, not read
                    // from the response.
                    imageBean.setImgUrl(stsBean.getHost() + "/" + fileKey);
                    ((UploadContract.UploadView)getView()).onUpload(imageBean);
                }

                @Override
                public void onFailed(String url, int code, IOException e) {
                    notifyUploadFailed();
                }

                @Override
                public void onProgress(int progress) {

                }

                // Only onResponse and onFailed act in this listener; onProgress and onSuccess do
                // nothing.
                @Override
                public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
                }
            });
        });
    }

    /**
     * Progress is dismissed only when the view is a BaseView; the failure toast is shown in every
     * case.
     */
    private void notifyUploadFailed() {
        if (getView() instanceof BaseView) {
            ((BaseView) getView()).dismissProgress();
        }
        ToastUtil.showToast("上传失败");
    }

    @Override
    public void uploadSpb(Context context, String localPath) {
        ThreadManager.getFile().execute(() -> {
            // STS credentials are fetched synchronously with the shared header from
            // AskBankPresenter, which is why this runs on the file executor.
            String postResult = HttpUtil.postSync("https://api.spbbank.cn/spb/oss/querySTSInfo", AskBankPresenter.getSpbHeader(null));
            BaseBean postBean = JsonUtil.fromString(postResult, BaseBean.class);
            SpbStsBean stsInfo = JsonUtil.fromBaseData(postBean, SpbStsBean.class);

            String suffix = ".jpg";
            if (localPath.contains(".")) {
                suffix = localPath.substring(localPath.lastIndexOf("."));
            }
            // Prefixes the key with the current date from DateUtil, then adds a UUID, a number
            // from 0 to 9998 and the path's suffix.
            final String fileKey = DateUtil.getNormalDate(System.currentTimeMillis()) + "/" + UUID.randomUUID().toString() + new Random().nextInt(9999) + suffix;
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(stsInfo.getAccessKeyId(), stsInfo.getAccessKeySecret(), stsInfo.getSecurityToken());
            // A new client is built for each upload from the fetched endpoint and the temporary
            // token.
            OSS oss = new OSSClient(context, stsInfo.getEndPoint(), credentialProvider);
            // 构造上传请求
            final PutObjectRequest put = new PutObjectRequest(stsInfo.getBucketName(), fileKey, localPath);
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    UploadContract.UploadView view = (UploadContract.UploadView) getView();
                    UploadImageBean imageBean = new UploadImageBean();
                    // Reports only the object key, not a full url, unlike uploadOss.
                    imageBean.setKey(put.getObjectKey());
                    view.onUpload(imageBean);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常，如网络异常等
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                    }
                    // Both exception kinds are only logged; the view learns of the failure through
                    // notifyUploadFailed.
                    notifyUploadFailed();
                }
            });
        });
    }

    @Override
    public void spbOcr(String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("url", url);
        // No tag is passed, so this reply is mapped without an image url.
        HttpUtil.postJson("https://api.spbbank.cn/spb/ocr/counterfoil", AskBankPresenter.getSpbHeader(null), map, false, this);
    }

    @Override
    public void ocrDraft(String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("draftUrl", url);
        // The image url is passed as the tag and comes back as tag, where onSuccess stores it as
        // imgUrl.
        HttpUtil.postJson("https://gateway.bills.example/api/platform/draft/order/ocrDraft", map, url,false, this);
    }

    @Override
    public void ocrNewDraft(String url) {
        Map<String, Object> map = new HashMap<>();
        map.put("draftUrl", url);
        // Same as ocrDraft on a separate endpoint; the url is again passed as the tag.
        HttpUtil.postJson("https://gateway.bills.example/api/platform/draft/order/ocrNewDraft", map, url,false, this);
    }

    @Override
    public void ocrAskDraft(String url) {
        Map<String, Object> map = new HashMap<>();
        // Sends the image kind DRAFT along with the url, which is also the tag.
        map.put("imageEnum", "DRAFT");
        map.put("url", url);
        HttpUtil.postJson("https://gateway.bills.example/api/discount/discount/common/ocr", map, url,false, this);
    }

    @Override
    public void onSuccess(String url, String response, BaseBean baseBean, String tag) {
        // The base class handles the response first; the switch then routes by request url.
        super.onSuccess(url, response, baseBean, tag);
        switch (url) {
            case "https://api.spbbank.cn/spb/ocr/counterfoil":
                // Counterfoil fields are renamed into an UploadDraftBean. The amount goes through
                // MoneyUtil.divWan and the expiry date through DateUtil.getNormalDate before
                // onDraftUpload.
                SpbOcrBean ocrBean = JsonUtil.fromBaseData(baseBean, SpbOcrBean.class);
                UploadContract.View ocrView = (UploadContract.View) getView();
                UploadDraftBean draftBean = new UploadDraftBean();
                draftBean.setAccepterName(ocrBean.getAcceptor());
                draftBean.setDraftAmount(MoneyUtil.divWan(ocrBean.getCounterfoilAmt(), 6));
                draftBean.setMaturityDate(DateUtil.getNormalDate(ocrBean.getExpiryDate()));
                draftBean.setDraftNo(ocrBean.getCounterfoilNo());
                draftBean.setAccepterAccount(ocrBean.getAcceptorAccount());
                draftBean.setDrawerBankName(ocrBean.getDrawerBankName());
                ocrView.onDraftUpload(draftBean);
                break;
            case "https://gateway.bills.example/api/platform/draft/order/ocrDraft":
            case "https://gateway.bills.example/api/platform/draft/order/ocrNewDraft":
            // All three gateway OCR endpoints return the UploadDraftBean shape; the image url
            // comes from tag.
            case "https://gateway.bills.example/api/discount/discount/common/ocr":
                UploadDraftBean bean = JsonUtil.fromBaseData(baseBean, UploadDraftBean.class);
                bean.setImgUrl(tag);
                ((UploadContract.View) getView()).onDraftUpload(bean);
                break;
            // Any other url is read as an UploadImageBean and passed to onUpload, which needs the
            // view to be an UploadView.
            default:
                UploadImageBean imageBean = JsonUtil.fromBaseData(baseBean, UploadImageBean.class);
                ((UploadContract.UploadView) getView()).onUpload(imageBean);
                break;
        }
    }
}
