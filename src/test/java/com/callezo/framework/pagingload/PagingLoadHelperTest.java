/*
 * Checks PagingLoadHelper paging on a SwipeRefreshView with a BaseQuickAdapter. The loader lambda
 * records each request as "page/pageSize". start asks for page 1 of 10. A full first page followed
 * by a scroll to the end asks for page 2, whose rows append to the list. A second start asks for
 * page 1 again, and its rows replace everything shown.
 */
package com.callezo.framework.pagingload;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callezo.framework.widget.SwipeRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PagingLoadHelperTest {

    /**
     * Builds the labels "row from" through "row from+count-1". For example, rows(11, 4) gives row
     * 11 to row 14.
     */
    private static List<String> rows(int from, int count) {
        List<String> rows = new ArrayList<>();
        for (int i = from; i < from + count; i++) {
            rows.add("row " + i);
        }
        return rows;
    }

    @Test
    public void firstPageReplacesAndNextPagesAppend() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SwipeRefreshView view = new SwipeRefreshView(activity, null);
        // A fixed 300px height lets ten rows overflow the view, so a scroll has an end to reach.
        activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
        List<String> asked = new ArrayList<>();
        PagingLoadHelper helper = new PagingLoadHelper(view, (page, pageSize) -> asked.add(page + "/" + pageSize));
        BaseQuickAdapter<String, BaseViewHolder> adapter =
                new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
                    @Override
                    protected void convert(BaseViewHolder holder, String item) {
                    }
                };
        view.setLayoutManager(new LinearLayoutManager(activity));
        view.setAdapter(adapter);

        helper.start();
        helper.onComplete(rows(1, 10));
        // Lets the first page lay out before scrolling, so there are rows to scroll past.
        shadowOf(Looper.getMainLooper()).idle();
        // Scrolling far beyond the content reaches the last row, which is what records the "2/10"
        // request.
        view.getRecyclerView().scrollBy(0, 100000);
        helper.onComplete(rows(11, 4));

        assertEquals(Arrays.asList("1/10", "2/10"), asked);
        assertEquals(rows(1, 14), adapter.getData());

        helper.start();
        // After a restart, onComplete replaces the 14 rows with these 2 instead of appending.
        helper.onComplete(rows(50, 2));

        assertEquals(Arrays.asList("1/10", "2/10", "1/10"), asked);
        assertEquals(rows(50, 2), adapter.getData());
    }
}
