// Stand-in for the ad SDK's AdRequest (the SDK is not served here): a request carries nothing, no ad network is asked.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
