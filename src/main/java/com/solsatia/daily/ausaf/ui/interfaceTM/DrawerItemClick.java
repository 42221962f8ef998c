package com.solsatia.daily.ausaf.ui.interfaceTM;

/**
 * Interface for Handling Drawer item Click
 */
public interface DrawerItemClick {
    /**
     * Receives the position of the clicked drawer item.
     */
    void onRecyleViewClick(int position);
}
