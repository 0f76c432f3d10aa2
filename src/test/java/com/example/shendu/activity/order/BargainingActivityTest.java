/*
 * Tests BargainingActivity as opened from a bargaining push, where the from and type extras decide
 * which side's bargains load, seen as bargainStatus and corpTradeRole in the traderCorpBargainList
 * request. Helpers open the screen, wait for a single rendered row, wait for the 操作成功 toast and
 * clear it, count calls to one bargain endpoint, and read a row's texts. Each action is followed
 * by row(), so the next step waits for the reload. Tests cover agreeing, the buttons each status
 * shows on both tabs, refusing, repricing, the buyer actions, and a new push intent replacing the
 * list.
 */
package com.example.shendu.activity.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.example.shendu.R;
import com.example.shendu.adapter.BargainingAdapter;
import com.example.shendu.databinding.ActivityBargainingBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.widget.dialog.BargainingRepriceDialog;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Manage bargains, opened from a bargaining push.
 */
@RunWith(RobolectricTestRunner.class)
public class BargainingActivityTest {

    /**
     * Every bargain endpoint shares this prefix, so calls() counts one endpoint by appending its
     * name.
     */
    private static final String BASE = "/api/platform/draft/bargain/";

    @Rule
    public Api api = new Api("hall");

    /**
     * Set by open() or by a test that builds its own intent, and read by every helper.
     */
    private ActivityBargainingBinding b;
    private BargainingActivity activity;

    private void open() {
        MMKVUtil.putData("user_token", "tk-1");
        MMKVUtil.putData("CORP_STATUS", 2);
        // With these extras the first list request asks for bargainStatus 0 and corpTradeRole 2.
        Intent push = new Intent().putExtra("from", true).putExtra("type", 0);
        activity = Robolectric.buildActivity(BargainingActivity.class, push).setup().get();
        b = ActivityBargainingBinding.bind(Ui.root(activity));
    }

    /** The first row once the list has (re)loaded. */
    private View row() {
        BargainingAdapter adapter = (BargainingAdapter) b.include.recyclerView.getAdapter();
        // Requiring one data item and at least one laid-out child means the row returned is
        // rendered, not just listed.
        Api.await(() -> adapter.getData().size() == 1 && b.include.recyclerView.getChildCount() > 0);
        return b.include.recyclerView.getChildAt(0);
    }

    /** Each action toasts the result and reloads the list. */
    private void awaitDone() {
        Api.await(() -> "操作成功".equals(Ui.lastToast()));
        // Clearing toasts lets the next awaitDone wait for a fresh 操作成功 rather than match the
        // previous one.
        ShadowToast.reset();
    }

    private long calls(String name) {
        return api.stub.getCalls().stream().filter(c -> c.path.equals(BASE + name)).count();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void sellerAgreesToBargain() throws Exception {
        open();
        View row = row();
        JSONObject list = api.body(BASE + "traderCorpBargainList");
        assertEquals(0, list.getInt("bargainStatus"));
        assertEquals(2, list.getInt("corpTradeRole"));
        assertEquals("首次议价：550/2.2", text(row, R.id.tv2));
        assertEquals("同意", text(row, R.id.btnRight));

        Ui.click(row.findViewById(R.id.btnRight));
        awaitDone();
        assertEquals("B1", api.body(BASE + "confirmBargain").getString("bargainId"));
        // After confirmBargain the list reloads: two list calls in all.
        row();
        assertEquals(2, calls("traderCorpBargainList"));
    }

    /** Each row's status and the buttons it shows. */
    private List<String> rows() {
        // Each row becomes its status, a colon and the labels of its visible buttons, so a page
        // compares as a list of strings; a row with no buttons reads like 卖方同意议价:.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < ((BargainingAdapter) b.include.recyclerView.getAdapter()).getData().size(); i++) {
            View row = Ui.item(b.include.recyclerView, i);
            StringBuilder shown = new StringBuilder(text(row, R.id.tvStatus) + ":");
            for (int id : new int[]{R.id.btnLeft, R.id.btnCenter, R.id.btnRight}) {
                // isShown is false when the button or any parent is not visible, so hidden and
                // gone buttons are both left out.
                if (row.findViewById(id).isShown()) {
                    shown.append(' ').append(text(row, id));
                }
            }
            rows.add(shown.toString());
        }
        return rows;
    }

