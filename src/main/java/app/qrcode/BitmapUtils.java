package app.qrcode;

import android.graphics.Bitmap;

/**
 * A stateless bitmap helper; filter = true gives bilinear smoothing whether the picture is shrunk
 * or enlarged.
 */
public class BitmapUtils {

    /**
     * A filtered copy of the bitmap at the given size; the source is left as it is.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }
}
