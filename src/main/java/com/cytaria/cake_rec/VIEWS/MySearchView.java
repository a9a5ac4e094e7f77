/*
 * An EditText with just the two standard constructors, so it can be created in code or inflated
 * from layout XML.
 */
package com.cytaria.cake_rec.VIEWS;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Text field of the search screen.
 */
public class MySearchView extends EditText {
    public MySearchView(Context context) {
        super(context);
    }

    public MySearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
