/*
 * Tests AskOrderActivity's inquiry list. The first discountRecord request asks for page 1 with no
 * finalStatus. A status label adds finalStatus, and the search panel adds a bank code and acceptor
 * while keeping that status. The second test loads a reply set with no bank list, so the panel's
 * bank field must open no dialog and stay empty.
 */
package com.example.shendu.activity.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.shendu.R;
import com.example.shendu.databinding.ActivityAskOrderBinding;
import com.example.shendu.databinding.ViewAskOrderSearchBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.widget.AskOrderSearchView;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Track my discount inquiries (AskOrderActivity), filter by status and search by bank and acceptor.
 */
@RunWith(RobolectricTestRunner.class)
public class AskOrderActivityTest {

    private static final String RECORDS = "/api/discount/v2/discount/discountRecord";

    @Rule
    public Api api = new Api("askorder");

    @Test
    public void listsFiltersAndSearches() throws Exception {
        MMKVUtil.putData("user_token", "tk-1");
        AskOrderActivity activity = Robolectric.buildActivity(AskOrderActivity.class).setup().get();
        ActivityAskOrderBinding b = ActivityAskOrderBinding.bind(Ui.root(activity));
        Api.await(() -> b.include.recyclerView.findViewHolderForAdapterPosition(0) != null);
        View row = b.include.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("贴现中", ((TextView) row.findViewById(R.id.tvStatus)).getText().toString());
        JSONObject first = api.body(RECORDS);
        // The first request leaves finalStatus out entirely rather than sending an empty value.
        assertFalse(first.has("finalStatus"));
        assertEquals(1, first.getInt("current"));

        // The third status label maps to finalStatus "1"; the later search body still has it, so
        // the label filter and the search combine.
        Ui.click(b.mlablesView.getChildAt(2));
        Api.await(() -> api.stub.getCalls().size() == 2);
        assertEquals("1", api.body(RECORDS).getString("finalStatus"));

        Ui.click(activity.findViewById(R.id.title_bar_menu));
        // The menu tap brings the calls to three, the last one being the bank list that fills the
        // bank dialog.
        Api.await(() -> api.stub.getCalls().size() == 3);
        api.awaitReplies();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewAskOrderSearchBinding s = ((AskOrderSearchView) content.getChildAt(content.getChildCount() - 1)).getBinding();
        Ui.click(s.tvBank);
        // Confirming the bank dialog puts the bank's name in tvBank, and the search sends its code
        // CMB.
        Ui.click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("招商银行", s.tvBank.getText().toString());
        Ui.type(s.etAcceptor, "工商");
        Ui.click(s.btnSearch);
        Api.await(() -> api.stub.getCalls().size() == 4);
        JSONObject body = api.body(RECORDS);
        assertEquals("CMB", body.getString("bankCode"));
        assertEquals("工商", body.getString("acceptor"));
        assertEquals("1", body.getString("finalStatus"));
    }

    @Test
    public void bankFieldDoesNothingWhenTheBankListFailed() throws Exception {
        api.use("askbs"); // 这里没有银行列表的回复：请求失败
        MMKVUtil.putData("user_token", "tk-1");
        AskOrderActivity activity = Robolectric.buildActivity(AskOrderActivity.class).setup().get();
        Ui.click(activity.findViewById(R.id.title_bar_menu));
        // Letting the failed bank request finish first means the tap below is not racing that
        // request.
        api.awaitReplies();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewAskOrderSearchBinding s = ((AskOrderSearchView) content.getChildAt(content.getChildCount() - 1)).getBinding();
        // With no bank list loaded, the tap shows no alert dialog and the field's text stays
        // empty.
        Ui.click(s.tvBank);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("", s.tvBank.getText().toString());
    }
}
