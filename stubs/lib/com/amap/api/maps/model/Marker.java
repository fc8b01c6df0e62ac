/* Stand-in for AMap's Marker: a marker placed on the map (it is shown nowhere). */
package com.amap.api.maps.model;

public final class Marker {

    private final MarkerOptions options;

    /**
     * The options object itself is kept, so later changes to it also change this marker, whereas
     * the real Marker takes its values when it is added.
     */
    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }
}
