/*
 * Holds app-wide state in one eagerly created instance reached through getInstance: news lists,
 * category id strings, server URL prefixes, and the id and category of the selected news item. The
 * news adapter writes SELECTED_NEWS_ID before opening details, and image URLs are built by
 * appending an item's image name to one of the prefixes. The class also checks connectivity, shows
 * a one-button connection-issue dialog through Dialogs, and loads and shows interstitial ads,
 * swallowing any exception these raise.
 */
package com.solsatia.daily.ausaf.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.solsatia.daily.ausaf.R;
import com.solsatia.daily.ausaf.models.NewsDetailsModel;
import com.solsatia.daily.ausaf.models.NewsResponseModel;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Constant {
    private static final Constant _Instance = new Constant();
    public ArrayList<NewsDetailsModel> NewsDetail;
    public ArrayList<NewsResponseModel> NewsList;
    public final String CAT_PAKISTAN = "1";
    public final String CAT_WORLD = "3";
    public final String CAT_SPORTS = "4";
    public final String CAT_SHOWBIZ = "5";
    public final String CAT_BUSINESS = "6";
    public final String CAT_SCIENCE_HEALTH = "7";
    public final String CAT_LATEST_NEWS = "12";
    public final String CAT_AUSAF_SPECIAL = "15";


    public String baseUrl = "https://newsportal.example/jasonapis/";
    public String imgBaseUrlThumbNail = "https://newsportal.example/uploads/posts/sm";
    public String imgBaseUrlThumbNailMedium = "http://newsportal.example/uploads/posts/sl";
    public String imgBaseUrlMedium = "https://newsportal.example/uploads/posts/lm";
    public String imgBaseUrlLarg = "https://newsportal.example/uploads/posts/";
    public String sharedNewsLink = "https://newsportal.example/story/";
    public String ePaperUrl = "https://newsportal.example/epaper/";

    public String sharedNewsId = "";
    public String SELECTED_NEWS_ID = "";
    /**
     * Starts equal to CAT_LATEST_NEWS.
     */
    public String SELECTED_NEWS_CAT_ID = "12";


    public static Constant getInstance() {
        return _Instance;
    }
    /**
     * Method will get called for Checking of the internet connectivity
     *
     * @return boolean true/false value of connectivity.
     */
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when no network is active, which reads as unavailable,
        // and a network that is still connecting already counts as available.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }


    public void dialog(final Context context){
        try {


            // Skips when any Dialogs dialog is up, the loader included, so repeated failures do
            // not stack dialogs.
            if (!Dialogs.INSTANCE.isShowing()) {
                // A null negative listener and empty negative text leave the second button at the
                // layout's own visibility.
                Dialogs.INSTANCE.showInvalidLoginDialog(context,
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                Dialogs.INSTANCE.dismissDialog();
                            }
                        },
                        null,
                        context.getString(R.string.text_message_connection_issue),
                        context.getString(R.string.text_message_connection_issue_title),
                        R.drawable.icon_dialog,
                        context.getString(R.string.text_ok_button),
                        "");
            }

        }catch (Exception e){}
    }



    /**
     * Holds only the most recently created ad, and each load replaces it.
     */
    InterstitialAd mInterstitialAd;
    public void loadAdmobInterstitialAds(final Context context){

        try {
            mInterstitialAd = new InterstitialAd(context);
            mInterstitialAd.setAdUnitId(context.getString(R.string.id_admob_interstitail_ad));
            AdRequest adRequest = new AdRequest.Builder()
                    .build();
            mInterstitialAd.loadAd(adRequest);
        }catch (Exception e){
        }

    }

    public void ShowAdmobInterstitalAds(final Context context){

        try {

            // Needs loadAdmobInterstitialAds to have run once. While the field is still null this
            // line throws, and the catch then also skips the reload below.
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            }
            // A fresh ad is requested after every call, whether or not one was shown, so the next
            // call can find one loaded.
            loadAdmobInterstitialAds(context);

        }catch (Exception e){
        }

    }


}
