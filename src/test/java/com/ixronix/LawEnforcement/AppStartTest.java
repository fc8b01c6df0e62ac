/*
 * Starts the app from its splash screen and lets five seconds of main-looper time pass, so the
 * splash hands over to LoginActivity. It then prints the login screen and first-run dialog,
 * accepts the dialog and checks that is_first is cleared. A second test opens two screens that
 * only set a layout.
 */
package com.ixronix.LawEnforcement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.ixronix.LawEnforcement.activity.LoginActivity;
import com.ixronix.LawEnforcement.activity.RetryMenuActivity;
import com.ixronix.LawEnforcement.activity.SplashActivity;
import com.ixronix.LawEnforcement.activity.TabLayoutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.util.PreferenceStore;

/** A1: the app starts the way Android starts it; this test is also the README's start command. */
public class AppStartTest extends AppTestBase {

    @Test
    public void a1_start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling for five virtual seconds runs the splash screen's delayed start of the login
        // screen without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // The login screen is built from the splash's own intent, as Android would start it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        Dialog service = ShadowDialog.getLatestDialog();
        System.out.println("== Login screen ==\n" + screenText(login)
                + "== First-run dialog ==\n" + screenText(service.getWindow().getDecorView()));
        // Accepting stores is_first as false, so getBoolean no longer returns its default of true;
        // settle lets any requests started on acceptance finish before the check.
        service.findViewById(R.id.dialog_ok).performClick();
        settle();
        assertFalse(PreferenceStore.getInstance(app).getBoolean("is_first", true));
    }

    /** RetryMenuActivity and TabLayoutActivity only set a layout: registered, they open. */
    @Test
    public void layoutOnlyScreensOpen() {
        assertFalse(Robolectric.buildActivity(RetryMenuActivity.class).setup().get().isFinishing());
        // TabLayoutActivity shows the title extra it is given.
        TabLayoutActivity tabs = Robolectric.buildActivity(TabLayoutActivity.class,
                new Intent().putExtra("title", "标签")).setup().get();
        assertTrue(screenText(tabs).contains("标签"));
    }
}
