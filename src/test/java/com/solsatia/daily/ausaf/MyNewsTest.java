/*
 * Exercises the My News tab, pager index 2, against the stub server. It covers the prompt shown
 * with nothing saved, the list for saved categories, and saving from the settings screen. It also
 * checks the ticks restored from saved indexes and rows whose category has no heading.
 */
package com.solsatia.daily.ausaf;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.solsatia.daily.ausaf.ui.activities.HomeActivity;
import com.solsatia.daily.ausaf.ui.fragments.MyNewsFragment;
import com.solsatia.daily.ausaf.ui.fragments.SettingFragment;
import com.solsatia.daily.ausaf.utils.SharedPreferencesManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

public class MyNewsTest extends AppTest {

    @Test
    public void withNothingSavedTheTabAsksForCategoriesAndOkOpensSettings() throws Exception {
        HomeActivity activity = launch();
        // Waits for the first tab's answer, which closes the loader, before the tab switch shows
        // its prompt.
        loaded(activity, 0);

        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(2).select();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.text_message_select_cat_title),
                ((TextView) dialog.findViewById(R.id.titleTv)).getText());

        // OK opens the settings screen through a fragment transaction, which idle() runs before
        // settings() looks the fragment up.
        dialog.findViewById(R.id.dialog_pos_btn).performClick();
        idle();
        assertFalse(dialog.isShowing());
        SettingFragment settings = settings(activity);
        ((CheckBox) settings.getView().findViewById(R.id.cbCategory1)).setChecked(true);
        settings.getView().findViewById(R.id.buttonSubmit).performClick();
        assertEquals("Railway line to the coast reopens", title(loaded(activity, 2), 0));
    }

    @Test
    public void withCategoriesSavedTheTabListsTheirStoriesOnly() throws Exception {
        // The first argument is the category ids the request sends, the second the checkbox
        // indexes. Here only the ids decide the list.
        SharedPreferencesManager.getInstance().setMyNewsSavedCat("3,4", "3,4");
        HomeActivity activity = launch();
        loaded(activity, 0);

        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(2).select();
        RecyclerView rows = loaded(activity, 2);
        // The stub data holds six stories across categories 3 and 4. Rows 0, 1 and 5 pin their
        // order.
        assertEquals(6, rows.getAdapter().getItemCount());
        assertEquals("Leaders meet to discuss river treaty", title(rows, 0));
        assertEquals("Home side wins the final over by two wickets", title(rows, 1));
        assertEquals("Hockey team names squad for the cup", title(rows, 5));
    }

    @Test
    public void submittedCategoriesAreSavedShownAndTickedAgain() throws Exception {
        HomeActivity activity = launch();
        loaded(activity, 0);
        View settingIcon = activity.findViewById(R.id.setting_icon);

        settingIcon.performClick();
        idle();
        SettingFragment settings = settings(activity);
        ((CheckBox) settings.getView().findViewById(R.id.cbCategory1)).setChecked(true);
        ((CheckBox) settings.getView().findViewById(R.id.cbCategory3)).setChecked(true);
        settings.getView().findViewById(R.id.buttonSubmit).performClick();

        // Checkboxes 1 and 3 are indexes 0 and 2, whose category ids are 1 and 14. Both are saved
        // as comma lists in checkbox order.
        assertEquals("1,14", SharedPreferencesManager.getInstance().getMyNewsSavedCat());
        assertEquals("0,2", SharedPreferencesManager.getInstance().getMyNewsSavedCatIds());
        // Submitting hides the settings container and moves the pager to My News, which then loads
        // the two categories' 12 stories.
        assertEquals(View.GONE, activity.findViewById(R.id.containerView).getVisibility());
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewpager)).getCurrentItem());
        RecyclerView rows = loaded(activity, 2);
        assertEquals(12, rows.getAdapter().getItemCount());
        assertEquals("Railway line to the coast reopens", title(rows, 0));

        settingIcon.performClick();
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.containerView).getVisibility());
        // Opening settings again builds a new SettingFragment, so the ticks checked below come
        // from the saved indexes, not from the old fragment's state.
        assertNotSame(settings, settings(activity));
        View ticks = settings(activity).getView();
        assertTrue(((CheckBox) ticks.findViewById(R.id.cbCategory1)).isChecked());
        assertFalse(((CheckBox) ticks.findViewById(R.id.cbCategory2)).isChecked());
        assertTrue(((CheckBox) ticks.findViewById(R.id.cbCategory3)).isChecked());
    }

    @Test
    public void oneSavedIndexIsTickedAgain() throws Exception {
        // A lone index with no comma, 11, must be read back as cbCategory12.
        SharedPreferencesManager.getInstance().setMyNewsSavedCat("15", "11");
        HomeActivity activity = launch();
        activity.openCategorySettingScreen();
        idle();
        assertTrue(((CheckBox) settings(activity).getView().findViewById(R.id.cbCategory12)).isChecked());
    }

    @Test
    public void topRowsOfAnUnknownCategoryShowNoHeading() throws Exception {
        HomeActivity activity = launch();
        loaded(activity, 0);
        // With nothing saved, the tab sends no request that could answer after this one.
        ((MyNewsFragment) activity.getSupportFragmentManager().getFragments().get(2))
                .updateNewsList(stories("16", "3", "3", "3", "3", "3", "3", "3", "3", "3", "news"));
        // The list holds eleven stories: one of category 16, nine of category 3, then one of
        // "news".
        RecyclerView rows = loaded(activity, 2);
        assertEquals("Story of category 16", title(rows, 0));
        // Category 16 and the non-numeric "news" have no heading, so the first and eleventh rows
        // both show an empty one.
        assertEquals("", heading(rows, 0));
        assertEquals("", heading(rows, 10));
    }

    private static SettingFragment settings(HomeActivity activity) {
        // The settings screen is whichever fragment currently occupies containerView.
        return (SettingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.containerView);
    }
}
