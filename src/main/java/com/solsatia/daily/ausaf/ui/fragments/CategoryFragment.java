package com.solsatia.daily.ausaf.ui.fragments;

import android.support.v7.widget.RecyclerView;

import com.solsatia.daily.ausaf.models.NewsResponseModel;
import com.solsatia.daily.ausaf.ui.helpers.adapters.CategoryListAdapter;
import com.solsatia.daily.ausaf.utils.Constant;

import java.util.ArrayList;

/**
 * The newest stories of one category: the first tab, and drawer rows 2 to 13.
 */
public class CategoryFragment extends NewsListFragment {
    /**
     * Taken when the fragment is created, so the first tab stays on "12" after the drawer opens
     * another category.
     */
    private final String catId = Constant.getInstance().SELECTED_NEWS_CAT_ID;

    @Override
    String newsPath() {
        return "category?id=" + catId;
    }

    @Override
    RecyclerView.Adapter adapterFor(ArrayList<NewsResponseModel> list) {
        return new CategoryListAdapter(mCurrentActivity, list, CATEGORY_ARRAY);
    }
}
