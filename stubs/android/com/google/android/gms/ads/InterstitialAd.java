// Stand-in for the ad SDK's interstitial (the SDK is not served here): loadAd keeps the request, no ad ever loads, so
// isLoaded answers false and show is never reached.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    /** The last request given to loadAd, null until one is. */
    public AdRequest request;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
