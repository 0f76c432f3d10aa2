/*
 * Starts the newspaper screen with issue id n2 and list position 3. It checks that the list
 * request asks for type 7 starting at that position, and that the tapped issue's title appears
 * once loaded. Tapping the first entry in container then switches to another issue's title.
 */
package com.example.shendu.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.example.shendu.databinding.ActivityNewspaperBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * K: the newspaper screen loads the issues from the tapped position, shows the tapped one and switches on a tap.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsPaperActivityTest {

    @Rule
    public Api api = new Api("home");

    @Test
    public void showsTheTappedIssueAndSwitches() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsPaperActivity.class)
                .putExtra("id", "n2").putExtra("position", 3);
        ActivityNewspaperBinding b = ActivityNewspaperBinding.bind(
                Ui.root(Robolectric.buildActivity(NewsPaperActivity.class, intent).setup().get()));
        Api.await(() -> "贴现利率走势".equals(b.tvPaper.getText().toString()));
        JSONObject body = api.body("/api/platform/content/listPage");
        assertEquals(7, body.getInt("type"));
        // The position extra is passed through unchanged as the start of the page request.
        assertEquals(3, body.getInt("start"));

        Ui.click(b.container.getChildAt(0));
        assertEquals("春节休市公告", b.tvPaper.getText().toString());
    }
}
