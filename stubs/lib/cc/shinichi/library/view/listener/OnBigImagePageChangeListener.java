/* Stand-in for BigImageViewPager's OnBigImagePageChangeListener: paging between previewed images. */
package cc.shinichi.library.view.listener;

public interface OnBigImagePageChangeListener {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
