package com.solsatia.daily.ausaf.ui.activities;

import android.os.Bundle;

/**
 * Shows the story in Constant.SELECTED_NEWS_ID. NewsDetailsFragment needs a HomeActivity as its
 * host, so this is the home screen opened on that story.
 */
public class NewsDetailsActivity extends HomeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openNewsDetaisl();
    }
}
