/*
 * Starts the request for category?id=catId as soon as it is constructed. Each element is parsed as
 * a NewsResponseModel, and the list goes to the details fragment's related-stories update on the
 * main thread.
 */
package com.solsatia.daily.ausaf.services;

import com.solsatia.daily.ausaf.models.NewsResponseModel;
import com.solsatia.daily.ausaf.ui.activities.HomeActivity;
import com.solsatia.daily.ausaf.ui.fragments.NewsDetailsFragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Asks for the stories of one category, the related list under a story, and hands them to
 * NewsDetailsFragment.UpdateNewsList.
 */
public class NewsDetailsServiceShortListService extends NewsService<NewsResponseModel> {
    private final NewsDetailsFragment fragment;

    public NewsDetailsServiceShortListService(NewsDetailsFragment fragment, String catId, HomeActivity activity) {
        super(activity, "category?id=" + catId);
        this.fragment = fragment;
    }

    @Override
    NewsResponseModel parseItem(JSONObject item) throws JSONException {
        return new NewsResponseModel(item);
    }

    @Override
    void onAnswer(ArrayList<NewsResponseModel> list) {
        // An empty array arrives here as an empty list. Only a failed fetch or parse shows the
        // connection-issue dialog instead.
        fragment.UpdateNewsList(list);
    }
}
