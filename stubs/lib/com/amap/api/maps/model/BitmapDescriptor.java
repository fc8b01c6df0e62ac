/* Stand-in for AMap's BitmapDescriptor: the image of a marker (markers are shown nowhere, so the
 * image is not kept). */
package com.amap.api.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
