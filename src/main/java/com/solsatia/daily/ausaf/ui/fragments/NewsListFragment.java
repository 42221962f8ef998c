package com.solsatia.daily.ausaf.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solsatia.daily.ausaf.R;
import com.solsatia.daily.ausaf.models.NewsResponseModel;
import com.solsatia.daily.ausaf.services.NewsListService;
import com.solsatia.daily.ausaf.ui.activities.HomeActivity;
import com.solsatia.daily.ausaf.ui.interfaceTM.fragmentOnResume;

import java.util.ArrayList;

/**
 * A screen that lists the stories the server answers at newsPath(): asked for when its view is
 * created and again on pull to refresh.
 */
public abstract class NewsListFragment extends Fragment implements fragmentOnResume {
    /**
     * The adapters take a category array; none of these screens has one of its own.
     */
    static final String[] CATEGORY_ARRAY = {};

    HomeActivity mCurrentActivity;
    SwipeRefreshLayout swipe_refresh_layout;
    RecyclerView recyclerViewList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_list, container, false);
        swipe_refresh_layout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        recyclerViewList = (RecyclerView) view.findViewById(R.id.activity_main_listview);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mCurrentActivity = (HomeActivity) getActivity();
        recyclerViewList.setHasFixedSize(true);
        recyclerViewList.setLayoutManager(new LinearLayoutManager(mCurrentActivity));
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                requestNews();
            }
        });
        requestNews();
    }

    @Override
    public void onRefreshFragment() {

    }

    void requestNews() {
        new NewsListService(this, mCurrentActivity, newsPath());
    }

    /**
     * Called with the service's results.
     */
    public void updateNewsList(ArrayList<NewsResponseModel> list) {
        swipe_refresh_layout.setRefreshing(false);
        recyclerViewList.setAdapter(adapterFor(list));
    }

    /**
     * The request under Constant.baseUrl that answers this screen's stories.
     */
    abstract String newsPath();

    abstract RecyclerView.Adapter adapterFor(ArrayList<NewsResponseModel> list);
}
