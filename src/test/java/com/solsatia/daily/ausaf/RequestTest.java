/*
 * Checks how the home screen behaves with no network and with a failing one. With no active
 * network it shows the connection dialog and leaves the first tab without an adapter. With a
 * server that accepts connections but never answers, it shows the loading indicator first, then
 * the connection dialog once the socket closes and the request fails.
 */
package com.solsatia.daily.ausaf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solsatia.daily.ausaf.ui.activities.HomeActivity;
import com.solsatia.daily.ausaf.utils.Constant;
import com.solsatia.daily.ausaf.utils.Dialogs;
import com.wang.avi.AVLoadingIndicatorView;

import newsserver.StartApp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.InetAddress;
import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RequestTest extends AppTest {

    @Test
    public void offlineShowsTheConnectionDialogInsteadOfARequest() throws Exception {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's ConnectivityManager shadow reports offline when the active network info is
        // null.
        shadowOf(network).setActiveNetworkInfo(null);
        HomeActivity activity = launch();
        // An answer, had a request gone out, would be in well before this.
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(50);
        }

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.text_message_connection_issue_title),
                ((TextView) dialog.findViewById(R.id.titleTv)).getText());
        // A null adapter shows that no answer was ever bound to the first tab.
        assertNull(StartApp.list(activity, 0).getAdapter());

        // The positive button dismisses the connection dialog.
        dialog.findViewById(R.id.dialog_pos_btn).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void loaderShowsWhileARequestRunsAndAFailedOneShowsTheConnectionDialog() throws Exception {
        HomeActivity activity;
        // A server that takes connections and never answers, until it is closed.
        try (ServerSocket silent = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"))) {
            // Set before launch so that the first request goes to the silent socket; port 0 let
            // the system pick a free port.
            Constant.getInstance().baseUrl = "http://127.0.0.1:" + silent.getLocalPort() + "/jasonapis/";
            activity = launch();
            idle();
            Dialog loader = ShadowDialog.getLatestDialog();
            assertTrue(loader.isShowing());
            // The loader's content view holds the loading-indicator widget as its first child.
            assertTrue(((ViewGroup) loader.findViewById(android.R.id.content)).getChildAt(0) instanceof AVLoadingIndicatorView);
        }
        // Leaving the try block closes the socket and makes the pending request fail; the wait
        // ends once the latest dialog has a title view, meaning the connection dialog has replaced
        // the loader.
        StartApp.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.titleTv) != null);

        assertTrue(Dialogs.INSTANCE.isShowing());
        assertEquals(activity.getString(R.string.text_message_connection_issue_title),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.titleTv)).getText());
        assertNull(StartApp.list(activity, 0).getAdapter());
    }
}
