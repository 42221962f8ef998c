/*
 * Fills a NewsDetailsFragment's seven annotated view fields from the inflated article layout and
 * sets them to null again on unbind. It writes the fragment's package-private fields directly, so
 * it must sit in the fragment's package.
 */
package com.solsatia.daily.ausaf.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsatia.daily.ausaf.R;
import com.solsatia.daily.ausaf.widgets.Ausaf_Custome_Font_Normal_J;

public class NewsDetailsFragment_ViewBinding<T extends NewsDetailsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NewsDetailsFragment_ViewBinding(T target, View source) {
    // The target is kept so unbind can clear the same fields later.
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the stated
    // type, so a layout change shows up at bind time rather than as a later null.
    target.newsImg = Utils.findRequiredViewAsType(source, R.id.newsImg, "field 'newsImg'", ImageView.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.newsTitle, "field 'newsTitle'", TextView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.dateTime, "field 'dateTime'", TextView.class);
    target.titleDate = Utils.findRequiredViewAsType(source, R.id.titleDate, "field 'titleDate'", TextView.class);
    target.newsDetailsDescription = Utils.findRequiredViewAsType(source, R.id.newsDetailsDescription, "field 'newsDetailsDescription'", Ausaf_Custome_Font_Normal_J.class);
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.activity_main_listview, "field 'recyclerViewList'", RecyclerView.class);
    target.buttonShare = Utils.findRequiredViewAsType(source, R.id.buttonShare, "field 'buttonShare'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newsImg = null;
    target.newsTitle = null;
    target.dateTime = null;
    target.titleDate = null;
    target.newsDetailsDescription = null;
    target.recyclerViewList = null;
    target.buttonShare = null;

    this.target = null;
  }
}
