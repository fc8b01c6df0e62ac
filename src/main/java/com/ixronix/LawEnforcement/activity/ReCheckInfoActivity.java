/*
 * Shows the details of one task as tabs in a ViewPager. The task id, type and state come from the
 * "date", "id" and "type" intent extras. setupViewPager builds parallel title and fragment lists.
 * It picks the first fragment by task type and drops the recheck history tab when the state is 190
 * and the type is not 221. There is no presenter: createPresenter returns null.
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
import com.ixronix.LawEnforcement.fragment.CheckInfoFragment;
import com.ixronix.LawEnforcement.fragment.OnlineInfoFragment;
import com.ixronix.LawEnforcement.fragment.RecheckHistoryFragment;
import com.ixronix.LawEnforcement.fragment.RecheckInfoFragment;

import app.base.WeakRefHolder;

import java.util.ArrayList;
import java.util.List;

public class ReCheckInfoActivity extends BasePActivity {

    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.content_viewpager)
    public ViewPager mContentViewPager;

    /**
     * The two lists are parallel, and index i of each makes one tab. Every branch must add to both
     * lists in the same order.
     */
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private MyPagerAdapter pagerAdapter;
    private String taskId;
    private int taskType, taskState;

    @Override
    public int getLayoutId() {
        return R.layout.activity_re_check_info;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        setBarTitle("检查详情");
        taskId = getIntent().getStringExtra("date");
        // The task type comes from the "id" extra and the state from the "type" extra. Both
        // default to 0 when the extra is absent.
        taskType = getIntent().getIntExtra("id", 0);
        taskState = getIntent().getIntExtra("type", 0);
        setupViewPager();
    }

    @Override
    public void initData() {

    }

    @Override
    public WeakRefHolder createPresenter() {
        return null;
    }

    public void setupViewPager() {
        // State 190 with type 221 gives three tabs: online info, history and track. State 190 with
        // any other type gives two: check info and track. Any other state gives three tabs, with
        // history in the middle.
        if (taskState == 190) {
            titles.add("检查记录");
            if (taskType == 221) {
                titles.add("复查记录");
                fragments.add(OnlineInfoFragment.newInstance(taskId, false));
                fragments.add(RecheckHistoryFragment.newInstance(taskId, taskState));
            } else {
                fragments.add(CheckInfoFragment.newInstance(taskId, null, false));
            }
            titles.add("动态轨迹");
            fragments.add(RecheckInfoFragment.newInstance(taskId));
        } else {
            titles.add("检查记录");
            titles.add("复查记录");
            titles.add("动态轨迹");
            if (taskType == 221) {
                fragments.add(OnlineInfoFragment.newInstance(taskId, false));
            } else {
                fragments.add(CheckInfoFragment.newInstance(taskId, null, false));
            }
            fragments.add(RecheckHistoryFragment.newInstance(taskId, taskState));
            fragments.add(RecheckInfoFragment.newInstance(taskId));
        }

        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, titles);
        mContentViewPager.setAdapter(pagerAdapter);
        // There are at most three tabs, so a limit of 3 keeps every tab's fragment alive at once.
        mContentViewPager.setOffscreenPageLimit(3);
        // With autoRefresh false, the tabs are built once from the adapter's titles and do not
        // follow later adapter changes.
        mTabLayout.setupWithViewPager(mContentViewPager, false);
    }
}
