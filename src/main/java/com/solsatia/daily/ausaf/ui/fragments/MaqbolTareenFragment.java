/*
 * Lists the most viewed stories through NewsListFragment's request-and-refresh cycle. It differs
 * from the base only in its layout, its request path and its adapter.
 */
package com.solsatia.daily.ausaf.ui.fragments;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solsatia.daily.ausaf.R;
import com.solsatia.daily.ausaf.models.NewsResponseModel;
import com.solsatia.daily.ausaf.ui.helpers.adapters.MaqbolTareenListAdapter;

import java.util.ArrayList;

/**
 * The second tab: the most viewed stories first.
 */
public class MaqbolTareenFragment extends NewsListFragment {

    /**
     * Replaces the base view with fragment_maqbol. The base onViewCreated runs afterwards and
     * calls methods on recyclerViewList and swipe_refresh_layout, so the binding below must fill
     * both.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_maqbol, container, false);
        // The checked-in MaqbolTareenFragment_ViewBinding sets the two inherited view fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    String newsPath() {
        return "mostviewed";
    }

    @Override
    RecyclerView.Adapter adapterFor(ArrayList<NewsResponseModel> list) {
        // Called for each answer, including every pull to refresh, so each refresh gets a fresh
        // adapter with the empty CATEGORY_ARRAY.
        return new MaqbolTareenListAdapter(mCurrentActivity, list, CATEGORY_ARRAY);
    }
}
