/*
 * Checks PublishActivity against the hall scenario, each test with a token and CORP_STATUS 2.
 * Republishing D2 pre-fills the price and flaw labels and refuses to publish with no flaw chosen.
 * It then sends the execute-step request with the chosen options. Republishing D8 checks that a
 * flaw note holding a comma and brackets still selects the right labels. A fresh bill, after a
 * targeted attempt refused for a missing price, is published without a target.
 */
package com.example.shendu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.donkingliang.labels.LabelsView;
import com.example.shendu.R;
import com.example.shendu.bean.PublishBean;
import com.example.shendu.databinding.ActivityPublishBinding;
import com.example.shendu.databinding.ViewFlawBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Republish one of my orders (PublishActivity with the order's id, as the order's "重新发布" opens it).
 */
@RunWith(RobolectricTestRunner.class)
public class PublishActivityTest {

    private static final String EXECUTE = "/api/platform/draft/order/singleExecuteOrderTradeStep";

    @Rule
    public Api api = new Api("hall");

    @Test
    public void republishOrder() throws Exception {
        MMKVUtil.putData("user_token", "tk-1");
        MMKVUtil.putData("CORP_STATUS", 2);
        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class,
                new Intent().putExtra("id", "D2")).setup().get();
        ActivityPublishBinding b = ActivityPublishBinding.bind(Ui.root(activity));
        // The order detail loads asynchronously; the price field reading 500 shows it has been
        // applied.
        Api.await(() -> "500".equals(b.quoteView.getBinding().unitEditText.getText().toString()));
        assertEquals("重新发布", b.btnPublish.getText().toString());
        LabelsView flaws = ViewFlawBinding.bind(b.flawView).flawLabels;
        // Label 4 is the pledge flaw with count 1, and the order's data selects it at start.
        assertEquals("质押 1", ((android.widget.TextView) flaws.getChildAt(4)).getText().toString());
        assertTrue(flaws.getChildAt(4).isSelected());

        b.protocol.cbProtocol.setChecked(true);
        // Clicking label 4 deselects it, leaving no flaw chosen, so publishing is refused with
        // 请选择瑕疵情况.
        Ui.click(flaws.getChildAt(4));
        Ui.click(b.btnPublish);
        assertEquals("请选择瑕疵情况", Ui.lastToast());

        // After label 0 is picked, the three switches are turned on and a bargaining limit of 30
        // is typed. The republishOrderRequest must then show margin, fastTrade and bargaining as 1
        // and bargainingLimit "30".
        Ui.click(flaws.getChildAt(0));
        Ui.click(b.openMargin);
        Ui.click(b.openLight);
        Ui.click(b.openBargaining);
        Ui.type(b.etBargaining, "30");
        Ui.click(b.btnPublish);
        Api.await(() -> "发布成功".equals(Ui.lastToast()));
        JSONObject body = api.body(EXECUTE);
        assertEquals("D2", body.getJSONArray("orderNoList").getString(0));
        assertEquals("30", body.getString("orderStepsEnumCode"));
        JSONObject request = body.getJSONObject("republishOrderRequest");
        assertEquals("500", request.getString("lakhDeduction"));
        assertEquals("0", request.getString("agentOrder"));
        assertEquals(1, request.getInt("margin"));
        assertEquals(1, request.getInt("fastTrade"));
        assertEquals(1, request.getInt("bargaining"));
        assertEquals("30", request.getString("bargainingLimit"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void republishShowsFlawsWhenTheOtherNoteHasCommaAndBrackets() throws Exception {
        MMKVUtil.putData("user_token", "tk-1");
        MMKVUtil.putData("CORP_STATUS", 2);
        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class,
                new Intent().putExtra("id", "D8")).setup().get();
        ActivityPublishBinding b = ActivityPublishBinding.bind(Ui.root(activity));
        LabelsView flaws = ViewFlawBinding.bind(b.flawView).flawLabels;
        // 其他瑕疵的说明是"污渍,折痕(轻微)"
        Api.await(() -> flaws.getChildAt(10).isSelected());
        assertEquals("其他", ((android.widget.TextView) flaws.getChildAt(10)).getText().toString());
        assertEquals("质押 1", ((android.widget.TextView) flaws.getChildAt(4)).getText().toString());
        assertTrue(flaws.getChildAt(4).isSelected());
    }

    @Test
    public void publishAfterAStoppedTargetedPublishIsNotTargeted() throws Exception {
        MMKVUtil.putData("user_token", "tk-1");
        MMKVUtil.putData("CORP_STATUS", 2);
        // the bill as the previous step hands it over
        PublishBean bill = new PublishBean();
        bill.setDraftNo("123456789012345678901234567890");
        bill.setName("工商银行");
        bill.setAmt("100");
        bill.setDate("2030-06-28");
        bill.setEndorseCount("2");
        bill.setFlaw("无瑕疵");
        PublishActivity activity = Robolectric.buildActivity(PublishActivity.class,
                new Intent().putExtra("data", bill)).setup().get();
        ActivityPublishBinding b = ActivityPublishBinding.bind(Ui.root(activity));
        // The result view reading 0 is waited for first, and awaitReplies then lets the other
        // replies land before any click.
        Api.await(() -> "0".equals(b.resultView.tvKoukuanValue.getText().toString()));
        api.awaitReplies();
        b.protocol.cbProtocol.setChecked(true);

        Ui.click(b.btnTarget);
        FrameLayout content = activity.findViewById(android.R.id.content);
        // btnTarget adds its form as the last child of the content frame, so that child holds the
        // invite code field and confirm button.
        View target = content.getChildAt(content.getChildCount() - 1);
        Ui.type(target.findViewById(R.id.etInviteCode), "INV8");
        Ui.click(target.findViewById(R.id.btnConfirm));
        // With no price entered, the targeted attempt is refused with 请输入正确的价格.
        assertEquals("请输入正确的价格", Ui.lastToast());

        // After a price of 600, the normal publish must send agentOrder "0" and no inviteCode, so
        // the invite code typed into the refused targeted form does not carry over.
        Ui.type(b.quoteView.getBinding().unitEditText, "600");
        Ui.click(b.btnPublish);
        Api.await(() -> "发布成功".equals(Ui.lastToast()));
        JSONObject body = api.body("/api/app/draft/postOrder");
        assertEquals("0", body.getString("agentOrder"));
        assertFalse(body.has("inviteCode"));
    }
}
