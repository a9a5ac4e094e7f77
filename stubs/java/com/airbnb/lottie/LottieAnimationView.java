// Stand-in for the Lottie library: reads the animation asset and runs a plain ValueAnimator.
package com.airbnb.lottie;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class LottieAnimationView extends ImageView {
    /** The animation drawable; lottieDrawable.animator is its animator. */
    public final LottieDrawable lottieDrawable = new LottieDrawable();
    /** The text of the animation asset set last. */
    public String animation;

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Reads the animation from the asset of this name. */
    public void setAnimation(String assetName) {
        try (InputStream in = getContext().getAssets().open(assetName)) {
            animation = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("Unable to read animation " + assetName, e);
        }
    }

    /** Starts the animator. */
    public void playAnimation() {
        lottieDrawable.animator.start();
    }

    public static class LottieDrawable {
        public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    }
}
