/*
 * Shows a full-screen splash screen. Three seconds later it either opens MainActivity, if the file
 * at FoodRepository.dataPath exists, or tries to download that file. The download needs the
 * storage permission and a network connection. When either is missing, showMessage shows a message
 * together with the action button, which carries a SplashStartListener. The download is queued by
 * writing directly into the fields of a DownloadManager and its DownloadRequestQueue, with
 * InitCallback as the request's callback. onDestroy removes the pending delayed call. If a manager
 * exists, it also cancels and clears the manager's requests under the lock used when queuing, then
 * stops and drops the dispatchers.
 */
package com.cytaria.cake_rec.Activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cytaria.cake_rec.R;
import com.cytaria.cake_rec.UTILS.app;

import com.coolerfall.download.DownloadManager;
import com.coolerfall.download.DownloadRequest;
import com.coolerfall.download.DownloadRequestQueue;
import com.coolerfall.download.DownloadState;
import com.coolerfall.download.Priority;

import e.i.a.data.FoodRepository;
import e.i.a.listeners.InitCallback;
import e.i.a.listeners.LogCallback;
import e.i.a.listeners.SplashStartListener;

import java.io.File;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class SplashActivity extends Activity {

    public TextView messageView;
    public ProgressBar progressBar;
    public Button actionButton;
    public LinearLayout topLayout;
    /**
     * Stays null until proceed builds a manager for a download; onDestroy checks it for null
     * before any teardown.
     */
    public DownloadManager downloader;
    /**
     * Keeps the delayed proceed call so that onDestroy can cancel it before it runs on a finished
     * activity.
     */
    public Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView below; Android throws if a
        // feature is requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        // Both typefaces are read from the APK assets each time the activity is created; the bold
        // one goes to the button and the medium one to the message.
        Typeface typeBold = Typeface.createFromAsset(getAssets(), "fonts/avenir-b.ttf");
        Typeface typeMed = Typeface.createFromAsset(getAssets(), "fonts/avenir-m.ttf");

        progressBar = findViewById(R.id.splash_progress);

        topLayout = findViewById(R.id.splash_onTopLin);

        messageView = findViewById(R.id.splash_tv);
        messageView.setTypeface(typeMed);

        actionButton = findViewById(R.id.splash_btn);
        actionButton.setTypeface(typeBold);
        actionButton.setOnClickListener(new SplashStartListener(SplashActivity.this));

        // A no-argument Handler uses the looper of the thread running onCreate, which is the main
        // thread, so proceed runs on the UI thread 3000 ms after creation, unless onDestroy came first.
        handler = new Handler();
        handler.postDelayed(new Runnable(){
            @Override
            public void run() {
                proceed(SplashActivity.this);
            }
        }, 3000);
    }




    /**
     * Chooses the startup path in a fixed order. An existing data file wins and opens
     * MainActivity. Otherwise the storage permission is checked, then the network, and the
     * download is queued only when both are present. Each failure ends in showMessage, so the
     * splash stays open.
     */
    public static void proceed(final SplashActivity activity)
    {
        if (hasDataFile(activity)) {
            openMainActivity(activity);
        } else {

            // When the permission has to be requested here, this flag is still set to false. This
            // call therefore shows the permission message, and a later call to proceed is needed
            // to start the download.
            boolean permissionGranted;
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                permissionGranted = true;
            } else {
                // ask for the storage permission; the result is not awaited here
                ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Activity.requestPermissions exists only from API 23; the user's answer comes
                // back tagged with request code 23.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Gives an activity that implements the validator a chance to reject the
                    // request code before the request is sent.
                    if (activity instanceof ActivityCompat.RequestPermissionsRequestCodeValidator) {
                        ((ActivityCompat.RequestPermissionsRequestCodeValidator) activity).validateRequestPermissionsRequestCode(23);
                    }
                    activity.requestPermissions(permissions, 23);
                } else if (activity instanceof ActivityCompat.OnRequestPermissionsResultCallback) {
                    new Handler(Looper.getMainLooper()).post(new ActivityCompat.PermissionResultsRunnable(permissions, activity, 23));
                }
                permissionGranted = false;
            }

            if (permissionGranted) {
                if (!app.isNetworkAvailable(activity)) {
                    activity.showMessage(true, "Make sure you have internet connection");
                } else {
                    // Only the top panel is made visible for the download; the message and the
                    // button keep whatever visibility they already had.
                    activity.topLayout.setVisibility(View.VISIBLE);
                    final File dataFile = new File(FoodRepository.dataPath);

                    if (dataFile.exists()) {
                        dataFile.delete();
                    }

                    // The manager gets three worker threads and a LogCallback bound to the
                    // activity as its logger. It is stored in downloader so that onDestroy can
                    // tear it down.
                    DownloadManager.Builder managerBuilder = new DownloadManager.Builder();
                    managerBuilder.context = activity;
                    managerBuilder.threadPoolSize = 3;
                    managerBuilder.logger = new LogCallback(activity);
                    activity.downloader = new DownloadManager(managerBuilder);

                    DownloadRequest.Builder requestBuilder = new DownloadRequest.Builder();
                    // The address is a constant https URI, so the scheme check below passes and
                    // its IllegalArgumentException branch is not taken.
                    Uri uri = Uri.parse("https://files.example/APPS/cakeRecipes/cakeRecipes.json");
                    Objects.requireNonNull(uri, "uri == null");
                    requestBuilder.uri = uri;
                    String scheme = uri.getScheme();
                    if (!"http".equals(scheme) && !"https".equals(scheme)) {
                        throw new IllegalArgumentException("url should start with http or https");
                    }
                    // Allows up to 5 retries, 3 s apart, with progress reported every 1 s. Each
                    // TimeUnit value is converted to milliseconds and must fit in an int; for
                    // example, 3 s gives 3000 ms, far below 2147483647.
                    requestBuilder.retryTime = 5;
                    TimeUnit retryUnit = TimeUnit.SECONDS;
                    Objects.requireNonNull(retryUnit, "unit == null");
                    long retryInterval = retryUnit.toMillis(3L);
                    if (retryInterval > Integer.MAX_VALUE) {
                        throw new IllegalArgumentException("interval too large");
                    }
                    requestBuilder.retryInterval = retryInterval;
                    TimeUnit progressUnit = TimeUnit.SECONDS;
                    Objects.requireNonNull(progressUnit, "unit == null");
                    long progressInterval = progressUnit.toMillis(1L);
                    if (progressInterval > Integer.MAX_VALUE) {
                        throw new IllegalArgumentException("interval too large");
                    }
                    requestBuilder.progressInterval = progressInterval;
                    requestBuilder.priority = Priority.HIGH;
                    String destinationPath = FoodRepository.dataPath;
                    // The destination must be a file path; an existing directory there throws
                    // IllegalArgumentException before anything is queued.
                    if (new File(destinationPath).isDirectory()) {
                        throw new IllegalArgumentException("destinationFilePath cannot be a directory");
                    }
                    requestBuilder.destinationFilePath = destinationPath;
                    // InitCallback, bound to the activity, becomes the request's download
                    // callback.
                    requestBuilder.downloadCallback = new InitCallback(activity);
                    final DownloadRequest request = new DownloadRequest(requestBuilder, null);

                    // queue the request unless the same url or id is already being downloaded
                    DownloadManager manager = activity.downloader;
                    DownloadState invalidState = DownloadState.INVALID;
                    Objects.requireNonNull(request, "request == null");
                    String url = request.uri.toString();
                    // When the queue already reports a state for this URI, nothing is queued and
                    // nothing is logged.
                    if (manager.downloadRequestQueue.query(Uri.parse(url)) == invalidState) {
                        request.logger = manager.logger;
                        request.deliveryHandler = manager.deliveryHandlerFactory.create();
                        DownloadRequestQueue queue = manager.downloadRequestQueue;
                        // Two more duplicate checks follow: one by id among the current requests
                        // and one by URI again. The request is added only when both give INVALID.
                        int requestId = request.downloadId;
                        DownloadState queuedState = invalidState;
                        // Scanning under the lock of queue.currentRequests keeps the list stable. The state of
                        // the first entry with the same id wins.
                        synchronized (queue.currentRequests) {
                            for (DownloadRequest queued : queue.currentRequests) {
                                if (queued.downloadId == requestId) {
                                    queuedState = queued.downloadState;
                                    break;
                                }
                            }
                        }
                        if (queuedState == invalidState && queue.query(request.uri) == invalidState) {
                            request.downloadRequestQueue = queue;
                            // A negative id means none has been assigned yet, so the request takes
                            // the next value of the queue's counter; with the counter at 4, the
                            // request gets 5.
                            if (request.downloadId < 0) {
                                request.downloadId = queue.sequenceGenerator.incrementAndGet();
                            }
                            // queue.currentRequests is changed only under its own lock, the same lock
                            // that onDestroy takes. queue.downloadQueue gets the request outside it.
                            synchronized (queue.currentRequests) {
                                queue.currentRequests.add(request);
                            }
                            // Because the request enters currentRequests first, any duplicate
                            // check made after that point already finds it, even before it reaches
                            // downloadQueue.
                            queue.downloadQueue.add(request);
                        } else {
                            // A duplicate request is dropped, with only this warning.
                            Log.w("DownloadRequestQueue", "the download requst is in downloading");
                        }
                    }
                }
            } else {
                activity.showMessage(true, "We need your permission for initialization");
            }
        }
    }

    /**
     * Existence is the only test, so an empty or partly written file at the path also counts as
     * present.
     */
    public static Boolean hasDataFile(SplashActivity activity) {
        return new File(FoodRepository.dataPath).exists();
    }

    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing MainActivity in the task to the front
     * instead of stacking a new one. finish then removes the splash, so Back does not return to
     * it.
     */
    public static void openMainActivity(SplashActivity activity) {
        Intent mainIntent = new Intent(activity, MainActivity.class);
        mainIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivity(mainIntent);
        activity.finish();
    }

    /**
     * show is unboxed, so a null argument throws NullPointerException. Passing false hides all
     * three views and leaves the text unchanged.
     */
    public final void showMessage(Boolean show, String message) {
        if (show) {
            topLayout.setVisibility(View.VISIBLE);
            messageView.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.VISIBLE);
            messageView.setText(message);
        } else {
            topLayout.setVisibility(View.GONE);
            messageView.setVisibility(View.GONE);
            actionButton.setVisibility(View.GONE);
        }
    }


    /**
     * When no download was started, every step after the handler call is skipped, because
     * downloader stays null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback and message on this handler, including the
        // delayed proceed, so proceed cannot run after destruction.
        handler.removeCallbacksAndMessages(null);
        DownloadManager manager = this.downloader;
        if (manager != null) {
            // remember to stop the downloader when the activity destroy.
            DownloadRequestQueue queue = manager.downloadRequestQueue;
            if (queue != null) {
                // Every request is flagged and the list cleared under the lock.
                synchronized (queue.currentRequests) {
                    for (DownloadRequest request : queue.currentRequests) {
                        // The flag is set on the request objects themselves, so any copy still
                        // held in downloadQueue carries it after the list is emptied.
                        request.canceled = true;
                    }
                    queue.currentRequests.clear();
                }
                if (queue.downloadQueue != null) {
                    queue.downloadQueue = null;
                }
                if (queue.dispatchers != null) {
                    // queue.stop() runs while queue.dispatchers is still set, before its slots and
                    // the array are nulled.
                    queue.stop();
                    for (int i = 0; i < queue.dispatchers.length; i++) {
                        queue.dispatchers[i] = null;
                    }
                    queue.dispatchers = null;
                }
                // Once the queue reference is gone, a second onDestroy finds it null and skips the
                // teardown.
                manager.downloadRequestQueue = null;
            }
        }
    }

}
