/*
 * Opens HallActivity with a stored token, CORP_STATUS 2 and a mobile number, then checks the
 * draft-order list requests sent as the user sorts, searches and filters. It does this by counting
 * recorded calls to one search path and reading the last body. open() prepares that state and
 * waits for a first page of two orders, so each test starts after exactly one list call. Invalid
 * filter ranges show a toast and send nothing. A valid filter sends the amount, acceptor type and
 * margin, and the reply's fee difference is then read from the adapter.
 */
package com.example.shendu.fragment.main;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.example.shendu.R;
import com.example.shendu.adapter.HallAdapter;
import com.example.shendu.databinding.ActivityHallBinding;
import com.example.shendu.databinding.ViewLikeBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Browse the order hall, sort, search and filter it.
 */
@RunWith(RobolectricTestRunner.class)
public class HallActivityTest {

    /**
     * The path whose calls listCalls counts; each reload of the list adds one.
     */
    private static final String LIST = "/api/platform/draft/order/searchDraftOrderList";

    @Rule
    public Api api = new Api("hall");

    private ActivityHallBinding b;

    /**
     * Must run first in each test: it sets b and returns only once the adapter holds the two
     * orders of the first reply.
     */
    private HallAdapter open() {
        MMKVUtil.putData("user_token", "tk-1");
        MMKVUtil.putData("CORP_STATUS", 2);
        MMKVUtil.putData("MOBILE", "13800000000");
        b = ActivityHallBinding.bind(Ui.root(Robolectric.buildActivity(HallActivity.class).setup().get()));
        HallAdapter adapter = (HallAdapter) b.include.recyclerView.getAdapter();
        Api.await(() -> adapter.getData().size() == 2);
        return adapter;
    }

    /**
     * Counts every recorded request to LIST, so waiting for a given count shows how many reloads
     * the preceding actions caused.
     */
    private int listCalls() {
        return (int) api.stub.getCalls().stream().filter(c -> c.path.equals(LIST)).count();
    }

    @Test
    public void browseSortAndSearch() throws Exception {
        HallAdapter adapter = open();
        TextView name = b.include.recyclerView.getChildAt(0).findViewById(R.id.tv_name);
        assertEquals("工商银行", name.getText().toString());

        // Tapping the amount bar reloads the list with amountSort -1.
        Ui.click(b.barAmount);
        Api.await(() -> listCalls() == 2 && adapter.getData().size() == 2);
        assertEquals(-1, api.body(LIST).getInt("amountSort"));

        Ui.type(b.etSearch, "招商");
        // The search request is awaited only after focus leaves the field.
        b.etSearch.clearFocus();
        Api.await(() -> listCalls() == 3);
        JSONObject body = api.body(LIST);
        assertEquals("招商", body.getString("accepterKeyword"));
        // A new search starts again from page 1.
        assertEquals(1, body.getInt("pageNum"));
        Api.await(() -> adapter.getData().size() == 2);
        // After idling, the size must still be 2: page 1 replaces the old items instead of
        // appending, so 2 + 2 = 4 here would mean a wrong append.
        Ui.idle();
        assertEquals("a refresh replaces page 1", 2, adapter.getData().size());
    }

    @Test
    public void filterChecksAndFeeDifference() throws Exception {
        HallAdapter adapter = open();
        ViewLikeBinding like = ViewLikeBinding.bind(b.likeView);
        Ui.type(like.minAmount, "50");
        Ui.type(like.maxAmount, "10");
        // Min 50 above max 10 is refused with a toast before any request is sent.
        Ui.click(b.btnSort);
        assertEquals("最小金额不能大于最大金额", Ui.lastToast());

        Ui.type(like.maxAmount, "");
        Ui.type(like.minDay, "100");
        Ui.type(like.maxDay, "30");
        Ui.click(b.btnSort);
        assertEquals("最小天数不能大于最大天数", Ui.lastToast());
        // Neither refused filter sent anything; only open()'s first call is counted.
        assertEquals(1, listCalls());

        Ui.type(like.minDay, "");
        Ui.type(like.maxDay, "");
        Ui.click(like.draftType.getChildAt(1));
        Ui.type(like.viewRate.rateYear, "2");
        Ui.type(like.viewRate.rateFee, "10");
        Ui.click(like.protectLabel.getChildAt(1));
        Ui.click(b.btnSort);
        Api.await(() -> listCalls() == 2);
        JSONObject body = api.body(LIST);
        // The min amount 50 typed earlier is still in the field and is sent in yuan: 50 × 10000 =
        // 500000.
        assertEquals("500000", body.getString("draftAmountMin"));
        // Tapping draftType child 1 sends acceptorType [1], and tapping protectLabel child 1 sends
        // margin 1.
        assertEquals(1, body.getJSONArray("acceptorType").getInt(0));
        assertEquals(1, body.getInt("margin"));
        // Also waits for the fee difference, since the size alone is already 2 before the filtered
        // reply is bound.
        Api.await(() -> adapter.getData().size() == 2 && adapter.getData().get(0).getAcceptLakhFeeDiff() != null);
        assertEquals(-10, (int) adapter.getData().get(0).getAcceptLakhFeeDiff());
    }
}
