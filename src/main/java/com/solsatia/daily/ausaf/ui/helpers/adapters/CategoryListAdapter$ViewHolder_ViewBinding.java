/*
 * Binds the image, title and date views of CategoryListAdapter's normal row into the holder's
 * fields, and unbind() clears them again. This row's holder has no heading field, so only three
 * lookups are made, unlike the top row.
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

public class CategoryListAdapter$ViewHolder_ViewBinding<T extends CategoryListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public CategoryListAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.newsImg = Utils.findRequiredViewAsType(source, R.id.newsImg, "field 'newsImg'", ImageView.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.newsTitle, "field 'newsTitle'", TextView.class);
    target.dateTime = Utils.findRequiredViewAsType(source, R.id.dateTime, "field 'dateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against clearing twice, since target is only null after a previous unbind().
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.newsImg = null;
    target.newsTitle = null;
    target.dateTime = null;

    this.target = null;
  }
}
