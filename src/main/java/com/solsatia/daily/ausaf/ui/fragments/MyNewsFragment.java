/*
 * Shows news from the categories the user saved: it reads the saved category string from
 * SharedPreferencesManager, starts GetMyNewsNewsService with it, and fills the RecyclerView when
 * updateNewsList receives a list. Views are bound in onCreateView and wired in onViewCreated.
 * Loads are started on first setup, on each resume, on swipe, on tab reselection and through
 * refereshList. A saved value of "0" or an empty string counts as no selection, and then a dialog
 * leading to the category settings screen opens instead of a load.
 */
package com.solsatia.daily.ausaf.ui.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsatia.daily.ausaf.R;
import com.solsatia.daily.ausaf.models.NewsResponseModel;
import com.solsatia.daily.ausaf.services.GetMyNewsNewsService;
import com.solsatia.daily.ausaf.ui.activities.HomeActivity;
import com.solsatia.daily.ausaf.ui.helpers.adapters.MyNewsListAdapter;
import com.solsatia.daily.ausaf.ui.interfaceTM.fragmentOnResume;
import com.solsatia.daily.ausaf.utils.Dialogs;
import com.solsatia.daily.ausaf.utils.SharedPreferencesManager;

import java.util.ArrayList;

public class MyNewsFragment extends Fragment implements fragmentOnResume {
    private HomeActivity mCurrentActivity;

    @BindView(R.id.activity_main_listview)
    RecyclerView recyclerViewList;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;

    ArrayList<NewsResponseModel> list;

    /**
     * Static, so every instance shares it; it is handed unchanged to each new MyNewsListAdapter.
     */
    static String CATEGORY_ARRAY[];

    /**
     * Created once when the class loads, so getInstance returns the same fragment object on every
     * call.
     */
    private static final MyNewsFragment mInstance = new MyNewsFragment();

    public static MyNewsFragment getInstance() {
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_news, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The cast requires the host to be a HomeActivity; onResume and onRefreshFragment do
        // nothing until this field is set here.
        mCurrentActivity = (HomeActivity) getActivity();
        initializeViews();
    }

    @Override
    public void onRefreshFragment() {
        if (mCurrentActivity != null) {
            // Selecting the tab refreshes it as a resume does.
            onResume();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mCurrentActivity!=null) {
            // Read again on every resume, so a selection saved on the settings screen takes effect
            // on returning here.
            String SavedCategories=SharedPreferencesManager.getInstance().getMyNewsSavedCat();
            if (!SavedCategories.equals("0") && !SavedCategories.equals("")) {
                new GetMyNewsNewsService(this, mCurrentActivity, SavedCategories);
            }else{
                dialog();
            }
        }
    }

    public void initializeViews() {
        swipe_refresh_layout.setEnabled(true);
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                String SavedCategories=SharedPreferencesManager.getInstance().getMyNewsSavedCat();
                // With no saved selection, a swipe starts no request and the spinner stops.
                if (!SavedCategories.equals("0") && !SavedCategories.equals("")) {
                    new GetMyNewsNewsService(MyNewsFragment.this, mCurrentActivity, SavedCategories);
                } else {
                    swipe_refresh_layout.setRefreshing(false);
                }
            }
        });
        String SavedCategories=SharedPreferencesManager.getInstance().getMyNewsSavedCat();
        // The first load uses the same no-selection check as onResume and the swipe handler.
        if (!SavedCategories.equals("0") && !SavedCategories.equals("")) {
            new GetMyNewsNewsService(this, mCurrentActivity,SavedCategories);
        }else{
            dialog();
        }
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        recyclerViewList.setHasFixedSize(true);

        // use a linear layout manager
        LinearLayoutManager llm = new LinearLayoutManager(mCurrentActivity);
        recyclerViewList.setLayoutManager(llm);
    }

    public void updateNewsList(ArrayList<NewsResponseModel> myModelList) {
        // Stops the swipe spinner whichever path started the load; the check skips it if the view
        // was never bound.
        if (swipe_refresh_layout != null)
            swipe_refresh_layout.setRefreshing(false);
        // A new adapter is built for each result set and replaces the old one, rather than
        // updating it.
        MyNewsListAdapter adapter = new MyNewsListAdapter(mCurrentActivity, myModelList, CATEGORY_ARRAY);
        recyclerViewList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        recyclerViewList.invalidate();
    }

    public void refereshList() {
        String SavedCategories=SharedPreferencesManager.getInstance().getMyNewsSavedCat();
        // Only a comma-separated value is split and logged, e.g. "1,14" logs 1 and 14, while a
        // single id like "5" is not logged. The request below is sent whatever this check finds.
        if (!SavedCategories.equals("0") && SavedCategories.contains(",")) {
            String[] SavedCategories_array = SavedCategories.split(",");

            for (String catId:SavedCategories_array){
                Log.e("SettingFragment","Saved CatId:"+catId);
            }
        }
        new GetMyNewsNewsService(this, mCurrentActivity,SavedCategories);
    }

    public void dialog(){
        // The isShowing check stops a second dialog from opening when several load attempts find
        // no selection, e.g. setup followed by resume.
        if (!Dialogs.INSTANCE.isShowing()) {
            Dialogs.INSTANCE.showInvalidLoginDialog(mCurrentActivity, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismisses the dialog first, then sends the user to the category settings
                    // screen to make a selection.
                    Dialogs.INSTANCE.dismissDialog();
                    ((HomeActivity) getActivity()).openCategorySettingScreen();
                }
            }, null,mCurrentActivity.getString(R.string.text_message_select_cat_message),
                    mCurrentActivity.getString(R.string.text_message_select_cat_title),
                    R.drawable.tick_icon, mCurrentActivity.getString(R.string.text_ok_button), "");
        }
    }
}
