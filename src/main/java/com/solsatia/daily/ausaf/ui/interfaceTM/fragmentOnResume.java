/*
 * A callback that asks an implementing fragment to refresh itself.
 */
package com.solsatia.daily.ausaf.ui.interfaceTM;

public interface fragmentOnResume {
    void onRefreshFragment();
}
