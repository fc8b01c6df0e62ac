/*
 * Hosts the five main sections as ViewPager pages under a TabLayout whose tabs show a custom
 * title-and-icon view. It also keeps a count badge on the third tab, switches pages when a
 * ChildEvent arrives, and exits on a second back press within 1.5 s. It creates no presenter.
 */
package com.ixronix.LawEnforcement.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.ixronix.LawEnforcement.R;
import com.ixronix.LawEnforcement.adapter.MyPagerAdapter;
import com.ixronix.LawEnforcement.base.BasePActivity;
import com.ixronix.LawEnforcement.entry.ChildEvent;
import com.ixronix.LawEnforcement.fragment.CompaniesListFragment;
import com.ixronix.LawEnforcement.fragment.ContactFragment;
import com.ixronix.LawEnforcement.fragment.HomeFragment;
import com.ixronix.LawEnforcement.fragment.MineFragment;
import com.ixronix.LawEnforcement.fragment.ToolServiceFragment;

import app.base.WeakRefHolder;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BasePActivity {
    @BindView(R.id.tab_layout)
    public TabLayout mTabLayout;
    @BindView(R.id.viewpager)
    public ViewPager mViewPager;
    private MyPagerAdapter pagerAdapter;
    private List<String> tabTitles;
    /**
     * Uses the same order as the fragments and tabTitles. All three must hold five entries, or
     * createTabView indexes past the end of this array.
     */
    private int[] tabIcons = {R.drawable.select_tab1, R.drawable.select_tab2, R.drawable.select_tab3, R.drawable.select_tab4,
            R.drawable.select_tab5};
    /**
     * Static, so every instance shares it; the Timer thread writes it as well as the main thread.
     */
    private static boolean exitPending;

    /**
     * Returns the value it has just stored.
     */
    public static boolean setExitPending(boolean exitPending) {
        MainActivity.exitPending = exitPending;
        return exitPending;
    }

    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new HomeFragment());
        fragmentList.add(new ToolServiceFragment());
        fragmentList.add(new CompaniesListFragment());
        fragmentList.add(new ContactFragment());
        fragmentList.add(new MineFragment());
        tabTitles = new ArrayList<>();
        tabTitles.add("首页");
        tabTitles.add("工具服务");
        tabTitles.add("企业列表");
        tabTitles.add("通讯录");
        tabTitles.add("我的");
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentList, tabTitles);
        mViewPager.setAdapter(pagerAdapter);

        // With autoRefresh false, the tabs are built once here from the adapter's titles; the loop
        // below then gives each one a custom view.
        mTabLayout.setupWithViewPager(mViewPager, false);
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            // getTabAt(i) is not null here, because setupWithViewPager created one tab per page.
            tab.setCustomView(createTabView(i));
        }
        // Keeping four pages beside the current one holds all five fragments in memory, so
        // switching tabs does not recreate them.
        mViewPager.setOffscreenPageLimit(4);
    }

    public View createTabView(int index) {
        // Inflated with no parent, so the layout attributes on item_tab's root view are dropped.
        View view = LayoutInflater.from(this).inflate(R.layout.item_tab, null);
        TextView tvTabName = view.findViewById(R.id.iv_tab_name);
        tvTabName.setText(tabTitles.get(index));
        ImageView imageView = view.findViewById(R.id.iv_icon);
        imageView.setImageResource(tabIcons[index]);
        return view;
    }

    @Override
    public WeakRefHolder createPresenter() {
        return null;
    }

    /**
     * A count of 0 hides the badge but keeps its space. Counts above 99 show "99+" in smaller
     * text. Counts below 10 use shape_circle1, others shape_tuo1. So 7 gets the circle, 42 gets
     * shape_tuo1, and 150 shows "99+". A negative count is shown as is, with the circle.
     * Counts up to 99 get the layout's 10sp text back.
     */
    public void updateBadge(int number) {
        //获取企业列表tab
        TabLayout.Tab companyTab = mTabLayout.getTabAt(2);
        //获取自定义布局中的角标
        TextView txtNum = companyTab.getCustomView().findViewById(R.id.tv_text);
        //判断角标显示隐藏
        if (number == 0) {
            txtNum.setVisibility(View.INVISIBLE);
        } else {
            txtNum.setVisibility(View.VISIBLE);
            if (number > 99) {
                txtNum.setText("99+");
                txtNum.setTextSize(9);
            } else {
                txtNum.setText(String.valueOf(number));
                txtNum.setTextSize(10);
            }
            if (number < 10) {
                txtNum.setBackgroundResource(R.drawable.shape_circle1);
            } else {
                txtNum.setBackgroundResource(R.drawable.shape_tuo1);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The first press sets exitPending and shows a toast. A second press within 1500 ms calls
        // System.exit(0). After 1500 ms the timer clears the flag.
        if (exitPending) {
            System.exit(0);
        } else {
            exitPending = true;
            ToastUtils.showShortToast(this, "再按一次退出程序");
            // The reset runs on a Timer thread, not the main thread; the timer ends with it.
            Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    setExitPending(false);
                    timer.cancel();
                }
            }, 1500);
        }
    }

    /**
     * Only event type 37 is handled. Its code is used as the page index, so values 0 to 4 select
     * one of the five tabs.
     */
    @Subscribe
    public void onEvent(ChildEvent event) {
        switch (event.type) {
            case 37:
                mViewPager.setCurrentItem(event.code);
                break;
        }
    }
}
