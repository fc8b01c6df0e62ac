/* Stand-in for AMap location's AMapLocationClient: startLocation() hands on what Android's
 * LocationManager reports. The last known GPS fix (else network fix) becomes an AMapLocation with
 * error code 0, its address parts filled from android.location.Geocoder when one is present; no
 * fix gives error code 6, a refused permission 12. The result reaches the listener on the main
 * looper, once per startLocation(), unless stopLocation() came first. */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public boolean isStarted() {
        return started;
    }

    public void startLocation() {
        started = true;
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix;
        try {
            fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (fix == null) {
                fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            AMapLocation refused = new AMapLocation("");
            refused.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            refused.setErrorInfo("location permission refused: " + e.getMessage());
            deliver(refused);
            return;
        }
        if (fix == null) {
            AMapLocation none = new AMapLocation("");
            none.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
            none.setErrorInfo("the device reported no location");
            deliver(none);
            return;
        }
        // Coordinates pass on as the platform reports them (WGS-84), whereas the real client gives
        // GCJ-02 coordinates inside mainland China.
        AMapLocation location = new AMapLocation(fix);
        if (!option.isNeedAddress() || !Geocoder.isPresent()) {
            deliver(location);
            return;
        }
        Geocoder geocoder = new Geocoder(context);
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    fillAddress(location, addresses);
                    deliver(location);
                }

                @Override
                public void onError(String errorMessage) {
                    deliver(location);
                }
            });
        } else {
            new Thread(() -> {
                try {
                    fillAddress(location, geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1));
                } catch (IOException e) {
                    // the fix goes on without its address
                }
                deliver(location);
            }).start();
        }
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    private static void fillAddress(AMapLocation location, List<Address> addresses) {
        if (addresses == null || addresses.isEmpty()) {
            return;
        }
        Address a = addresses.get(0);
        location.setProvince(a.getAdminArea());
        location.setCity(a.getLocality());
        location.setDistrict(a.getSubLocality());
        location.setStreet(a.getThoroughfare());
    }

    private void deliver(AMapLocation location) {
        handler.post(() -> {
            if (started && listener != null) {
                listener.onLocationChanged(location);
            }
            // With onceLocation false the client stays started, yet nothing more arrives until the
            // next startLocation(); the real client keeps delivering fixes at its interval until
            // stopLocation().
            if (option.isOnceLocation()) {
                started = false;
            }
        });
    }
}
