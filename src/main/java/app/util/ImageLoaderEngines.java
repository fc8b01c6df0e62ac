/*
 * A single, lazily created engine that the picture picker calls to draw its pictures. All three
 * loads go through Glide; the folder and grid loads crop their pictures to fill the view.
 */
package app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * The Glide image engine the picture picker loads its pictures with.
 */
public class ImageLoaderEngines implements ImageEngine {

    private static ImageLoaderEngines instance;

    /**
     * The engine is built on the first request and reused after that; the private constructor
     * stops other code from making more.
     */
    public static ImageLoaderEngines getEngine() {
        if (instance == null) {
            instance = new ImageLoaderEngines();
        }
        return instance;
    }

    private ImageLoaderEngines() {
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // No transform is given, so Glide follows the ImageView's own scale type.
        Glide.with(context).load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(Context context, String url, ImageView imageView) {
        // centerCrop fills the whole view and cuts off whatever overhangs, so folder and grid
        // cells keep an even size.
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(new RequestOptions().centerCrop()).into(imageView);
    }
}
