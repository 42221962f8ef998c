/*
 * Lists a fixed set of font choices, each bound at construction to an OpenType file name that
 * getName returns.
 */
package com.solsatia.daily.ausaf.widgets;

public enum Fonts {

    Open_sf_ui_display_Light("sf_ui_display_light.otf"),
    Open_sf_ui_display_Heavy("sf_ui_display_heavy.otf"),
    Mark_simonson_proxima_nova_semibold("mark_simonson_proxima_nova_semibold.otf"),
    Proxima_nova_light("proxima_nova_light.otf"),
    Gothamrnd_book("gothamrnd_book.otf"),
    Gothamrnd_medium("gothamrnd_medium.otf"),
    Gothamrnd_light("gothamrnd_light.otf"),
    Gothamrnd_bold("gothamrnd_bold.otf");

    private final String name;

    Fonts(String fileName) {
        this.name = fileName;
    }

    /**
     * Returns the file name, not the enum's built-in name(); for example, Gothamrnd_bold gives
     * "gothamrnd_bold.otf".
     */
    public String getName() {
        return name;
    }
}
