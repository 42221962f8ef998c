package com.solsatia.daily.ausaf.services;

import com.solsatia.daily.ausaf.models.NewsResponseModel;
import com.solsatia.daily.ausaf.ui.activities.HomeActivity;
import com.solsatia.daily.ausaf.ui.fragments.NewsListFragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Asks for the stories of a list screen (a category, the most viewed, the home feed) and hands
 * them to its updateNewsList.
 */
public class NewsListService extends NewsService<NewsResponseModel> {
    private final NewsListFragment fragment;

    public NewsListService(NewsListFragment fragment, HomeActivity activity, String path) {
        super(activity, path);
        this.fragment = fragment;
    }

    @Override
    NewsResponseModel parseItem(JSONObject item) throws JSONException {
        return new NewsResponseModel(item);
    }

    @Override
    void onAnswer(ArrayList<NewsResponseModel> list) {
        fragment.updateNewsList(list);
    }
}
