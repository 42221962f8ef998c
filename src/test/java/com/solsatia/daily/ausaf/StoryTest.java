/*
 * Follows a story from the first tab into the details screen in the container and checks its date,
 * text, two ad views and the related stories of its category, each of which opens in turn. It also
 * checks the share intent that carries the story's link. Other tests start screens through
 * ActivityStackManager, with the story id set in Constant beforehand. shown() is the common wait:
 * it takes the container fragment's view and runs the looper until that view's title field shows
 * the expected title.
 */
package com.solsatia.daily.ausaf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.solsatia.daily.ausaf.ui.activities.HomeActivity;
import com.solsatia.daily.ausaf.ui.activities.NewsDetailsActivity;
import com.solsatia.daily.ausaf.ui.fragments.NewsDetailsFragment;
import com.solsatia.daily.ausaf.utils.ActivityStackManager;
import com.solsatia.daily.ausaf.utils.Constant;

import newsserver.StartApp;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class StoryTest extends AppTest {

    @Test
    public void tappedStoryShowsDetailsAndRelatedStoriesWhichOpenToo() throws Exception {
        HomeActivity activity = launch();
        // Clicking row 0 opens that story's details in the container.
        row(loaded(activity, 0), 0).performClick();
        idle();

        View story = shown(activity, "City council approves new water scheme");
        assertEquals("2026-12-17 09:00", text(story, R.id.dateTime));
        assertEquals("The council voted to lay new pipes in the old quarter before the summer.",
                text(story, R.id.newsDetailsDescription));
        assertEquals(View.VISIBLE, story.findViewById(R.id.titleDate).getVisibility());
        assertNotNull(((AdView) story.findViewById(R.id.nativeAdView)).request);
        assertNotNull(((AdView) story.findViewById(R.id.nativeAdView1)).request);
        // Related: the stories of its category, 12.
        final RecyclerView related = story.findViewById(R.id.activity_main_listview);
        // The related list fills after the story itself shows, so it needs its own wait.
        StartApp.idleUntil(() -> related.getChildCount() > 0);
        assertEquals(10, related.getAdapter().getItemCount());
        assertEquals("Winter fog delays morning flights", title(related, 1));

        row(related, 1).performClick();
        idle();
        shown(activity, "Winter fog delays morning flights");
    }

    @Test
    public void aRelatedStoryOfAnUnknownCategoryShowsNoHeading() throws Exception {
        HomeActivity activity = launch();
        row(loaded(activity, 0), 0).performClick();
        idle();
        shown(activity, "City council approves new water scheme");
        final RecyclerView related = StartApp.list(activity, 4);
        StartApp.idleUntil(() -> related.getChildCount() > 0);

        ((NewsDetailsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.containerView))
                .UpdateNewsList(stories("12", "12", "12", "12", "12", "16"));
        // Five category-12 stories come first, and the sixth is of category 16, which has no
        // heading in the app, so its heading text is empty.
        assertEquals("Story of category 16", title(related, 5));
        assertEquals("", heading(related, 5));
    }

    @Test
    public void shareOffersTheStoryLink() throws Exception {
        HomeActivity activity = launch();
        row(loaded(activity, 0), 1).performClick();
        idle();
        View story = shown(activity, "Winter fog delays morning flights");

        // Sharing starts a chooser that wraps an ACTION_SEND intent, not the send intent itself.
        story.findViewById(R.id.buttonShare).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The text is the share link base followed by the story's id, which is 32 for the story in
        // row 1.
        assertEquals(Constant.getInstance().sharedNewsLink + "32", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void activityStackManagerOpensHomeAndTheSelectedStory() throws Exception {
        HomeActivity activity = launch();

        // startHomeDetialsActivity is expected to start HomeActivity itself.
        ActivityStackManager.getInstance(activity).startHomeDetialsActivity();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The details screen should show story 33, which is set in Constant before the start call.
        Constant.getInstance().SELECTED_NEWS_ID = "33";
        ActivityStackManager.getInstance(activity).startNewsDetialsActivity();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewsDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // Robolectric only records the started intent, so the activity is built from it by hand;
        // the cast below relies on NewsDetailsActivity being a HomeActivity.
        Activity details = Robolectric.buildActivity(NewsDetailsActivity.class, intent).setup().get();
        shown((HomeActivity) details, "Railway line to the coast reopens");
    }

    /** The story screen in the container, once it shows that title. */
    private static View shown(HomeActivity activity, final String title) throws InterruptedException {
        // The container fragment's view is fetched once, and the wait then only rereads its title
        // field.
        final View story = activity.getSupportFragmentManager().findFragmentById(R.id.containerView).getView();
        StartApp.idleUntil(() -> title.equals(text(story, R.id.newsTitle)));
        assertEquals(title, text(story, R.id.newsTitle));
        return story;
    }

    /**
     * Throws if the view has no child with that id or the child is not a TextView.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
