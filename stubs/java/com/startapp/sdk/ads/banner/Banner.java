// Stand-in for StartApp's banner view: showing it answers "no ad", nothing is shown.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class Banner extends View {
    private BannerListener listener;

    public Banner(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setBannerListener(BannerListener listener) { this.listener = listener; }

    public void showBanner() { if (listener != null) listener.onFailedToReceiveAd(this); }
}
