/*
 * Loads banner images into ImageViews through Glide, picking center-crop or stretch-to-fill
 * scaling from a flag fixed at construction and showing a placeholder resource when a load fails.
 */
package app.area.picker;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixronix.LawEnforcement.MyApp;
import com.ixronix.LawEnforcement.R;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    private boolean isCenterCrop;

    public BannerImageLoader(boolean centerCrop) {
        isCenterCrop = centerCrop;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        {
            //Glide 加载图片简单用法
            if (isCenterCrop) {
                // CENTER_CROP fills the view and trims the overflow, while FIT_XY stretches the
                // image to the view's size and ignores its aspect ratio.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            } else {
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            }
            RequestOptions options = new RequestOptions();
            options.error(R.mipmap.pic_zwnr);
            // Glide is started from the static MyApp context rather than the context passed in.
            Glide.with(MyApp.appContext).load(path).apply(options).into(imageView);

        }


    }
}
