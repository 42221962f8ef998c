package com.solsatia.daily.ausaf.services;

import com.solsatia.daily.ausaf.models.NewsResponseModel;
import com.solsatia.daily.ausaf.ui.activities.HomeActivity;
import com.solsatia.daily.ausaf.ui.fragments.MyNewsFragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Asks for the stories of the saved categories, a comma list of ids, newest first, and hands them
 * to MyNewsFragment.updateNewsList.
 */
public class GetMyNewsNewsService extends NewsService<NewsResponseModel> {
    private final MyNewsFragment fragment;

    public GetMyNewsNewsService(MyNewsFragment fragment, HomeActivity activity, String savedCategories) {
        super(activity, "mynews?ids=" + savedCategories);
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
