/* Stand-in for AMap search's GeocodeQuery: an address to look up (the city hint
 * is not used by the lookup). */
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    private String locationName;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
    }

    public String getLocationName() {
        return locationName;
    }
}
