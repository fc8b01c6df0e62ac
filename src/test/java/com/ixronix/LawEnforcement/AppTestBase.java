package com.ixronix.LawEnforcement;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.ixronix.LawEnforcement.entry.UserInfo;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.util.PreferenceStore;
import lawserver.LawServer;
import okhttp3.Dispatcher;

/**
 * Starts the API server stand-in for each test, points the app at it through "law.server", and
 * offers the waits and screen readers the job tests share.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected LawServer server;
    protected MyApp app;

    @Before
    public void startServer() throws Exception {
        server = LawServer.start();
        System.setProperty("law.server", server.url());
        app = (MyApp) RuntimeEnvironment.getApplication();
        setStatic(Class.forName("app.util.PhoneDialer"), "appContext", app);
        // ButterKnife drops clicks until a posted reset runs; a test that ended right after a click
        // took that post with its looper.
        setStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
    }

    @After
    public void stopServer() throws Exception {
        server.stop();
        System.clearProperty("law.server");
        // Singletons outlive Robolectric's per-test application: let the next one build its own.
        setStatic(PreferenceStore.class, "instance", null);
        setStatic(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        setStatic(com.umeng.message.PushAgent.class, "instance", null);
        MyApp.deviceToken = null;
        MyApp.currentLocation = null;
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Stores a seeded user as the login answers it, the way LoginActivity.onLoginSuccess does. */
    protected UserInfo signIn(String account) {
        UserInfo user;
        synchronized (server.state()) {
            user = new Gson().fromJson(server.state().userInfo(server.state().userByAccount(account)), UserInfo.class);
        }
        app.setUserInfo(user);
        PreferenceStore.getInstance(app).putObject("user_info", user);
        return user;
    }

    /** Runs the main looper until the condition holds, letting OkHttp threads answer meanwhile. */
    protected void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in time");
            }
            sleep();
        }
    }

    /** Waits until no request is running and every callback has reached the main thread. */
    protected void settle() {
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        int quiet = 0;
        long end = System.currentTimeMillis() + 10000;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            quiet = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0 ? quiet + 1 : 0;
            sleep();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void sleep() {
        try {
            Thread.sleep(15);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Every shown text under the activity's window, one per line. */
    protected static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    protected static String screenText(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
