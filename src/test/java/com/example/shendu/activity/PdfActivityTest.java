/*
 * Opens PdfActivity with a title and URL as the web screen passes them. It checks that the file is
 * downloaded by GET into the external files directory under a name derived from the URL, and that
 * its bytes begin with a PDF header. Starting it with a path the scenario does not serve must end
 * in the network error toast.
 */
package com.example.shendu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.shendu.databinding.ActivityPdfBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;
import com.example.shendu.util.FileUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * K: a rules PDF (as the web screen opens it) is downloaded for showing; a missing one is reported.
 * (Robolectric has no PDF renderer, so the pages themselves are not checked.)
 */
@RunWith(RobolectricTestRunner.class)
public class PdfActivityTest {

    private static final String PATH = "/static/pdf/%E5%85%89%E9%80%9F%E4%BA%A4%E6%98%93%E8%AE%A2%E5%8D%95%E8%A7%84%E5%88%99-%E6%96%B0.pdf";

    @Rule
    public Api api = new Api("home");

    /**
     * The full URL is the fixed host plus the given path; the file-name check repeats the same
     * concatenation, so both must change together.
     */
    private static PdfActivity start(String path) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PdfActivity.class)
                .putExtra("title", "《光速交易订单规则》").putExtra("url", "https://cdn.company.example" + path);
        return Robolectric.buildActivity(PdfActivity.class, intent).setup().get();
    }

    @Test
    public void rulesPdfIsDownloaded() throws Exception {
        PdfActivity activity = start(PATH);
        assertEquals("《光速交易订单规则》", ActivityPdfBinding.bind(Ui.root(activity)).titleBar.getTitle());
        File[] saved = {null};
        // The expected name is pdf_ plus the absolute value of the URL's String.hashCode plus
        // .pdf. The one-slot array lets the lambda hand the File back out, and the wait ends once
        // the file holds any bytes.
        Api.await(() -> (saved[0] = new File(FileUtil.getExternalFilesDir(activity),
                "pdf_" + Math.abs(("https://cdn.company.example" + PATH).hashCode()) + ".pdf")).length() > 0);
        assertTrue(new String(Files.readAllBytes(saved[0].toPath())).startsWith("%PDF-1.4"));
        assertEquals("GET", api.call(PATH).method);

        start("/static/pdf/missing.pdf");
        // A path the scenario does not serve is expected to fail, and the screen reports it with
        // this toast.
        Api.await(() -> "网络异常，请检查网络后重试".equals(Ui.lastToast()));
    }
}
