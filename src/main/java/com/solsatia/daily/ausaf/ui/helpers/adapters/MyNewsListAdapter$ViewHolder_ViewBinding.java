/*
 * Finds the image, title and date views of a normal news row inside its inflated view, stores them
 * in the holder, and clears them again on unbind.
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

public class MyNewsListAdapter$ViewHolder_ViewBinding<T extends MyNewsListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MyNewsListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw, with the field named in
    // the message.
    target.newsImg = Utils.findRequiredViewAsType(source, R.id.newsImg, "field 'newsImg'", ImageView.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.newsTitle, "field 'newsTitle'", TextView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.dateTime, "field 'dateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newsImg = null;
    target.newsTitle = null;
    target.dateTime = null;

    this.target = null;
  }
}
