package com.solsatia.daily.ausaf;

import android.app.Application;
import android.content.Context;

import com.solsatia.daily.ausaf.utils.Constant;
import com.solsatia.daily.ausaf.utils.SharedPreferencesManager;

/**
 * Keeps the application context for code that has no other, and starts what every screen relies
 * on: the preferences and the first interstitial load, which ShowAdmobInterstitalAds needs.
 */
public class MyApplication extends Application {
    private static Context mContext;

    public static Context getContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mContext = this;
        SharedPreferencesManager.getInstance().initPreferencesManager(this);
        Constant.getInstance().loadAdmobInterstitialAds(this);
    }
}
