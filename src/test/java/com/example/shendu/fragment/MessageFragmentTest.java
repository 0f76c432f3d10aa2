/*
 * Hosts the seller MessageFragment inside MainActivity's main frame and checks its list. The
 * message request is sent with msgTab 1, and rows show the title and content from the reply.
 * Tapping a row starts a screen chosen by the message's kind, and a PUT marks that message read.
 * The three rows lead to OrderDetailActivity with the order id and a true from flag, to the
 * PublishFragment component, and to BreakListActivity.
 */
package com.example.shendu.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.R;
import com.example.shendu.activity.MainActivity;
import com.example.shendu.activity.order.OrderDetailActivity;
import com.example.shendu.activity.user.BreakListActivity;
import com.example.shendu.databinding.ViewRefreshRecyclerBinding;
import com.example.shendu.fragment.main.PublishFragment;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * A tapped message is marked read and opens what it is about (no screen hosts the list; here Main hosts it).
 */
@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    @Rule
    public Api api = new Api("home");

    @Test
    public void tappedMessageIsReadAndRouted() throws Exception {
        MMKVUtil.putData("user_token", "tk-1");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        MessageFragment fragment = MessageFragment.newInstance(MessageFragment.TYPE_SELLER);
        // commitNow adds the fragment synchronously, so requireView works on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(R.id.mainFrame, fragment).commitNow();
        RecyclerView list = ViewRefreshRecyclerBinding.bind(fragment.requireView()).recyclerView;
        // Rows come from an asynchronous reply, so the test waits until at least the three rows it
        // taps exist.
        Api.await(() -> list.getAdapter().getItemCount() >= 3);
        // TYPE_SELLER is sent as msgTab 1.
        assertEquals(1, api.body("/api/platform/corp/message/messageList").getInt("msgTab"));
        assertEquals("交易提醒", ((TextView) Ui.item(list, 0).findViewById(R.id.msg_title)).getText().toString());
        // The content starts with a prefix holding the last six digits of the bill number,
        // followed by the message text.
        assertEquals("票号后6位：654321, 您的订单已成交", ((TextView) Ui.item(list, 0).findViewById(R.id.msg_content)).getText().toString());
        assertTrue(((TextView) Ui.item(list, 1).findViewById(R.id.msg_content)).getText().toString().contains("【万科】"));

        Ui.click(Ui.item(list, 0));
        Intent detail = shadow.getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("o1", detail.getStringExtra("id"));
        assertTrue(detail.getBooleanExtra("from", false));
        // Marking a message read is asynchronous; m1 is the first row's message id, separate from
        // its order id o1.
        Api.await(() -> api.stub.getCalls().stream().anyMatch(c -> c.path.endsWith("/updateRead/m1")));
        assertEquals("PUT", api.call("/api/platform/corp/message/updateRead/m1").method);

        Ui.click(Ui.item(list, 1));
        assertEquals(PublishFragment.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        Ui.click(Ui.item(list, 2));
        assertEquals(BreakListActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
