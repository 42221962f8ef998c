// Stand-in for the ad SDK's native express view (the SDK is not served here): like the AdView stand-in, loadAd keeps
// the request and no ad is ever shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;

public class NativeExpressAdView extends AdView {

    public NativeExpressAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
