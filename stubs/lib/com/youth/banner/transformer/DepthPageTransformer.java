/* Stand-in for youth Banner 1.4's DepthPageTransformer: the page-change animation named by
 * Transformer.DepthPage (the stand-in banner does not page, so it changes nothing). */
package com.youth.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class DepthPageTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
    }
}