    @Test
    public void rowsShowOnlyTheButtonsOfTheirState() throws Exception {
        api.use("bargains");
        open();
        Api.await(() -> ((BargainingAdapter) b.include.recyclerView.getAdapter()).getData().size() == 4);
        assertEquals(List.of("买方发起议价: 拒绝 还价 同意", "卖方同意议价:", "我已拒绝:", "卖方还价: 撤回还价"), rows());

        // The second tab reloads the list for the other side, where the same statuses offer
        // different buttons.
        b.tabLayout.selectTab(b.tabLayout.getTabAt(1));
        Api.await(() -> calls("traderCorpBargainList") == 2);
        api.awaitReplies();
        assertEquals(List.of("买方发起议价: 撤回议价 原价接单", "卖方同意议价: 去支付", "持票方拒绝: 再次议价 原价接单",
                "卖方还价: 拒绝 同意"), rows());
    }

    @Test
    public void refuseRepriceAndBuyerActions() throws Exception {
        open();
        Ui.click(row().findViewById(R.id.btnLeft));
        // Refusing first shows a 拒绝提示 dialog; cancelBargain is sent only on confirm.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("拒绝提示", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        Ui.click(confirm.findViewById(R.id.btn_confirm));
        awaitDone();
        assertEquals(1, calls("cancelBargain"));

        Ui.click(row().findViewById(R.id.btnCenter));
        // The reprice dialog is found by its type among the shown dialogs rather than taken as the
        // latest one.
        Dialog reprice = ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof BargainingRepriceDialog).findFirst().get();
        Ui.click(reprice.findViewById(R.id.btnSubmit));
        // Submitting with no fee is refused with the toast asking for the fee per hundred
        // thousand.
        assertEquals("请输入每十万扣费", Ui.lastToast());
        Ui.type(reprice.findViewById(R.id.etLakhFee), "600");
        Ui.click(reprice.findViewById(R.id.btnSubmit));
        awaitDone();
        JSONObject body = api.body(BASE + "dickerBargain");
        // Entering 600 per hundred thousand makes the dickerBargain request also carry an annual
        // interest of 2.4.
        assertEquals("600", body.getString("dickerLakhFee"));
        assertEquals("2.4", body.getString("dickerAnnualInterest"));

        row();
        // The second tab lists with corpTradeRole 1, where btnLeft reads 撤回议价 and sends
        // revokeBargain.
        b.tabLayout.selectTab(b.tabLayout.getTabAt(1));
        assertEquals("撤回议价", ((TextView) row().findViewById(R.id.btnLeft)).getText().toString());
        assertEquals(1, api.body(BASE + "traderCorpBargainList").getInt("corpTradeRole"));
        Ui.click(row().findViewById(R.id.btnLeft));
        awaitDone();
        assertEquals(1, calls("revokeBargain"));
        // On this tab btnRight is 原价接单; it starts OrderDetailActivity with a double extra data of
        // 500.0.
        Ui.click(row().findViewById(R.id.btnRight));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(500.0, detail.getDoubleExtra("data", 0), 0);
    }

    @Test
    public void pushesShowTheRowsOfTheirRoleAndStatus() throws Exception {
        api.use("bargains-agreed");
        MMKVUtil.putData("user_token", "tk-1");
        Intent agreed = new Intent().putExtra("from", false).putExtra("type", 1);
        activity = Robolectric.buildActivity(BargainingActivity.class, agreed).setup().get();
        b = ActivityBargainingBinding.bind(Ui.root(activity));
        row();
        // rows of pending bargains count down each second; an agreed one has no countdown
        Thread.sleep(1500);
        // Idling after the sleep runs the queued per-second updates before the timer text is read.
        Ui.idle();
        assertEquals(List.of("卖方同意议价: 去支付"), rows());
        assertEquals("", text(Ui.item(b.include.recyclerView, 0), R.id.tvTimer));

        // The reply set is switched back before the new intent, so its reload returns the pending
        // bargain.
        api.use("hall");
        // callActivityOnNewIntent hands the push to the running activity, which reloads the list
        // for the new type.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity,
                new Intent().putExtra("from", true).putExtra("type", 0));
        row();
        assertEquals(List.of("买方发起议价: 拒绝 还价 同意"), rows());
    }
}
