/*
 * Tests MyOrderActivity's order list. Static helpers open it with the type and from extras, wait
 * until a page is listed and laid out, count list requests, confirm a dialog by its text, and tick
 * 全选. Other order tests can use the public ones. The tests check the list query parameters for
 * status labels and search, single delete and batch take-down with their step codes, opening a
 * row's detail, and the history tab loading once before a new intent moves back to the first tab.
 */
package com.example.shendu.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.example.shendu.R;
import com.example.shendu.adapter.MyOrderAdapter;
import com.example.shendu.databinding.ActivityOrderBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.widget.OrderSearchView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Browse, filter and search my orders; batch actions (MyOrderActivity from Mine › 我的订单).
 */
@RunWith(RobolectricTestRunner.class)
public class MyOrderActivityTest {

    /**
     * List requests carry their filters in the query string, which the asserts read, while batch
     * actions post a JSON body to BATCH.
     */
    static final String LIST = "/api/platform/draft/order/listTraderCorpOder";
    /**
     * One endpoint serves every batch step; orderStepsEnumCode picks the step, 26 for delete and
     * "1" for take-down here.
     */
    public static final String BATCH = "/api/platform/draft/order/executeOrderTradeStep";

    @Rule
    public Api api = new Api("orders");

    /** Opens the list as MyOrderActivity.goOrder does and waits for the rows. */
    public static MyOrderActivity open(int type, boolean seller) {
        MMKVUtil.putData("user_token", "tk-1");
        MMKVUtil.putData("jd_mobile", "13800000000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class)
                .putExtra("type", type).putExtra("from", seller);
        MyOrderActivity activity = Robolectric.buildActivity(MyOrderActivity.class, intent).setup().get();
        // Callers get the activity only once rows are loaded, so they can tap a row straight away.
        awaitRows(ActivityOrderBinding.bind(Ui.root(activity)));
        return activity;
    }

    /** Waits until a page of orders is listed and laid out. */
    public static void awaitRows(ActivityOrderBinding b) {
        RecyclerView rv = b.include.recyclerView;
        // Both a non-empty adapter and a laid-out first holder are required, since the clicks that
        // follow need views.
        Api.await(() -> !((MyOrderAdapter) rv.getAdapter()).getData().isEmpty()
                && rv.findViewHolderForAdapterPosition(0) != null);
    }

    static long lists(Api api) {
        // Counting LIST calls is how the tests see that the list has reloaded.
        return api.stub.getCalls().stream().filter(c -> c.path.equals(LIST)).count();
    }

    /** Taps 确定 on the confirm dialog asking TEXT. */
    public static void confirm(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Checking the text first makes sure the dialog being confirmed is the one expected, not
        // an older one.
        assertNotNull(Ui.withText(dialog.getWindow().getDecorView(), text));
        Ui.click(dialog.findViewById(R.id.btn_confirm));
    }

    /** Taps 全选 (pressed while clicked, as a finger does). */
    public static void tickAll(ActivityOrderBinding b) {
        View all = Ui.withText(b.checkContainer, "全选");
        // The pressed state is set only around the click and then cleared, so the view is not left
        // pressed.
        all.setPressed(true);
        Ui.click(all);
        all.setPressed(false);
    }

    @Test
    public void browseFilterSearchAndDelete() throws Exception {
        MyOrderActivity activity = open(-1, true);
        ActivityOrderBinding b = ActivityOrderBinding.bind(Ui.root(activity));
        // The first load sends reqType=0 and no tabStatus.
        assertTrue(api.call(LIST).query.contains("reqType=0"));
        assertFalse(api.call(LIST).query.contains("tabStatus"));

        Ui.click(Ui.withText(b.mlablesView, "待审核"));
        // The 待审核 label adds tabStatus=0 and puts 批量下架 in the check bar.
        Api.await(() -> api.call(LIST).query.contains("tabStatus=0"));
        assertNotNull(Ui.withText(b.checkContainer, "批量下架"));

        Ui.click(b.titleBar.findViewById(R.id.title_bar_menu));
        FrameLayout content = activity.findViewById(android.R.id.content);
        // The search view is the last child added to the content frame, so it is found by
        // position.
        OrderSearchView search = (OrderSearchView) content.getChildAt(content.getChildCount() - 1);
        Ui.type(search.getBinding().etDraftNo, "111111");
        Ui.click(search.getBinding().btnSearch);
        Api.await(() -> api.call(LIST).query.contains("lastSixDraftNo=111111"));

        awaitRows(b);
        // A row's 删除 sends only that row, A2, with step 26, and only after the dialog is
        // confirmed.
        Ui.click(Ui.withText(b.include.recyclerView, "删除"));
        confirm("请确认是否删除订单？");
        Api.await(() -> "操作成功".equals(Ui.lastToast()));
        assertEquals("[\"A2\"]", api.body(BATCH).getJSONArray("orderNoList").toString());
        assertEquals(26, api.body(BATCH).getInt("orderStepsEnumCode"));

        awaitRows(b);
        // Tapping the first row opens OrderDetailActivity with that order's id A1.
        Ui.click(b.include.recyclerView.findViewHolderForAdapterPosition(0).itemView);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("A1", next.getStringExtra("id"));
    }

    @Test
    public void batchTakeDown() throws Exception {
        MyOrderActivity activity = open(-1, true);
        ActivityOrderBinding b = ActivityOrderBinding.bind(Ui.root(activity));
        Ui.click(Ui.withText(b.mlablesView, "待审核"));
        awaitRows(b);
        Ui.click(Ui.withText(b.checkContainer, "批量下架"));
        // A batch take-down with nothing ticked is refused with 请选择订单.
        assertEquals("请选择订单", Ui.lastToast());

        tickAll(b);
        // 全选 ticks every row on the page: five here.
        assertEquals("已选5张", b.tvCount.getText().toString());
        Ui.click(Ui.withText(b.checkContainer, "批量下架"));
        // The count is taken before confirming, so the reload after success shows as more LIST
        // calls.
        long lists = lists(api);
        confirm("请确认是否批量下架?");
        Api.await(() -> "操作成功".equals(Ui.lastToast()));
        assertEquals("[\"A1\",\"A2\",\"A3\",\"A4\",\"A5\"]", api.body(BATCH).getJSONArray("orderNoList").toString());
        assertEquals("1", api.body(BATCH).getString("orderStepsEnumCode"));
        Api.await(() -> lists(api) > lists);
    }

    @Test
    public void historyTabLoadsOnceAndANewIntentLeavesIt() throws Exception {
        // as a push about a finished order opens it
        MyOrderActivity activity = open(MyOrderActivity.TYPE_DDWC, true);
        ActivityOrderBinding b = ActivityOrderBinding.bind(Ui.root(activity));
        // The second tab sends one more list request, two in all, with historical=1, and selects
        // the 已完成 label.
        b.tabLayout.getTabAt(1).select();
        awaitRows(b);
        api.awaitReplies();
        assertEquals(2, lists(api));
        assertTrue(api.call(LIST).query.contains("historical=1"));
        assertTrue(Ui.withText(b.mlablesView, "已完成").isSelected());

        // a push about an order awaiting review arrives while the history tab is open
        Intent push = new Intent(activity, MyOrderActivity.class)
                .putExtra("type", MyOrderActivity.TYPE_DSH).putExtra("from", true);
        // The new intent moves back to tab 0, drops historical, filters with tabStatus=0 and shows
        // 批量下架 again.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, push);
        awaitRows(b);
        assertTrue(api.call(LIST).query.contains("tabStatus=0"));
        assertFalse(api.call(LIST).query.contains("historical"));
        assertEquals(0, b.tabLayout.getSelectedTabPosition());
        assertTrue(Ui.withText(b.mlablesView, "待审核").isSelected());
        assertNotNull(Ui.withText(b.checkContainer, "批量下架"));
    }
}
