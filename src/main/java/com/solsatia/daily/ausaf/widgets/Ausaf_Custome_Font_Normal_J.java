package com.solsatia.daily.ausaf.widgets;

import android.content.Context;
import android.os.Build;
import android.text.Layout;
import android.util.AttributeSet;

/**
 * The app's font for running text, which can be justified.
 */
public class Ausaf_Custome_Font_Normal_J extends Ausaf_Custome_Font {

    public Ausaf_Custome_Font_Normal_J(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the text, justified between both edges when justify is true. Devices before API 26
     * have no justification and show it unjustified.
     */
    public void setText(String text, boolean justify) {
        setText(text);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            setJustificationMode(justify ? Layout.JUSTIFICATION_MODE_INTER_WORD : Layout.JUSTIFICATION_MODE_NONE);
        }
    }
}
