/*
 * Drives SplashActivity under Robolectric through its startup paths: the permission and network
 * prompts, a successful download that opens MainActivity, a failing server, a download cut off by
 * destroy, and leaving before the timed hand-off. Each test builds the activity with start, then
 * either moves the paused main looper forward by fixed amounts with idle or polls it with waitFor
 * while download threads run in real time. serve points the stubs.server system property at a
 * local HttpServer whose status and delay each test chooses, and it counts requests in hits.
 * stopServer clears both after each test.
 */
package com.cytaria.cake_rec;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import com.cytaria.cake_rec.Activities.MainActivity;
import com.cytaria.cake_rec.Activities.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import e.i.a.data.FoodRepository;
import stubs.DataServer;

public class SplashTest extends AppTest {

    HttpServer server;
    /**
     * Counts the requests the serve handler has received. It is incremented on the server's thread
     * and read on the test thread, so it is atomic.
     */
    AtomicInteger hits = new AtomicInteger();
    ActivityController<SplashActivity> controller;
    SplashActivity splash;

    @After
    public void stopServer() {
        // stop(0) releases the port without waiting. Clearing the property keeps a later test from
        // reading the URL of a stopped server.
        if (server != null) server.stop(0);
        System.clearProperty("stubs.server");
    }

    @Test
    public void firstRunAsksPermissionNeedsNetworkThenDownloadsAndOpensMainMenu() throws Exception {
        DataServer data = DataServer.start(0);
        try {
            // 2900 ms is just short of 3000. The top layout is still hidden here, and the
            // permission prompt appears only after the next 100 ms.
            start(2900);
            assertFalse(splash.topLayout.isShown());
            idle(100);
            assertEquals("We need your permission for initialization", text());
            assertTrue(splash.actionButton.isShown());
            assertEquals(WRITE_EXTERNAL_STORAGE, shadowOf(splash).getLastRequestedPermission().requestedPermissions[0]);
            // Cleared so the later getNextStartedActivity checks see only activities started after
            // the retry.
            shadowOf(splash).clearNextStartedActivities();
            grant();
            network(false);
            splash.actionButton.performClick();
            assertEquals("Make sure you have internet connection", text());
            assertTrue(splash.actionButton.isShown());
            network(true);
            List<String> seen = new ArrayList<>();
            // The watcher is added before the click so that both message changes are recorded in
            // order.
            splash.messageView.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int a, int b, int c) {}
                public void onTextChanged(CharSequence s, int a, int b, int c) { seen.add(s.toString()); }
                public void afterTextChanged(Editable s) {}
            });
            idle(600);
            splash.actionButton.performClick();
            // Uses waitFor rather than idle because the download runs on another thread in real
            // time.
            waitFor(() -> seen.size() == 2);
            assertEquals(Arrays.asList("Initializing...", "Initialization was Successful."), seen);
            assertArrayEquals(Files.readAllBytes(Paths.get("stubs/data/APPS/cakeRecipes/cakeRecipes.json")),
                    Files.readAllBytes(Paths.get(FoodRepository.dataPath)));
            // At 990 ms after success nothing has been started, and MainActivity appears once 10
            // more ms make 1000.
            idle(990);
            assertNull(shadowOf(splash).getNextStartedActivity());
            idle(10);
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            data.stop();
        }
    }

    @Test
    public void serverErrorShowsErrorAndButtonAfterRetries() throws Exception {
        serve(404, 0);
        grant();
        start(3000);
        waitFor(() -> text().equals("Initializing..."));
        assertFalse(splash.actionButton.isShown());
        waitFor(() -> text().startsWith("Error happened :("));
        // The server answers 404 to every request, so 6 is the number of attempts made before the
        // error is shown.
        assertEquals(6, hits.get());
        assertTrue(splash.actionButton.isShown());
        assertFalse(new File(FoodRepository.dataPath).exists());
    }

    @Test
    public void destroyDuringDownloadCancelsIt() throws Exception {
        serve(200, 1500);
        grant();
        start(3000);
        waitFor(() -> hits.get() == 1);
        // The dispatcher array is copied before destroy so the threads can still be joined
        // afterwards.
        Thread[] dispatchers = splash.downloader.downloadRequestQueue.dispatchers.clone();
        controller.destroy();
        for (Thread t : dispatchers) {
            t.join(5000);
            assertFalse(t.isAlive());
        }
        idle(2000);
        // The message is still empty after 2000 ms of looper time, so no result from the cancelled
        // download reached the activity.
        assertEquals("", text());
        assertFalse(new File(FoodRepository.dataPath).exists());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void leavingWithinThreeSecondsOpensNothing() throws Exception {
        writeFoods("1", "Cake");
        start(1000);
        controller.pause().stop().destroy();
        // 3000 ms after destroy is past the hand-off delay seen in the first test, so a launch
        // that survived destroy would show up here.
        idle(3000);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    private void start(long ms) {
        // setup() runs create, start, resume and visible, so the activity's startup work is queued
        // before idle runs it.
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        splash = controller.get();
        idle(ms);
    }

    private String text() {
        return splash.messageView.getText().toString();
    }

    private static void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
    }

    private static void idle(long ms) {
        // idleFor advances the main looper's clock and runs only the tasks due within ms.
        // Background threads are not advanced by it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void waitFor(BooleanSupplier done) throws Exception {
        // Allows 40 s of wall time. Each pass runs any due main-looper tasks, so results posted
        // from download threads get delivered.
        long end = System.currentTimeMillis() + 40000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private void serve(int status, long delay) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            hits.incrementAndGet();
            try {
                // The delay holds the request open so the destroy test can cancel it mid-download.
                // An interrupt only ends the wait early.
                Thread.sleep(delay);
            } catch (InterruptedException e) {
            }
            // A length of 2 matches the two bytes of {} that are sent for every status, 404
            // included.
            x.sendResponseHeaders(status, 2);
            x.getResponseBody().write("{}".getBytes());
            x.close();
        });
        server.start();
        System.setProperty("stubs.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }
}
