/*
 * Hosts a tab strip over a ViewPager, with the screen title taken from the "title" extra. Both the
 * tabs and the pages come from one MyPagerAdapter built over the fragments and titles lists. The
 * screen has no presenter.
 */
package com.ixronix.LawEnforcement.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.adapter.MyPagerAdapter;
import com.ixronix.LawEnforcement.base.BasePActivity;

import app.base.WeakRefHolder;

import java.util.ArrayList;
import java.util.List;

public class TabLayoutActivity extends BasePActivity {


    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;

    @BindView(R.id.content_viewpager)
    public ViewPager mContentViewPager;

    private List<String> titles = new ArrayList<>();


    private List<Fragment> fragments = new ArrayList<>();
    private MyPagerAdapter pagerAdapter;


    @Override
    public void initView() {
        ButterKnife.bind(this);
        setBarTitle(getIntent().getStringExtra("title"));
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mContentViewPager.setAdapter(pagerAdapter);
        // Keeps up to three pages on each side of the current one alive instead of rebuilding them
        // on every swipe.
        mContentViewPager.setOffscreenPageLimit(3);
        // With autoRefresh false, the tabs are built from the adapter once here and are not
        // rebuilt when the adapter later reports changes.
        mTabLayout.setupWithViewPager(mContentViewPager, false);
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_layout;
    }

    @Override
    public WeakRefHolder createPresenter() {
        return null;
    }
}
