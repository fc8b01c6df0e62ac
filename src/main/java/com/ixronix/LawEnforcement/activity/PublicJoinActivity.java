package com.ixronix.LawEnforcement.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.adapter.PublicJoinAdapter;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.PublicJoinBean;
import com.ixronix.LawEnforcement.entry.SuggestBean;
import com.ixronix.LawEnforcement.widget.LoadingLayout;
import com.ixronix.LawEnforcement.widget.PagerRefreshView;

import app.presenter.SuggestionRequest;

import java.util.List;

/**
 * Pages through participation records for the "date" extra. page holds the last page requested;
 * a failed request takes it back to the last page shown.
 */
public class PublicJoinActivity extends BasePActivity<PublicJoinActivity, SuggestionRequest> implements PagerRefreshView.PageListener {

    @BindView(R.id.loading_layout)
    public LoadingLayout mLoadingLayout;
    @BindView(R.id.pager_refresh)
    public PagerRefreshView mPagerRefreshView;
    @BindView(R.id.tv_total)
    public TextView tvTotal;
    @BindView(R.id.tv_already)
    public TextView tvAlready;

    private String orgId;
    private int page = 1;
    private PublicJoinAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_public_join;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setBarTitle("公众参与");
        orgId = getIntent().getStringExtra("date");
        adapter = new PublicJoinAdapter(R.layout.item_public_join, null);
        mPagerRefreshView.init(this, adapter, 1, "暂无参与记录", R.mipmap.pic_zwnr, this);
    }

    @Override
    public void initData() {
        presenter.loadSuggestions(this, orgId, page);
    }

    @Override
    public SuggestionRequest createPresenter() {
        return new SuggestionRequest();
    }

    public void showSuggestions(SuggestBean bean) {
        mLoadingLayout.showContent();
        List<PublicJoinBean> list = bean.getList().getList();
        mPagerRefreshView.setPageData(list, bean.getList().getPages());
        // The total counts the items across all pages, not only this response's list.
        tvTotal.setText("投诉" + bean.getList().getTotal());
        tvAlready.setText("已解决" + bean.getDealNumber());
    }

    /**
     * Hides the loading layout and lets the pager show its own error state.
     */
    public void onLoadError() {
        mLoadingLayout.showContent();
        mPagerRefreshView.finishRefresh();
        page = mPagerRefreshView.getCurrentPos();
    }

    /**
     * Refresh resets page to 1, so the next load-more asks for page 2.
     */
    @Override
    public void onRefresh(int curIndex) {
        page = 1;
        presenter.loadSuggestions(this, orgId, 1);
    }

    @Override
    public void onLoadMore(int curIndex) {
        // page advances before the request is sent, and onLoadError takes it back to the last
        // page shown.
        presenter.loadSuggestions(this, orgId, ++page);
    }
}
