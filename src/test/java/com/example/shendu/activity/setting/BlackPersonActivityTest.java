/*
 * Robolectric tests for the counterparty blacklists, using the "black" fixture. The boolean "type"
 * extra selects the buyer list (true) or the holder list (false), and sets the title. Adding a
 * company opens an inline panel in the activity. That panel requires a name and searches
 * searchCorp, and a match is posted with its corp id. The list-request count in the stub shows
 * when the screen has reloaded.
 */
package com.example.shendu.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.R;
import com.example.shendu.databinding.ActivityAreaSettingBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;

import okhttp3.HttpUrl;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Counterparty blacklists (BlackPersonActivity + BlackPersonView): list, search and add a company, remove one.
 */
@RunWith(RobolectricTestRunner.class)
public class BlackPersonActivityTest {

    @Rule
    public Api api = new Api("black");

    /**
     * Set by open and used by the tests to reach the add panel's views and the rows.
     */
    private BlackPersonActivity activity;
    private RecyclerView list;

    /**
     * Stores a token, launches with the chosen list type and waits for row 0.
     */
    private ActivityAreaSettingBinding open(boolean buyer) {
        MMKVUtil.putData("user_token", "tk-1");
        activity = Robolectric.buildActivity(BlackPersonActivity.class, new Intent().putExtra("type", buyer)).setup().get();
        ActivityAreaSettingBinding b = ActivityAreaSettingBinding.bind(Ui.root(activity));
        list = b.include.recyclerView;
        Api.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        return b;
    }

    /**
     * Counts the stub's calls to one path. The buyer list is read from /list/2, and each add or
     * delete adds one load.
     */
    private long loads(String path) {
        return api.stub.getCalls().stream().filter(c -> c.path.equals(path)).count();
    }

    @Test
    public void addsAndRemovesABuyer() throws Exception {
        ActivityAreaSettingBinding b = open(true);
        assertEquals("接单方黑名单设置", b.titleBar.getTitle());
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName);
        assertEquals("某某贸易有限公司", name.getText().toString());

        Ui.click(b.btnAdd);
        Ui.click(activity.findViewById(R.id.btnConfirm));
        // The name check runs before any search request.
        assertEquals("请输入企业全称", Ui.lastToast());
        Ui.type(activity.findViewById(R.id.etCompany), "某某集团有限公司");
        Ui.click(activity.findViewById(R.id.btnConfirm));
        Api.await(() -> loads("/api/platform/corp/blackConfig/list/2") == 2);
        // The search text is sent as a query parameter, so the raw query is parsed under a
        // placeholder host to read it decoded.
        String query = api.call("/api/platform/corp/blackConfig/searchCorp").query;
        assertEquals("某某集团有限公司", HttpUrl.get("http://h/?" + query).queryParameter("searchText"));
        JSONObject body = api.body("/api/platform/corp/blackConfig");
        // The match C9 is posted as opponentTraderCorpId with blackType 2 for the buyer list.
        assertEquals("C9", body.getString("opponentTraderCorpId"));
        assertEquals(2, body.getInt("blackType"));
        assertEquals("操作成功", Ui.lastToast());

        Api.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        Ui.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        Api.await(() -> loads("/api/platform/corp/blackConfig/list/2") == 3);
        // Deleting entry K1 sends a DELETE, and then the buyer list is loaded for a third time.
        assertEquals("DELETE", api.call("/api/platform/corp/blackConfig/K1").method);
    }

    @Test
    public void holderListAndUnknownCompany() throws Throwable {
        // The "black-none" fixtures return no match for the search.
        api.use("black-none");
        ActivityAreaSettingBinding b = open(false);
        assertEquals("持票方黑名单设置", b.titleBar.getTitle());
        Ui.click(b.btnAdd);
        Ui.type(activity.findViewById(R.id.etCompany), "不存在的公司");
        Ui.click(activity.findViewById(R.id.btnConfirm));
        Api.await(() -> "未找到该企业".equals(Ui.lastToast()));
        assertNotNull(activity.findViewById(R.id.etCompany)); // the add panel stays open, nothing is added
        // Only two calls were made, the list load and the search, so no add was posted.
        assertEquals(2, api.stub.getCalls().size());
    }
}
