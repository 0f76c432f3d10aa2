/*
 * Launches ClassroomFragment as an activity with a "type" extra, then checks which tab is
 * selected, which type the list request carries and where item taps lead. With type 1 the second
 * tab is selected and its first item starts ArticleActivity. That activity is built from the
 * intent to check that it fetches the detail by GET. After switching to tab 2, an item with a link
 * starts WebViewActivity. With type 7 the fourth tab, 云网报, is selected, and an item starts
 * NewsPaperActivity with its id and position.
 */
package com.example.shendu.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shendu.activity.NewsPaperActivity;
import com.example.shendu.activity.webview.ArticleActivity;
import com.example.shendu.activity.webview.WebViewActivity;
import com.example.shendu.databinding.ActivityArticleBinding;
import com.example.shendu.databinding.FragmentClassroomBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The notice list (Home › more notices) opens a notice as an article; a news item with a link opens the link.
 * K: the 云网报 tab (type 7) opens a newspaper at its position.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassroomFragmentTest {

    @Rule
    public Api api = new Api("home");

    @Test
    public void noticeListOpensArticlesAndNewsLinks() throws Exception {
        // The "type" extra picks the starting tab: type 1 selects position 1 here, and type 7
        // selects position 3 in the second test.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassroomFragment.class).putExtra("type", 1);
        ClassroomFragment activity = Robolectric.buildActivity(ClassroomFragment.class, intent).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        FragmentClassroomBinding b = FragmentClassroomBinding.bind(Ui.root(activity));
        RecyclerView list = b.include.recyclerView;
        // Waits on both the tab and the item count, because the tab can be selected before the
        // list reply arrives.
        Api.await(() -> b.tabLayout.getSelectedTabPosition() == 1 && list.getAdapter().getItemCount() >= 2);
        assertEquals(1, api.body("/api/platform/content/listPage").getInt("type"));

        Ui.click(Ui.item(list, 0));
        Intent article = shadow.getNextStartedActivity();
        assertEquals(ArticleActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("公告详情", article.getStringExtra("title"));
        assertEquals(1, article.getIntExtra("type", 0));
        // The started intent is replayed into a real ArticleActivity so the n1 detail request and
        // the title it shows can be checked.
        ArticleActivity articleActivity = Robolectric.buildActivity(ArticleActivity.class, article).setup().get();
        ActivityArticleBinding ab = ActivityArticleBinding.bind(Ui.root(articleActivity));
        Api.await(() -> "春节休市公告".equals(ab.tvTitle.getText().toString()));
        assertEquals("GET", api.call("/api/platform/content/detail/n1").method);

        b.tabLayout.getTabAt(2).select();
        // All recorded calls are searched for a body with type 2, because the first listPage
        // request with type 1 is also recorded; this proves the tab change sent its own request.
        Api.await(() -> api.stub.getCalls().stream().anyMatch(c -> c.body.contains("\"type\":2"))
                && list.getAdapter().getItemCount() >= 2);
        // Item 1 is tapped rather than item 0 because it carries a link, so it opens a web page
        // titled 资讯详情 instead of an article.
        Ui.click(Ui.item(list, 1));
        Intent web = shadow.getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://news.example/n2", web.getStringExtra("url"));
        assertEquals("资讯详情", web.getStringExtra("title"));
    }

    @Test
    public void newspaperTabOpensTheNewspaper() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClassroomFragment.class).putExtra("type", 7);
        ClassroomFragment activity = Robolectric.buildActivity(ClassroomFragment.class, intent).setup().get();
        FragmentClassroomBinding b = FragmentClassroomBinding.bind(Ui.root(activity));
        RecyclerView list = b.include.recyclerView;
        Api.await(() -> b.tabLayout.getSelectedTabPosition() == 3 && list.getAdapter().getItemCount() >= 2);
        assertEquals("云网报", b.tabLayout.getTabAt(3).getText().toString());
        assertEquals(7, api.body("/api/platform/content/listPage").getInt("type"));

        Ui.click(Ui.item(list, 1));
        Intent paper = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsPaperActivity.class.getName(), paper.getComponent().getClassName());
        assertEquals("n2", paper.getStringExtra("id"));
        // Position 1 is the tapped item's index, handed on so the newspaper opens at that item.
        assertEquals(1, paper.getIntExtra("position", -1));
    }
}
