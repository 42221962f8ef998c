/*
 * Drives the launched home screen through its news lists and checks their rows against the local
 * news server's stories. It covers the first tab's list with an ad row, the most-viewed tab after
 * views are counted, the drawer's home feed and category screens, and rows whose category has no
 * heading. Each test starts from the shared launch() and reads rows through the base class's
 * helpers. The private helpers reach fields the app keeps private by reflection. pullToRefresh
 * fires the same listener a swipe would and waits until a new adapter holds rows.
 */
package com.solsatia.daily.ausaf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;
import com.solsatia.daily.ausaf.ui.activities.HomeActivity;
import com.solsatia.daily.ausaf.ui.fragments.CategoryFragment;
import com.solsatia.daily.ausaf.ui.fragments.HomeFragment;
import com.solsatia.daily.ausaf.utils.Constant;
import com.solsatia.daily.ausaf.utils.Dialogs;

import newsserver.StartApp;

import org.junit.Test;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

public class NewsListsTest extends AppTest {

    @Test
    public void mostImportantTabListsCategory12NewestFirstWithAdAtRow5() throws Exception {
        HomeActivity activity = launch();
        final RecyclerView rows = loaded(activity, 0);

        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals("City council approves new water scheme", title(rows, 0));
        assertEquals("Winter fog delays morning flights", title(rows, 1));
        assertEquals("Schools to open an hour later in January", title(rows, 2));
        // Row 5 is an ad view, and a non-null request shows loadAd was called on it; the story
        // that follows it sits at row 6.
        assertNotNull(((NativeExpressAdView) row(rows, 5)).request);
        assertEquals("New bridge eases traffic on the ring road", title(rows, 6));
        // The image comes from the server through Picasso.
        final ImageView image = row(rows, 6).findViewById(R.id.newsImg);
        // Picasso answers from another thread, so the main looper is run until the drawable is
        // set; idleUntil gives up after its pass limit without failing, which is why the assert
        // follows.
        StartApp.idleUntil(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());
        // The answer closed the loader.
        assertFalse(Dialogs.INSTANCE.isShowing());
    }

    @Test
    public void maqbolTareenTabListsMostViewedFirstOnRefresh() throws Exception {
        HomeActivity activity = launch();
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
        RecyclerView rows = loaded(activity, 1);
        // With no views counted yet, every story ties, and the stable sort in /mostviewed keeps
        // the newest-first order, so the newest story leads.
        assertEquals("City council approves new water scheme", title(rows, 0));

        get("/jasonapis/details?id=5");
        get("/jasonapis/details?id=5");
        get("/jasonapis/details?id=7");
        // The three details requests above count two views for story 5 and one for story 7, so
        // after the refresh story 5 leads, story 7 follows, and the newest unviewed story comes
        // third.
        pullToRefresh(rows);

        assertEquals("Hockey team names squad for the cup", title(rows, 0));
        assertEquals("Clean drinking water plants for small towns", title(rows, 1));
        assertEquals("City council approves new water scheme", title(rows, 2));
    }

    @Test
    public void drawerOpensHomeFeedAndCategoriesAndAsksForAnInterstitial() throws Exception {
        final HomeActivity activity = launch();
        loaded(activity, 0);
        final RecyclerView drawerList = activity.findViewById(R.id.rw_listview);
        final DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);

        // Row 0 of the drawer is the logo header, so row 1 is the first menu entry; its click puts
        // the home feed in the container and hides the tabs.
        row(drawerList, 1).performClick();
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.tabs).getVisibility());
        assertTrue(containerFragment(activity) instanceof HomeFragment);
        RecyclerView feed = loaded(activity, 4);
        // Ten stories a category with ten or more, each block under its heading.
        assertEquals(20, feed.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.text_most_important), heading(feed, 0));
        // Row 10 starts the second block of ten, so it carries the second category's heading and
        // that category's newest story.
        assertEquals(activity.getString(R.string.text_news_category2), heading(feed, 10));
        assertEquals("Railway line to the coast reopens", title(feed, 10));

        // Kept so that a later check can tell whether the drawer click built a new interstitial
        // rather than reusing this one.
        InterstitialAd before = interstitial();
        drawer.openDrawer(drawerList, false);
        row(drawerList, 4).performClick();
        idle();
        // The drawer slides shut as frames are drawn.
        final Canvas frame = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        StartApp.idleUntil(() -> {
            activity.getWindow().getDecorView().draw(frame);
            return !drawer.isDrawerOpen(drawerList);
        });
        assertFalse(drawer.isDrawerOpen(drawerList));
        assertTrue(containerFragment(activity) instanceof CategoryFragment);
        RecyclerView gilgit = loaded(activity, 4);
        assertEquals(2, gilgit.getAdapter().getItemCount());
        assertEquals("Road to the high valley cleared of snow", title(gilgit, 0));
        // A different InterstitialAd object with a request set shows the category click asked for
        // a fresh ad; isLoaded answers false, so it is never shown.
        assertNotSame(before, interstitial());
        assertNotNull(interstitial().request);

        // The settings icon works as back while a screen covers the tabs; the first tab keeps its own category.
        activity.findViewById(R.id.setting_icon).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tabs).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.containerView).getVisibility());
        // The first tab's list is read directly, and refreshing it makes it fetch again, which
        // shows it still asks for its own category after the container is hidden.
        RecyclerView tab0 = StartApp.list(activity, 0);
        pullToRefresh(tab0);
        assertEquals("City council approves new water scheme", title(tab0, 0));
    }

    @Test
    public void topRowsOfAnUnknownCategoryShowNoHeadingInTheTabAndTheHomeFeed() throws Exception {
        HomeActivity activity = launch();
        loaded(activity, 0);
        ((CategoryFragment) activity.getSupportFragmentManager().getFragments().get(0)).updateNewsList(stories("16"));
        // Category 16 has no heading in the app, so the first row shows the story's title with an
        // empty heading.
        RecyclerView tab0 = StartApp.list(activity, 0);
        assertEquals("Story of category 16", title(tab0, 0));
        assertEquals("", heading(tab0, 0));

        row(activity.<RecyclerView>findViewById(R.id.rw_listview), 1).performClick();
        idle();
        loaded(activity, 4);
        ((HomeFragment) containerFragment(activity)).updateNewsList(stories("news"));
        // The home feed gets the same treatment: an unknown category at the top gives an empty
        // heading, not an error.
        assertEquals("", heading(loaded(activity, 4), 0));
    }

    /**
     * Returns whichever fragment currently fills the container: the home feed, a category screen
     * or a story screen.
     */
    private static Object containerFragment(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.containerView);
    }

    /**
     * Reads Constant's private interstitial field by reflection, because the tests compare the
     * exact object across clicks.
     */
    private static InterstitialAd interstitial() throws ReflectiveOperationException {
        Field ad = Constant.class.getDeclaredField("mInterstitialAd");
        ad.setAccessible(true);
        return (InterstitialAd) ad.get(Constant.getInstance());
    }

    /** Pulls the list's refresh layout as a swipe down would, and waits for the new answer. */
    static void pullToRefresh(final RecyclerView rows) throws Exception {
        // The old adapter is kept because the wait ends on a new adapter object; a row count alone
        // could already be above zero before the answer arrives.
        final RecyclerView.Adapter before = rows.getAdapter();
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(rows.getParent())).onRefresh();
        StartApp.idleUntil(() -> rows.getAdapter() != before && rows.getChildCount() > 0);
    }
}
