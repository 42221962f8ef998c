/*
 * Binds the four views of a short news row to the fields of a ViewHolder and clears them again on
 * unbind. The constructor stores each view found in the row into the holder, and unbind nulls
 * those fields and then the target. A second unbind therefore throws.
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
import com.solsatia.daily.ausaf.widgets.Ausaf_Custome_Font;

public class NewsDetailsShortListAdapter$ViewHolder_ViewBinding<T extends NewsDetailsShortListAdapter.ViewHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public NewsDetailsShortListAdapter$ViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.newsImg = Utils.findRequiredViewAsType(source, R.id.newsImg, "field 'newsImg'", ImageView.class);
        target.newsTitle = Utils.findRequiredViewAsType(source, R.id.newsTitle, "field 'newsTitle'", TextView.class);
        target.dateTime = Utils.findRequiredViewAsType(source, R.id.dateTime, "field 'dateTime'", TextView.class);
        // The heading is looked up as Ausaf_Custome_Font to match the holder's field, so the short
        // item layout must declare that view class under this id.
        target.newsHeading = Utils.findRequiredViewAsType(source, R.id.newsHeading, "field 'newsHeading'",
                Ausaf_Custome_Font.class);
    }

    @CallSuper @Override public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.newsImg = null;
        target.newsTitle = null;
        target.dateTime = null;
        target.newsHeading = null;

        this.target = null;
    }
}
