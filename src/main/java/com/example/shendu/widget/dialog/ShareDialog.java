/*
 * Offers share targets for the web-page message given to showLink. Friend share goes through
 * CViewUtil.sharePad, timeline share builds a WeChat SendMessageToWX request here, and copying
 * puts the title and URL on the clipboard and swaps the options panel for a success panel.
 * showLink must run before any click, since every branch reads msg. It also resets the panels, so
 * a reopened dialog starts on the options.
 */
package com.example.shendu.widget.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import com.example.shendu.R;
import com.example.shendu.databinding.ViewShareBinding;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.ToastUtil;
import com.example.shendu.util.WxUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 分享链接：微信好友、朋友圈或复制链接，复制后显示"已复制"提示。
 */
public class ShareDialog extends BottomSheetDialog implements View.OnClickListener {

    private ViewShareBinding mBinding;
    /**
     * Set by showLink and read by every share branch.
     */
    private WXMediaMessage msg;

    public ShareDialog(@NonNull Context context) {
        super(context);
        mBinding = ViewShareBinding.inflate(LayoutInflater.from(context));
        setContentView(mBinding.getRoot());
        getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        mBinding.btnWx.setOnClickListener(this);
        mBinding.btnCircle.setOnClickListener(this);
        mBinding.btnLink.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
        mBinding.btnKnown.setOnClickListener(this);
    }

    /**
     * @param msg 网页消息，mediaObject 为 WXWebpageObject
     */
    public void showLink(WXMediaMessage msg) {
        this.msg = msg;
        mBinding.topView.setVisibility(View.VISIBLE);
        mBinding.viewSuccess.setVisibility(View.GONE);
        show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnWx) {
            CViewUtil.sharePad(getContext(), msg);
            dismiss();
        } else if (v.getId() == R.id.btnCircle) {
            shareTimeline();
            dismiss();
        } else if (v.getId() == R.id.btnLink) {
            // Falls back to an empty string when mediaObject is not a web-page object, so the
            // copied text is then just the title and a newline.
            String url = msg.mediaObject instanceof WXWebpageObject ? ((WXWebpageObject) msg.mediaObject).webpageUrl : "";
            CViewUtil.copyStr(getContext(), msg.title + "\n" + url, "链接已复制");
            mBinding.tvContent.setText("链接已复制，快去粘贴给好友吧");
            mBinding.topView.setVisibility(View.GONE);
            // The dialog stays open after copying; btnKnown or btnCancel closes it.
            mBinding.viewSuccess.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.btnCancel || v.getId() == R.id.btnKnown) {
            dismiss();
        }
    }

    private void shareTimeline() {
        if (!CViewUtil.isWxInstall(getContext())) {
            ToastUtil.showToast("您未安装微信，请安装后再尝试");
            return;
        }
        // A new API instance is created and registered on each timeline share.
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), WxUtil.WX_APP_ID, true);
        api.registerApp(WxUtil.WX_APP_ID);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time gives each request its own transaction id.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        // The timeline scene posts to the user's timeline rather than to a chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        api.sendReq(req);
    }
}
