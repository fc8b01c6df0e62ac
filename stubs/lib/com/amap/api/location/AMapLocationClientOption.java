/* Stand-in for AMap location's AMapLocationClientOption: one fix or continuous, with or without
 * the address. */
package com.amap.api.location;

public class AMapLocationClientOption {

    private boolean onceLocation = false;
    private boolean needAddress = true;

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }
}
