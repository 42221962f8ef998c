/*
 * Binds the single ad view of CategoryListAdapter's ad row. The constructor finds the
 * NativeExpressAdView by id under the row's root and stores it in the holder's field, and unbind()
 * clears that field and the target, throwing if called again.
 */
package com.solsatia.daily.ausaf.ui.helpers.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsatia.daily.ausaf.R;
import com.google.android.gms.ads.NativeExpressAdView;

public class CategoryListAdapter$ViewHolderAd_ViewBinding<T extends CategoryListAdapter.ViewHolderAd> implements Unbinder {
  protected T target;

  @UiThread
  public CategoryListAdapter$ViewHolderAd_ViewBinding(T target, View source) {
    this.target = target;

    target.nativeAdView = Utils.findRequiredViewAsType(source, R.id.nativeAdView, "field 'nativeAdView'", NativeExpressAdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nativeAdView = null;

    this.target = null;
  }
}
