package com.example.shendu.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.shendu.bean.PayBankBean;
import com.example.shendu.testing.Api;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The pay channel picker: the buyer's channels are those the seller accepts and the buyer has
 * opened (OrderDetailActivity); the seller's defaults are preselected (PublishNextActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class PayTypeViewTest {

    @Rule
    public Api api = new Api("paytype");

    @Test
    public void reportsThePickedChannel() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PayTypeView view = new PayTypeView(activity);
        activity.setContentView(view);
        AtomicReference<PayBankBean> reply = new AtomicReference<>();
        view.setPayTypeEvent(reply::set);
        view.initNetData();
        Api.await(() -> reply.get() != null);
        api.call("/api/platform/corp/paymentAccountList");
        assertTrue(reply.get().hasPayType());
        assertEquals("1,4", reply.get().getPayType());

        // the order accepts 百信 and 合利宝; 百信 is not open yet, so only 合利宝 is left, and it comes picked
        view.setBuyerEnable("2,4");
        assertEquals("4", view.getEnableTypes());
        assertFalse(view.getChildAt(1).isEnabled());
        assertEquals("智付合利宝", ((TextView) view.getChildAt(2)).getText().toString());
        assertEquals("4", view.getData());
        assertEquals(1, view.getPayGroup());

        // seller: the default channels are ticked
        PayTypeView seller = new PayTypeView(activity);
        seller.setCheckData("1,5");
        assertEquals("1,5", seller.getData());
    }
}
