/*
 * Opens RatingDialog directly for order A2 over the order list, and checks that submitting without
 * stars is refused. It then checks that the star count switches the caption and the offered
 * labels, and that emoji are stripped from the comment. On submit, the dialog must post the score,
 * text and picked labels, call back with 1, and detach itself.
 */
package com.example.shendu.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.RatingBar;
import android.widget.TextView;

import com.example.shendu.R;
import com.example.shendu.activity.order.MyOrderActivity;
import com.example.shendu.activity.order.MyOrderActivityTest;
import com.example.shendu.bean.OrderBean;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Rate the counterpart of a finished order (RatingDialog as MyOrderActivity's 立即评价 opens it).
 */
@RunWith(RobolectricTestRunner.class)
public class RatingDialogTest {

    @Rule
    public Api api = new Api("orders");

    @Test
    public void rateWithStarsLabelsAndComment() throws Exception {
        MyOrderActivity activity = MyOrderActivityTest.open(-1, true);
        OrderBean order = new OrderBean();
        order.setOrderNo("A2");
        // A one-element array lets the callback lambda store its argument; the starting value
        // "none" shows whether the callback ever ran.
        String[] result = {"none"};
        RatingDialog dialog = new RatingDialog(activity, order, true, obj -> result[0] = obj);
        dialog.show();
        // Runs pending main-looper work so the shown dialog is ready before its views are
        // searched.
        Ui.idle();

        Ui.click(Ui.withText(dialog, "提交"));
        assertEquals("请选择评分", Ui.lastToast());

        RatingBar bar = dialog.findViewById(R.id.ratingBar);
        bar.setRating(2);
        assertEquals("差", ((TextView) dialog.findViewById(R.id.tvRateInfo)).getText().toString());
        // At two stars the label 签收不解付 must be among the choices.
        assertNotNull(Ui.withText(dialog, "签收不解付"));
        bar.setRating(5);
        assertEquals("非常好", ((TextView) dialog.findViewById(R.id.tvRateInfo)).getText().toString());
        Ui.click(Ui.withText(dialog, "打款快"));
        Ui.click(Ui.withText(dialog, "配合度高"));
        TextView comment = dialog.findViewById(R.id.etTarget);
        Ui.type(comment, "很\uD83D\uDE00顺\uD83D\uDC4D利"); // 两个表情夹在文字间：表情去掉，文字留下
        assertEquals("很顺利", comment.getText().toString());
        Ui.click(Ui.withText(dialog, "提交"));
        Api.await(() -> "1".equals(result[0]));

        JSONObject body = api.body("/operation/api/v1/evaluate/saveFraction");
        assertEquals("A2", body.getString("orderId"));
        assertEquals(5, body.getInt("evaluateFraction"));
        assertEquals("很顺利", body.getString("evaluateContent"));
        // The two clicked labels arrive as one comma-joined string.
        assertEquals("打款快,配合度高", body.getString("evaluateLabel"));
        assertNull(dialog.getParent());
    }
}
