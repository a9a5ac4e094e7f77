// Stand-in for the androidx cardview library: a FrameLayout whose card colour is its background.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds no fields, so setCardBackgroundColor is safe while View's constructor runs.
 */
public class CardView extends FrameLayout {
    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets a ColorDrawable background of this colour. */
    public void setCardBackgroundColor(int color) {
        setBackgroundColor(color);
    }
}
