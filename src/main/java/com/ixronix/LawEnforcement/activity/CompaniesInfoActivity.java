/*
 * Shows the details of one organisation: licence and environment photos, inspection figures, staff
 * health certificates, the legal person and the managers, and a call button. initData reads the id
 * from the "date" extra and asks the presenter to load it. showCompanyDetail then fills the views
 * and keeps userList and telephone for onClick. onClick either switches the health list between
 * its first two entries and the full list, or dials telephone when it is set. Tapping a photo in
 * either grid opens a viewer over all photos of that grid, starting at the tapped one.
 */
package com.ixronix.LawEnforcement.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.adapter.EnvironmentAdapter;
import com.ixronix.LawEnforcement.adapter.HealthyAdapter;
import com.ixronix.LawEnforcement.adapter.LicenseAdapter;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.CompaniesDetailBean;
import com.ixronix.LawEnforcement.entry.OrgPicListBean;
import com.ixronix.LawEnforcement.entry.ShopUserListBean;

import app.presenter.CompaniesInfoPresenter;
import app.util.ImageLoader;
import app.util.ImageViewerHelper;
import app.util.PhoneDialer;
import app.util.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 机构详情
 */
public class CompaniesInfoActivity extends BasePActivity<CompaniesInfoActivity, CompaniesInfoPresenter> {
    @BindView(R.id.tv_org_name)
    public TextView tvOrgName;
    @BindView(R.id.tv_manage)
    public TextView tvManage;
    @BindView(R.id.iv_thumb)
    public ImageView ivThumb;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerLicense;
    @BindView(R.id.tv_check_count)
    public TextView tvCheckCount;
    @BindView(R.id.tv_online_count)
    public TextView tvOnlineCount;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_address)
    public TextView tvAddress;
    @BindView(R.id.tv_hg)
    public TextView tvHg;
    @BindView(R.id.tv_bhg)
    public TextView tvBhg;
    @BindView(R.id.tv_hgl)
    public TextView tvHgl;
    @BindView(R.id.recycler_zj)
    public RecyclerView recyclerHealthy;
    @BindView(R.id.ll_more)
    public LinearLayout llMore;
    @BindView(R.id.tv_more)
    public TextView tvMore;
    @BindView(R.id.tv_healthy)
    public TextView tvHealthy;
    @BindView(R.id.recycler_environment)
    public RecyclerView recyclerEnvironment;
    @BindView(R.id.iv_new)
    public ImageView ivNew;
    @BindView(R.id.tv_leger)
    public TextView tvLeger;
    @BindView(R.id.tv_manage_personal)
    public TextView tvManagePersonal;
    @BindView(R.id.tv_work_num)
    public TextView tvWorkNum;
    /**
     * Holds only the photos with picType 1 or 3; all other photos go to environmentAdapter.
     */
    private LicenseAdapter licenseAdapter;
    //健康证
    private HealthyAdapter healthyAdapter;
    //用餐环境
    private EnvironmentAdapter environmentAdapter;
    //人员列表
    private List<ShopUserListBean> userList = new ArrayList<>();
    //标记展开
    private boolean isOpen;
    /**
     * Empty or null means tapping the call icon does nothing.
     */
    private String telephone;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setBarTitle("企业信息");
        recyclerLicense.setHasFixedSize(true);
        //设置显示方向（横向显示）
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The licence photos scroll sideways in one row.
        linearLayoutManager.setOrientation(LinearLayout.HORIZONTAL);
        recyclerLicense.setLayoutManager(linearLayoutManager);
        licenseAdapter = new LicenseAdapter(R.layout.item_zz, null);
        recyclerLicense.setAdapter(licenseAdapter);
        licenseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The URLs are collected in adapter order, so the tapped position points to the
                // same photo in the viewer.
                List<OrgPicListBean> data = licenseAdapter.getData();
                List<String> urlList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    urlList.add(data.get(i).getPicUrl());
                }
                ImageViewerHelper.showImages(CompaniesInfoActivity.this, urlList, position);
            }
        });
        //健康证
        recyclerHealthy.setHasFixedSize(true);
        recyclerHealthy.setLayoutManager(new LinearLayoutManager(this));
        healthyAdapter = new HealthyAdapter(R.layout.item_healthy, null);
        recyclerHealthy.setAdapter(healthyAdapter);
        //用餐环境
        recyclerEnvironment.setHasFixedSize(true);
        // Environment photos are laid out in two columns.
        recyclerEnvironment.setLayoutManager(new GridLayoutManager(this, 2));
        environmentAdapter = new EnvironmentAdapter(R.layout.item_environment, null);
        recyclerEnvironment.setAdapter(environmentAdapter);
        environmentAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                List<OrgPicListBean> data = environmentAdapter.getData();
                List<String> urlList = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    urlList.add(data.get(i).getPicUrl());
                }
                ImageViewerHelper.showImages(CompaniesInfoActivity.this, urlList, position);
            }
        });
    }

    @Override
    public void initData() {
        // The organisation id comes in under the extra key "date".
        String orgId = getIntent().getStringExtra("date");
        presenter.loadCompanyDetail(this, orgId);
    }

    @Override
    public CompaniesInfoPresenter createPresenter() {
        return new CompaniesInfoPresenter();
    }

    public void showCompanyDetail(CompaniesDetailBean data) {
        userList = data.getUserList();
        telephone = data.getOrgTelephone();
        List<OrgPicListBean> licenseList = new ArrayList<>();
        List<OrgPicListBean> environmentList = new ArrayList<>();
        // Splits the photos by type. Example: photos with types 1, 2, 3 and 4 give licences 1 and
        // 3 and environment 2 and 4.
        for (int i = 0; i < data.getOrgPicList().size(); i++) {
            OrgPicListBean orgPicListBean = data.getOrgPicList().get(i);
            if (orgPicListBean.getPicType() == 1 || orgPicListBean.getPicType() == 3) {
                licenseList.add(orgPicListBean);
            } else {
                environmentList.add(orgPicListBean);
            }
        }
        licenseAdapter.setNewData(licenseList);
        environmentAdapter.setNewData(environmentList);
        tvOrgName.setText(UiUtils.valueOrNone(data.getOrgName()));
        tvManage.setText(UiUtils.valueOrNone(data.getManageName()));
        tvCheckCount.setText("现场检查：" + UiUtils.valueOrNone(data.getSiteRatio()));
        tvAddress.setText(UiUtils.valueOrNone(data.getOrgAddress()));
        tvOnlineCount.setText("线上检查：" + data.getOnlineNum());
        tvTime.setText(UiUtils.valueOrNone(data.getOpenTime()));
        ImageLoader.loadImageWithRadius(this, data.getOrgPic(), ivThumb, getResources().getDimensionPixelOffset(R.dimen.margin_4));
        // With more than two users, only the first two are shown and the "more" row appears.
        // Example: 5 users show 2 until expanded. subList returns a view backed by userList, not a
        // copy.
        if (userList.size() > 2) {
            List<ShopUserListBean> shopUserListBeans = userList.subList(0, 2);
            healthyAdapter.setNewData(shopUserListBeans);
            llMore.setVisibility(View.VISIBLE);
        } else {
            healthyAdapter.setNewData(userList);
            llMore.setVisibility(View.GONE);
        }
        tvHealthy.setText("健康证(" + data.getHealThyNumber() + ")");
        //从业人员人数
        tvWorkNum.setText("从业人员(" + data.getUserList().size() + ")");
        tvHg.setText("合格：" + data.getPassNumber() + "人");
        tvBhg.setText("不合格：" + data.getNoPassNumber() + "人");
        tvHgl.setText("合格率：" + data.getPassPercent());
        // The "new" badge shows only when isNew is exactly 1.
        if (data.getIsNew() == 1) {
            ivNew.setVisibility(View.VISIBLE);
        } else {
            ivNew.setVisibility(View.GONE);
        }
        //法定人
        tvLeger.setText(UiUtils.valueOrNone(data.getLegalPerson()) + "     " + UiUtils.valueOrNone(data.getLegalPhone()));
        //管理人
        String userName = data.getUserName();
        if (TextUtils.isEmpty(userName)) {
            tvManagePersonal.setText("");
        } else {
            // Each comma becomes a line break, so "A,B" shows A and B on separate lines.
            tvManagePersonal.setText(userName.replaceAll(",", "\n"));
        }
    }

    @OnClick({R.id.tv_more, R.id.iv_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_more:
                // Each tap flips isOpen: an open list shows every user, a closed one falls back to
                // the same first-two rule as showCompanyDetail.
                isOpen = !isOpen;
                if (isOpen) {//展开
                    tvMore.setText("收起");
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_up);
                    // setCompoundDrawables draws nothing unless the drawable's bounds are set, so
                    // the bounds are set to its minimum size first.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvMore.setCompoundDrawables(null, null, drawable, null);
                    healthyAdapter.setNewData(userList);
                } else {//收起
                    tvMore.setText("查看更多数据");
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_down);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvMore.setCompoundDrawables(null, null, drawable, null);
                    if (userList.size() > 2) {
                        List<ShopUserListBean> shopUserListBeans = userList.subList(0, 2);
                        healthyAdapter.setNewData(shopUserListBeans);
                    } else {
                        healthyAdapter.setNewData(userList);
                    }
                }
                break;
            case R.id.iv_call:
                // With no phone number on record, the tap is ignored and no dialer is started.
                if (TextUtils.isEmpty(telephone)) return;
                PhoneDialer.callPhone(this, telephone);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_companies_info;
    }
}
