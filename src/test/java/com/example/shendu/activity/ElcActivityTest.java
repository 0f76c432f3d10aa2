/*
 * One test walks three screens using the "elc" stub data. First, ElcActivity's channel list,
 * including the user-center link and the reward mark on its first row. Then BankListActivity's
 * card list, including copying a card to the clipboard. Rows are read through
 * findViewHolderForAdapterPosition, which stays null until that position is laid out, so each wait
 * checks for a holder before reading text.
 */
package com.example.shendu.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.R;
import com.example.shendu.bean.ElcBankBean;
import com.example.shendu.databinding.ActivityRefreshRecyclerBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * E-accounts per pay channel with balances (ElcActivity) and the corp bank cards (BankListActivity);
 * a reward channel's 奖励 mark opens its income (InComeActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class ElcActivityTest {

    @Rule
    public Api api = new Api("elc");

    /**
     * Throws NullPointerException if the row is not laid out yet; callers wait for the holder
     * first.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void showsAccountsBalancesAndBankCards() throws Exception {
        // The stored user_agent is expected back as the User-Agent header of the user-center
        // request.
        MMKVUtil.putData("user_token", "tk-1");
        MMKVUtil.putData("user_agent", "test-agent");
        ElcActivity elc = Robolectric.buildActivity(ElcActivity.class).setup().get();
        RecyclerView list = ActivityRefreshRecyclerBinding.bind(Ui.root(elc)).include.recyclerView;
        // Waits for both rows and for the first channel's balance, which arrives in a separate
        // request after the list.
        Api.await(() -> list.findViewHolderForAdapterPosition(1) != null && "5000.00".equals(text(list, 0, R.id.tv_available)));
        assertEquals("智付亿联", text(list, 0, R.id.tv_name));
        assertEquals("已开通", text(list, 0, R.id.iv_status));
        assertEquals("未开通", text(list, 1, R.id.iv_status));
        assertEquals(2, api.stub.getCalls().size()); // no balance request for the unopened channel

        // Tapping the account fetches the user-center URL from the server, then starts a web
        // screen carrying it in the "url" extra.
        Ui.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_account));
        Api.await(() -> shadowOf(elc).peekNextStartedActivity() != null);
        assertEquals("test-agent", api.call("/api/platform/corp/userCenterUrl").headers.get("User-Agent"));
        Intent web = shadowOf(elc).getNextStartedActivity();
        assertEquals("https://uc.example/home", web.getStringExtra("url"));

        Ui.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_reward));
        Intent started = shadowOf(elc).getNextStartedActivity();
        assertEquals(InComeActivity.class.getName(), started.getComponent().getClassName());
        Parcel parcel = Parcel.obtain(); // the intent crosses to the new screen as a parcel
        started.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Rebuilding the intent from the parcel checks that the ElcBankBean extra survives
        // serialization, not just the in-memory reference.
        Intent income = Intent.CREATOR.createFromParcel(parcel);
        assertEquals(1, income.getIntExtra("type", 0));
        ElcBankBean bean = income.getSerializableExtra("data", ElcBankBean.class);
        assertEquals("智付亿联", bean.getName());
        // The bean keeps the raw "5000" while the list shows "5000.00", so formatting happens only
        // when the row is displayed.
        assertEquals("5000", bean.getAvailableAmount());

        BankListActivity bank = Robolectric.buildActivity(BankListActivity.class).setup().get();
        RecyclerView cards = ActivityRefreshRecyclerBinding.bind(Ui.root(bank)).include.recyclerView;
        Api.await(() -> cards.findViewHolderForAdapterPosition(0) != null);
        assertEquals("已通过", text(cards, 0, R.id.tv_status));
        View copy = cards.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_copy);
        Ui.click(copy);
        ClipboardManager cm = (ClipboardManager) bank.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is four lines joined with newlines: 户名, 银行账号, 开户行 and 联行号.
        assertEquals("户名：某某公司\n银行账号：6222000011112222\n开户行：招商银行上海分行\n联行号：308290003011",
                cm.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
