/*
 * Drives the splash screen's views from the events of a download. onStart shows the progress bar
 * with "Initializing..." and hides the action button. onFailure hides the bar and shows the button
 * and an error message, so the user can try again. onSuccess moves on only when
 * SplashActivity.hasDataFile confirms the file.
 */
package e.i.a.listeners;

import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.coolerfall.download.DownloadCallback;
import com.cytaria.cake_rec.Activities.SplashActivity;

public class InitCallback extends DownloadCallback {

    public final SplashActivity activity;

    public InitCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int i, int i1, String s) {
        activity.progressBar.setVisibility(View.GONE);
        activity.actionButton.setVisibility(View.VISIBLE);
        activity.messageView.setVisibility(View.VISIBLE);
        activity.messageView.setText("Error happened :(\n please try again after a moment");
        Log.d("ghermez", "failor");
    }

    /**
     * Progress is not shown, and the bar stays as onStart left it.
     */
    @Override
    public void onProgress(int i, long l, long l1) {

    }

    @Override
    public void onRetry(int i) {
        Log.d("ghermez", "retry");
    }

    @Override
    public void onStart(int i, long l) {
        activity.progressBar.setVisibility(View.VISIBLE);
        activity.messageView.setVisibility(View.VISIBLE);
        activity.actionButton.setVisibility(View.GONE);
        activity.messageView.setText("Initializing...");
    }

    @Override
    public void onSuccess(int i, String s) {
        // When this check fails nothing changes, so the screen keeps the loading state from
        // onStart and no retry button appears.
        if (SplashActivity.hasDataFile(activity)) {
            activity.progressBar.setVisibility(View.GONE);
            activity.messageView.setText("Initialization was Successful.");
            activity.actionButton.setVisibility(View.GONE);

            // A Handler on the current thread's looper opens the main activity after 1000 ms, so
            // the success message stays visible that long.
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    SplashActivity.openMainActivity(activity);
                }
            }, 1000);
        }
    }
}
