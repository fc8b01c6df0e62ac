/*
 * Loads violation pages through ViolationRequest into a pager list and opens a record's picture
 * when its row is tapped. initView reads the arguments once and requests page 1. Refresh and
 * load-more reissue the same presenter call, with the page kept in currentPage. showViolations
 * fills the list and updates the host tab, and showLoadFailed only ends the refresh.
 */
package com.ixronix.LawEnforcement.fragment;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.activity.AiRecodeActivity;
import com.ixronix.LawEnforcement.adapter.ViolationListAdapter;
import com.ixronix.LawEnforcement.base.BaseFragment;
import com.ixronix.LawEnforcement.entry.PagerBean;
import com.ixronix.LawEnforcement.entry.ViolationBean;
import com.ixronix.LawEnforcement.widget.LoadingLayout;
import com.ixronix.LawEnforcement.widget.PagerRefreshView;

import app.presenter.ViolationRequest;
import app.util.ImageViewerHelper;

/**
 * Pages through violation records for one org and day span, and reports the total back to the host
 * activity's tab.
 */
public class AiRecodeFragment extends BaseFragment<AiRecodeFragment, ViolationRequest> implements PagerRefreshView.PageListener {
    @BindView(R.id.loading_layout)
    public LoadingLayout mLoadingLayout;
    @BindView(R.id.pager_refresh)
    public PagerRefreshView mPagerRefreshView;

    private ViolationListAdapter violationAdapter;
    private int currentPage = 1;
    private String orgId;
    private int days;

    /**
     * The org id goes under the key "date" and days under "type". initView reads the same keys, so
     * both sides must change together.
     */
    public static AiRecodeFragment newInstance(String orgId, int days) {
        Bundle args = new Bundle();
        args.putString("date", orgId);
        args.putInt("type", days);
        AiRecodeFragment fragment = new AiRecodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ai_recode;
    }

    @Override
    public void initView(View rootView) {
      orgId = getArguments().getString("date");
      // days falls back to 0 when absent; orgId is null if it was never put.
      days = getArguments().getInt("type", 0);
        violationAdapter = new ViolationListAdapter(R.layout.item_violation_list, null);
        mPagerRefreshView.init(getActivity(), violationAdapter, 1,
                "暂无违规记录", R.mipmap.pic_zwnr, this);
        violationAdapter.setOnItemClickListener(this::onViolationItemClick);
        presenter.loadViolations(getActivity(), orgId, currentPage,days);
    }

    private void onViolationItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Rows hold ViolationBean items, so this cast follows the adapter's data. Only the main
        // picture is opened.
        ViolationBean violationBean = (ViolationBean) adapter.getData().get(position);
        ImageViewerHelper.showImage(getActivity(), violationBean.getViolationPic());

    }

    @Override
    public ViolationRequest createPresenter() {
        return new ViolationRequest();
    }

    @Override
    public void onRefresh(int page) {
        // Refresh always restarts at page 1, whatever page the view passes in.
        currentPage = 1;
        presenter.loadViolations(getActivity(), orgId, currentPage,days);
    }

    @Override
    public void onLoadMore(int page) {
        // Takes the page argument, which the pager view steps back after a failed page.
        currentPage = page;
        presenter.loadViolations(getActivity(), orgId, currentPage,days);
    }

    public void showLoadFailed(){
		// No page data reaches the pager here, so after a failed load-more currentPage keeps the
		// page that failed.
		mLoadingLayout.showContent();
        mPagerRefreshView.finishRefresh();
    }

    public void showViolations(PagerBean<ViolationBean> pageBean) {
        // Passes the response's rows and page count to the pager. The badge call after it casts
        // the host to AiRecodeActivity, so this fragment must be hosted there, and it keys the
        // badge by days.
        mPagerRefreshView.setPageData(pageBean.getList(), pageBean.getPages());
        mLoadingLayout.showContent();
        ((AiRecodeActivity) getActivity()).setTabBadge(days,pageBean.getTotal());
    }
}
