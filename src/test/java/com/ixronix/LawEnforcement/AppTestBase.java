/*
 * Gives every Robolectric test a fresh LawServer and points the app at it through the law.server
 * system property. After each test it resets static singletons, so state does not leak into the
 * next. The waits (idle, await, settle) pump the main looper while OkHttp threads answer. The
 * actions (open, click, clickRow, clickChild, pickTag) end by settling, so assertions see finished
 * requests. The readers (screenText, toast, next, stored) return what the user would see or what
 * the app stored. Server state is read under its lock because the server's threads update it.
 */
package com.ixronix.LawEnforcement;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixronix.LawEnforcement.entry.UserInfo;
import com.lzy.okgo.OkGo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import app.util.PreferenceStore;
import lawserver.LawServer;
import okhttp3.Dispatcher;

/**
 * Starts the API server stand-in for each test, points the app at it through "law.server", and
 * offers the waits, screen readers and view helpers the job tests share.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Created in startServer and stopped in stopServer, so each test has its own server and data.
     */
    protected LawServer server;
    /**
     * Robolectric's application for the current test; each test gets a new instance.
     */
    protected MyApp app;

    @Before
    public void startServer() throws Exception {
        server = LawServer.start();
        System.setProperty("law.server", server.url());
        app = (MyApp) RuntimeEnvironment.getApplication();
        // PhoneDialer keeps a static context; pointing it at this test's application keeps it from
        // holding the previous test's one.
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
        setStatic(androidx.core.content.FileProvider.class, "sCache", new java.util.HashMap<>());
        // MyApp's static region and location are cleared, so one test's values are not seen by the
        // next.
        MyApp.regionId = null;
        MyApp.currentLocation = null;
    }

    /**
     * Writes a static field by reflection, private ones included; set with a null receiver works
     * only because the field is static.
     */
    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Stores a seeded user as the login answers it, the way LoginActivity.onLoginSuccess does. */
    protected UserInfo signIn(String account) {
        UserInfo user;
        synchronized (server.state()) {
            // The server's user record is turned into the login answer and parsed with Gson into
            // the same UserInfo type the app stores.
            user = new Gson().fromJson(server.state().userInfo(server.state().userByAccount(account)), UserInfo.class);
        }
        // Both the in-memory user and the stored copy are set, since screens read either.
        app.setUserInfo(user);
        PreferenceStore.getInstance(app).putObject("user_info", user);
        return user;
    }

    /** Adds {@code n} copies of {@code model} to the stored {@code list}, {@code id} numbered from first + 1. */
    protected void addCopies(List<JsonObject> list, JsonObject model, String id, int first, int n) {
        // For example, first 10 and n 3 add ids 11, 12 and 13; each copy is deep, so editing one
        // does not touch the model or the others.
        synchronized (server.state()) {
            for (int i = 1; i <= n; i++) {
                JsonObject copy = model.deepCopy();
                copy.addProperty(id, String.valueOf(first + i));
                list.add(copy);
            }
        }
    }

    /** Runs {@code step} with no server at the app's address, so the requests it sends fail. */
    protected <T> T serverDown(Supplier<T> step) {
        // Port 1 on loopback normally has no listener, so connections are refused; the finally
        // block restores the server's address even if the step throws.
        System.setProperty("law.server", "http://127.0.0.1:1");
        try {
            return step.get();
        } finally {
            System.setProperty("law.server", server.url());
        }
    }

    /**
     * Runnable form for steps that return nothing.
     */
    protected void serverDown(Runnable step) {
        serverDown(() -> {
            step.run();
            return null;
        });
    }

    /** Runs the main looper until the condition holds, letting OkHttp threads answer meanwhile. */
    protected void await(BooleanSupplier condition) {
        // Ten-second real-time deadline; each round idles the looper, checks the condition, then
        // sleeps 15 ms so background threads can post their results.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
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
        // Quiet means no running or queued OkHttp call, and it must hold for three polls in a row,
        // so a callback that starts a follow-up request resets the count. After ten seconds it
        // stops without failing, and the final idle runs the callbacks posted last.
        Dispatcher dispatcher = OkGo.getInstance().getOkHttpClient().dispatcher();
        int quiet = 0;
        long end = System.currentTimeMillis() + 10000;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            idle();
            quiet = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0 ? quiet + 1 : 0;
            sleep();
        }
        idle();
    }

    private static void sleep() {
        try {
            // Interruption fails the test rather than being swallowed.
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

    /** Every shown text under the view, one per line. */
    protected static String screenText(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    /** The user stored under "user_info", as the app reads it. */
    protected UserInfo stored() {
        // Returns null when no user is stored, which a2_signInRefusals relies on.
        return PreferenceStore.getInstance(app).getObject("user_info", UserInfo.class);
    }

    /** Grants the storage and location permissions the app asks for. */
    protected void grantPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Runs the main looper's due tasks (ButterKnife's debouncer takes one between two clicks). */
    protected static void idle() {
        // Runs the tasks due now on the main looper; a task posted with a delay stays queued until
        // looper time reaches it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the activity with this intent (null: a plain one), then lets its requests answer. */
    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start, resume and visible before the settle.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return activity;
    }

    /** Idles the main looper, clicks the view, then lets the requests it starts answer. */
    protected void click(View view) {
        // Idling first lets a pending ButterKnife reset run, so this click is not dropped.
        idle();
        view.performClick();
        settle();
    }

    /** Clicks the activity's view with this id, as {@link #click(View)}. */
    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** The next started screen or intent, passing over the permission requests. */
    protected Intent next() {
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Permission request intents also land in the started list; they are skipped so tests see
        // only screen starts, and null is returned once none remain.
        while (intent != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(intent.getAction())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        return intent;
    }

    /** The next started screen, which must be {@code expected}. */
    protected Intent next(Class<?> expected) {
        Intent intent = next();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Types into the views (id, text pairs) of an activity. */
    protected static void type(Activity activity, Object... pairs) {
        // Arguments must alternate an Integer id and a String text; an odd count or a wrong type
        // throws.
        for (int i = 0; i < pairs.length; i += 2) {
            ((EditText) activity.findViewById((Integer) pairs[i])).setText((String) pairs[i + 1]);
        }
    }

    /** The latest toast's text: a plain toast's, or the text in blankj's toast view. */
    protected static String toast() {
        Toast latest = ShadowToast.getLatestToast();
        // A toast with its own view is read from the texts in that view; trim drops the trailing
        // newline screenText adds.
        if (latest != null && latest.getView() != null) {
            return screenText(latest.getView()).trim();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    /** Lays the list out 1080 x 20000 px, so its rows bind; returns it. */
    protected static RecyclerView layout(RecyclerView list) {
        // Idling first applies adapter updates posted to the looper; the 20000 px height lets the
        // adapter bind enough rows that test positions have views.
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** Taps row {@code position} of the recycler view once it is laid out, then settles. */
    protected void clickRow(RecyclerView list, int position) {
        // Throws NullPointerException if the row has no bound view holder, for example when it
        // lies beyond the laid-out height.
        layout(list).findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** Taps view {@code id} in row {@code position} of the laid-out recycler view, then settles. */
    protected void clickChild(RecyclerView list, int position, int id) {
        layout(list).findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        settle();
    }

    /** The list inside a PagerRefreshView (the refresh spinner is its other child). */
    protected static RecyclerView listOf(ViewGroup pager) {
        // Relies on the list being the last child of the pager.
        return (RecyclerView) pager.getChildAt(pager.getChildCount() - 1);
    }

    /** Taps the tag showing {@code text} in the latest popup's tag_flow, then settles. */
    protected void pickTag(String text) {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        ViewGroup tags = popup.getContentView().findViewById(R.id.tag_flow);
        for (int i = 0; i < tags.getChildCount(); i++) {
            // Tags are matched on their whole trimmed text, so a tag that only contains the text
            // does not match.
            if (screenText(tags.getChildAt(i)).trim().equals(text)) {
                tags.getChildAt(i).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no tag " + text + " in " + screenText(tags));
    }

    /** The first view of the given type under root (root itself included), or null. */
    protected static <T extends View> T find(View root, Class<T> type) {
        // Depth-first, children in order, so the first match in view-tree order is returned.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder out) {
        // An invisible or gone view is skipped with its whole subtree, so hidden text never
        // reaches screenText.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts add no line; the others are written in view-tree order, one per line.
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
