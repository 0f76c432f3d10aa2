/*
 * Robolectric test for the area blacklist, using the "area" fixture. It waits for the first row,
 * adds the picker's default city, then deletes the first row. The number of list requests counted
 * in the stub shows that each change reloads the list: one load on open, one after adding and one
 * after deleting.
 */
package com.example.shendu.activity.setting;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.R;
import com.example.shendu.databinding.ActivityAreaSettingBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * Area blacklist (AreaSettingActivity): list, add a city from the picker, remove an entry.
 */
@RunWith(RobolectricTestRunner.class)
public class AreaSettingActivityTest {

    private static final String LIST = "/api/platform/corp/areaBlackConfig/list";

    @Rule
    public Api api = new Api("area");

    /**
     * Counts list requests in the stub's log. Each change triggers one reload, so the count rises
     * from 1 to 3 over the test.
     */
    private long listLoads() {
        return api.stub.getCalls().stream().filter(c -> c.path.equals(LIST)).count();
    }

    @Test
    public void addsAndRemovesAnArea() throws Exception {
        MMKVUtil.putData("user_token", "tk-1");
        AreaSettingActivity activity = Robolectric.buildActivity(AreaSettingActivity.class).setup().get();
        ActivityAreaSettingBinding b = ActivityAreaSettingBinding.bind(Ui.root(activity));
        RecyclerView list = b.include.recyclerView;
        // Ready once row 0 exists and the latest dialog, the loading one, has closed.
        Api.await(() -> list.findViewHolderForAdapterPosition(0) != null && !ShadowDialog.getLatestDialog().isShowing());
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvName);
        assertEquals("江苏省苏州市", name.getText().toString());

        Ui.click(b.btnAdd);
        // Confirming the picker without scrolling adds its default entry: province 31 "上海", city
        // 3101 "上海市".
        Ui.click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // A count of 2 shows that the list was reloaded after the add.
        Api.await(() -> "操作成功".equals(Ui.lastToast()) && listLoads() == 2);
        JSONObject body = api.body("/api/platform/corp/areaBlackConfig");
        assertEquals(31, body.getInt("provinceCode"));
        assertEquals("上海", body.getString("provinceName"));
        assertEquals(3101, body.getInt("cityCode"));
        assertEquals("上海市", body.getString("cityName"));

        Api.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Deleting asks for confirmation first. Only btn_confirm sends the DELETE for entry A1,
        // which is followed by a third list load.
        Ui.click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        Api.await(() -> listLoads() == 3);
        assertEquals("DELETE", api.call("/api/platform/corp/areaBlackConfig/A1").method);
        assertEquals("操作成功", Ui.lastToast());
    }
}
