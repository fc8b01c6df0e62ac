/*
 * Keeps the history as a string list in PreferenceStore under one key. saveCities reads the list,
 * reorders it and writes it back whole.
 */
package app.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * History of picked cities, each one a CityBean as JSON, newest first.
 */
public class CityCacheUtils {

    private static final String KEY_CITIES = "city_history";

    /**
     * Never null: an empty list when nothing was saved yet.
     */
    public static List<String> getCities(Context context) {
        List<String> cities = PreferenceStore.getInstance(context).getStringList(KEY_CITIES);
        return cities == null ? new ArrayList<>() : cities;
    }

    /**
     * Puts the city first; a city picked before moves to the front instead of appearing twice.
     */
    public static void saveCities(Context context, String cityJson) {
        List<String> cities = getCities(context);
        // Entries are matched by exact string equality. With [B, A] saved, picking A gives [A, B]
        // and picking C gives [C, B, A].
        cities.remove(cityJson);
        cities.add(0, cityJson);
        PreferenceStore.getInstance(context).putStringList(KEY_CITIES, cities);
    }
}
