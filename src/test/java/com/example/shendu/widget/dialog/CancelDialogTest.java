/*
 * Cancels an order through the row button on the order list. It picks the reason 其他 and checks the
 * dialog's validation order: a typed reason first, then a code. It then requests a code for order
 * A3 and submits. Last, it checks the body of the trade-step request and that the dialog has
 * closed.
 */
package com.example.shendu.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.example.shendu.R;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.activity.order.MyOrderActivityTest;
import com.example.shendu.databinding.ActivityOrderBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The order row button 取消订单 (OrderHelper -> CancelDialog): reason, code, then the cancel step
 * (a tall screen shows the third listed order).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class CancelDialogTest {

    @Rule
    public Api api = new Api("orders");

    @Test
    public void cancelWithOtherReasonAndCode() throws Exception {
        MyOrderActivity activity = MyOrderActivityTest.open(-1, false);
        // Ui.withText finds the 取消订单 button inside the list; the later assertions on A3 tie that
        // button to the third order.
        Ui.click(Ui.withText(ActivityOrderBinding.bind(Ui.root(activity)).include.recyclerView, "取消订单"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        Ui.click(Ui.withText(root, "其他"));
        // With 其他 chosen, confirming before a reason is typed is refused; once a reason is typed,
        // the missing code is the next thing reported.
        Ui.click(Ui.withText(root, "确定"));
        assertEquals("请输入取消原因", Ui.lastToast());
        Ui.type(dialog.findViewById(R.id.etReason), "不卖了");
        Ui.click(Ui.withText(root, "确定"));
        assertEquals("请输入验证码", Ui.lastToast());

        Ui.click(Ui.withText(root, "获取验证码"));
        Api.await(() -> "验证码发送成功".equals(Ui.lastToast()));
        // The code request must name the order as orderNo=A3 in its query string.
        assertEquals("orderNo=A3", api.call("/api/platform/draft/order/cancelOrder/sendPhoneVerifyCode").query);
        Ui.type((TextView) dialog.findViewById(R.id.etCode), "5678");
        Ui.click(Ui.withText(root, "确定"));
        // The toast only proves the request returned; the body checks below read what was actually
        // sent.
        Api.await(() -> "操作成功".equals(Ui.lastToast()));
        JSONObject body = api.body("/api/platform/draft/order/singleExecuteOrderTradeStep");
        assertEquals("[\"A3\"]", body.getJSONArray("orderNoList").toString());
        assertEquals("28", body.getString("orderStepsEnumCode"));
        // The reason text and the typed code travel inside cancelOrderRequest, next to the order
        // list and the step code.
        JSONObject request = body.getJSONObject("cancelOrderRequest");
        assertEquals(13, request.getInt("cancelType"));
        assertEquals("不卖了", request.getString("cancelMsg"));
        assertEquals("5678", request.getString("validateCode"));
        assertEquals(1, request.getInt("cancelParty"));
        assertFalse(dialog.isShowing());
    }
}
