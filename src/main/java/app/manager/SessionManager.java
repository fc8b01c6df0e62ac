/*
 * Static state shared by the whole app: a list of live activities, and the signed-in user, kept
 * both in preferences and in MyApp. Clearing one of these leaves the other untouched.
 */
package app.manager;

import android.app.Activity;

import com.ixronix.LawEnforcement.MyApp;

import app.util.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps every live activity (BaseActivity adds and removes itself) so a logout can close them all,
 * and clears the stored login.
 */
public class SessionManager {

    /**
     * A plain list: an activity added twice is held twice, and remove() drops only one of the
     * entries.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes a copy of the list, because each finished activity removes itself in onDestroy.
     */
    public static void finishAllActivities() {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        // finish() only asks for the activity to be destroyed, and onDestroy runs later. The list
        // is therefore emptied here, and the later removes find nothing to remove.
        activities.clear();
    }

    /**
     * Drops the signed-in user, stored and in memory, the same way BaseActivity's logout does.
     */
    public static void clearSession() {
        // Storing null under the key is how the stored user is dropped; the in-memory copy is
        // cleared after it.
        PreferenceStore.getInstance(MyApp.appContext).putObject("user_info", null);
        MyApp.getInstance().setUserInfo(null);
    }
}
