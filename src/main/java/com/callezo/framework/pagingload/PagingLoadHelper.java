// Drives a SwipeRefreshView: page 1 on start or pull, the next page at the end of the list.
package com.callezo.framework.pagingload;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callezo.framework.widget.SwipeRefreshView;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Keeps page, loading and hasMore between calls. start or a scroll asks for a page, and the caller
 * must pass the result to onComplete, which clears loading.
 */
public class PagingLoadHelper {
    private static final int PAGE_SIZE = 10;
    private final SwipeRefreshView view;
    private final IRequest request;
    private int page = 1;
    private boolean loading;
    /**
     * Starts false, so scrolling loads nothing until the first onComplete.
     */
    private boolean hasMore;

    public PagingLoadHelper(SwipeRefreshView view, IRequest request) {
        this.view = view;
        this.request = request;
        view.setOnRefreshListener(this::start);
        view.getRecyclerView().addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) being false means the list is at its bottom. The loading
                // check stops repeat requests while scroll events keep firing.
                if (!loading && hasMore && !recyclerView.canScrollVertically(1)) {
                    loading = true;
                    page++;
                    PagingLoadHelper.this.request.onRequest(page, PAGE_SIZE);
                }
            }
        });
    }

    public void start() {
        page = 1;
        loading = true;
        view.setRefreshing(true);
        request.onRequest(page, PAGE_SIZE);
    }

    /**
     * The adapter must be a BaseQuickAdapter. Page 1 replaces the list and later pages append.
     * hasMore needs a full page: 10 items on page 1 lead to page 2 on the next bottom scroll,
     * while 4 items there set hasMore false, and paging stops until a refresh.
     */
    @SuppressWarnings("unchecked")
    public void onComplete(List data) {
        BaseQuickAdapter adapter = (BaseQuickAdapter) view.getRecyclerView().getAdapter();
        if (page == 1) {
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
        }
        hasMore = data.size() >= PAGE_SIZE;
        loading = false;
        view.setRefreshing(false);
    }
}
