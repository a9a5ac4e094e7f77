// Stand-in for the image viewer library: a full-screen dialog on the builder's background colour c
// showing the given images through the image loader.
package e.j.a;

import android.app.Dialog;
import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.List;

public class d_2 {
    public static final String d = "ImageViewer";

    public final a a;
    public final Dialog b;

    public d_2(a builder) {
        a = builder;
        Context context = builder.context;
        LinearLayout layout = new LinearLayout(context);
        layout.setBackgroundColor(builder.c);
        for (Object image : builder.b.a) {
            ImageView view = new ImageView(context);
            layout.addView(view, new LinearLayout.LayoutParams(-1, -1, 1));
            Glide.with(context).load(String.valueOf(image)).into(view);
        }
        b = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        b.setContentView(layout);
    }

    public static class a<T> {
        public final Context context;
        public final Images<T> b;
        public boolean l;
        public int c;

        public a(Context context, List<T> images) {
            this.context = context;
            this.b = new Images<>(images);
        }
    }

    public static class Images<T> {
        public final List<T> a;

        Images(List<T> a) {
            this.a = a;
        }
    }
}
