/*
 * Drives the income screen for one pay channel against the "income" API scenario. It seeds a token
 * and an ElcBankBean holding the totals, then launches the activity. It checks the channel title,
 * the formatted reward total and the first row of the rewards list. After the second tab is
 * clicked, it checks the first row of the withdraw list. Both list requests are expected to carry
 * paymentChannel 1 for TYPE_ZFYL.
 */
package com.example.shendu.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.R;
import com.example.shendu.bean.ElcBankBean;
import com.example.shendu.databinding.ActivityIncomeBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;
import com.example.shendu.widget.MineIncomeView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Income of a pay channel (InComeActivity): totals, reward details and withdraw records.
 */
@RunWith(RobolectricTestRunner.class)
public class InComeActivityTest {

    @Rule
    public Api api = new Api("income");

    /**
     * Reads one view's text inside row 0 of a fragment's recyclerView. Callers must first wait
     * until that row is bound, because findViewHolderForAdapterPosition returns null before layout
     * and the chained call would throw.
     */
    private static String text(Fragment page, int id) {
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void showsRewardsAndWithdrawRecords() throws Exception {
        MMKVUtil.putData("user_token", "tk-1");
        ElcBankBean bean = new ElcBankBean();
        bean.setTotalRewardAmount("88");
        bean.setTotalWithdrawAmount("80");
        Intent intent = new Intent().putExtra("type", MineIncomeView.TYPE_ZFYL).putExtra("data", bean);
        InComeActivity activity = Robolectric.buildActivity(InComeActivity.class, intent).setup().get();
        ActivityIncomeBinding b = ActivityIncomeBinding.bind(Ui.root(activity));
        assertEquals("智付亿联", b.titleBar.getTitle());
        // The total goes in as "88" and is expected back as "88.00", so the view shows two
        // decimals; child 1 of incomeView is the value text.
        assertEquals("88.00", ((TextView) b.incomeView.getChildAt(1)).getText().toString());

        Fragment rewards = activity.getSupportFragmentManager().getFragments().get(0);
        // The rewards list is filled from an asynchronous reply, so the test polls until row 0
        // exists instead of asserting right after setup.
        Api.await(() -> ((RecyclerView) rewards.getView().findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0) != null);
        assertEquals("订单号：O1", text(rewards, R.id.tv_title));
        assertEquals(1, api.body("/api/platform/activity/jd/gainDetail/listPage").getInt("paymentChannel"));

        Ui.click(b.tabLayout.getTabAt(1).view);
        // The withdraw fragment only exists after the tab click, so the test waits for a second
        // fragment before taking index 1, then waits again for its view and first row.
        Api.await(() -> activity.getSupportFragmentManager().getFragments().size() == 2);
        Fragment records = activity.getSupportFragmentManager().getFragments().get(1);
        Api.await(() -> records.getView() != null
                && ((RecyclerView) records.getView().findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0) != null);
        assertEquals("招商银行 2222", text(records, R.id.tv_title));
        assertEquals("提现失败", text(records, R.id.tv_status));
        assertEquals("失败原因：户名不符", text(records, R.id.tv_desc));
        assertEquals(1, api.body("/api/platform/activity/jd/gainWithdraw/listPage").getInt("paymentChannel"));
    }
}
