/* Stand-in for AMap's CameraUpdate: a camera move for AMap.moveCamera. */
package com.amap.api.maps;

public final class CameraUpdate {

    CameraUpdate() {
    }
}
