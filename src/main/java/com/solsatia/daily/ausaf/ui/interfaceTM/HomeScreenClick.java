/*
 * A callback with no arguments for a click on a home screen list.
 */
package com.solsatia.daily.ausaf.ui.interfaceTM;

public interface HomeScreenClick {
    void onRecyleViewClick();
}
