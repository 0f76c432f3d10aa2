/*
 * Covers two hall features with the "hall" stub data. Tapping a risk tag on the first order row
 * opens a dialog with its detail. The keyword picker is started from the preference drawer, and
 * its result is fed back into the hall by hand. A new search then carries the chosen keyword,
 * which is checked in the second recorded search request.
 */
package com.example.shendu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.shendu.R;
import com.example.shendu.databinding.ActivityHallBinding;
import com.example.shendu.databinding.ActivityHallRiskKeyBinding;
import com.example.shendu.databinding.ViewLikeBinding;
import com.example.shendu.fragment.main.HallActivity;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * An order's risk details in the hall, and picking risk keywords for the filter.
 */
@RunWith(RobolectricTestRunner.class)
public class HallRiskKeyActivityTest {

    /**
     * Order search endpoint; the first call loads the hall and the second is triggered by the sort
     * button.
     */
    private static final String LIST = "/api/platform/draft/order/searchDraftOrderList";

    @Rule
    public Api api = new Api("hall");

    @Test
    public void riskDetailsAndKeywords() throws Exception {
        MMKVUtil.putData("user_token", "tk-1");
        MMKVUtil.putData("CORP_STATUS", 2);
        MMKVUtil.putData("MOBILE", "13800000000");
        HallActivity hall = Robolectric.buildActivity(HallActivity.class).setup().get();
        ActivityHallBinding b = ActivityHallBinding.bind(Ui.root(hall));
        // Waits for the first order row; its hall_type group holds risk tags with 敏感字 first.
        Api.await(() -> b.include.recyclerView.getChildCount() > 0);
        ViewGroup tags = b.include.recyclerView.getChildAt(0).findViewById(R.id.hall_type);
        assertEquals("敏感字", ((TextView) tags.getChildAt(0)).getText().toString());
        // Tapping the tag opens a dialog with the risk text; its confirm button closes it.
        Ui.click(tags.getChildAt(0));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("票面敏感字质押", ((TextView) dialog.findViewById(R.id.tvFont)).getText().toString());
        Ui.click(dialog.findViewById(R.id.btnConfirm));

        ViewLikeBinding like = ViewLikeBinding.bind(b.likeView);
        Ui.click(like.riskDraftKey);
        ShadowActivity.IntentForResult started = shadowOf(hall).getNextStartedActivityForResult();
        // The picker is started for a result with request code 8801, which receiveResult later
        // hands back.
        assertEquals(8801, started.requestCode);
        HallRiskKeyActivity picker = Robolectric.buildActivity(HallRiskKeyActivity.class, started.intent).setup().get();
        ActivityHallRiskKeyBinding k = ActivityHallRiskKeyBinding.bind(Ui.root(picker));
        // The stub data supplies two keywords.
        Api.await(() -> k.labelsView.getChildCount() == 2);
        // Selects child 1, lets checkAll select every label, then taps child 0 to unselect it,
        // leaving only child 1 (冻结).
        Ui.click(k.labelsView.getChildAt(1));
        Ui.click(k.checkAll);
        assertTrue(k.labelsView.getChildAt(0).isSelected());
        Ui.click(k.labelsView.getChildAt(0));
        Ui.click(k.btnConfirm);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        // Robolectric does not route results between built activities, so the picker's result
        // intent is delivered to the hall here.
        shadowOf(hall).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        assertEquals("冻结", like.riskDraftKey.getText().toString());
        // Sorting sends a new search whose body carries the keyword in
        // corpOrderRisksConfig.fontKeyWord.
        Ui.click(b.btnSort);
        Api.await(() -> api.stub.getCalls().stream().filter(c -> c.path.equals(LIST)).count() == 2);
        assertEquals("冻结", api.body(LIST).getJSONObject("corpOrderRisksConfig").getString("fontKeyWord"));
    }
}
