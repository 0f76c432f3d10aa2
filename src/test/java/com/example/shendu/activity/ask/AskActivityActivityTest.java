/*
 * Opens AskActivityActivity against a campaign scenario with no campaign and checks that it
 * requests banner type 9, shows a toast saying there is no campaign, and finishes.
 */
package com.example.shendu.activity.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The discount campaign page asks for the campaign banner; with no campaign it says so and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AskActivityActivityTest {

    @Rule
    public Api api = new Api("campaign");

    @Test
    public void noCampaignClosesThePage() throws Exception {
        AskActivityActivity activity = Robolectric.buildActivity(AskActivityActivity.class).setup().get();
        // Waits for the page to finish after the empty banner reply.
        Api.await(activity::isFinishing);
        assertEquals("暂无活动", Ui.lastToast());
        assertEquals(9, api.body("/api/app/operation/banner/list").getInt("bannerType"));
    }
}
