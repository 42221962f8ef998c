/*
 * Checks the launcher screen as it is first shown: a right-to-left layout, four tabs with their
 * titles in order, a banner ad that was asked for, a drawer of 14 rows whose header hides its
 * name, and a toolbar toggle that follows the drawer.
 */
package com.solsatia.daily.ausaf;

import android.support.design.widget.TabLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.graphics.drawable.DrawerArrowDrawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.solsatia.daily.ausaf.ui.activities.HomeActivity;

import newsserver.StartApp;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class StartTest extends AppTest {

    @Test
    public void launcherShowsTabsDrawerAndBanner() throws Exception {
        HomeActivity activity = launch();

        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.getWindow().getDecorView().getLayoutDirection());
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        int[] titles = {R.string.text_most_important, R.string.text_maqbol_tareen, R.string.text_my_news, R.string.text_e_newspaper};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(activity.getString(titles[i]), tabs.getTabAt(i).getText());
        }
        // A non-null request means loadAd was called on the banner.
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).request);

        final RecyclerView drawerList = activity.findViewById(R.id.rw_listview);
        assertEquals(14, drawerList.getAdapter().getItemCount());
        // The header shows the logo, not a name.
        assertEquals(View.GONE, row(drawerList, 0).findViewById(R.id.drawer_name).getVisibility());
        assertEquals(activity.getString(R.string.text_news_category1),
                ((TextView) row(drawerList, 1).findViewById(R.id.drawer_name)).getText());

        // The toolbar toggle follows the drawer: the drawer listener is the toggle, not null.
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        StartApp.idleUntil(() -> true);
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The DrawerArrowDrawable's progress runs from 0 when closed to 1 when open, so exactly 1
        // means the toggle saw the drawer open fully.
        assertEquals(1f, ((DrawerArrowDrawable) toolbar.getNavigationIcon()).getProgress(), 0f);
    }
}
