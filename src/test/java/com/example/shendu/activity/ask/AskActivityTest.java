/*
 * Runs price inquiries for bank-accepted and commercial bills through AskActivity and
 * AskResultActivity against the "ask" stub. AskActivity validates its form locally. For a bank
 * bill it then looks the acceptor up with bankDetailList before starting AskResultActivity, which
 * sends the inquiry and shows one result row. Intent type 1 selects the commercial form and its
 * inquiry endpoint. pickDraft drives the image picker and returns one picked file, which the app
 * uploads before running OCR on the uploaded URL; the last two tests cover an OCR that rejects a
 * commercial bill and an upload that fails before OCR.
 */
package com.example.shendu.activity.ask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shendu.bean.DraftBean;
import com.example.shendu.databinding.ActivityAskBinding;
import com.example.shendu.databinding.ActivityAskResultBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.MMKVUtil;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Bank-bill and commercial-bill price inquiry: AskActivity -> AskResultActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AskActivityTest {

    private static final String ICBC = "中国工商银行股份有限公司";
    /**
     * Thirty digits, the length the draft-number check demands. It starts with 1, outside the 5-8
     * range that needs a sub-ticket range.
     */
    private static final String NO = "130000000000000000000000000001";

    @Rule
    public Api api = new Api("ask");

    private AskActivity open(Intent intent) {
        // A token is stored before setup so the screen opens logged in.
        MMKVUtil.putData("user_token", "tk-1");
        return Robolectric.buildActivity(AskActivity.class, intent).setup().get();
    }

    private static void fill(ActivityAskBinding b, String name, String amt, String date, String no) {
        Ui.type(b.publishInfo.etName, name);
        Ui.type(b.publishInfo.etAmt, amt);
        Ui.type(b.publishInfo.etDate, date);
        Ui.type(b.etNo, no);
    }

    private ActivityAskResultBinding result(AskActivity ask) {
        // Takes the intent AskActivity started, so the caller must already have waited for it.
        Intent next = shadowOf(ask).getNextStartedActivity();
        AskResultActivity activity = Robolectric.buildActivity(AskResultActivity.class, next).setup().get();
        ActivityAskResultBinding b = ActivityAskResultBinding.bind(Ui.root(activity));
        // One adapter row means the inquiry reply has been shown.
        Api.await(() -> ((BaseQuickAdapter<?, ?>) b.recyclerView.getAdapter()).getData().size() == 1);
        return b;
    }

    @Test
    public void bankBillInquiry() throws Exception {
        AskActivity ask = open(new Intent());
        ActivityAskBinding b = ActivityAskBinding.bind(Ui.root(ask));
        fill(b, ICBC, "100", "2099-12-31", "1234");
        Ui.click(b.btnNext);
        // A 4-digit number fails the 30-digit rule before any request is sent.
        assertEquals("票号错误，电票票号只能是数字且为30位", Ui.lastToast());

        Ui.type(b.etNo, NO);
        Ui.click(b.btnNext);
        Api.await(() -> shadowOf(ask).peekNextStartedActivity() != null);
        // The acceptor's full name is looked up before the result screen opens.
        assertEquals(ICBC, api.body("/api/discount/v2/discount/bankDetailList").getString("acceptance"));

        ActivityAskResultBinding r = result(ask);
        JSONObject body = api.body("/api/discount/v2/discount/inquiry");
        // bankNo is not on the form; the request carries 102100099996 for the typed acceptor.
        assertEquals("102100099996", body.getString("bankNo"));
        assertEquals(NO, body.getString("draftNo"));
        assertEquals("100", body.getString("faceAmt"));
        assertEquals("2099-12-31", body.getString("expiryDate"));
        assertEquals(ICBC, r.askName.getText().toString());
    }

    @Test
    public void commercialBillInquiry() throws Exception {
        AskActivity ask = open(new Intent().putExtra("type", 1));
        ActivityAskBinding b = ActivityAskBinding.bind(Ui.root(ask));
        // A commercial bill needs no draft number, so it is left empty.
        fill(b, "某某集团有限公司", "100", "2099-12-31", "");
        Ui.type(b.etAcceptanceAccount, "6222000011112222");
        Ui.type(b.etSellerBank, "招商银行");
        Ui.click(b.btnNext);

        ActivityAskResultBinding r = result(ask);
        JSONObject body = api.body("/api/platform/expand/commBillDiscount/inquiry");
        assertEquals("某某集团有限公司", body.getString("acceptor"));
        // The amount is typed in units of ten thousand, so 100 becomes 1000000.
        assertEquals("1000000", body.getString("counterfoilAmt"));
        assertEquals("6222000011112222", body.getString("acceptorAccount"));
        assertEquals("招商银行", body.getString("drawerBankName"));
        assertEquals("商票直融", r.titleBar.getTitle());
        assertEquals("6222000011112222", r.tvAcceptanceAccount.getText().toString());
        assertEquals("温馨提示：APP仅支持查询价格，若您需要申请贴现服务，请去pc端【商票直融】操作", r.tvTip.getText().toString());
    }

    @Test
    public void bankBillChecks() throws Exception {
        AskActivity ask = open(new Intent());
        ActivityAskBinding b = ActivityAskBinding.bind(Ui.root(ask));
        Ui.click(b.btnNext);
        // With an empty form the acceptor name fails first; the amount and then the expiry date
        // are checked next, in form order.
        assertEquals("请输入承兑人全称", Ui.lastToast());
        fill(b, ICBC, "0", "2099-12-31", "");
        Ui.click(b.btnNext);
        assertEquals("请输入正确的票面金额", Ui.lastToast());
        fill(b, ICBC, "100", "2000-01-01", "");
        Ui.click(b.btnNext);
        assertEquals("到期日期不能小于当前日期", Ui.lastToast());

        fill(b, "不存在的银行", "100", "2099-12-31", "");
        Ui.click(b.btnNext);
        // An unknown acceptor passes the local checks, but the bank lookup rejects it and no
        // result screen starts.
        Api.await(() -> "请输入正确的承兑人".equals(Ui.lastToast()));
        assertNull(shadowOf(ask).getNextStartedActivity());

        // a new-draft number (5-8) needs the sub-ticket range
        fill(b, ICBC, "100", "2099-12-31", "5" + NO.substring(1));
        Ui.click(b.btnNext);
        Api.await(() -> "请输入子票区间,用英文逗号隔开".equals(Ui.lastToast()));
        // Typed with a hyphen, the range reaches DraftBean as 1,100.
        Ui.type(b.etChildRange, "1-100");
        Ui.click(b.btnNext);
        Api.await(() -> shadowOf(ask).peekNextStartedActivity() != null);
        DraftBean data = (DraftBean) shadowOf(ask).getNextStartedActivity().getSerializableExtra("data");
        assertEquals("1,100", data.getChildRange());
    }

    /** Picks a draft image in the image picker, as the user does; the app uploads it. */
    private static void pickDraft(AskActivity ask, ActivityAskBinding b) throws Exception {
        // Storage permissions are granted up front so the picker opens without a prompt.
        shadowOf(ask.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // PictureSelector ignores an open that comes within 800 ms (wall clock) of the last one
        Thread.sleep(900);
        Ui.click(b.uivDraft);
        // The picker is started for a result, and its request intent is needed to hand the result
        // back.
        Intent picker = shadowOf(ask).getNextStartedActivityForResult().intent;
        LocalMedia media = new LocalMedia();
        // The app uploads the file at this compressed path, so it must point to a real temp file.
        media.setCompressPath(File.createTempFile("draft", ".jpg").getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>(Collections.singletonList(media));
        // Delivers the selection in PictureSelector's result extra, as when the user confirms a
        // pick.
        shadowOf(ask).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
    }

    @Test
    public void uploadedCommercialBillIsRejected() throws Exception {
        AskActivity ask = open(new Intent());
        ActivityAskBinding b = ActivityAskBinding.bind(Ui.root(ask));
        pickDraft(ask, b);
        Api.await(() -> "商票不支持贴现".equals(Ui.lastToast()));
        JSONObject body = api.body("/api/discount/discount/common/ocr");
        // OCR runs on the uploaded file's storage URL under the stub's base and is tagged as a
        // draft image.
        assertEquals("DRAFT", body.getString("imageEnum"));
        assertTrue(body.getString("url").startsWith(api.stub.getBase() + "/oss/draft/"));
        // The rejected bill leaves the acceptor field empty.
        assertEquals("", b.publishInfo.etName.getText().toString());
    }

    @Test
    public void rejectedUploadRunsNoOcr() throws Exception {
        api.use("ask-oss-down"); // the storage host has no reply there: it answers 404
        AskActivity ask = open(new Intent());
        ActivityAskBinding b = ActivityAskBinding.bind(Ui.root(ask));
        pickDraft(ask, b);
        Api.await(() -> "上传失败".equals(Ui.lastToast()));
        // Waits out pending replies before checking that the latest dialog has closed.
        api.awaitReplies();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // A failed upload never reaches OCR.
        assertTrue(api.stub.getCalls().stream().noneMatch(c -> c.path.endsWith("/ocr")));
    }
}
