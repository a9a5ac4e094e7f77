/*
 * Card view whose background follows the pressed state. drawableStateChanged runs on every state
 * change and picks R.color.selectedColor while the card is pressed and R.color.mainBtnColor
 * otherwise. The three constructors only forward to CardView, so the view can be created in code
 * or inflated from XML.
 */
package com.cytaria.cake_rec.VIEWS;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import com.cytaria.cake_rec.R;

public class CustomCardView extends CardView {
    public CustomCardView(Context context) {
        super(context);
    }

    public CustomCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        if (isPressed()) {
            setCardBackgroundColor(getContext().getResources().getColor(R.color.selectedColor));
        } else {
            setCardBackgroundColor(getContext().getResources().getColor(R.color.mainBtnColor));
        }
    }
}
