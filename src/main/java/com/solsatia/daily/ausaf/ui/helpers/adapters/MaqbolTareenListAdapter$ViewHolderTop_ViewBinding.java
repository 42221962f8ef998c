/*
 * Finds the image, title, date and heading views of a top news row inside its inflated view and
 * stores them in the holder's fields, then clears them again on unbind.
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

public class MaqbolTareenListAdapter$ViewHolderTop_ViewBinding<T extends MaqbolTareenListAdapter.ViewHolderTop> implements Unbinder {
  protected T target;

  /**
   * Runs on the main thread once the row layout has been inflated into source; the holder's fields
   * are package-private so this class can assign them.
   */
  @UiThread
  public MaqbolTareenListAdapter$ViewHolderTop_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another class.
    target.newsImg = Utils.findRequiredViewAsType(source, R.id.newsImg, "field 'newsImg'", ImageView.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.newsTitle, "field 'newsTitle'", TextView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.dateTime, "field 'dateTime'", TextView.class);
    target.newsHeading = Utils.findRequiredViewAsType(source, R.id.newsHeading, "field 'newsHeading'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newsImg = null;
    target.newsTitle = null;
    target.dateTime = null;
    target.newsHeading = null;

    this.target = null;
  }
}
