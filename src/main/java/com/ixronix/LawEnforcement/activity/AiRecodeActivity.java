/*
 * Shows AI violation records for one organisation in three swipeable tabs covering today, the last
 * 7 days and the last 30 days. Each page is an AiRecodeFragment built from the organisation id in
 * the "date" extra and a day count of 0, 7 or 30. Each tab gets a custom view with a badge.
 * setTabBadge maps a day count back to its tab to update that badge. No presenter is used.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.adapter.MyPagerAdapter;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.fragment.AiRecodeFragment;

import app.base.WeakRefHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * AI识别
 */
public class AiRecodeActivity extends BasePActivity {

    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.view_pager)
    public ViewPager mViewPager;
    /**
     * Index order must match the fragment list built in initView, because titles, pages and tab
     * badges are matched by position.
     */
    private List<String> titles = new ArrayList<>();
    private String orgId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_ai_recode;
    }

    @Override
    public WeakRefHolder createPresenter() {
        // Returns null because this screen loads nothing itself; the fragments do the loading.
        return null;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        orgId = getIntent().getStringExtra("date");
        setBarTitle("AI违规识别");

        titles.add("今天");
        titles.add("最近7天");
        titles.add("最近30天");

        List<Fragment> list = new ArrayList<>();
        // The day values 0, 7 and 30 are the same ones setTabBadge maps back to tabs 0, 1 and 2.
        list.add(AiRecodeFragment.newInstance(orgId, 0));
        list.add(AiRecodeFragment.newInstance(orgId, 7));
        list.add(AiRecodeFragment.newInstance(orgId, 30));

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager(), list, titles);
        mViewPager.setAdapter(adapter);
        // The false flag stops the tab layout from rebuilding its tabs when the adapter changes,
        // which would discard the custom views set below.
        mTabLayout.setupWithViewPager(mViewPager, false);

        //在tabLayout中添加自定义view
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(createTabView(i));
        }

        // A limit of 2 keeps all three fragments alive, so switching tabs does not recreate a page
        // and lose its loaded data.
        mViewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void initData() {

    }

    public View createTabView(int i) {
        // Inflated with no parent; the tab supplies the layout.
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab_ai, null);
        TextView tabName = view.findViewById(R.id.iv_tab_name);
        tabName.setText(titles.get(i));
        return view;
    }

    /**
     * Any day value other than 0 or 7 selects the third tab. Counts of 1 to 9 use shape_tuo, and
     * 10 and up use the wider shape_tuo1. Counts of 99 or more show "99+", so 5 shows "5" and 120
     * shows "99+". Zero or negative hides the badge.
     */
    public void setTabBadge(int day, int counts) {
        TabLayout.Tab tab = (day == 0 ? mTabLayout.getTabAt(0) : day == 7 ? mTabLayout.getTabAt(1) : mTabLayout.getTabAt(2));

        // Relies on the custom view from createTabView, which holds the badge text view.
        TextView tvTab = tab.getCustomView().findViewById(R.id.tv_tab);
        if (counts > 0) {
            if (counts < 10) {
                tvTab.setBackgroundResource(R.drawable.shape_tuo);
            } else {
                tvTab.setBackgroundResource(R.drawable.shape_tuo1);
            }
            tvTab.setVisibility(View.VISIBLE);
            if (counts >= 99) {
                tvTab.setText("99+");
            } else {
                tvTab.setText(String.valueOf(counts));
            }
        } else {
            tvTab.setVisibility(View.GONE);
        }
    }
}
