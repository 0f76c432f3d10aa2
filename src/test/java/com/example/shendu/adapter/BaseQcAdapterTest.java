/*
 * Checks paging and the empty state on two list screens. On AskOrderActivity, the first reply
 * fills two rows. Scrolling to the footer asks for page 2, after which the load-more status is End
 * and the footer shows its end view with the loading view hidden. On BankListActivity, an empty
 * bank-card reply puts the "暂无数据" text into the adapter's empty layout.
 */
package com.example.shendu.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.example.shendu.R;
import com.example.shendu.activity.BankListActivity;
import com.example.shendu.activity.order.AskOrderActivity;
import com.example.shendu.databinding.ActivityAskOrderBinding;
import com.example.shendu.databinding.ActivityRefreshRecyclerBinding;
import com.example.shendu.testing.Api;
import com.example.shendu.testing.Ui;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Lists page through load-more until the last page, and show "暂无数据" when there is nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseQcAdapterTest {

    @Rule
    public Api api = new Api("lists");

    @Test
    public void loadMoreFetchesTheNextPageUntilTheLast() throws Exception {
        AskOrderActivity activity = Robolectric.buildActivity(AskOrderActivity.class).setup().get();
        RecyclerView list = ActivityAskOrderBinding.bind(Ui.root(activity)).include.recyclerView;
        AskOrderAdapter adapter = (AskOrderAdapter) list.getAdapter();
        // the reply says 2 pages: scrolling to the footer of page 1 asks for page 2, which ends it
        Api.await(() -> adapter.getData().size() == 2);
        // The first request asks for pageNum 1.
        assertEquals(1, api.body("/api/discount/v2/discount/discountRecord").getInt("pageNum"));
        // Scrolling to the last position lays out the load-more footer, which is what triggers the
        // next page request.
        list.scrollToPosition(adapter.getItemCount() - 1);
        Api.await(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
        // Two calls in all so far: one for page 1 and one for page 2.
        assertEquals(2, api.stub.getCalls().size());
        assertEquals(2, api.body("/api/discount/v2/discount/discountRecord").getInt("pageNum"));
        // The page number goes out both as pageNum and as current, 2 each here.
        assertEquals(2, api.body("/api/discount/v2/discount/discountRecord").getInt("current"));
        // Page 2's rows are appended to page 1's: 2 + 2 = 4.
        assertEquals(4, adapter.getData().size());
        // The test scrolls again and idles so that the footer is laid out before
        // findViewByPosition, which returns only attached views.
        list.scrollToPosition(adapter.getItemCount() - 1);
        Ui.idle();
        View footer = list.getLayoutManager().findViewByPosition(adapter.getItemCount() - 1);
        assertEquals(View.VISIBLE, footer.findViewById(R.id.cl_load_more_load_end_view).getVisibility());
        assertEquals(View.GONE, footer.findViewById(R.id.cl_load_more_loading_view).getVisibility());
    }

    @Test
    public void emptyListShowsNoData() {
        BankListActivity activity = Robolectric.buildActivity(BankListActivity.class).setup().get();
        RecyclerView list = ActivityRefreshRecyclerBinding.bind(Ui.root(activity)).include.recyclerView;
        BankAdapter adapter = (BankAdapter) list.getAdapter();
        // The empty layout is filled only after the reply returns, so the test waits for its first
        // child.
        Api.await(() -> adapter.getEmptyLayout() != null && adapter.getEmptyLayout().getChildCount() > 0);
        api.call("/api/platform/corp/bankCardList");
        TextView empty = (TextView) adapter.getEmptyLayout().getChildAt(0);
        assertEquals("暂无数据", empty.getText().toString());
        assertTrue(adapter.getData().isEmpty());
    }
}
