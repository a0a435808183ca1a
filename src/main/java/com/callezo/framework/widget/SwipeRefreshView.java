// A pull-to-refresh layout around the RecyclerView it creates.
package com.callezo.framework.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Owns a RecyclerView created in code, so layouts declare no child. Callers set its layout manager
 * and adapter through the wrappers.
 */
public class SwipeRefreshView extends SwipeRefreshLayout {
    private final RecyclerView recyclerView;

    public SwipeRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        // Added as the only child and filling the layout, so it is the view that
        // SwipeRefreshLayout pulls.
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * PagingLoadHelper casts this adapter to BaseQuickAdapter, so use one whenever the helper
     * drives this view.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }
}
