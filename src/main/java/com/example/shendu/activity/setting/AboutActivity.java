/*
 * Shows the About screen, whose setting rows open either a web page or a protocol dialog.
 * onLinkClick passes the tapped row's tag and title to WebViewActivity. protocolClick keeps at
 * most one protocol dialog open at a time through the dialogUtils field.
 */
package com.example.shendu.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.example.shendu.R;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.base.BaseNoPresenterActivity;
import com.example.shendu.constant.UrlConstant;
import com.example.shendu.databinding.ActivityAboutBinding;
import com.example.shendu.util.CViewUtil;
import com.example.shendu.util.DialogUtils;
import com.example.shendu.widget.SettingRow;

public class AboutActivity extends BaseNoPresenterActivity<ActivityAboutBinding> {
    /**
     * Holds the protocol dialog currently open, or null before the first one; protocolClick closes
     * it before opening another.
     */
    private DialogUtils dialogUtils;

    @Override
    protected ActivityAboutBinding getLayoutView() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * The view must be a SettingRow with a non-null tag, because the cast and
     * row.getTag().toString() would throw otherwise.
     */
    public void onLinkClick(View view) {
        SettingRow row = (SettingRow) view;
        Bundle bundle = new Bundle();
        bundle.putString("id", row.getTag().toString());
        bundle.putString("title", row.getTitle());
        // Type 3 is passed with the row's id and title; its meaning is decided by WebViewActivity.
        bundle.putInt("type", 3);
        goActivity(WebViewActivity.class, bundle);
    }

    public void protocolClick(View view) {
        int id = view.getId();
        if (dialogUtils != null) {
            dialogUtils.closeDialog();
        }
        // Stays null when the clicked view is neither protocol1 nor protocol2.
        String url = null;
        if (id == R.id.protocol1) {
            url = UrlConstant.SERVICE_PROTOCOL;
        } else if (id == R.id.protocol2) {
            url = UrlConstant.PRIVACY_PROTOCOL;
        }
        // The lambda reads the field when it is clicked, so it closes this newly shown dialog.
        dialogUtils = CViewUtil.showProtocolDialog(mContext, url,
                v -> dialogUtils.closeDialog());
        View view1 = dialogUtils.getView();
        // The disagree button is hidden and the agree button is relabelled, so the dialog offers a
        // single button that only closes it.
        view1.findViewById(R.id.btn_disagree).setVisibility(View.GONE);
        TextView agree = view1.findViewById(R.id.btn_agree);
        agree.setText("确定");
    }
}
