/*
 * Starts the app the way the launcher would. It checks that the splash screen starts the sign-in
 * screen and then finishes, and that leaving the splash early starts nothing. For each screen it
 * prints the texts that screen shows.
 */
package com.jalrorex.customerregistration.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalrorex.customerregistration.AppTest;
import com.jalrorex.customerregistration.ui.auth.ui.LoginActivity;
import com.jalrorex.customerregistration.ui.common.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The launcher shows the splash, then the sign-in screen. Prints what each screen shows,
 * which makes this the README's start command.
 */
public class LaunchTest extends AppTest {

    @Test
    public void launcherShowsSplashThenSignIn() {
        // The launch intent is resolved from the manifest's launcher entry, so the test covers
        // which activity that entry names.
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity splash = launch(launcher);
        assertTrue(splash instanceof SplashActivity);
        System.out.println("[screen] " + splash.getClass().getSimpleName() + ": " + shownTexts(splash.getWindow().getDecorView()));

        // The next intent is only recorded, not launched. launch starts it by hand afterwards.
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Once the splash has finished, pressing back on the sign-in screen cannot return to it.
        waitFor("the splash to finish", splash::isFinishing);
        Activity login = launch(next);
        System.out.println("[screen] " + login.getClass().getSimpleName() + ": " + shownTexts(login.getWindow().getDecorView()));
        assertTrue(shownTexts(login.getWindow().getDecorView()).contains("Sign In"));
    }

    @Test
    public void splashLeftDuringItsTwoSecondsOpensNothing() {
        // The splash is paused right after setup, as if the user left before its delay ran out.
        Robolectric.buildActivity(SplashActivity.class).setup().pause();
        // 2500 ms covers the two-second delay plus a 500 ms margin.
        long end = System.currentTimeMillis() + 2500;
        waitFor("the splash's 2 seconds", () -> System.currentTimeMillis() > end);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
