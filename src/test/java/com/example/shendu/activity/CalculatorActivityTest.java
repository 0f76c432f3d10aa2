/*
 * Drives CalculatorActivity through its bound views using the "home" stub data. start() builds and
 * sets up the activity, then binds the calculator fragment layout to its root view. pick() sets a
 * date the way a user does, through the field's picker dialog. The tests then type, click, wait
 * with Api.await for text that depends on the server, and inspect request bodies recorded by the
 * api rule.
 */
package com.example.shendu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;

import com.example.shendu.databinding.FragmentCalculatorBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.DateUtil;
import com.example.shendu.widget.InfoView;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The discount calculator fills the adjust days for the expiry date and shows the server's result.
 */
@RunWith(RobolectricTestRunner.class)
public class CalculatorActivityTest {

    @Rule
    public Api api = new Api("home");

    private static FragmentCalculatorBinding start() {
        return FragmentCalculatorBinding.bind(Ui.root(Robolectric.buildActivity(CalculatorActivity.class).setup().get()));
    }

    @Test
    public void calculatesWithAdjustDays() throws Exception {
        FragmentCalculatorBinding b = start();
        // DatePicker months are zero-based: 0 is January and 3 is April, so these set 2035-01-10
        // and 2035-04-10.
        pick(b.etPamtDate, 2035, 0, 10);
        pick(b.etExpDate, 2035, 3, 10);
        // Adjust days are filled in asynchronously once both dates are set; this waits for 2 on
        // this date pair.
        Api.await(() -> "2".equals(b.etChangeDate.getTextStr()));
        Ui.type(b.etAmt, "123456");
        b.etAmt.selectAll(); // 全选后输入新金额，替换旧金额
        // commitText over a full selection replaces the old amount the way a keyboard would, which
        // the next assertion confirms.
        b.etAmt.onCreateInputConnection(new EditorInfo()).commitText("654321", 1);
        assertEquals("654321", b.etAmt.getTextStr());
        // Typed as 100 and sent as draftAmount 1000000, so the field's value is multiplied by
        // 10000 in the request.
        Ui.type(b.etAmt, "100");
        Ui.type(b.etRate, "1.8");
        Ui.click(b.btnCalculate);
        // 92 days is the 90 days from 2035-01-10 to 2035-04-10 (31 + 28 + 31) plus the 2 adjust
        // days.
        Api.await(() -> "92".equals(b.tvDays.getText().toString()));
        assertEquals("99,5400", b.tvAmt.getText().toString());
        JSONObject body = api.body("/api/app/common/getCalculatorResult");
        assertEquals("2035-01-10", body.getString("discountDate"));
        assertEquals("2035-04-10", body.getString("maturityDate"));
        assertEquals("2", body.getString("adjustDays"));
        assertEquals("1000000", body.getString("draftAmount"));
    }

    @Test
    public void datesAndResetRules() {
        FragmentCalculatorBinding b = start();
        pick(b.etPamtDate, 2035, 0, 31);
        // The first entry in dateLv derives the expiry from the discount date: 2035-01-31 gives
        // 2035-04-30, with 0 adjust days.
        Ui.click(b.dateLv.getChildAt(0));
        assertEquals("2035-04-30", b.etExpDate.getTextStr());
        Api.await(() -> "0".equals(b.etChangeDate.getTextStr()));

        Ui.type(b.etAmt, "100");
        // Moving the discount date onto the expiry date must be refused locally with a toast, and
        // no calculation request is sent.
        pick(b.etPamtDate, 2035, 3, 30);
        Ui.click(b.btnCalculate);
        assertEquals("到期日期需大于贴现日期", Ui.lastToast());
        assertFalse(api.stub.getCalls().stream().anyMatch(c -> c.path.endsWith("getCalculatorResult")));

        // Reset empties the amount and expiry fields, shows "--" as the result, and puts today
        // back as the discount date.
        Ui.click(b.btnReset);
        assertEquals("", b.etAmt.getTextStr());
        assertEquals("", b.etExpDate.getTextStr());
        assertEquals("--", b.tvAmt.getText().toString());
        assertEquals(DateUtil.getToday(), b.etPamtDate.getTextStr());
    }

    /** Picks the date in the field's date picker, as the user does. */
    private static void pick(InfoView field, int year, int month, int day) {
        Ui.click(field);
        // Depends on the field's click having opened an AlertDialog that is now the latest dialog.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        find(dialog.getWindow().getDecorView()).updateDate(year, month, day);
        Ui.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Depth-first search for the first DatePicker in a view tree; returns null when there is none.
     */
    private static DatePicker find(View view) {
        if (view instanceof DatePicker) {
            return (DatePicker) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            DatePicker found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
