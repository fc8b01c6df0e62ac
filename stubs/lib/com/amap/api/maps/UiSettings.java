/* Stand-in for AMap's UiSettings: the map's control and gesture switches (no map is drawn, so
 * they change nothing). */
package com.amap.api.maps;

public final class UiSettings {

    public void setZoomControlsEnabled(boolean enabled) {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
    }

    public void setTiltGesturesEnabled(boolean enabled) {
    }
}
