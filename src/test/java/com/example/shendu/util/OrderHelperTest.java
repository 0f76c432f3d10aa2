/*
 * Drives the order list and order detail screens against the replies in the "orders" folder. Each
 * test taps an order button found by its text, fills any dialog, waits on the main looper for the
 * reply's toast or for the screen to finish, then reads back the request bodies the stub recorded.
 * Several actions post to the same trade-step endpoint and differ only in orderStepsEnumCode: 20
 * to sign, 6 to confirm, 4 to sell now, 31 for a directed push. The h1000dp screen lays out more
 * rows at once.
 */
package com.example.shendu.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.R;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.activity.order.MyOrderActivityTest;
import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.activity.order.OrderDetailActivityTest;
import com.example.shendu.databinding.ActivityOrderBinding;
import com.example.shendu.databinding.ActivityOrderDetailBinding;
import com.example.shendu.databinding.ActivityReceiveBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Sign and release payment, and the order buttons OrderHelper handles for the list and the detail
 * (a tall screen shows the third listed order).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class OrderHelperTest {

    static final String STEP = "/api/platform/draft/order/singleExecuteOrderTradeStep";
    static final String CODE = "/api/platform/draft/order/signOrder/sendPhoneVerifyCode";

    /**
     * Gives each test its own stub and default EventBus, and destroys every activity the test
     * created once it ends.
     */
    @Rule
    public Api api = new Api("orders");

    /**
     * Binds anew on each call, because rows are read after the list has been reloaded.
     */
    private static RecyclerView rows(MyOrderActivity activity) {
        return ActivityOrderBinding.bind(Ui.root(activity)).include.recyclerView;
    }

    @Test
    public void signAndReleaseFromList() throws Exception {
        MyOrderActivity activity = MyOrderActivityTest.open(-1, false);
        Ui.click(Ui.withText(rows(activity), "签收解付"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's layout is bound through its content root, as Ui.root does for an activity.
        ActivityReceiveBinding r = ActivityReceiveBinding.bind(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("卖方公司", r.tvCompany.getText().toString());
        Ui.type(r.etCompany, "卖方");
        Ui.type(r.etCode, "1234");
        Ui.click(r.btnSubmit);
        // The typed company name differs from the one shown, so submit is refused with a toast.
        assertEquals("背书企业名称不正确", Ui.lastToast());

        Ui.click(Ui.withText(r.getRoot(), "获取验证码"));
        // The reply arrives on an OkHttp thread, so await keeps running the main looper until its
        // toast is shown.
        Api.await(() -> "验证码发送成功".equals(Ui.lastToast()));
        assertEquals("orderNo=A3", api.call(CODE).query);
        // Moving the clock past a minute makes the voice-code button visible, which the next line
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.VISIBLE, r.btnVoiceCode.getVisibility());
        Ui.click(r.btnVoiceCode);
        Api.await(() -> "语音验证码发送成功".equals(Ui.lastToast()));
        // api.call returns the last request to a path, so this reads the voice-code request, not
        // the first one.
        assertTrue(api.call(CODE).query.contains("verifyCodeType=2"));

        Ui.type(r.etCompany, "卖方公司");
        Ui.click(r.btnSubmit);
        Api.await(() -> "操作成功".equals(Ui.lastToast()));
        JSONObject body = api.body(STEP);
        assertEquals("[\"A3\"]", body.getJSONArray("orderNoList").toString());
        assertEquals("20", body.getString("orderStepsEnumCode"));
        assertEquals("1234", body.getString("validateCode"));
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void remindTakeDownAndConfirm() throws Exception {
        MyOrderActivity activity = MyOrderActivityTest.open(-1, true);
        Ui.click(Ui.withText(rows(activity), "催单"));
        Api.await(() -> "操作成功".equals(Ui.lastToast()));
        JSONObject remind = api.body("/api/platform/bill/order/accelerateLog/reminders");
        assertEquals("A3", remind.getString("orderNo"));
        assertEquals(2, remind.getInt("accelerateType"));

        // The list is awaited again before the next tap, so that the tap hits the reloaded rows.
        MyOrderActivityTest.awaitRows(ActivityOrderBinding.bind(Ui.root(activity)));
        Ui.click(Ui.withText(rows(activity), "下架"));
        MyOrderActivityTest.confirm("确认下架该订单？");
        // The confirm tap sends its request asynchronously, so the test waits until the batch path
        // shows up among the recorded calls.
        Api.await(() -> api.stub.getCalls().stream().anyMatch(c -> c.path.equals(MyOrderActivityTest.BATCH)));
        assertEquals("[\"A1\"]", api.body(MyOrderActivityTest.BATCH).getJSONArray("orderNoList").toString());
        assertEquals("1", api.body(MyOrderActivityTest.BATCH).getString("orderStepsEnumCode"));

        OrderDetailActivity detail = OrderDetailActivityTest.open("S4", true);
        Ui.click(ActivityOrderDetailBinding.bind(Ui.root(detail)).btnRedRight);
        MyOrderActivityTest.confirm("确认订单后，接单方须在规定时间内完成付款，是否确认？");
        // The detail screen finishing marks that the confirm reply was handled.
        Api.await(detail::isFinishing);
        assertEquals("6", api.body(STEP).getString("orderStepsEnumCode"));
    }

    @Test
    public void sellNowAndDirectedPush() throws Exception {
        MyOrderActivity activity = MyOrderActivityTest.open(-1, true);
        Ui.click(Ui.withText(rows(activity), "立即上架"));
        Api.await(() -> "操作成功".equals(Ui.lastToast()));
        assertEquals("[\"A4\"]", api.body(STEP).getJSONArray("orderNoList").toString());
        assertEquals("4", api.body(STEP).getString("orderStepsEnumCode"));

        MyOrderActivityTest.awaitRows(ActivityOrderBinding.bind(Ui.root(activity)));
        // withText only finds shown views, so the fifth row, which carries the push button, is
        // scrolled into the laid-out area first.
        rows(activity).scrollToPosition(4);
        Ui.idle();
        Ui.click(Ui.withText(rows(activity), "定向推送"));
        // The invite field is looked up from the window's root view rather than the layout root,
        // and the confirm button under the field's own root view.
        View target = Ui.root(activity).getRootView().findViewById(R.id.etInviteCode);
        Ui.type((TextView) target, "INV1");
        Ui.click(Ui.withText(target.getRootView(), "确定"));
        // A trade-step request from the sell-now tap is already recorded, so waiting for any such
        // call would pass at once; the test waits for the body that carries the invite code.
        Api.await(() -> api.call(STEP).body.contains("INV1"));
        assertEquals("[\"A5\"]", api.body(STEP).getJSONArray("orderNoList").toString());
        assertEquals("31", api.body(STEP).getString("orderStepsEnumCode"));
    }
}
