/*
 * Opens the ImagePreview full-screen viewer for a list of image URLs or for one URL. Both methods
 * configure the library with the same settings: original images are always loaded, a tap closes
 * the viewer, drag-to-close is off, the close button is shown and the download button hidden. They
 * also show a page indicator, use a placeholder on load errors and show a circular progress with a
 * percentage while an original loads. The click, long-press and page listeners only write log
 * lines, and start() then launches the viewer from the given context.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import cc.shinichi.library.R;

import cc.shinichi.library.ImagePreview;
import cc.shinichi.library.view.listener.OnBigImageClickListener;
import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import java.util.List;

public class ImageViewerHelper {
    /**
     * index chooses the first page shown: with five URLs, index 2 opens the third. It is passed to
     * the library without a range check here.
     */
    public static void showImages(Context c, List<String> images, int index) {
        // Log tag shared by every listener message in this call.
        final String BIG_IMAGE = "BIG_IMAGE";
        // getInstance returns a shared object, which is why each call sets every option it depends
        // on before start().
        ImagePreview
                .getInstance()
                .setContext(c)
                .setIndex(index)
                .setImageList(images)
                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                .setFolderName("BigImageView/Download")
                .setZoomTransitionDuration(300)
                .setShowErrorToast(false)
                .setEnableClickClose(true)
                .setEnableDragClose(false)
                .setShowCloseButton(true)
                .setCloseIconResId(com.ixronix.LawEnforcement.R.mipmap.icon_fanhui)
                .setShowDownButton(false)
                .setDownIconResId(com.ixronix.LawEnforcement.R.drawable.icon_download_new)
                .setShowIndicator(true)
                .setErrorPlaceHolder(com.ixronix.LawEnforcement.R.mipmap.pic_zw)
                .setBigImageClickListener(new OnBigImageClickListener() {
                    // 点击了某一项
                    @Override
                    public void onClick(Activity activity, View v, int position) {
                        // Taps are only logged here; closing on tap comes from
                        // setEnableClickClose(true).
                        Log.d(BIG_IMAGE, "onClick: ");
                    }
                })
                .setBigImageLongClickListener(new cc.shinichi.library.view.listener.OnBigImageLongClickListener() {
                    // 长按了某一项
                    @Override
                    public boolean onLongClick(Activity activity, View view, int position) {
                        Log.d(BIG_IMAGE, "onLongClick: ");
                        // Returning false reports the long press as not handled by this listener,
                        // which only logs it.
                        return false;
                    }
                })
                .setBigImagePageChangeListener(new OnBigImagePageChangeListener() {
                    // 页面变化
                    @Override
                    public void onPageScrollStateChanged(int position) {
                        Log.d(BIG_IMAGE, "onPageScrollStateChanged: ");
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        Log.d(BIG_IMAGE, "onPageScrolled: ");
                    }

                    @Override
                    public void onPageSelected(int position) {
                        Log.d(BIG_IMAGE, "onPageSelected: ");
                    }
                })
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
                    @Override
                    public void finish(View loadView) {
                    }

                    @Override
                    public void progress(View progressView, int p) {
                        ProgressBar progressBar = progressView.findViewById(R.id.sh_progress_view);
                        TextView textView = progressView.findViewById(R.id.sh_progress_text);
                        // p is a percentage: 40 sets the bar to 40 and the label to 40%.
                        progressBar.setProgress(p);
                        textView.setText(p + "%");
                    }
                })
                .start();
    }

    /**
     * Single-image form of showImages, with the same configuration, setImage(url) in place of a
     * list, and the start page fixed at 0.
     */
    public static void showImage(Context c, String url) {
        final String BIG_IMAGE = "BIG_IMAGE";
        ImagePreview
                .getInstance()
                .setContext(c)
                .setIndex(0)
                .setImage(url)

                .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
                .setFolderName("BigImageView/Download")
                .setZoomTransitionDuration(300)
                .setShowErrorToast(false)
                .setEnableClickClose(true)
                .setEnableDragClose(false)
                .setShowCloseButton(true)
                .setCloseIconResId(com.ixronix.LawEnforcement.R.mipmap.icon_fanhui)
                .setShowDownButton(false)
                .setDownIconResId(com.ixronix.LawEnforcement.R.drawable.icon_download_new)
                .setShowIndicator(true)
                .setErrorPlaceHolder(com.ixronix.LawEnforcement.R.mipmap.pic_zw)
                .setBigImageClickListener(new OnBigImageClickListener() {
                    // 点击了某一项
                    @Override
                    public void onClick(Activity activity, View v, int position) {
                        Log.d(BIG_IMAGE, "onClick: ");
                    }
                })
                .setBigImageLongClickListener(new cc.shinichi.library.view.listener.OnBigImageLongClickListener() {
                    // 长按了某一项
                    @Override
                    public boolean onLongClick(Activity activity, View view, int position) {
                        Log.d(BIG_IMAGE, "onLongClick: ");
                        // As in showImages, the long press is left unhandled and only logged.
                        return false;
                    }
                })
                .setBigImagePageChangeListener(new OnBigImagePageChangeListener() {
                    // 页面变化
                    @Override
                    public void onPageScrollStateChanged(int position) {
                        Log.d(BIG_IMAGE, "onPageScrollStateChanged: ");
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        Log.d(BIG_IMAGE, "onPageScrolled: ");
                    }

                    @Override
                    public void onPageSelected(int position) {
                        Log.d(BIG_IMAGE, "onPageSelected: ");
                    }
                })
                .setProgressLayoutId(ImagePreview.PROGRESS_THEME_CIRCLE_TEXT, new OnOriginProgressListener() {
                    @Override
                    public void finish(View loadView) {
                    }

                    @Override
                    public void progress(View progressView, int p) {
                        ProgressBar progressBar = progressView.findViewById(R.id.sh_progress_view);
                        TextView textView = progressView.findViewById(R.id.sh_progress_text);
                        // Same percentage handling as in showImages: 75 puts the bar at 75 and the
                        // text at 75%.
                        progressBar.setProgress(p);
                        textView.setText(p + "%");
                    }
                })
                .start();
    }
}
