/*
 * Tests the preference editor reached from HallActivity. editor() stores the session values,
 * starts the hall, and waits until its preference list holds exactly one entry. It then taps
 * either that entry's edit icon or the add button, and builds EditLikeActivity from the intent the
 * hall started. The hall binding stays in a field for later checks. Each test saves or deletes,
 * then checks the HTTP method, path and JSON body the api rule recorded.
 */
package com.example.shendu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.example.shendu.R;
import com.example.shendu.databinding.ActivityEditLikeBinding;
import com.example.shendu.databinding.ActivityHallBinding;
import com.example.shendu.databinding.ViewLikeBinding;
import com.example.shendu.fragment.main.HallActivity;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Saved filter preferences, opened from the hall's preference drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class EditLikeActivityTest {

    /**
     * Shared prefix of the preference endpoints used here: list, save, update and delete/{id}.
     */
    private static final String BASE = "/api/platform/demand/search/condition/";

    @Rule
    public Api api = new Api("hall");

    private ActivityHallBinding hall;

    /** Opens the hall, waits for the saved preferences and returns the editor the tap started. */
    private EditLikeActivity editor(boolean edit) {
        // Stored before the hall is built so the values are in place when it starts loading.
        MMKVUtil.putData("user_token", "tk-1");
        MMKVUtil.putData("CORP_STATUS", 2);
        MMKVUtil.putData("MOBILE", "13800000000");
        HallActivity activity = Robolectric.buildActivity(HallActivity.class).setup().get();
        hall = ActivityHallBinding.bind(Ui.root(activity));
        // The "hall" stub data holds one saved preference; the other tests show it is named 常用
        // with id L1.
        Api.await(() -> hall.likeList.getChildCount() == 1);
        Ui.click(edit ? hall.likeList.getChildAt(0).findViewById(R.id.iv_popup_hall_like_edit) : hall.btnAddLike);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(EditLikeActivity.class, intent).setup().get();
    }

    /** The editor shows its result one second after the reply. */
    private static void awaitDelayedToast(String toast) {
        Api.await(() -> {
            // Each poll moves the main looper clock one second forward, so the editor's delayed
            // toast task gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return toast.equals(Ui.lastToast());
        });
    }

    @Test
    public void addPreference() throws Exception {
        EditLikeActivity activity = editor(false);
        ActivityEditLikeBinding b = ActivityEditLikeBinding.bind(Ui.root(activity));
        Ui.click(b.btnSave);
        // Saving checks the empty name first, then rejects 常用 because a preference with that name
        // already exists; neither case closes the screen.
        assertEquals("偏好规则名称不能为空", Ui.lastToast());
        Ui.type(b.etName, "常用");
        Ui.click(b.btnSave);
        assertEquals("该规则偏好名称已经存在,请重新输入!", Ui.lastToast());

        Ui.type(b.etName, "大票");
        // Child 4 of draftAmount ends up as draftAmountRadio "100-", and child 2 of protectLabel
        // as depositSelect 0.
        Ui.click(ViewLikeBinding.bind(b.likeView).draftAmount.getChildAt(4));
        Ui.click(ViewLikeBinding.bind(b.likeView).protectLabel.getChildAt(2));
        Ui.click(b.btnSave);
        awaitDelayedToast("保存成功");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("POST", api.call(BASE + "save").method);
        JSONObject body = api.body(BASE + "save");
        assertEquals("大票", body.getString("searchName"));
        // With one preference already saved, the new one is sent with priority 1.
        assertEquals(1, body.getInt("priority"));
        // searchConditionValue is itself a JSON string, so it is parsed again to reach the form
        // object.
        JSONObject form = new JSONObject(body.getString("searchConditionValue")).getJSONObject("form");
        assertEquals("100-", form.getString("draftAmountRadio"));
        assertEquals(0, form.getInt("depositSelect"));
    }

    @Test
    public void editKeepsItsName() throws Exception {
        EditLikeActivity activity = editor(true);
        ActivityEditLikeBinding b = ActivityEditLikeBinding.bind(Ui.root(activity));
        assertEquals("常用", b.etName.getText().toString());
        // Editing preloads the saved filters, so draftAmount child 2 starts out selected.
        assertTrue(ViewLikeBinding.bind(b.likeView).draftAmount.getChildAt(2).isSelected());
        Ui.click(b.btnSave);
        awaitDelayedToast("保存成功");
        assertEquals("PUT", api.call(BASE + "update").method);
        // Update sends the existing id L1 and keeps its priority of 0 rather than assigning a new
        // one.
        assertEquals("L1", api.body(BASE + "update").getString("id"));
        assertEquals(0, api.body(BASE + "update").getInt("priority"));
    }

    @Test
    public void deletePreference() throws Exception {
        EditLikeActivity activity = editor(true);
        // The title bar's right action asks for delete confirmation in a dialog, which is
        // confirmed next.
        Ui.click(activity.findViewById(R.id.title_bar_right));
        Ui.click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        awaitDelayedToast("删除成功!");
        assertEquals("DELETE", api.call(BASE + "delete/L1").method);
        assertTrue(activity.isFinishing());
        // with none left to renumber, the hall reloads its preferences
        Api.await(() -> api.stub.getCalls().stream().filter(c -> c.path.equals(BASE + "list")).count() == 2);
    }
}
