package com.solsatia.daily.ausaf.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view in the app's Urdu font, the one HomeActivity gives the tabs.
 */
public class Ausaf_Custome_Font extends TextView {

    public Ausaf_Custome_Font(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/nafeesnastaleeqv.ttf"));
    }
}
