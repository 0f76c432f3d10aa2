/*
 * Drives a bargain from the order detail screen. It stores a logged-in user and opens order D1 at
 * a price of 500, then waits for the pay channels to load. It opens BargainingDialog from the red
 * button and checks that an empty amount is refused. Finally it submits a raised offer and checks
 * both the posted request and that the detail screen closes.
 */
package com.example.shendu.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.example.shendu.R;
import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.databinding.ActivityOrderDetailBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.widget.QuoteView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Bargain on a hall order from its detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BargainingDialogTest {

    private static final String APPLY = "/api/platform/draft/bargain/postBargain";

    /**
     * Records each request made during the test, so api.body can read what was posted to APPLY.
     */
    @Rule
    public Api api = new Api("hall");

    @Test
    public void bargainOnOrder() throws Exception {
        // These values are written before buildActivity, so they are already stored when the
        // screen's lifecycle starts.
        MMKVUtil.putData("user_token", "tk-1");
        MMKVUtil.putData("CORP_STATUS", 2);
        MMKVUtil.putData("MOBILE", "13800000000");
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, new Intent()
                .putExtras(OrderDetailActivity.getDetailBundle("D1", 500.0, false, false))).setup().get();
        ActivityOrderDetailBinding b = ActivityOrderDetailBinding.bind(Ui.root(activity));
        // A disabled second channel shows that the pay channel list has loaded and been narrowed
        // before the bargain button is pressed.
        Api.await(() -> b.payTypeView.getChildCount() > 1 && !b.payTypeView.getChildAt(1).isEnabled());
        assertEquals("发起议价", b.btnRedCenter.getText().toString());
        Ui.click(b.btnRedCenter);

        // The dialog is picked by type from all shown dialogs rather than taken as the latest, so
        // another dialog shown meanwhile does not break the cast.
        BargainingDialog dialog = (BargainingDialog) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof BargainingDialog).findFirst().get();
        assertEquals("500/2.0", ((TextView) dialog.findViewById(R.id.tvSellerPrice)).getText().toString());
        // nothing typed is the seller's own price
        Ui.click(dialog.findViewById(R.id.btnSubmit));
        assertEquals("请输入议价金额", Ui.lastToast());
        QuoteView quote = dialog.findViewById(R.id.quoteView);

        Ui.type(quote.getBinding().unitEditText, "50");
        Ui.click(dialog.findViewById(R.id.btnSubmit));
        Api.await(() -> "操作成功".equals(Ui.lastToast()));
        JSONObject body = api.body(APPLY);
        assertEquals("D1", body.getString("orderNo"));
        // The expected figures work out as 500 + 50 = 550 for the lakh fee, and 2.0 × 550 / 500 =
        // 2.2 for the interest.
        assertEquals("550", body.getString("lakhFee"));
        assertEquals("2.2", body.getString("annualInterest"));
        assertEquals("1", body.getString("paymentChannel"));
        assertTrue(activity.isFinishing());
    }
}
