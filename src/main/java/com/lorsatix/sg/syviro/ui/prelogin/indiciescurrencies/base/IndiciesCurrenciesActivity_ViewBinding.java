/*
 * Finds IndiciesCurrenciesActivity's navigation bar by id, checks that it is a NavigationBar and
 * stores it in the activity's field, then sets that field to null on unbind. A layout without that
 * id fails at bind time.
 */
package com.lorsatix.sg.syviro.ui.prelogin.indiciescurrencies.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.NavigationBar;

import res.ViewIds;

public class IndiciesCurrenciesActivity_ViewBinding implements Unbinder {
  public IndiciesCurrenciesActivity target;

  public IndiciesCurrenciesActivity_ViewBinding(IndiciesCurrenciesActivity target, View source) {
    this.target = target;

    target.mNavigationBar = Utils.findRequiredViewAsType(source, ViewIds.navigation_bar, "field 'mNavigationBar'", NavigationBar.class);
  }

  @Override
  public void unbind() {
    IndiciesCurrenciesActivity target = this.target;
    // Calling unbind twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mNavigationBar = null;
  }
}
