/*
 * Shows the violation records of the organisation whose id arrives in the "date" extra, one page
 * at a time, through a PagerRefreshView backed by ViolationListAdapter. ViolationPresenter is
 * asked for pages. The refresh view calls onRefresh and onLoadMore, which reset or advance pageNum
 * before each request, and results come back through the public onListLoaded and finishLoading.
 * Tapping a row opens its picture. Tapping a child view sends the row's violation id to
 * loadBackPlayUrl, and playVideo opens VideoPlayActivity when it is given a URL.
 */
package com.ixronix.LawEnforcement.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.adapter.ViolationListAdapter;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.PagerBean;
import com.ixronix.LawEnforcement.entry.ViolationBean;
import com.ixronix.LawEnforcement.widget.LoadingLayout;
import com.ixronix.LawEnforcement.widget.PagerRefreshView;

import app.presenter.ViolationPresenter;
import app.util.ImageViewerHelper;
import app.util.ToastUtils;

/**
 * Paged list of violation records for the org id from the intent; an item click shows the picture, a
 * child click fetches the video.
 */
public class ViolationListActivity extends
        BasePActivity<ViolationListActivity, ViolationPresenter> implements PagerRefreshView.PageListener {
    @BindView(R.id.loading_layout)
    public LoadingLayout mLoadingLayout;
    @BindView(R.id.pager_refresh)
    public PagerRefreshView mPagerRefreshView;
    /**
     * The page being requested. onRefresh resets it to 1, onLoadMore increments it, and
     * finishLoading overwrites it with the refresh view's current position.
     */
    private int pageNum = 1;
    private String orgId;
    private ViolationListAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_violation_list;
    }


    @Override
    public ViolationPresenter createPresenter() {
        return new ViolationPresenter();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setBarTitle("违规记录");
        // The org id also arrives under the "date" key and is sent unchanged with every page
        // request.
        orgId = getIntent().getStringExtra("date");

        adapter = new ViolationListAdapter(R.layout.item_violation_list, null);
        // Registers this activity as the PageListener, so pull-to-refresh and load-more come back
        // to onRefresh and onLoadMore.
        mPagerRefreshView.init(this, adapter, 1,
                "暂无违规记录", R.mipmap.pic_zwnr, this);

        //查看大图
        adapter.setOnItemClickListener((adapter, view, position) ->
                onViolationItemClick(adapter, view, position));

        //播放视频
        adapter.setOnItemChildClickListener((adapter, view, position) ->
                onViolationChildClick(adapter, view, position));
    }

    private void onViolationItemClick(BaseQuickAdapter adapter, View view, int position) {
        ViolationBean violationBean =
                (ViolationBean) adapter.getData().get(position);
        ImageViewerHelper.showImage(ViolationListActivity.this,
                violationBean.getViolationPic());
    }

    private void onViolationChildClick(BaseQuickAdapter adapter, View view, int position) {
        ViolationBean violationBean =
                (ViolationBean) adapter.getData().get(position);
       // Sends only the row's violation id; the row's own data is not used for the video.
       presenter.loadBackPlayUrl(this,violationBean.getViolationId());
    }



    @Override
    public void initData() {
        // The first load uses pageNum's starting value of 1.
        presenter.loadViolationList(this, orgId, pageNum);
    }

    /**
     * 结束刷新
     */
    public void finishLoading() {
        mLoadingLayout.showContent();
        mPagerRefreshView.finishRefresh();
        // Takes pageNum from the refresh view's position, so the next request follows the refresh
        // view rather than the value incremented in onLoadMore.
        pageNum = mPagerRefreshView.getCurrentPos();
    }


    /**
     * 违规记录列表加载完
     */
    public void onListLoaded(PagerBean<ViolationBean> pagerBean) {
        // Passes the PagerBean's rows and its total page count to the refresh view.
        mPagerRefreshView.setPageData(pagerBean.getList(), pagerBean.getPages());
        mLoadingLayout.showContent();
    }

    /**
     * 播放视频
     */
    public void playVideo(String videoUrl) {
        // A null or empty URL shows a toast instead of opening the player.
        if (TextUtils.isEmpty(videoUrl)) {
            ToastUtils.showShortToast(this, "暂无回复记录");
            return;
        }
        Intent intent = new Intent(this, VideoPlayActivity.class);
        // VideoPlayActivity reads the URL back from this same "date" key.
        intent.putExtra("date", videoUrl);
        startActivity(intent);
    }

    @Override
    public void onRefresh(int pages) {
        // A refresh always starts again at page 1.
        pageNum = 1;
        presenter.loadViolationList(this, orgId, pageNum);
    }

    @Override
    public void onLoadMore(int pages) {
        // Advances before requesting; for example, after page 2 has loaded, load-more asks for
        // page 3.
        ++pageNum;
        presenter.loadViolationList(this, orgId, pageNum);
    }
}
