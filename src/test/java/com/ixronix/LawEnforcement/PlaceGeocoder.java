/*
 * Replaces the platform Geocoder under Robolectric. Both lookups run the fixed PLACES rows through
 * one predicate in places() and pass every match, built into an Address, straight to the listener.
 * The callback therefore runs before the lookup returns, and a miss delivers an empty list.
 */
package com.ixronix.LawEnforcement;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

/** The device's geocoder in tests: a small table of places, found by city name or by a fix within 0.1°. */
@Implements(Geocoder.class)
public class PlaceGeocoder {
    /** City, latitude, longitude, province, district, street. */
    private static final Object[][] PLACES = {
            {"泉州市", 24.874, 118.676, "福建省", "丰泽区", "东海街道"},
            {"厦门市", 24.48, 118.09, "福建省", "思明区", "鹭江街道"},
    };

    /**
     * Reporting a geocoder as present lets code that checks for one go on to the lookups below.
     */
    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected void getFromLocationName(String name, int max, Geocoder.GeocodeListener listener) {
        // The city must match exactly, so a name with extra text or spaces yields an empty list;
        // max is not applied.
        listener.onGeocode(places(p -> p[0].equals(name)));
    }

    @Implementation
    protected void getFromLocation(double lat, double lon, int max, Geocoder.GeocodeListener listener) {
        // Both coordinates must lie strictly within 0.1 of a row. For example, 24.90, 118.70 is
        // 0.026 and 0.024 from 泉州市 and matches, while 厦门市 is 0.42 and 0.61 away and does not.
        listener.onGeocode(places(p -> Math.abs((double) p[1] - lat) < 0.1 && Math.abs((double) p[2] - lon) < 0.1));
    }

    private static List<Address> places(Predicate<Object[]> match) {
        List<Address> out = new ArrayList<>();
        for (Object[] p : PLACES) {
            if (match.test(p)) {
                // The casts rely on each PLACES row keeping its order of city, latitude,
                // longitude, province, district, street.
                Address a = new Address(Locale.CHINA);
                a.setLocality((String) p[0]);
                a.setLatitude((double) p[1]);
                a.setLongitude((double) p[2]);
                a.setAdminArea((String) p[3]);
                a.setSubLocality((String) p[4]);
                a.setThoroughfare((String) p[5]);
                out.add(a);
            }
        }
        return out;
    }
}
