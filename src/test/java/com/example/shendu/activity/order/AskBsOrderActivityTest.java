/*
 * Tests AskBsOrderActivity, which loads as a chain: the stored user token and CORP_CERT_NO go to
 * getCertInfo, and the company id C1 then goes into the orders page query. getCertInfo and
 * confParam/query carry a token header spb-tk rather than the stored user token. The search panel
 * is added to the content view and needs a fund side chosen before a status; its search sends both
 * codes. The second test uses replies without a company and expects an empty list and no toast.
 */
package com.example.shendu.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shendu.R;
import com.example.shendu.databinding.ActivityRefreshRecyclerBinding;
import com.example.shendu.databinding.ViewAskOrderSearchBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.widget.AskOrderSearchView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Track commercial-bill orders (AskBsOrderActivity): token -> company id -> orders; search by fund side and status.
 */
@RunWith(RobolectricTestRunner.class)
public class AskBsOrderActivityTest {

    private static final String ORDERS = "/spb/order/queryFrontForPage";

    @Rule
    public Api api = new Api("askbs");

    /**
     * Both stored values are needed: the token for the requests, and CORP_CERT_NO, which is sent
     * as certNo to getCertInfo.
     */
    private static AskBsOrderActivity open() {
        MMKVUtil.putData("user_token", "tk-1");
        MMKVUtil.putData("CORP_CERT_NO", "91310000MA1K000001");
        return Robolectric.buildActivity(AskBsOrderActivity.class).setup().get();
    }

    @Test
    public void listsOrdersAndSearches() throws Exception {
        AskBsOrderActivity activity = open();
        ActivityRefreshRecyclerBinding b = ActivityRefreshRecyclerBinding.bind(Ui.root(activity));
        Api.await(() -> b.include.recyclerView.findViewHolderForAdapterPosition(0) != null);
        TextView status = b.include.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvStatus);
        assertEquals("审核中", status.getText().toString());
        // The token header on getCertInfo is spb-tk, not the stored tk-1.
        assertEquals("spb-tk", api.call("/spb/bills/getCertInfo").headers.get("token"));
        assertEquals("91310000MA1K000001", api.body("/spb/bills/getCertInfo").getString("certNo"));
        // The company id C1 reaches the orders request only after getCertInfo has answered.
        assertEquals("C1", api.body(ORDERS).getString("companyId"));

        // After the menu tap the recorded calls reach four, confParam/query among them; its reply
        // is awaited before the panel is used.
        Ui.click(activity.findViewById(R.id.title_bar_menu));
        Api.await(() -> api.stub.getCalls().size() == 4);
        api.awaitReplies();
        assertEquals("spb-tk", api.call("/spb/confParam/query").headers.get("token"));
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The search view is the last child added to android.R.id.content, so it is found by
        // position.
        ViewAskOrderSearchBinding s = ((AskOrderSearchView) content.getChildAt(content.getChildCount() - 1)).getBinding();
        // Tapping status first is refused with 请先选择资金方; once a fund side is confirmed, status
        // opens its own dialog.
        Ui.click(s.tvStatus);
        assertEquals("请先选择资金方", Ui.lastToast());
        Ui.click(s.tvBank);
        Ui.click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        Ui.click(s.tvStatus);
        Ui.click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("审核中", s.tvStatus.getText().toString());
        Ui.click(s.btnSearch);
        // The fifth call is the search; its body carries partnerId P1 and orderStatusCode S1 from
        // the choices confirmed in the two dialogs.
        Api.await(() -> api.stub.getCalls().size() == 5);
        JSONObject body = api.body(ORDERS);
        assertEquals("P1", body.getString("partnerId"));
        assertEquals("S1", body.getString("orderStatusCode"));
    }

    @Test
    public void noCompanyShowsAnEmptyList() throws Throwable {
        api.use("askbs-nocert");
        AskBsOrderActivity activity = open();
        ActivityRefreshRecyclerBinding b = ActivityRefreshRecyclerBinding.bind(Ui.root(activity));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) b.include.recyclerView.getAdapter();
        // The empty view appearing marks the end of the chain when no company is found, and no
        // error toast may be shown.
        Api.await(adapter::hasEmptyView);
        assertEquals("暂无数据", ((TextView) adapter.getEmptyLayout().getChildAt(0)).getText().toString());
        assertNull(Ui.lastToast());
    }
}
