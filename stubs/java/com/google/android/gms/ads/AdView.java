// Stand-in for AdMob's banner view: a load answers "no ad", nothing is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) { super(context, attrs); }

    // Loads a banner: there is never an ad.
    public void loadAd(AdRequest request) {}
}
