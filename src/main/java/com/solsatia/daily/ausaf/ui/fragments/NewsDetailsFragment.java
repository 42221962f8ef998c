/*
 * Shows one news article and a short list of related items. onViewCreated requests the article for
 * Constant's SELECTED_NEWS_ID through NewsDetailsService2. UpdateNewsDetails fills the title,
 * date, body and image from the first model and records its id for sharing. It then asks
 * NewsDetailsServiceShortListService for items in the article's category, and UpdateNewsList shows
 * them. State passes through the Constant singleton: the selected id comes in from it, and the
 * shared id goes out to the share button.
 */
package com.solsatia.daily.ausaf.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solsatia.daily.ausaf.R;
import com.solsatia.daily.ausaf.models.NewsDetailsModel;
import com.solsatia.daily.ausaf.models.NewsResponseModel;
import com.solsatia.daily.ausaf.services.NewsDetailsService2;
import com.solsatia.daily.ausaf.services.NewsDetailsServiceShortListService;
import com.solsatia.daily.ausaf.ui.activities.HomeActivity;
import com.solsatia.daily.ausaf.ui.helpers.adapters.NewsDetailsShortListAdapter;
import com.solsatia.daily.ausaf.ui.interfaceTM.fragmentOnResume;
import com.solsatia.daily.ausaf.utils.Constant;
import com.solsatia.daily.ausaf.widgets.Ausaf_Custome_Font_Normal_J;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.NativeExpressAdView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class NewsDetailsFragment extends Fragment implements fragmentOnResume {
    private HomeActivity mCurrentActivity;

    @BindView(R.id.newsImg)
    ImageView newsImg;
    @BindView(R.id.newsTitle)
    TextView newsTitle;
    @BindView(R.id.dateTime)
    TextView dateTime;
    @BindView(R.id.newsDetailsDescription)
    Ausaf_Custome_Font_Normal_J newsDetailsDescription;
    @BindView(R.id.activity_main_listview)
    RecyclerView recyclerViewList;
    @BindView(R.id.buttonShare)
    Button buttonShare;
    @BindView(R.id.titleDate)
    TextView titleDate;
    ImageView setting_icon;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_details, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mCurrentActivity = (HomeActivity) getActivity();
        // The RecyclerView needs a layout manager before an adapter can lay out items, so it is
        // set here, before any request is sent.
        recyclerViewList.setHasFixedSize(true);

        // use a linear layout manager
        LinearLayoutManager llm = new LinearLayoutManager(mCurrentActivity);
        recyclerViewList.setLayoutManager(llm);
        new NewsDetailsService2(this, Constant.getInstance().SELECTED_NEWS_ID, mCurrentActivity);
        initializeViews();
    }

    @Override
    public void onRefreshFragment() {

    }


    /**
     * Waits i milliseconds, then requests the short list keyed by SELECTED_NEWS_ID. The
     * no-argument Handler binds to the looper of the thread that creates it, so it is created
     * inside runOnUiThread to tie it to the main thread.
     */
    public void delay(final int i) {
        mCurrentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    public void run() {
                        new NewsDetailsServiceShortListService(NewsDetailsFragment.this, Constant.getInstance().SELECTED_NEWS_ID, mCurrentActivity);
                    }
                }, i);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onFinishFragment() {
        // Removes only this fragment from the host's fragment manager; the commit is applied
        // asynchronously.
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
    }

    public void initializeViews() {
        showNativeAd();
        showNativeAd2();
        buttonShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing is skipped while Constant holds no shared id; UpdateNewsDetails sets
                // that id from the loaded article.
                if (Constant.getInstance().sharedNewsId != null) {
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");

                    // The message is the base link with the id appended, e.g. link L and id 42
                    // give L42.
                    String shareBody = Constant.getInstance().sharedNewsLink + Constant.getInstance().sharedNewsId;
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Daily Ausaf");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    startActivity(Intent.createChooser(sharingIntent, "Share via"));
                }
            }
        });
    }

    /**
     * Expects at least one model and uses only element 0; an empty list throws at the first get.
     */
    public void UpdateNewsDetails(ArrayList<NewsDetailsModel> myNewsDetails) {
        newsTitle.setText(myNewsDetails.get(0).name + "");
        dateTime.setText(myNewsDetails.get(0).newsdate + "");
        newsDetailsDescription.setText(myNewsDetails.get(0).description + "", true);
        // Replaces any id left from an earlier article, so sharing then refers to this one.
        Constant.getInstance().sharedNewsId = myNewsDetails.get(0).id;
        titleDate.setVisibility(View.VISIBLE);

        Picasso.with(mCurrentActivity)
                .load(Constant.getInstance().imgBaseUrlMedium + myNewsDetails.get(0).getImage())
                .into(newsImg);
        buttonShare.setVisibility(View.VISIBLE);
        // This request uses the article's category id, so related items can be fetched only after
        // the detail has loaded.
        new NewsDetailsServiceShortListService(this, myNewsDetails.get(0).catid, mCurrentActivity);

    }

    public void UpdateNewsList(ArrayList<NewsResponseModel> myNewsList) {
        NewsDetailsShortListAdapter adapter = new NewsDetailsShortListAdapter(mCurrentActivity, myNewsList);

        recyclerViewList.setAdapter(adapter);
        // Nested scrolling is turned off so the list does not scroll separately from a scrolling
        // parent.
        recyclerViewList.setNestedScrollingEnabled(false);
    }

    public void showNativeAd() {
        // The ad view is looked up in the activity, not in this fragment's view, so the host
        // layout must contain nativeAdView; a missing view gives null, and loadAd then throws.
        NativeExpressAdView adView = (NativeExpressAdView) getActivity().findViewById(R.id.nativeAdView);

        AdRequest request = new AdRequest.Builder()
                .build();
        adView.loadAd(request);
    }

    public void showNativeAd2() {
        NativeExpressAdView adView1 = (NativeExpressAdView) getActivity().findViewById(R.id.nativeAdView1);

        AdRequest request1 = new AdRequest.Builder()
                .build();
        adView1.loadAd(request1);
    }

}
