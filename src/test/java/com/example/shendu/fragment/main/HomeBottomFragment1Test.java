/*
 * Hosts HomeBottomFragment1, 2 and 3 one at a time, each in a fresh MainActivity, and checks what
 * their stub replies put on screen. In fragment 1, row 0's amount label opens a popup picker. A
 * pick while logged out shows a login toast and leaves the label as it was. After a token is
 * stored, the same pick changes the label and sends a new price request. Fragments 2 and 3 are
 * checked only for the values they display, with "--" where a value is missing.
 */
package com.example.shendu.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.R;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.databinding.HomeBottomFragment3Binding;
import com.example.shendu.databinding.LayoutRecyclerViewBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Deal prices by amount, which only a logged-in user may change (no screen hosts these lists; here Main hosts them).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBottomFragment1Test {

    @Rule
    public Api api = new Api("home");

    /**
     * Adds the fragment into MainActivity's mainFrame with commitNow so its view exists on return;
     * each call builds a new activity.
     */
    private static View host(Fragment fragment) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(R.id.mainFrame, fragment).commitNow();
        return fragment.requireView();
    }

    /**
     * Reads the TextView with the given id from the list item at that position.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) Ui.item(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void amountFilterNeedsLogin() throws Exception {
        RecyclerView list = LayoutRecyclerViewBinding.bind(host(new HomeBottomFragment1())).recyclerView;
        Api.await(() -> list.getAdapter().getItemCount() == 4);
        // The initial request sends price "2", matching the default 100-500万 label.
        assertEquals("2", api.body("/api/platform/content/getRealtimeTransactionPrice").getString("price"));
        assertEquals("1.85%", text(list, 1, R.id.tv_max_rate));
        assertEquals("+5bp", text(list, 1, R.id.tv_max_bp));
        TextView amt = Ui.item(list, 0).findViewById(R.id.sort_amt);
        assertEquals("100-500万", amt.getText().toString());

        Ui.click(amt);
        // Popup position 4 is the 1000万以上 band, later sent as price "4".
        pickInPopup(4);
        assertEquals("请登录后查看", Ui.lastToast());
        // Logged out, the pick is refused and the label keeps 100-500万.
        assertEquals("100-500万", amt.getText().toString());

        MMKVUtil.putData("user_token", "tk-1");
        Ui.click(amt);
        pickInPopup(4);
        assertEquals("1000万以上", amt.getText().toString());
        // All calls are searched because the earlier request with price "2" is recorded as well.
        Api.await(() -> api.stub.getCalls().stream().anyMatch(c -> c.body.contains("\"price\":\"4\"")));
    }

    @Test
    public void billPricesAndMarketOverview() {
        RecyclerView list = LayoutRecyclerViewBinding.bind(host(new HomeBottomFragment2())).recyclerView;
        Api.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("3.5%", text(list, 0, R.id.tv_amount));
        assertEquals("--", text(list, 1, R.id.tv_amount));

        HomeBottomFragment3Binding b = HomeBottomFragment3Binding.bind(host(new HomeBottomFragment3()));
        Api.await(() -> "2025-04-07".equals(b.tv1.getText().toString()));
        assertEquals("120", b.tvEcds.getText().toString());
        assertEquals("3笔", ((TextView) b.hmiv1.getChildAt(1)).getText().toString());
        // Amounts are shown in 万 with two decimals.
        assertEquals("12345.68万", ((TextView) b.hmiv1.getChildAt(2)).getText().toString());
        assertEquals("--", ((TextView) b.hmiv2.getChildAt(2)).getText().toString());
    }

    /**
     * Clicks an item in the latest popup's list; it must follow the click that opened that popup.
     */
    private static void pickInPopup(int position) {
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Ui.click(Ui.item(popup.findViewById(R.id.recyclerView), position));
    }
}
