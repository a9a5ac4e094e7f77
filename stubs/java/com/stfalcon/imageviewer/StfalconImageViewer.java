// Stand-in for the image viewer library: a full-screen dialog on the builder's background colour
// showing the given images through the image loader.
package com.stfalcon.imageviewer;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.List;

public class StfalconImageViewer {
    public static final String LOG_TAG = "ImageViewer";

    public final Builder builder;
    public final Dialog dialog;

    public StfalconImageViewer(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        LinearLayout layout = new LinearLayout(context);
        layout.setBackgroundColor(builder.backgroundColor);
        for (Object image : builder.data.images) {
            ImageView view = new ImageView(context);
            layout.addView(view, new LinearLayout.LayoutParams(-1, -1, 1));
            // Each image is loaded with Glide from its string form, whereas the library hands each
            // image to the image loader given to its builder.
            Glide.with(context).load(String.valueOf(image)).into(view);
        }
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(layout);
    }

    public static class Builder<T> {
        public final Context context;
        public final BuilderData<T> data;
        public boolean l;
        public int backgroundColor;

        public Builder(Context context, List<T> images) {
            this.context = context;
            this.data = new BuilderData<>(images);
        }
    }

    public static class BuilderData<T> {
        public final List<T> images;

        BuilderData(List<T> images) {
            this.images = images;
        }
    }
}
