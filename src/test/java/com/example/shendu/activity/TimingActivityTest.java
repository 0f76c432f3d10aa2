/*
 * Checks TimingActivity, which holds a listing time and an unlisting time per weekday and saves
 * the days that changed. open loads the screen and keeps its RecyclerView in list for text and
 * pick. pick sets times through the activity's two-column picker dialog, choosing positions rather
 * than clock values. Saving sends only the modified days to the config endpoint, and an end time
 * that is not after the start is refused when picked.
 */
package com.example.shendu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.R;
import com.example.shendu.databinding.ActivityTimingBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * List/unlist schedule per weekday (TimingActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class TimingActivityTest {

    private static final String SAVE = "/api/platform/order/config/saveBillOrderTraderCorpConfig";

    @Rule
    public Api api = new Api("timing");

    /**
     * Set by open; text and pick need open to have run first.
     */
    private RecyclerView list;

    private ActivityTimingBinding open() {
        MMKVUtil.putData("user_token", "tk-1");
        TimingActivity activity = Robolectric.buildActivity(TimingActivity.class).setup().get();
        ActivityTimingBinding b = ActivityTimingBinding.bind(Ui.root(activity));
        list = b.recyclerView;
        // Waits until row 1 is bound and row 0 shows the loaded 09:00 start, so later reads see
        // the server's values.
        Api.await(() -> list.findViewHolderForAdapterPosition(1) != null && "09:00".equals(text(0, R.id.tvStart)));
        return b;
    }

    private String text(int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    /** Taps the row's time and confirms the picker at the given hour and minute positions. */
    private void pick(int row, int id, int hour, int minute) {
        // Item views are found through their view holders, so the row must be laid out.
        Ui.click(list.findViewHolderForAdapterPosition(row).itemView.findViewById(id));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's view holds the hour picker at child 0 and the minute picker at child 1.
        ViewGroup columns = (ViewGroup) shadowOf(dialog).getView();
        ((NumberPicker) columns.getChildAt(0)).setValue(hour);
        ((NumberPicker) columns.getChildAt(1)).setValue(minute);
        Ui.click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void setsATuesdayScheduleAndSaves() throws Exception {
        ActivityTimingBinding b = open();
        assertEquals("周二", text(1, R.id.tvWeek));
        // Positions 1 and 3 give 09:30, and positions 10 and 0 give 18:00, as the next assertions
        // show.
        pick(1, R.id.tvStart, 1, 3);
        pick(1, R.id.tvEnd, 10, 0);
        assertEquals("09:30", text(1, R.id.tvStart));
        assertEquals("18:00", text(1, R.id.tvEnd));
        Ui.click(b.btnSave);
        Api.await(() -> "保存成功".equals(Ui.lastToast()));
        JSONArray request = api.body(SAVE).getJSONArray("request");
        // Only the edited Tuesday is sent, as week 2, with its times padded with seconds.
        assertEquals(1, request.length());
        JSONObject day = request.getJSONObject(0);
        assertEquals(2, day.getInt("week"));
        assertEquals("09:30:00", day.getString("upExecutionTime"));
        assertEquals("18:00:00", day.getString("downExecutionTime"));
        // The row's modified mark is left out of the request.
        assertFalse(day.has("modified"));
    }

    @Test
    public void timeChecks() {
        ActivityTimingBinding b = open();
        Ui.click(b.btnSave);
        assertEquals("保存成功", Ui.lastToast()); // nothing changed, nothing sent
        pick(0, R.id.tvStart, 10, 0); // 18:00 against the 18:00 unlist time
        assertEquals("下架时间必须大于上架时间", Ui.lastToast());
        pick(0, R.id.tvEnd, 0, 0); // 08:10 against the 09:00 list time
        assertEquals("下架时间必须大于上架时间", Ui.lastToast());
        // Both refused picks left the row's times unchanged.
        assertEquals("09:00", text(0, R.id.tvStart));
        assertEquals("18:00", text(0, R.id.tvEnd));

        // Row 2 gets a start time but no end time, so saving is stopped locally.
        pick(2, R.id.tvStart, 0, 0);
        Ui.click(b.btnSave);
        assertEquals("请选择下架时间", Ui.lastToast());
        // The single call is open's load; no save was sent in this test.
        assertEquals(1, api.stub.getCalls().size());
    }
}
