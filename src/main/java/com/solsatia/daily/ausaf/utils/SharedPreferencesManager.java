/*
 * Wraps the private preferences file MyPrefs in one shared instance that stores the current news
 * category id and the user's saved categories with their ids, all as strings.
 * initPreferencesManager must run before any setter or the saved-category getters, which use the
 * preferences and editor it creates. Only getCurrentFragmentId guards against init not having run,
 * and it answers "0" in that case. Each init also resets the current category to "0", and writes
 * use commit, which saves synchronously.
 */
package com.solsatia.daily.ausaf.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesManager {
    public static final String MyPREFERENCES = "MyPrefs";
    public static final String SELECTED_NEWS_CATEGORY = "newFragmentCategory";
    public static final String MY_NEWS_SAVED_CAT = "mynewssavedcat";
    public static final String MY_NEWS_SAVED_CAT_IDs = "mynewssavedcatids";


    SharedPreferences sharedpreferences;
    SharedPreferences.Editor preferencesEditor;
    Context context;


    private static final SharedPreferencesManager ourInstance = new SharedPreferencesManager();


    public static SharedPreferencesManager getInstance() {
        return ourInstance;
    }

    public void initPreferencesManager(Context ctx) {
        this.context = ctx;
        sharedpreferences = context.getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        preferencesEditor = sharedpreferences.edit();

        // for news fragment current category id
        preferencesEditor.putString(SELECTED_NEWS_CATEGORY, "0").commit();
    }

    /**
     * CurrentNewsCategoryId
     *
     */
    public void changeCurrentFragmentId(String catId) {
        preferencesEditor.putString(SELECTED_NEWS_CATEGORY, catId).commit();
    }
    public String getCurrentFragmentId() {
        return sharedpreferences != null ? sharedpreferences.getString(SELECTED_NEWS_CATEGORY, "0") : "0";
    }

    /**
     * MyNewsCategory
     *
     */
    public void setMyNewsSavedCat(String cats, String catsIds) {
        preferencesEditor.putString(MY_NEWS_SAVED_CAT, cats).commit();
        // The names and ids go in two separate commits, each written on its own.
        preferencesEditor.putString(MY_NEWS_SAVED_CAT_IDs, catsIds).commit();
    }
    public String getMyNewsSavedCat() {
        // The defaults are "0" for the names and "-1" for the ids when nothing was saved.
        return sharedpreferences.getString(MY_NEWS_SAVED_CAT, "0");
    }
    public String getMyNewsSavedCatIds() {
        return sharedpreferences.getString(MY_NEWS_SAVED_CAT_IDs, "-1");
    }




}
