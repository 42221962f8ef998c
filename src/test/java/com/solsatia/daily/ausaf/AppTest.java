package com.solsatia.daily.ausaf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.solsatia.daily.ausaf.models.NewsResponseModel;
import com.solsatia.daily.ausaf.ui.activities.HomeActivity;
import com.solsatia.daily.ausaf.utils.Dialogs;

import newsserver.NewsServer;
import newsserver.StartApp;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Scanner;

import static org.robolectric.Shadows.shadowOf;

/**
 * Each test runs the app as the start does: the stub news server with its data file, the app's
 * URLs pointed at it, the launcher activity.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected NewsServer server;

    @Before
    public void serveNews() throws IOException {
        server = StartApp.serveNews();
    }

    @After
    public void stopNews() {
        // Dialogs keeps one dialog for the whole process: close it, or the next test's loader is skipped.
        Dialogs.INSTANCE.dismissDialog();
        server.stop();
    }

    protected static HomeActivity launch() throws Exception {
        return (HomeActivity) StartApp.launch();
    }

    /** The list of the screen that fragment shows, once its answer is laid out. */
    protected static RecyclerView loaded(HomeActivity activity, int fragment) throws InterruptedException {
        final RecyclerView rows = StartApp.list(activity, fragment);
        StartApp.idleUntil(() -> rows.getChildCount() > 0);
        return rows;
    }

    /** The row view at that position, scrolled to. */
    protected static android.view.View row(final RecyclerView rows, final int position) throws InterruptedException {
        StartApp.idleUntil(() -> {
            // Scrolls again when a later answer has replaced the adapter.
            if (rows.findViewHolderForAdapterPosition(position) != null) {
                return true;
            }
            rows.scrollToPosition(position);
            return false;
        });
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    protected static String title(RecyclerView rows, int position) throws InterruptedException {
        return ((TextView) row(rows, position).findViewById(R.id.newsTitle)).getText().toString();
    }

    protected static String heading(RecyclerView rows, int position) throws InterruptedException {
        return ((TextView) row(rows, position).findViewById(R.id.newsHeading)).getText().toString();
    }

    /** A server's answer of one story for each of these category ids. */
    protected static ArrayList<NewsResponseModel> stories(String... catids) throws JSONException {
        ArrayList<NewsResponseModel> list = new ArrayList<>();
        for (String catid : catids) {
            list.add(new NewsResponseModel(new JSONObject().put("id", "34").put("catid", catid)
                    .put("name", "Story of category " + catid).put("newsdate", "2026-12-17 09:00").put("image", "/story34.png")));
        }
        return list;
    }

    /** Runs what the main looper has due, such as a committed fragment transaction. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected String get(String path) throws IOException {
        try (Scanner in = new Scanner(new URL(server.address() + path).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }
}
