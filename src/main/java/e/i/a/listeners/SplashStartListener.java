package e.i.a.listeners;

import android.view.View;

import com.cytaria.cake_rec.Activities.SplashActivity;
import com.cytaria.cake_rec.UTILS.app;

public class SplashStartListener implements View.OnClickListener {

    public final SplashActivity activity;

    public SplashStartListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        app.disableTemporarily(view);
        // Switches to the loading state before proceed runs. InitCallback's onFailure brings the button
        // back if initialization reports an error.
        activity.actionButton.setVisibility(View.GONE);
        activity.messageView.setVisibility(View.GONE);
        activity.progressBar.setVisibility(View.VISIBLE);
        SplashActivity.proceed(activity);
    }
}
