/*
 * Keeps one shared instance whose static context is overwritten by every getInstance call, then
 * launches HomeActivity or NewsDetailsActivity from that context. Each start method casts the
 * context to Activity, so getInstance must have been given an Activity, not an application
 * context, before a start call; otherwise the cast throws.
 */
package com.solsatia.daily.ausaf.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.solsatia.daily.ausaf.ui.activities.HomeActivity;
import com.solsatia.daily.ausaf.ui.activities.NewsDetailsActivity;

/**
 * Starts the app's activities from the context last passed to getInstance().
 */
public class ActivityStackManager {

    private static final ActivityStackManager mActivityStack = new ActivityStackManager();
    public static int activities = 0;
    private static Context mContext;

    private ActivityStackManager() {

    }

    public static ActivityStackManager getInstance(Context context) {
        mContext = context;
        return mActivityStack;
    }


    public void startHomeDetialsActivity() {
        Intent intent = new Intent(mContext, HomeActivity.class);
        ((Activity) mContext).startActivity(intent);
    }
    public void startNewsDetialsActivity() {
        Intent intent = new Intent(mContext, NewsDetailsActivity.class);
        ((Activity) mContext).startActivity(intent);
    }


}
