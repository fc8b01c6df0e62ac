/* Stand-in for AMap search's GeocodeSearch: getFromLocationNameAsyn looks the address up with
 * android.location.Geocoder and answers through the listener on the main looper: code 1000 with
 * the places found (possibly none), or 1900 with no result when there is no geocoder or it fails. */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(final GeocodeQuery query) {
        if (!Geocoder.isPresent()) {
            answer(null, AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR);
            return;
        }
        final Geocoder geocoder = new Geocoder(context);
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(query.getLocationName(), 10, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    answer(toResult(addresses), AMapException.CODE_AMAP_SUCCESS);
                }

                @Override
                public void onError(String errorMessage) {
                    answer(null, AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR);
                }
            });
        } else {
            new Thread(() -> {
                try {
                    answer(toResult(geocoder.getFromLocationName(query.getLocationName(), 10)),
                            AMapException.CODE_AMAP_SUCCESS);
                } catch (IOException e) {
                    answer(null, AMapException.CODE_AMAP_CLIENT_UNKNOWN_ERROR);
                }
            }).start();
        }
    }

    private static GeocodeResult toResult(List<Address> addresses) {
        List<GeocodeAddress> list = new ArrayList<>();
        if (addresses != null) {
            for (Address a : addresses) {
                GeocodeAddress g = new GeocodeAddress();
                // Only the coordinates are copied; AMap's GeocodeAddress also carries the
                // formatted address and administrative names, which this stub never fills.
                g.setLatLonPoint(new LatLonPoint(a.getLatitude(), a.getLongitude()));
                list.add(g);
            }
        }
        return new GeocodeResult(list);
    }

    private void answer(final GeocodeResult result, final int rCode) {
        handler.post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(result, rCode);
            }
        });
    }
}
