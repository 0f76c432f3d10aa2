/*
 * Exercises MarginWithdrawActivity. Product labels and an exchange-order list load at start.
 * Exchanging needs a chosen product and opens the returned shop URL. The action button of a
 * pending order cancels it after a confirm dialog. The records path is used to count list loads,
 * which shows the list reloading after a cancel.
 */
package com.example.shendu.activity.margin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.example.shendu.R;
import com.example.shendu.databinding.ScreenMarginWithdrawBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Withdraw 深度米 (MarginWithdrawActivity): pick a product, exchange, cancel a pending exchange.
 */
@RunWith(RobolectricTestRunner.class)
public class MarginWithdrawActivityTest {

    private static final String RECORDS = "/api/platform/margin/queryExchangeOrderForList";

    @Rule
    public Api api = new Api("withdraw");

    @Test
    public void exchangesAProductAndCancelsAPendingOne() throws Exception {
        MMKVUtil.putData("user_token", "tk-1");
        MarginWithdrawActivity activity = Robolectric.buildActivity(MarginWithdrawActivity.class).setup().get();
        ScreenMarginWithdrawBinding b = ScreenMarginWithdrawBinding.bind(Ui.root(activity));
        // One product label and a laid-out first row mean both startup requests have answered.
        Api.await(() -> b.labelsView.getChildCount() == 1
                && b.include.recyclerView.findViewHolderForAdapterPosition(0) != null);
        // Exchanging with no label chosen is refused with 请选择兑换产品.
        Ui.click(b.btnExchange);
        assertEquals("请选择兑换产品", Ui.lastToast());

        // Choosing the first label picks product P1, which the exchange request must carry.
        Ui.click(b.labelsView.getChildAt(0));
        Ui.click(b.btnExchange);
        Api.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        JSONObject body = api.body("/api/platform/margin/exchange");
        assertEquals("P1", body.getString("marketProductId"));
        assertEquals("https://shop.example/exchange", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        // For the pending first row btn_action is visible; tapping it opens a dialog, and its
        // btn_confirm sends cancelExchange for order E1.
        View cancel = b.include.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btn_action);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        Ui.click(cancel);
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        Api.await(() -> "操作成功".equals(Ui.lastToast()));
        assertEquals("E1", api.body("/api/platform/margin/cancelExchange").getString("marketExchangeOrderId"));
        // A second records request shows that the list reloads after a successful cancel.
        Api.await(() -> api.stub.getCalls().stream().filter(c -> c.path.equals(RECORDS)).count() == 2);
    }
}
