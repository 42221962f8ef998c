/*
 * Checks the shared Dialogs helper on a launched home screen. It covers the two-button and
 * one-button dialogs' texts, logo and negative button, a new dialog closing the previous one, the
 * toast text, and swapImages.
 */
package com.solsatia.daily.ausaf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.solsatia.daily.ausaf.ui.activities.HomeActivity;
import com.solsatia.daily.ausaf.utils.Dialogs;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DialogsTest extends AppTest {
    /**
     * Every dialog button in these tests gets this listener, so a tap closes the shared dialog;
     * the final isShowing check relies on that.
     */
    private final View.OnClickListener close = view -> Dialogs.INSTANCE.dismissDialog();

    @Test
    public void twoButtonDialogShowsItsTextsAndTheNegativeButtonOnlyWithText() throws Exception {
        HomeActivity activity = launch();

        // An empty negative text is the case that hides the negative button.
        Dialogs.INSTANCE.showInvalidLoginDialog(activity, close, close, "message", "title", R.drawable.icon_dialog, "yes", "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("title", text(dialog, R.id.titleTv));
        assertEquals("message", text(dialog, R.id.messageTv));
        assertEquals("yes", text(dialog, R.id.dialog_pos_btn));
        // The logo is identified by the resource its background drawable was created from, as
        // Robolectric's shadow records it.
        assertEquals(R.drawable.icon_dialog, shadowOf(dialog.findViewById(R.id.dialog_logo).getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_neg_btn).getVisibility());

        Dialogs.INSTANCE.showInvalidLoginDialog(activity, close, close, "message", "title", R.drawable.icon_dialog, "yes", "no");
        // The new dialog replaces the old one.
        assertFalse(dialog.isShowing());
        dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.dialog_neg_btn).getVisibility());
        assertEquals("no", text(dialog, R.id.dialog_neg_btn));
        // Clicking the negative button runs close, so Dialogs afterwards reports that nothing is
        // showing.
        dialog.findViewById(R.id.dialog_neg_btn).performClick();
        assertFalse(Dialogs.INSTANCE.isShowing());
    }

    @Test
    public void oneButtonDialogToastAndSwappedImages() throws Exception {
        HomeActivity activity = launch();

        // No negative listener and no button texts are given, so the positive button falls back to
        // the app's OK string and the negative one stays hidden.
        Dialogs.INSTANCE.showOneButtonMessageDialog(activity, close, null, "message", "title", R.drawable.tick_icon);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("title", text(dialog, R.id.titleTv));
        assertEquals(activity.getString(R.string.text_ok_button), text(dialog, R.id.dialog_pos_btn));
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_neg_btn).getVisibility());

        Dialogs.INSTANCE.showToast(activity, "saved");
        assertEquals("saved", ShadowToast.getTextOfLatestToast());

        View main = new View(activity);
        View normal = new View(activity);
        int[] images = {R.drawable.menu_d_world, R.drawable.menu_d_sports, R.drawable.menu_d_health};
        // With images {world, sports, health}, positions 0 and 2 give main the health image and
        // normal the world image: the two entries swapped.
        Dialogs.INSTANCE.swapImages(0, 2, images, main, normal);
        assertEquals(R.drawable.menu_d_health, shadowOf(main.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.menu_d_world, shadowOf(normal.getBackground()).getCreatedFromResId());
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
