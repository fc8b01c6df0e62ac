/* Stand-in for BigImageViewPager's ImagePreview (androidx-6.0.x builder): keeps the images and
 * index of a preview (its other settings are taken and not kept); start() leaves them recorded and
 * opens no screen (the library's zoomable viewer activity is not part of this build). */
package cc.shinichi.library;

import android.content.Context;

import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.listener.OnBigImageClickListener;
import cc.shinichi.library.view.listener.OnBigImageLongClickListener;
import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import java.util.ArrayList;
import java.util.List;

public class ImagePreview {

    /** The circle-with-percentage progress layout; no layout is inflated by this stand-in. */
    public static final int PROGRESS_THEME_CIRCLE_TEXT = 0;

    public enum LoadStrategy {
        AlwaysOrigin
    }

    private static final ImagePreview INSTANCE = new ImagePreview();

    private List<ImageInfo> imageInfoList = new ArrayList<>();
    private int index = 0;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        imageInfoList = new ArrayList<>();
        for (String url : imageList) {
            // Only the origin URL is filled in, whereas the library sets the same URL as the
            // thumbnail URL too.
            ImageInfo info = new ImageInfo();
            info.setOriginUrl(url);
            imageInfoList.add(info);
        }
        return this;
    }

    public ImagePreview setImage(String image) {
        List<String> list = new ArrayList<>();
        list.add(image);
        return setImageList(list);
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public int getIndex() {
        return index;
    }

    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
        return this;
    }

    public ImagePreview setFolderName(String folderName) {
        return this;
    }

    public ImagePreview setZoomTransitionDuration(int zoomTransitionDuration) {
        return this;
    }

    public ImagePreview setShowErrorToast(boolean showErrorToast) {
        return this;
    }

    public ImagePreview setEnableClickClose(boolean enableClickClose) {
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        return this;
    }

    public ImagePreview setShowCloseButton(boolean showCloseButton) {
        return this;
    }

    public ImagePreview setCloseIconResId(int closeIconResId) {
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        return this;
    }

    public ImagePreview setDownIconResId(int downIconResId) {
        return this;
    }

    public ImagePreview setShowIndicator(boolean showIndicator) {
        return this;
    }

    public ImagePreview setErrorPlaceHolder(int errorPlaceHolderResId) {
        return this;
    }

    public ImagePreview setBigImageClickListener(OnBigImageClickListener bigImageClickListener) {
        return this;
    }

    public ImagePreview setBigImageLongClickListener(OnBigImageLongClickListener bigImageLongClickListener) {
        return this;
    }

    public ImagePreview setBigImagePageChangeListener(OnBigImagePageChangeListener bigImagePageChangeListener) {
        return this;
    }

    public ImagePreview setProgressLayoutId(int progressLayoutId, OnOriginProgressListener onOriginProgressListener) {
        return this;
    }

    /** The preview request stays recorded (getImageInfoList(), getIndex()); no activity is started. */
    public void start() {
    }

    /** Forgets the last preview, as the library does when its viewer closes. */
    public void reset() {
        imageInfoList = new ArrayList<>();
        index = 0;
    }
}
