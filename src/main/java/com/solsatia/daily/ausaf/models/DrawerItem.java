package com.solsatia.daily.ausaf.models;

/**
 * One drawer row: its id (the row's position), name and icon.
 */
public class DrawerItem {

    private int id;
    private String name;
    private int imgResID;

    public DrawerItem(int id, String name, int imgResID) {
        this.id = id;
        this.name = name;
        this.imgResID = imgResID;
    }

    public String getName() {
        return name;
    }

    public int getImgResID() {
        return imgResID;
    }
}
