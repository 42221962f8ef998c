/*
 * Checks that the e-paper tab loads the stub server's e-paper page when it is created and again
 * when the tab is selected, and that the server serves the expected story there.
 */
package com.solsatia.daily.ausaf;

import android.support.design.widget.TabLayout;
import android.webkit.WebView;

import com.solsatia.daily.ausaf.ui.activities.HomeActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class EPaperTest extends AppTest {

    @Test
    public void ePaperTabLoadsTheServersEPaper() throws Exception {
        HomeActivity activity = launch();
        // Fragment index 3 is the fourth tab, and its view is the WebView itself.
        WebView page = (WebView) activity.getSupportFragmentManager().getFragments().get(3).getView();
        assertEquals(server.address() + "/epaper/", shadowOf(page).getLastLoadedUrl());
        // Loading a blank page first makes the later assertion prove that selecting the tab
        // reloaded the e-paper URL.
        page.loadUrl("about:blank");

        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(3).select();

        assertEquals(server.address() + "/epaper/", shadowOf(page).getLastLoadedUrl());
        assertTrue(get("/epaper/").contains("City council approves new water scheme"));
    }
}
