/*
 * Binds the four views of a top news row to the fields of a ViewHolderTop and clears them again on
 * unbind. The constructor looks up each id in the given row view and stores the view in the
 * holder. unbind nulls those fields and then the target, so each runs once and in that order.
 */
package com.solsatia.daily.ausaf.ui.helpers.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsatia.daily.ausaf.R;

public class NewsDetailsShortListAdapter$ViewHolderTop_ViewBinding<T extends NewsDetailsShortListAdapter.ViewHolderTop>
        implements Unbinder {
    protected T target;

    @UiThread
    public NewsDetailsShortListAdapter$ViewHolderTop_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails, with the quoted field name in its message, if the row lacks the id or
        // holds a different view class there.
        target.newsImg = Utils.findRequiredViewAsType(source, R.id.newsImg, "field 'newsImg'", ImageView.class);
        target.newsTitle = Utils.findRequiredViewAsType(source, R.id.newsTitle, "field 'newsTitle'", TextView.class);
        target.dateTime = Utils.findRequiredViewAsType(source, R.id.dateTime, "field 'dateTime'", TextView.class);
        target.newsHeading = Utils.findRequiredViewAsType(source, R.id.newsHeading, "field 'newsHeading'",
                TextView.class);
    }

    @CallSuper @Override public void unbind() {
        T target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.newsImg = null;
        target.newsTitle = null;
        target.dateTime = null;
        target.newsHeading = null;

        this.target = null;
    }
}
