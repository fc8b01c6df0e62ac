/* Stand-in for AMap's AMap (the map controller of a MapView): keeps the markers, lines and
 * marker-click listener; renders nothing. getMapScreenMarkers() lists the markers;
 * getOnMarkerClickListener() and getPolylines() (package-visible, not in the real API) let a test
 * in com.amap.api.maps click a marker and read the lines. */
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private OnMarkerClickListener onMarkerClickListener;

    AMap() {
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        // The options are not read, so a line keeps none of its points or style, whereas the real
        // AMap draws the line through the points in the options.
        Polyline polyline = new Polyline();
        polylines.add(polyline);
        return polyline;
    }

    public void clear() {
        markers.clear();
        polylines.clear();
    }

    /**
     * The update is dropped and no camera position is kept, whereas the real AMap moves the
     * visible map to the update's target and zoom.
     */
    public void moveCamera(CameraUpdate update) {
    }

    /**
     * Every added marker is listed because there is no screen area here, whereas the real AMap
     * lists only the markers inside the visible part of the map.
     */
    public List<Marker> getMapScreenMarkers() {
        return new ArrayList<>(markers);
    }

    OnMarkerClickListener getOnMarkerClickListener() {
        return onMarkerClickListener;
    }

    List<Polyline> getPolylines() {
        return new ArrayList<>(polylines);
    }
}
