/*
 * Walks the three-step bill publishing flow, building each next activity from the intent the
 * previous step started. PublishFragment, run as an activity, takes the draft's front image and
 * fills the recognised fields. PublishNextActivity takes payment channels, flaws and the
 * endorsement count. PublishActivity takes the price, options and protocol consent, then posts the
 * order. uploadFront prepares login state, storage permissions and a picked image for both tests.
 * publishBill follows an existing draft to postOrder and checks the flags and values in its body;
 * newDraftChecks uses the new-draft tab, meets each validation toast in turn and ends at
 * postNewOrder.
 */
package com.example.shendu.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.example.shendu.activity.PublishActivity;
import com.example.shendu.activity.PublishNextActivity;
import com.example.shendu.databinding.ActivityPublishBinding;
import com.example.shendu.databinding.ActivityPublishNextBinding;
import com.example.shendu.databinding.FragmentPublishBinding;
import com.example.shendu.databinding.ViewFlawBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Publish a bill (PublishFragment -> PublishNextActivity -> PublishActivity).
 */
@RunWith(RobolectricTestRunner.class)
public class PublishFragmentTest {

    /**
     * Built with "hall"; it answers this flow's requests and records them for api.body.
     */
    @Rule
    public Api api = new Api("hall");
    /**
     * Gives the picked image a real file path.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Set by uploadFront; both tests keep driving step 1 through these fields afterwards.
     */
    private PublishFragment step1;
    private FragmentPublishBinding b1;

