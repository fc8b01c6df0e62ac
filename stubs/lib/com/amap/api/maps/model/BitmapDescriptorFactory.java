/* Stand-in for AMap's BitmapDescriptorFactory: makes a marker image from a bitmap. */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {

    /**
     * The bitmap is ignored and an empty descriptor is returned, whereas the real factory wraps
     * the given bitmap as the marker image.
     */
    public static BitmapDescriptor fromBitmap(Bitmap image) {
        return new BitmapDescriptor();
    }
}
