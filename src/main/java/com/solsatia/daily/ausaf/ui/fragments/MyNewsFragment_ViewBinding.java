/*
 * Assigns a MyNewsFragment's refresh layout and RecyclerView fields from its inflated layout and
 * clears them on unbind. It writes the fragment's fields directly, so it must stay in the
 * fragment's package.
 */
package com.solsatia.daily.ausaf.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsatia.daily.ausaf.R;

public class MyNewsFragment_ViewBinding<T extends MyNewsFragment> implements Unbinder {
  protected T target;

  @UiThread
  public MyNewsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws at bind time if either id is missing or holds a view of another type.
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.recyclerViewList = Utils.findRequiredViewAsType(source, R.id.activity_main_listview, "field 'recyclerViewList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipe_refresh_layout = null;
    target.recyclerViewList = null;

    this.target = null;
  }
}
