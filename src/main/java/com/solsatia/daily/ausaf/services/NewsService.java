package com.solsatia.daily.ausaf.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.solsatia.daily.ausaf.utils.Constant;
import com.solsatia.daily.ausaf.utils.Dialogs;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

/**
 * What every request to the news server shares. Creating a service starts its request: with no
 * network it shows the connection-issue dialog and sends nothing; otherwise it shows the loader,
 * fetches and parses the answer off the main thread, then on the main thread closes the loader and
 * hands the list on. A failed request closes the loader first, since Constant.dialog skips while
 * any dialog shows, and then shows the connection-issue dialog.
 */
public abstract class NewsService<T> {

    /**
     * @param path the request under Constant.baseUrl
     */
    NewsService(final Context context, String path) {
        if (!Constant.getInstance().isNetworkAvailable(context)) {
            Constant.getInstance().dialog(context);
            return;
        }
        Dialogs.INSTANCE.showLoader(context);
        final String url = Constant.getInstance().baseUrl + path;
        final Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<T> answer = null;
                try {
                    answer = parse(new JSONArray(fetch(url)));
                } catch (IOException | JSONException e) {
                    // answer stays null: the request failed.
                }
                final ArrayList<T> list = answer;
                mainThread.post(new Runnable() {
                    @Override
                    public void run() {
                        Dialogs.INSTANCE.dismissDialog();
                        if (list != null) {
                            onAnswer(list);
                        } else {
                            Constant.getInstance().dialog(context);
                        }
                    }
                });
            }
        }).start();
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            InputStream in = connection.getInputStream();
            Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
            return scanner.hasNext() ? scanner.next() : "";
        } finally {
            connection.disconnect();
        }
    }

    private ArrayList<T> parse(JSONArray items) throws JSONException {
        ArrayList<T> list = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            list.add(parseItem(items.getJSONObject(i)));
        }
        return list;
    }

    /**
     * Runs off the main thread, before the subclass's own fields may be set.
     */
    abstract T parseItem(JSONObject item) throws JSONException;

    /**
     * Runs on the main thread with the parsed answer.
     */
    abstract void onAnswer(ArrayList<T> list);
}
