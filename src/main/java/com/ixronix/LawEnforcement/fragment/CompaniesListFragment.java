/*
 * Shows a paged company list driven by four shared values: area, type and status ids plus the page
 * number. Each way in (first lazy load, filter choice, pull to refresh, load more, or resume with
 * a changed region) sets those values and then calls loadCompanies, which hands the current state
 * to the presenter. Results come back through showCompanies, which fills the pager view, or
 * showEmpty, which only ends the refresh. Only lazyLoad shows the full loading overlay, and both
 * result methods hide it.
 */
package com.ixronix.LawEnforcement.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixronix.LawEnforcement.MyApp;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.activity.CompaniesMainActivity;
import com.ixronix.LawEnforcement.adapter.CompaniesListAdapter;
import com.ixronix.LawEnforcement.base.BaseLazyFragment;
import com.ixronix.LawEnforcement.entry.BaseOrgBean;
import com.ixronix.LawEnforcement.entry.PagerBean;
import com.ixronix.LawEnforcement.widget.FilterLayout;
import com.ixronix.LawEnforcement.widget.LoadingLayout;
import com.ixronix.LawEnforcement.widget.PagerRefreshView;

import app.presenter.CompaniesListPresenter;

/**
 * Paged list of companies that loads lazily, filtered by area, type and status. Tapping a row
 * opens CompaniesMainActivity.
 */
public class CompaniesListFragment extends BaseLazyFragment<CompaniesListFragment, CompaniesListPresenter> implements PagerRefreshView.PageListener {
    @BindView(R.id.filter_layout)
    public FilterLayout mFilterLayout;
    @BindView(R.id.loading_layout)
    public LoadingLayout mLoadingLayout;
    @BindView(R.id.pager_refresh)
    public PagerRefreshView mPagerRefreshView;

    /**
     * One-based page; every new query resets it to 1 before loading.
     */
    private int pageNum = 1;
    /**
     * Empty until the filter layout picks an area or onResume copies MyApp.regionId; passed to the
     * presenter unchanged.
     */
    private String areaId = "";
    private String typeId = "";
    private String statusId = "";

    /**
     * position indexes the adapter's current data; the org id travels under the extra key "date".
     */
    private void openCompanyDetail(BaseQuickAdapter adapter, View view, int position) {
        BaseOrgBean itemBean = (BaseOrgBean) adapter.getData().get(position);
        Intent intent = new Intent(getActivity(), CompaniesMainActivity.class);
        intent.putExtra("date", itemBean.getOrgId());
        startActivity(intent);
    }

    private CompaniesListAdapter listAdapter;

    private void applyFilter(String area, String type, String status) {
        areaId = area;
        typeId = type;
        statusId = status;
        // A new filter restarts paging, so both pageNum and the pager view's position go back to 1
        // before reloading.
        pageNum = 1;
        mPagerRefreshView.setCurrentPos(pageNum);
        loadCompanies();
    }

    @Override
    public void initView(View view) {
        //列表展示
        listAdapter = new CompaniesListAdapter(R.layout.item_companies, null);
        mPagerRefreshView.init(getActivity(), listAdapter, 1, "暂无企业", R.mipmap.pic_zwnr, this);
        listAdapter.setOnItemClickListener((adapter, view1, i) -> openCompanyDetail(adapter, view1, i));

        // The callback always supplies all three ids, so each choice replaces the previous area,
        // type and status together.
        mFilterLayout.setOnCompaniesChoose((area, type, status) -> applyFilter(area, type,status));
    }

    @Override
    public void lazyLoad() {
        pageNum = 1;
        // The overlay is shown only on this first load; later reloads rely on the pager view's own
        // refresh state.
        mLoadingLayout.showLoading();
        loadCompanies();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When MyApp.regionId is non-empty and differs from the current area, the filter is
        // reset and the token becomes the area. The list then reloads from page 1. An unchanged
        // token causes no reload.
        if (!TextUtils.isEmpty(MyApp.regionId) && !areaId.equals(MyApp.regionId)) {
            mFilterLayout.reset();
            areaId = MyApp.regionId;
            pageNum = 1;
            mPagerRefreshView.setCurrentPos(pageNum);
            loadCompanies();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_companies_list;
    }

    @Override
    public CompaniesListPresenter createPresenter() {
        return new CompaniesListPresenter();
    }

    @Override
    public void onRefresh(int pageIndex) {
        // pageIndex is ignored, so a refresh always asks for page 1 with the current filters.
        pageNum = 1;
        loadCompanies();
    }

    public void loadCompanies() {
        // Argument order is type, page, area, status, which differs from the field order.
        presenter.loadCompanies(getActivity(), typeId, pageNum, areaId,statusId);
    }

    public void showCompanies(PagerBean<BaseOrgBean> bean) {
        mLoadingLayout.showContent();
        // The total page count goes along with the rows so the pager view can tell whether more
        // pages remain.
        mPagerRefreshView.setPageData(bean.getList(), bean.getPages());
    }

    public void showEmpty() {
        mLoadingLayout.showContent();
        // The current list is left as it is; only the refresh indicator is stopped.
        mPagerRefreshView.finishRefresh();
    }

    @Override
    public void onLoadMore(int pageIndex) {
        // pageIndex is the pager view's next page, stepped back after a failed page. For example,
        // after page 2 has loaded, the next onLoadMore requests page 3.
        pageNum = pageIndex;
        loadCompanies();
    }
}
