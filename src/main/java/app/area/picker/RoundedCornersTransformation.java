/*
 * A Glide transformation that redraws each bitmap onto a new ARGB_8888 bitmap of the same size,
 * painting the source through a shader into a rounded rectangle so that the area outside the
 * rounded corners gets no paint.
 */
package app.area.picker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation {

    /**
     * 圆角大小，单位px
     */
    private float cornerRadius;

    public RoundedCornersTransformation(Context context) {
        this(context, 4);
    }

    /**
     * radiusDp is in dp and is scaled by the system density. The default 4 at density 2.0 gives an 8 px
     * radius.
     */
    public RoundedCornersTransformation(Context context, int radiusDp) {
        this.cornerRadius = radiusDp * Resources.getSystem().getDisplayMetrics().density;
    }


    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {

    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // outWidth and outHeight are ignored, so the result always keeps the source's dimensions.
        return roundBitmap(pool, toTransform);
    }

    private Bitmap roundBitmap(BitmapPool pool, Bitmap source) {
        if (source == null) return null;

        // Reuses a pooled bitmap of the same size and config when the pool returns one, and
        // allocates a new one otherwise.
        Bitmap bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // Because the rectangle matches the source size exactly, the CLAMP shader maps the source
        // pixel for pixel and never actually repeats edge pixels.
        paint.setShader(new BitmapShader(source, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        return bitmap;
    }
}
