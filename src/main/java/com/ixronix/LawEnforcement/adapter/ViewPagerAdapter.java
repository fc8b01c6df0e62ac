/*
 * Adapts two lists owned by the caller to a ViewPager: titles decides how many pages exist and
 * what the tabs read, and pages supplies the view at the same index. pages must hold at least as
 * many views as titles, or instantiateItem fails with an index error.
 */
package com.ixronix.LawEnforcement.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages of plain views with tab titles. The page count follows the titles list, which the owner
 * edits in place (then calls notifyDataSetChanged), so pages show up as their titles are added.
 */
public class ViewPagerAdapter extends PagerAdapter {
    private final List<View> pages;
    private final List<String> titles;

    public ViewPagerAdapter(List<View> pages, List<String> titles) {
        this.pages = pages;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The view itself is the page key returned to ViewPager, and isViewFromObject matches it
        // by identity.
        View page = pages.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view; it stays in pages and can be added again later.
        container.removeView((View) object);
    }

    /**
     * A page whose title was removed is dropped from the pager.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = pages.indexOf(object);
        // For example, with 3 titles the view at pages index 2 stays at position 2. After titles
        // shrinks to 2 and notifyDataSetChanged is called, that view gets POSITION_NONE and is
        // removed.
        return index >= 0 && index < titles.size() ? index : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
