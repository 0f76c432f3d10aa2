/*
 * Robolectric tests for taking an order from the order detail screen, using the "hall" fixture and
 * a logged-in corp user. The first test follows the path from the hall list into the detail, then
 * checks the singleAcceptOrder body and the jump to MyOrderActivity. The second goes through the
 * checks made before any request, in order: protocol, pay channel, endorse account, then balance.
 * The last two cover agent orders, which post to singleAcceptAgentOrder, and a failed card list.
 */
package com.example.shendu.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.example.shendu.R;
import com.example.shendu.databinding.ActivityHallBinding;
import com.example.shendu.databinding.ActivityOrderDetailBinding;
import com.example.shendu.fragment.main.HallActivity;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Take an order from the hall.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTakeOrderTest {

    /**
     * Request paths the tests look for in the stub's call log.
     */
    private static final String TAKE = "/api/platform/draft/order/singleAcceptOrder";
    private static final String AGENT = "/api/platform/draft/order/singleAcceptAgentOrder";
    private static final String CARDS = "/api/platform/corp/passedBankCardList";

    @Rule
    public Api api = new Api("hall");

    /**
     * Every test runs as a logged-in user with stored corp status 2 and a mobile number, set
     * before any activity is built.
     */
    @Before
    public void login() {
        MMKVUtil.putData("user_token", "tk-1");
        MMKVUtil.putData("CORP_STATUS", 2);
        MMKVUtil.putData("MOBILE", "13800000000");
    }

    /**
     * The screen counts as loaded once there are at least two channel views with the second
     * disabled, and the margin balance text is filled in.
     */
    private ActivityOrderDetailBinding open(OrderDetailActivity activity) {
        ActivityOrderDetailBinding b = ActivityOrderDetailBinding.bind(Ui.root(activity));
        // only the channel the seller accepts and the buyer has opened stays enabled
        Api.await(() -> b.payTypeView.getChildCount() > 1 && !b.payTypeView.getChildAt(1).isEnabled()
                && b.tvMarginBalance.getText().length() > 0);
        return b;
    }

    @Test
    public void takeOrderFromHall() throws Exception {
        HallActivity hall = Robolectric.buildActivity(HallActivity.class).setup().get();
        ActivityHallBinding h = ActivityHallBinding.bind(Ui.root(hall));
        Api.await(() -> h.include.recyclerView.getChildCount() > 0);
        // a tap before the market state has arrived only asks for it
        Api.await(() -> {
            Ui.click(h.include.recyclerView.getChildAt(0));
            return shadowOf(hall).peekNextStartedActivity() != null;
        });
        // The detail is built from the exact intent the hall started, so its extras are the hall's
        // own.
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class,
                shadowOf(hall).getNextStartedActivity()).setup().get();
        ActivityOrderDetailBinding b = open(activity);
        assertEquals("开始接单", b.btnRedRight.getText().toString());
        assertEquals("工行杭州支行", b.btnSelectAccount.getText().toString());

        // The protocol box must be ticked, or the take is refused (see takeOrderChecks).
        b.protocol.cbProtocol.setChecked(true);
        Ui.click(b.btnRedRight);
        Api.await(() -> "接单成功".equals(Ui.lastToast()));
        // The body sends D1 at price 500 on channel 1 with card C1, and fastTrade set to 0.
        JSONObject body = api.body(TAKE);
        assertEquals("D1", body.getString("orderNo"));
        assertEquals("500", body.getString("quotedPrice"));
        assertEquals("1", body.getString("paymentChannel"));
        assertEquals("C1", body.getString("buyerTraderCorpBankCardId"));
        assertEquals(0, body.getInt("fastTrade"));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyOrderActivity.class.getName(), next.getComponent().getClassName());
        // After success, the screen opens MyOrderActivity with type 2 and finishes itself.
        assertEquals(2, next.getIntExtra("type", 0));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void takeOrderChecks() {
        // Opening D5 with a price of 450.0 in the bundle brings up the price-updated notice, found
        // among the shown dialogs by its content view.
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, new Intent()
                .putExtras(OrderDetailActivity.getDetailBundle("D5", 450.0, false, false))).setup().get();
        ActivityOrderDetailBinding b = open(activity);
        TextView content = ShadowDialog.getShownDialogs().stream().map(d -> (TextView) d.findViewById(R.id.tv_content))
                .filter(t -> t != null).findFirst().get();
        assertEquals("当前订单价格有更新，请确认金额无误后再接单", content.getText().toString());

        Ui.click(b.btnRedRight);
        assertEquals("请阅读并同意相关协议", Ui.lastToast());
        b.protocol.cbProtocol.setChecked(true);
        // the lone usable channel comes picked; unpicked, nothing goes
        Ui.click(b.payTypeView.getChildAt(0));
        Ui.click(b.btnRedRight);
        assertEquals("请选择支付渠道", Ui.lastToast());
        Ui.click(b.btnSelectAccount);
        assertEquals("请选择支付渠道", Ui.lastToast());

        // Picking the channel again enables the account button, but no account is chosen yet.
        Ui.click(b.payTypeView.getChildAt(0));
        Ui.click(b.btnRedRight);
        assertEquals("请选择背书账户", Ui.lastToast());
        Ui.click(b.btnSelectAccount);
        // Confirming the account dialog without changing it takes the shown entry, "建行西湖支行".
        Ui.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("建行西湖支行", b.btnSelectAccount.getText().toString());
        Ui.click(b.btnRedRight);
        // With every choice made, the balance check still stops the take, so the take path is
        // never called.
        assertEquals("您的深度米不足，请充值", Ui.lastToast());
        assertTrue(api.stub.getCalls().stream().noneMatch(c -> c.path.equals(TAKE)));
    }

    @Test
    public void confirmAgentOrderWithItsLoneChannel() throws Exception {
        // Agent order D7 with price -1 comes with its only channel already selected. Its button
        // reads "确认接单并支付".
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, new Intent()
                .putExtras(OrderDetailActivity.getDetailBundle("D7", -1, false, false))).setup().get();
        ActivityOrderDetailBinding b = ActivityOrderDetailBinding.bind(Ui.root(activity));
        Api.await(() -> b.payTypeView.getChildCount() > 0 && b.payTypeView.getChildAt(0).isSelected());
        assertEquals("无瑕疵", b.orderInfo.tvFlaw.getText().toString());
        assertEquals("确认接单并支付", b.btnRedRight.getText().toString());
        b.protocol.cbProtocol.setChecked(true);
        Ui.click(b.btnRedRight);
        Api.await(() -> api.stub.getCalls().stream().anyMatch(c -> c.path.equals(AGENT)));
        JSONObject body = api.body(AGENT);
        assertEquals("D7", body.getString("orderNo"));
        assertEquals("1", body.getString("paymentChannel"));
        assertEquals("C1", body.getString("buyerTraderCorpBankCardId"));
        // The agent body also carries orderStepsEnumCode "5", along with channel 1 and card C1.
        assertEquals("5", body.getString("orderStepsEnumCode"));
    }

    @Test
    public void agentOrderWhoseCardListFailsSaysSoAndHidesPay() throws Exception {
        // Switches the stub to the "agent-cardsfail" fixtures before launch, so the card-list call
        // fails.
        api.use("agent-cardsfail");
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, new Intent()
                .putExtras(OrderDetailActivity.getDetailBundle("D7", -1, false, false))).setup().get();
        ActivityOrderDetailBinding b = ActivityOrderDetailBinding.bind(Ui.root(activity));
        Api.await(() -> api.stub.getCalls().stream().anyMatch(c -> c.path.equals(CARDS)));
        // Waits for every pending reply to be delivered, so the failure toast and the hidden
        // button reflect the handled error.
        api.awaitReplies();
        assertEquals("银行卡查询失败，请稍后重试", Ui.lastToast());
        assertEquals(View.GONE, b.btnRedRight.getVisibility());
    }
}
