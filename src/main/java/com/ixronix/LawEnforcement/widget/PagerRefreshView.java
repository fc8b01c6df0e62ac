/*
 * A SwipeRefreshLayout around its own RecyclerView that pages through a BaseQuickAdapter.
 * currentPos and loadingMore are shared by the two listeners, setPageData and finishRefresh. init
 * must be called first. After that, every onRefresh or onLoadMore the listener receives should be
 * answered with setPageData on success or finishRefresh on failure, which settles the indicators
 * and the page counter.
 */
package com.ixronix.LawEnforcement.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * A paged list: pull down asks the listener for the first page again, reaching the end asks for the
 * next page. The screen loads each page itself and hands it back through setPageData.
 */
public class PagerRefreshView extends SwipeRefreshLayout {

    private final RecyclerView recyclerView;
    private BaseQuickAdapter adapter;
    /**
     * The number the caller's paging starts at; setPageData compares currentPos with it to decide
     * between replacing and appending.
     */
    private int firstPage;
    /**
     * The page most recently asked for from the listener.
     */
    private int currentPos;
    /**
     * True from a load-more request until its answer arrives, so finishRefresh can tell a failed
     * next page from a failed refresh.
     */
    private boolean loadingMore;

    public PagerRefreshView(Context context) {
        this(context, null);
    }

    public PagerRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the adapter's rows, with emptyText and emptyImg while it has none. The current page
     * starts at firstPage.
     */
    public void init(Activity activity, BaseQuickAdapter adapter, int firstPage, String emptyText, int emptyImg,
                     PageListener listener) {
        this.adapter = adapter;
        this.firstPage = firstPage;
        this.currentPos = firstPage;
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);

        LinearLayout emptyView = new LinearLayout(activity);
        emptyView.setOrientation(LinearLayout.VERTICAL);
        emptyView.setGravity(Gravity.CENTER);
        ImageView imageView = new ImageView(activity);
        imageView.setImageResource(emptyImg);
        emptyView.addView(imageView);
        TextView textView = new TextView(activity);
        textView.setText(emptyText);
        emptyView.addView(textView);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The adapter shows this view in place of the rows while its data is empty.
        adapter.setEmptyView(emptyView);

        // A refresh always starts again from firstPage and drops any pending load-more state, so
        // its answer replaces the list.
        setOnRefreshListener(() -> {
            currentPos = this.firstPage;
            loadingMore = false;
            listener.onRefresh(currentPos);
        });
        adapter.setOnLoadMoreListener(() -> {
            // The page number goes up before the listener is asked. With firstPage 1 and page 1
            // shown, onLoadMore receives 2.
            currentPos++;
            loadingMore = true;
            listener.onLoadMore(currentPos);
        }, recyclerView);
    }

    /**
     * The rows of the current page: the first page replaces the list, later pages are appended.
     * Once the current page reaches pages no further page is asked for.
     */
    public void setPageData(List list, int pages) {
        setRefreshing(false);
        loadingMore = false;
        // Example with firstPage 1 and pages 3: page 1 replaces the list, and page 2 is appended
        // with loadMoreComplete. Page 3 is appended with loadMoreEnd, because 3 < 3 is false.
        if (currentPos == firstPage) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
        }
        if (currentPos < pages) {
            adapter.loadMoreComplete();
        } else {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Ends the pull and load-more indicators after a failed load; a failed next page is asked for
     * again on the next scroll to the end.
     */
    public void finishRefresh() {
        setRefreshing(false);
        if (loadingMore) {
            loadingMore = false;
            // The counter is rolled back. If page 3 fails, currentPos returns to 2, so the next
            // load-more asks for 3 again. A failed refresh leaves currentPos at firstPage.
            currentPos--;
            adapter.loadMoreFail();
        }
    }

    public int getCurrentPos() {
        return currentPos;
    }

    /**
     * Overrides the counter without any checks; the next setPageData uses this value to choose
     * between replacing and appending.
     */
    public void setCurrentPos(int currentPos) {
        this.currentPos = currentPos;
    }

    public interface PageListener {
        void onRefresh(int page);

        void onLoadMore(int page);
    }
}
