package com.solsatia.daily.ausaf.ui.fragments;

import android.support.v7.widget.RecyclerView;

import com.solsatia.daily.ausaf.models.NewsResponseModel;
import com.solsatia.daily.ausaf.ui.helpers.adapters.HomeListAdapter;

import java.util.ArrayList;

/**
 * The home feed, drawer row 1: ten stories a category, each block under its heading.
 */
public class HomeFragment extends NewsListFragment {

    @Override
    String newsPath() {
        return "home";
    }

    @Override
    RecyclerView.Adapter adapterFor(ArrayList<NewsResponseModel> list) {
        return new HomeListAdapter(mCurrentActivity, list, CATEGORY_ARRAY);
    }
}
