/*
 * Robolectric tests for the order detail screen, run against the "orders" fixture. They cover
 * copying, contract and protocol links, paying, changing the endorse card, the dispute block,
 * sharing and rating. The static open helper puts a token in storage and launches the detail
 * through getDetailBundle. It returns only once the right-hand red button is visible, which the
 * tests use as the sign that the order has loaded. A second static helper, clip, reads back what
 * the screen copied.
 */
package com.example.shendu.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RatingBar;

import com.example.shendu.R;
import com.example.shendu.activity.PdfActivity;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.databinding.ActivityOrderDetailBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.widget.dialog.RatingDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Use an order's detail, pay, rate it, share the order (OrderDetailActivity opened from my orders).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailActivityTest {

    /**
     * Answers every call from the "orders" fixture set.
     */
    @Rule
    public Api api = new Api("orders");

    /** Opens the detail as MyOrderActivity does and waits for the order's buttons. */
    public static OrderDetailActivity open(String orderNo, boolean seller) {
        // The token must be stored before launch, since the detail requests are made during setup.
        MMKVUtil.putData("user_token", "tk-1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class)
                .putExtras(OrderDetailActivity.getDetailBundle(orderNo, -1, false, seller));
        OrderDetailActivity activity = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        ActivityOrderDetailBinding b = ActivityOrderDetailBinding.bind(Ui.root(activity));
        // The right-hand red button only shows once the order has loaded, so it serves as the
        // readiness signal.
        Api.await(() -> b.btnRedRight.getVisibility() == View.VISIBLE);
        return activity;
    }

    /**
     * Returns the text of the clipboard's first item. It fails with an exception if nothing has
     * been copied, because getPrimaryClip is then null.
     */
    public static String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * S1 is opened as the seller, whose main action is "完成背书".
     */
    @Test
    public void detailImageCopyContractAndProtocol() {
        OrderDetailActivity activity = open("S1", true);
        ActivityOrderDetailBinding b = ActivityOrderDetailBinding.bind(Ui.root(activity));
        assertEquals("完成背书", b.btnRedRight.getText().toString());
        // The draft image view gets its tag once the image URL is set, and the tag holds the
        // stub's base plus /f.png.
        Api.await(() -> b.orderInfo.ivDraft.getTag() != null);
        assertEquals(api.stub.getBase() + "/f.png", b.orderInfo.ivDraft.getTag());

        Ui.click(b.orderInfo.tvOrderNo);
        assertEquals("订单号已复制", Ui.lastToast());
        assertEquals("S1", clip());
        Ui.click(Ui.withText(b.viewBack, "一键复制"));
        // "一键复制" copies the counterparty's details as newline-separated label/value lines,
        // starting with the company name.
        assertTrue(clip().startsWith("企业名称：买方公司\n银行账户：6222\n银行名称：招商银行\n银行行号：308\n票号：100000333333"));

        Ui.click(Ui.withText(b.btnRedCenter, "合同预览"));
        // The contract preview starts only after a reply, so the test waits for the intent before
        // taking it.
        Api.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(1, web.getIntExtra("type", 0));
        // The contract arrives as type 1 with its content passed unchanged in the "data" extra.
        assertEquals("PGgxPuWQiOWQjDwvaDE+", web.getStringExtra("data"));

        // The rules link opens PdfActivity directly, without a request, so its intent is taken at
        // once.
        Ui.click(Ui.withText(b.protocolLight, "《光速交易订单规则》"));
        Intent pdf = shadowOf(activity).getNextStartedActivity();
        assertEquals(PdfActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals("《光速交易订单规则》", pdf.getStringExtra("title"));
    }

    /** Opens D2 to pay and waits until its pay channels and endorse cards are loaded. */
    private OrderDetailActivity openToPay() {
        OrderDetailActivity activity = open("D2", false);
        Api.await(() -> ActivityOrderDetailBinding.bind(Ui.root(activity)).btnChangeEndorse.isShown());
        assertFalse(activity.isFinishing());
        return activity;
    }

    @Test
    public void payOpensCashier() {
        OrderDetailActivity activity = openToPay();
        Ui.click(Ui.withText(Ui.root(activity), "付款"));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("付款", web.getStringExtra("title"));
        // The cashier URL names the order, ending in platformOrderNo=D2.
        assertTrue(web.getStringExtra("url").endsWith("?name=zpm-cashier&platformOrderNo=D2"));
    }

    @Test
    public void otherEndorseCardIsSavedBeforePaying() {
        OrderDetailActivity activity = openToPay();
        // "更换" opens an AlertDialog whose custom view wraps a NumberPicker. Setting it to 1 picks
        // the second card, c2.
        Ui.click(Ui.withText(Ui.root(activity), "更换"));
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ViewGroup column = picker.findViewById(android.R.id.custom);
        ((NumberPicker) ((ViewGroup) column.getChildAt(0)).getChildAt(0)).setValue(1);
        Ui.click(picker.getButton(AlertDialog.BUTTON_POSITIVE));
        Ui.click(Ui.withText(Ui.root(activity), "付款"));
        // Paying first saves the chosen card with a PUT to the card-update path for c2 and D2, and
        // only then opens the cashier. That is why the test waits for the started intent before
        // checking the call.
        Api.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("PUT", api.call("/api/platform/draft/order/updateEndorseBankCard/c2/D2").method);
        assertTrue(shadowOf(activity).getNextStartedActivity().getStringExtra("url").endsWith("platformOrderNo=D2"));
    }

    /**
     * D3 as the buyer and S2 as the seller are both disputed. Pressing the main button shows
     * force_apply_tip and starts nothing.
     */
    @Test
    public void disputedOrderCanBeNeitherPaidNorEndorsed() {
        String tip = RuntimeEnvironment.getApplication().getString(R.string.force_apply_tip);
        OrderDetailActivity payer = open("D3", false);
        Ui.click(ActivityOrderDetailBinding.bind(Ui.root(payer)).btnRedRight);
        assertEquals(tip, Ui.lastToast());
        assertNull(shadowOf(payer).getNextStartedActivity());

        OrderDetailActivity seller = open("S2", true);
        Ui.click(ActivityOrderDetailBinding.bind(Ui.root(seller)).btnRedRight);
        assertEquals(tip, Ui.lastToast());
        assertNull(shadowOf(seller).getNextStartedActivity());
    }

    /**
     * S3's main button is "分享". The copied text needs a share number fetched by getShareNo, so the
     * test waits for "复制成功".
     */
    @Test
    public void shareCopiesOrderText() throws Exception {
        OrderDetailActivity activity = open("S3", true);
        ActivityOrderDetailBinding b = ActivityOrderDetailBinding.bind(Ui.root(activity));
        assertEquals("分享", b.btnRedRight.getText().toString());
        Ui.click(b.btnRedRight);
        Api.await(() -> "复制成功".equals(Ui.lastToast()));
        String text = clip();
        assertTrue(text, text.startsWith("订单号：S3\n票号（后六位）：555555\n承兑人：丁银行\n出票日：2026-01-01\n到期日：2027-01-01 （剩100天）"));
        assertTrue(text, text.contains("shareKey=R1&chargeKey=K1&shareForm=order&orderNo=S3"));
        assertTrue(text, text.endsWith("持票方联系方式：13700000000"));
        // The request sends the order numbers as a JSON array, here just S3.
        assertEquals("[\"S3\"]", api.body("/api/platform/draft/order/getShareNo").getJSONArray("orderNo").toString());
    }

    /**
     * Completed order S5 shows a rating line and "立即评价". Its score is queried on open with S5 as
     * orderId.
     */
    @Test
    public void completedOrderOffersRating() throws Exception {
        OrderDetailActivity activity = open("S5", true);
        ActivityOrderDetailBinding b = ActivityOrderDetailBinding.bind(Ui.root(activity));
        assertEquals("立即评价", b.btnRedRight.getText().toString());
        assertTrue(b.tvRating.isShown());
        assertEquals("S5", api.body("/operation/api/v1/evaluate/queryOrderEvaluateFraction").getString("orderId"));

        Ui.click(b.btnRedRight);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // RatingDialog is a view added as the second child of the content frame, not a Dialog. It
        // is found there and counts as closed once it has no parent.
        RatingDialog dialog = (RatingDialog) content.getChildAt(1);
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(4);
        Ui.click(Ui.withText(dialog, "提交"));
        Api.await(() -> dialog.getParent() == null);
        // Submitting four stars posts to saveFraction for S5.
        assertEquals("S5", api.body("/operation/api/v1/evaluate/saveFraction").getString("orderId"));
    }
}
