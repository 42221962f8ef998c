/*
 * Wires the views of SettingFragment's layout into its fields and later clears them. The
 * constructor looks up twelve CheckBox views and one Button under the given root view and stores
 * each in the matching field of target. unbind() sets those same thirteen fields to null and then
 * drops its own reference, so each binding can be cleared once.
 */
package com.solsatia.daily.ausaf.ui.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solsatia.daily.ausaf.R;

public class SettingFragment_ViewBinding<T extends SettingFragment> implements Unbinder {
  /**
   * Holds the fragment being bound. It is null after unbind(), which is how a second unbind() is
   * detected.
   */
  protected T target;

  @UiThread
  public SettingFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. The quoted
    // field name appears in the exception ButterKnife raises when the view is missing or of
    // another type, so all thirteen ids must exist in the layout passed in.
    target.cbCategory1 = Utils.findRequiredViewAsType(source, R.id.cbCategory1, "field 'cbCategory1'", CheckBox.class);
    target.cbCategory2 = Utils.findRequiredViewAsType(source, R.id.cbCategory2, "field 'cbCategory2'", CheckBox.class);
    target.cbCategory3 = Utils.findRequiredViewAsType(source, R.id.cbCategory3, "field 'cbCategory3'", CheckBox.class);
    target.cbCategory4 = Utils.findRequiredViewAsType(source, R.id.cbCategory4, "field 'cbCategory4'", CheckBox.class);
    target.cbCategory5 = Utils.findRequiredViewAsType(source, R.id.cbCategory5, "field 'cbCategory5'", CheckBox.class);
    target.cbCategory6 = Utils.findRequiredViewAsType(source, R.id.cbCategory6, "field 'cbCategory6'", CheckBox.class);
    target.cbCategory7 = Utils.findRequiredViewAsType(source, R.id.cbCategory7, "field 'cbCategory7'", CheckBox.class);
    target.cbCategory8 = Utils.findRequiredViewAsType(source, R.id.cbCategory8, "field 'cbCategory8'", CheckBox.class);
    target.cbCategory9 = Utils.findRequiredViewAsType(source, R.id.cbCategory9, "field 'cbCategory9'", CheckBox.class);
    target.cbCategory10 = Utils.findRequiredViewAsType(source, R.id.cbCategory10, "field 'cbCategory10'", CheckBox.class);
    target.cbCategory11 = Utils.findRequiredViewAsType(source, R.id.cbCategory11, "field 'cbCategory11'", CheckBox.class);
    target.cbCategory12 = Utils.findRequiredViewAsType(source, R.id.cbCategory12, "field 'cbCategory12'", CheckBox.class);
    target.buttonSubmit = Utils.findRequiredViewAsType(source, R.id.buttonSubmit, "field 'buttonSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cbCategory1 = null;
    target.cbCategory2 = null;
    target.cbCategory3 = null;
    target.cbCategory4 = null;
    target.cbCategory5 = null;
    target.cbCategory6 = null;
    target.cbCategory7 = null;
    target.cbCategory8 = null;
    target.cbCategory9 = null;
    target.cbCategory10 = null;
    target.cbCategory11 = null;
    target.cbCategory12 = null;
    target.buttonSubmit = null;

    // Cleared last so the check above rejects any later call.
    this.target = null;
  }
}
