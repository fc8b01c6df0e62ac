/*
 * Static wrappers that start a Glide request tied to the given context (to an activity's lifecycle
 * when the context is an activity) and put the result into the view. Each call replaces any
 * earlier request on that view.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

/**
 * Glide image loading for the screens and adapters.
 */
public class ImageLoader {

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * A resource id, e.g. the splash GIF; Glide plays animated GIFs itself.
     */
    public static void loadImage(Context context, int resId, ImageView imageView) {
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * Center-cropped with rounded corners; radius is in px and must be greater than 0.
     */
    public static void loadImageWithRadius(Context context, String url, ImageView imageView, int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are cut from the cropped,
        // view-sized image; with a radius of 16, each visible corner is rounded by 16 px.
        Glide.with(context).load(url).transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }
}