    /** Picks the draft's front image and waits for its recognised fields. */
    private void uploadFront(boolean newDraft) throws Exception {
        // Session values are stored before the activity is built.
        MMKVUtil.putData("user_token", "tk-1");
        MMKVUtil.putData("CORP_STATUS", 2);
        // Storage permissions are granted so the image tap can go on to the picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        step1 = Robolectric.buildActivity(PublishFragment.class).setup().get();
        b1 = FragmentPublishBinding.bind(Ui.root(step1));
        // Next pressed before any image is refused with a toast asking for the front image.
        Ui.click(b1.btnNext);
        assertEquals("请上传正面图片", Ui.lastToast());
        if (newDraft) {
            // Tab 1 is the new-draft mode, whose extra fields newDraftChecks fills in.
            b1.tabLayout.selectTab(b1.tabLayout.getTabAt(1));
        }
        // PictureSelector ignores an open that comes within 800 ms (wall clock) of the last one
        Thread.sleep(900);
        // The tap starts the picker for a result, which the test answers itself below.
        Ui.click(b1.uivFront);
        ShadowActivity.IntentForResult pick = shadowOf(step1).getNextStartedActivityForResult();
        LocalMedia media = new LocalMedia();
        media.setCompressPath(tmp.newFile("front.jpg").getPath());
        // The result intent is built with PictureSelector.putIntentResult and holds the single
        // file from the temporary folder.
        shadowOf(step1).receiveResult(pick.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // Recognition has finished once the acceptor name from the reply appears.
        Api.await(() -> "工商银行".equals(b1.publishInfo.etName.getText().toString()));
    }

    @Test
    public void publishBill() throws Exception {
        uploadFront(false);
        Ui.click(b1.btnNext);
        // Step 2 is built from the exact intent step 1 started, so it receives step 1's extras.
        Intent next = shadowOf(step1).getNextStartedActivity();
        PublishNextActivity step2 = Robolectric.buildActivity(PublishNextActivity.class, next).setup().get();
        ActivityPublishNextBinding b2 = ActivityPublishNextBinding.bind(Ui.root(step2));
        // the seller's default channels (亿联, 合利宝) come ticked; the seller swaps 合利宝 for 众邦
        Api.await(() -> Ui.withText(b2.payTypeView, "智付合利宝").isSelected());
        assertTrue(Ui.withText(b2.payTypeView, "智付亿联").isSelected());
        assertFalse(Ui.withText(b2.payTypeView, "智付百信").isSelected());
        // Unticking 合利宝 and ticking 众邦 produces the channel flags checked at the end: Yillionpay
        // 1, Helipay 0, Zbankpay 1.
        Ui.click(Ui.withText(b2.payTypeView, "智付合利宝"));
        Ui.click(Ui.withText(b2.payTypeView, "智付众邦"));
        // A flaw choice is required; without it step 2 refuses to go on, as newDraftChecks shows.
        Ui.click(ViewFlawBinding.bind(b2.flawView).flawLabels.getChildAt(0));
        // Sent as endorseCount "2".
        Ui.type(b2.etCount, "2");
        Ui.click(b2.btnNext);

        PublishActivity step3 = Robolectric.buildActivity(PublishActivity.class,
                shadowOf(step2).getNextStartedActivity()).setup().get();
        ActivityPublishBinding b3 = ActivityPublishBinding.bind(Ui.root(step3));
        // the quote is ready once the interest days have arrived
        Api.await(() -> "0".equals(b3.resultView.tvKoukuanValue.getText().toString()));
        // Sent as lakhDeduction "600".
        Ui.type(b3.quoteView.getBinding().unitEditText, "600");
        // The three switches become margin, fastTrade and bargaining 1, and the 20 typed below
        // becomes bargainingLimit.
        Ui.click(b3.openMargin);
        Ui.click(b3.openLight);
        Ui.click(b3.openBargaining);
        Ui.type(b3.etBargaining, "20");
        // Consent is set directly rather than clicked; publishing without it is refused.
        b3.protocol.cbProtocol.setChecked(true);
        Ui.click(b3.btnPublish);
        Api.await(() -> "发布成功".equals(Ui.lastToast()));

        JSONObject body = api.body("/api/app/draft/postOrder");
        assertEquals(1, body.getInt("acceptYillionpay"));
        assertEquals(0, body.getInt("acceptHelipay"));
        assertEquals(1, body.getInt("acceptZbankpay"));
        assertEquals(1, body.getInt("margin"));
        assertEquals(1, body.getInt("fastTrade"));
        assertEquals(1, body.getInt("bargaining"));
        assertEquals("20", body.getString("bargainingLimit"));
        // draftNo and draftAmount are never typed, so they come from the recognition reply.
        assertEquals("123456789012345678901234567890", body.getString("draftNo"));
        assertEquals("1000000", body.getString("draftAmount"));
        assertEquals("2", body.getString("endorseCount"));
        assertEquals("600", body.getString("lakhDeduction"));
        assertEquals("0", body.getString("agentOrder"));
        // After a successful publish the flow moves on to HallActivity.
        assertEquals(HallActivity.class.getName(), shadowOf(step3).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void newDraftChecks() throws Exception {
        uploadFront(true);
        // Checks run in a fixed order and stop at the first failure, so each field is fixed in
        // turn; amount 0 is refused first.
        Ui.type(b1.publishInfo.etAmt, "0");
        Ui.click(b1.btnNext);
        assertEquals("请输入正确的票面金额", Ui.lastToast());
        Ui.type(b1.publishInfo.etAmt, "100");
        // With a valid amount, an emptied acceptor name is the next refusal.
        Ui.type(b1.publishInfo.etName, "");
        Ui.click(b1.btnNext);
        assertEquals("请输入承兑人", Ui.lastToast());
        Ui.type(b1.publishInfo.etName, "工商银行");
        // The date is set with setText rather than typed; a date already past is refused.
        b1.publishInfo.etDate.setText("2020-01-01");
        Ui.click(b1.btnNext);
        assertEquals("到期日期不能小于当前日期", Ui.lastToast());
        b1.publishInfo.etDate.setText("2030-06-28");
        Ui.click(b1.btnNext);
        assertEquals("请输入子票区间", Ui.lastToast());
        // A sub-ticket range is required for a new draft; its start is sent as subTicketStart "1".
        Ui.type(b1.etSubStart, "1");
        Ui.type(b1.etSubEnd, "1000000");
        Ui.click(b1.btnNext);

        PublishNextActivity step2 = Robolectric.buildActivity(PublishNextActivity.class,
                shadowOf(step1).getNextStartedActivity()).setup().get();
        ActivityPublishNextBinding b2 = ActivityPublishNextBinding.bind(Ui.root(step2));
        // No flaw is chosen by default, so the first Next shows a toast.
        Ui.click(b2.btnNext);
        assertEquals("请选择瑕疵情况", Ui.lastToast());
        Ui.click(ViewFlawBinding.bind(b2.flawView).flawLabels.getChildAt(0));
        Ui.click(b2.btnNext);

        PublishActivity step3 = Robolectric.buildActivity(PublishActivity.class,
                shadowOf(step2).getNextStartedActivity()).setup().get();
        ActivityPublishBinding b3 = ActivityPublishBinding.bind(Ui.root(step3));
        // the quote is ready once the interest days have arrived
        Api.await(() -> "0".equals(b3.resultView.tvKoukuanValue.getText().toString()));
        // Protocol consent is checked before the price.
        Ui.click(b3.btnPublish);
        assertEquals("请阅读并同意相关协议", Ui.lastToast());
        b3.protocol.cbProtocol.setChecked(true);
        Ui.click(b3.btnPublish);
        // With consent given, the empty price is refused next.
        assertEquals("请输入正确的价格", Ui.lastToast());
        Ui.type(b3.quoteView.getBinding().unitEditText, "600");
        Ui.click(b3.btnPublish);
        Api.await(() -> "发布成功".equals(Ui.lastToast()));
        JSONObject body = api.body("/api/app/draft/postNewOrder");
        // A new draft is posted to postNewOrder with draftType 1 and splitFlag 0.
        assertEquals(1, body.getInt("draftType"));
        assertEquals("1", body.getString("subTicketStart"));
        assertEquals(0, body.getInt("splitFlag"));
    }
}
