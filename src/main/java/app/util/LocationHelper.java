/*
 * A static AMap wrapper with two modes: a throwaway client for a single fix, and one shared
 * continuous client that each new start replaces. Both build their clients from the application
 * context that init stores, so init must run before either mode is used.
 */
package app.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.ixronix.LawEnforcement.MyApp;

/**
 * AMap location for the screens: locate() gives one fix with its address (the city chooser),
 * startLocation()/stopLocation() run the location of a screen until it stops it (the work home
 * map). Results come back on the main thread.
 */
public class LocationHelper {

    /** Hears a location result; errorCode 0 is a fix. */
    public interface LocationCallback {
        void onLocation(AMapLocation location);
    }

    private static Context appContext;
    private static AMapLocationClient client;

    public static void init(MyApp app) {
        appContext = app.getApplicationContext();
    }

    public static void locate(LocationCallback callback) {
        // A new client on each call, separate from the shared one, so a one-shot request neither
        // stops a running continuous location nor is stopped by it.
        AMapLocationClient once = new AMapLocationClient(appContext);
        once.setLocationOption(new AMapLocationClientOption().setOnceLocation(true).setNeedAddress(true));
        once.setLocationListener(location -> {
            // The client is destroyed before the callback runs, so it is released even if the
            // callback throws; a once-location client delivers one result.
            once.onDestroy();
            callback.onLocation(location);
        });
        once.startLocation();
    }

    public static void startLocation(LocationCallback callback) {
        // Any running client is stopped and destroyed first, so only one continuous client exists
        // and only the latest callback receives updates.
        stopLocation();
        client = new AMapLocationClient(appContext);
        // No once flag is set, so fixes keep arriving until stopLocation is called.
        client.setLocationOption(new AMapLocationClientOption().setNeedAddress(true));
        client.setLocationListener(callback::onLocation);
        client.startLocation();
    }

    public static void stopLocation() {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
            // Cleared, so a second stop, or a stop with nothing running, does nothing.
            client = null;
        }
    }

    /** Releases the location client when the home screen goes away. */
    public static void clear() {
        stopLocation();
    }
}
