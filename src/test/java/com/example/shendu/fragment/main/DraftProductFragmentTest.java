/*
 * Opens MainActivity on the bill-product tab and checks its rate table and price lists as stub
 * replies arrive. The first load is for the default amount band (draftAmtType 2); the second is
 * for the band picked in the amount popup (type 4, maturityDateType 2). Slots with no value show
 * "--". With no token stored, the transfer button still opens its web page with an empty token,
 * while the ask button starts LoginActivity.
 */
package com.example.shendu.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.R;
import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.databinding.ActivityMainBinding;
import com.example.shendu.databinding.FragmentDraftProductBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.widget.DraftAskBsPriceView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;

/**
 * The bill-product tab loads the rate table at start and for the amount picked in its popup; its trade buttons need login.
 */
@RunWith(RobolectricTestRunner.class)
public class DraftProductFragmentTest {

    @Rule
    public Api api = new Api("home");

    @Test
    public void amountPickLoadsRatesAndButtonsNeedLogin() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        Ui.click(ActivityMainBinding.bind(Ui.root(activity)).barItemHall);
        FragmentDraftProductBinding b = FragmentDraftProductBinding.bind(activity.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof DraftProductFragment).findFirst().get().requireView());
        Api.await(() -> "1.85%".equals(b.dataView1.mBinding.tvMax.getText().toString())); // the rates load at start
        // The start-up request asks for amount type 2, the default band.
        assertEquals(2, api.body("/api/app/acceptorRate/rateStatisticsList").getInt("draftAmtType"));
        // the two price replies arrive in either order
        Api.await(() -> b.askBsList.getChildCount() == 3 && ((TextView) b.askForm2.getChildAt(5)).length() > 0);
        // The price list shows three decimals where the table shows two: the same 1.85 appears as
        // 1.850% here and 1.85% above.
        assertEquals("1.850%", ((TextView) b.askForm2.getChildAt(5)).getText().toString()); // rate1 is last
        // Slots for which the replies hold no price show "--", both in the form and in the list
        // rows.
        assertEquals("--", ((TextView) b.askForm2.getChildAt(1)).getText().toString());
        assertEquals("--", ((DraftAskBsPriceView) b.askBsList.getChildAt(2)).mBinding.tvRate.getText().toString());

        Ui.click(b.btnAmt);
        // The amount picker is a PopupWindow, so it is reached through the application shadow's
        // latest popup rather than the activity's view tree.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Item 3 is the 500-1000万 band, which the request below sends as draftAmtType 4.
        Ui.click(Ui.item(popup.getContentView().findViewById(R.id.recyclerView), 3));
        assertEquals("500-1000万", b.btnAmt.getText().toString());
        // Waits for the replies to the new band first: tvMax already shows 1.85% from the start-up
        // load, so without this the wait below could pass on the old value.
        api.awaitReplies();
        Api.await(() -> "1.85%".equals(b.dataView1.mBinding.tvMax.getText().toString()));
        assertEquals("1.2%", b.dataView1.mBinding.tvMin.getText().toString());
        assertEquals("--", b.dataView2.mBinding.tvMax.getText().toString());
        JSONObject body = api.body("/api/app/acceptorRate/rateStatisticsList");
        assertEquals(4, body.getInt("draftAmtType"));
        assertEquals(2, body.getInt("maturityDateType"));

        // With no token stored, the transfer page still opens and its URL ends with an empty token
        // parameter.
        Ui.click(b.btnTransfer);
        Intent web = shadow.getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://cdn.bills-app.example/static/webview/pages/bank-transfer.html?source=app&env=prod&token=",
                web.getStringExtra("url"));
        // The ask button, unlike transfer, requires login.
        Ui.click(b.btnAsk);
        assertEquals(LoginActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
