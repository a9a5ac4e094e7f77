/*
 * Forwards each message from the download library's logger to Android debug logging under the tag
 * InitCallback uses. The stored activity is never read.
 */
package e.i.a.listeners;

import android.util.Log;

import com.coolerfall.download.Logger;
import com.cytaria.cake_rec.Activities.SplashActivity;

public class LogCallback implements Logger {

    public final SplashActivity activity;

    public LogCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void log(String messege) {
        Log.d("ghermez", messege);
    }
}
