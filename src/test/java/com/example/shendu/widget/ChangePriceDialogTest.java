/*
 * Opens the hall screen with a stored session, waits for the order list from the "hall" replies,
 * taps the second row to open a ChangePriceDialog, and checks its loaded quote. An empty price is
 * refused locally. A valid price posts one trade-step request carrying the new quote, and then the
 * list is requested a second time.
 */
package com.example.shendu.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.example.shendu.R;
import com.example.shendu.databinding.ActivityHallBinding;
import com.example.shendu.fragment.main.HallActivity;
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
 * Change the price of my own order from the hall.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePriceDialogTest {

    /**
     * EXECUTE receives the price change; LIST is counted to see that the hall reloads afterwards.
     */
    private static final String EXECUTE = "/api/platform/draft/order/singleExecuteOrderTradeStep";
    private static final String LIST = "/api/platform/draft/order/searchDraftOrderList";

    @Rule
    public Api api = new Api("hall");

    @Test
    public void changeMyOrderPrice() throws Exception {
        // Session values are stored before the activity is built, because setup() creates it on
        // the next line.
        MMKVUtil.putData("user_token", "tk-1");
        MMKVUtil.putData("CORP_STATUS", 2);
        MMKVUtil.putData("MOBILE", "13800000000");
        ActivityHallBinding b = ActivityHallBinding.bind(Ui.root(Robolectric.buildActivity(HallActivity.class).setup().get()));
        // Row index 1 is read next, so at least two rows must be laid out.
        Api.await(() -> b.include.recyclerView.getChildCount() > 1);
        View mine = b.include.recyclerView.getChildAt(1);
        assertEquals("改价", ((TextView) mine.findViewById(R.id.tv_status)).getText().toString());
        Ui.click(mine);

        // Other dialogs may be shown as well, so the change-price one is picked by type; get()
        // throws if none is showing.
        Dialog dialog = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ChangePriceDialog).findFirst().get();
        QuoteView quote = dialog.findViewById(R.id.quoteView);
        // The current price is filled in once the reply arrives, hence the wait for "500".
        Api.await(() -> "500".equals(quote.getBinding().unitEditText.getText().toString()));
        assertTrue(((SwitchCompat) dialog.findViewById(R.id.openBargaining)).isChecked());
        assertEquals("50", ((TextView) dialog.findViewById(R.id.etBargaining)).getText().toString());

        Ui.type(quote.getBinding().unitEditText, "");
        Ui.click(dialog.findViewById(R.id.btnSubmit));
        assertEquals("请输入正确的价格", Ui.lastToast());

        Ui.type(quote.getBinding().unitEditText, "600");
        Ui.click(dialog.findViewById(R.id.btnSubmit));
        Api.await(() -> "修改成功".equals(Ui.lastToast()));
        JSONObject body = api.body(EXECUTE);
        assertEquals("D2", body.getJSONArray("orderNoList").getString(0));
        // Step code 27 carries the new price of 600; the annual rate and the bargaining switch and
        // limit (1 and "50") are the values the dialog loaded.
        assertEquals("27", body.getString("orderStepsEnumCode"));
        JSONObject quoted = body.getJSONObject("updateQuotedPriceRequest");
        assertEquals("600", quoted.getString("lakhDeduction"));
        assertEquals("2.4", quoted.getString("annualInterest"));
        assertEquals(1, quoted.getInt("bargaining"));
        assertEquals("50", quoted.getString("bargainingLimit"));
        // The first list request is the initial load; the second is the reload after the change
        // succeeded.
        Api.await(() -> api.stub.getCalls().stream().filter(c -> c.path.equals(LIST)).count() == 2);
    }
}
