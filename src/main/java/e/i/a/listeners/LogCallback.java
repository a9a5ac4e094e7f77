package e.i.a.listeners;

import android.util.Log;

import com.cytaria.cake_rec.Activities.SplashActivity;

public class LogCallback implements e.d.a.o {

    public final SplashActivity activity;

    public LogCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(String messege) {
        // Only logs each message under the "ghermez" debug tag.
        Log.d("ghermez", messege);
    }
}
