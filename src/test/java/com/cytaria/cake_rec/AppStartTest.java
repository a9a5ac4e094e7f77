/*
 * Robolectric tests of start-up. The first test finds the launcher through the package manager's
 * launch intent instead of naming it, and checks that it is SplashActivity. It then advances the
 * main looper in simulated time to pin the hand-over to MainActivity between 2.9 and 3.1 s. The
 * second test creates every activity the manifest declares, one after another.
 */
package com.cytaria.cake_rec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.cytaria.cake_rec.Activities.MainActivity;
import com.cytaria.cake_rec.Activities.SplashActivity;
import com.cytaria.cake_rec.UTILS.app;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import stubs.DataServer;

/**
 * The start: launches the manifest's LAUNCHER activity with the data-server stand-in running.
 * With a data file in place the splash opens the main menu 3 s later.
 */
public class AppStartTest extends AppTest {

    @Test
    public void launcherOpensMainMenuWhenDataIsThere() throws Exception {
        // Stopped in finally, so a failing assertion does not leave the server running for later
        // tests.
        DataServer server = DataServer.start(0);
        try {
            writeFoods("1", "Cake");
            app application = (app) RuntimeEnvironment.getApplication();
            assertEquals("com.cytaria.cake_rec", app.packageName);
            Intent launch = application.getPackageManager().getLaunchIntentForPackage(app.packageName);
            Class<? extends Activity> launcher =
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            assertEquals(SplashActivity.class, launcher);

            Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
            // 2900 ms, then 200 more (3100 in all): nothing may start within the first step, and
            // MainActivity must be started by the end of the second.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
            assertNull(shadowOf(splash).getNextStartedActivity());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Intent next = shadowOf(splash).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
            // The splash must also finish itself once it has started the main menu.
            assertTrue(splash.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void everyActivityOfTheManifestIsCreated() throws Exception {
        writeFoods("1", "Cake");
        app application = (app) RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = application.getPackageManager()
                .getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities;
        // Exactly six: adding an activity to the manifest or removing one breaks this test.
        assertEquals(6, activities.length);
        for (ActivityInfo info : activities) {
            // setup() runs create, start and resume; destroy() ends each activity before the next
            // is built.
            ActivityController<? extends Activity> controller =
                    Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup();
            // The class name is the failure message, so a failure names the activity.
            assertNotNull(info.name, controller.get().getWindow().getDecorView());
            controller.destroy();
        }
    }
}
