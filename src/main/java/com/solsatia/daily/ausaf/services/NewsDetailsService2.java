/*
 * Starts the request for details?id=newsId under Constant.baseUrl as soon as it is constructed.
 * Each array element is parsed as a NewsDetailsModel, and the list goes to the fragment on the
 * main thread.
 */
package com.solsatia.daily.ausaf.services;

import com.solsatia.daily.ausaf.models.NewsDetailsModel;
import com.solsatia.daily.ausaf.ui.activities.HomeActivity;
import com.solsatia.daily.ausaf.ui.fragments.NewsDetailsFragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Asks for one story's details by id and hands the one-item list to
 * NewsDetailsFragment.UpdateNewsDetails.
 */
public class NewsDetailsService2 extends NewsService<NewsDetailsModel> {
    private final NewsDetailsFragment fragment;

    public NewsDetailsService2(NewsDetailsFragment fragment, String newsId, HomeActivity activity) {
        super(activity, "details?id=" + newsId);
        // The request is already running when this field is set. parseItem never reads it, and
        // onAnswer reads it only from the main-thread post.
        this.fragment = fragment;
    }

    @Override
    NewsDetailsModel parseItem(JSONObject item) throws JSONException {
        return new NewsDetailsModel(item);
    }

    @Override
    void onAnswer(ArrayList<NewsDetailsModel> list) {
        // Receives the list whatever its size, even when it is empty; nothing here checks that
        // exactly one story came back.
        fragment.UpdateNewsDetails(list);
    }
}
