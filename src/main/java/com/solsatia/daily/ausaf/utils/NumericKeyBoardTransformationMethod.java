/*
 * Returns the text unchanged from getTransformation, so a field using it shows typed characters
 * instead of the password dots of its parent class.
 */
package com.solsatia.daily.ausaf.utils;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

public class NumericKeyBoardTransformationMethod extends PasswordTransformationMethod {
    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        return source;
    }
}
