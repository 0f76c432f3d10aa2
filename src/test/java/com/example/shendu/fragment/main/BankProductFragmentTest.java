/*
 * Drives MainActivity under Robolectric to the bank-product tab, waits for the loan and
 * account-opening cards from the stub replies, and checks that taps while logged out start
 * LoginActivity. It then stores a token and posts the login event, which makes the tab fetch its
 * recommended issuers again. After that, the loan card starts WebViewActivity with the token and
 * the product id in its URL. The Api rule records each request, and the asserts read those
 * requests back through api.body and api.stub.getCalls.
 */
package com.example.shendu.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.shendu.activity.LoginActivity;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.databinding.ActivityMainBinding;
import com.example.shendu.databinding.FragmentBankProductBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.EventBusUtil;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.widget.ShadowCardView;
import com.example.shendu.widget.ShadowLoanView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The bank-product tab lists loans and account openings; a loan card opens its page only after login.
 */
@RunWith(RobolectricTestRunner.class)
public class BankProductFragmentTest {

    /**
     * Built with "home"; it answers the requests made during the test and keeps them for api.body
     * and api.stub.getCalls.
     */
    @Rule
    public Api api = new Api("home");

    @Test
    public void loanCardsOpenAfterLogin() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        Ui.click(ActivityMainBinding.bind(Ui.root(activity)).barItemPublish);
        // The fragment is found by type rather than by position because MainActivity also hosts
        // other fragments; requireView throws if the tab's view is not created yet.
        FragmentBankProductBinding b = FragmentBankProductBinding.bind(activity.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof BankProductFragment).findFirst().get().requireView());
        // Waits for both replies at once, one loan card and two opening cards, since the asserts
        // below read loan card 0 and opening card 1.
        Api.await(() -> b.loanContainer.getChildCount() == 1 && b.openContainer.getChildCount() == 2);
        ShadowLoanView loan = (ShadowLoanView) b.loanContainer.getChildAt(0);
        assertEquals("新网银行", loan.mBinding.tvTitle.getText().toString());
        assertEquals("300万", loan.mBinding.tvAmt.getText().toString());
        // The tab's config request must carry configType 2.
        assertEquals(2, api.body("/api/app/cmsConfig/configContent").getInt("configType"));

        Ui.click(loan.mBinding.shadowLayout);
        assertEquals(LoginActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        Ui.click(((ShadowCardView) b.openContainer.getChildAt(1)).shadowLayout);
        assertEquals(LoginActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // Simulates a login: the token goes where the app reads it and the event is posted. The
        // wait below needs the issuer-list call to prove the fragment reacted.
        MMKVUtil.putData("user_token", "tk-1");
        EventBusUtil.postString("login_success");
        Api.await(() -> api.stub.getCalls().stream().anyMatch(c -> c.path.equals("/api/app/microloan/listRecommendIssuer"))
                && b.loanContainer.getChildCount() == 1);
        Ui.click(((ShadowLoanView) b.loanContainer.getChildAt(0)).mBinding.shadowLayout);
        Intent web = shadow.getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The stored token "tk-1" and productId p1 from the reply both end up as query parameters.
        assertEquals("https://cdn.bills-app.example/static/webview/pages/bank-loans-introduce.html?source=app&env=prod&token=tk-1&productId=p1",
                web.getStringExtra("url"));
    }
}
