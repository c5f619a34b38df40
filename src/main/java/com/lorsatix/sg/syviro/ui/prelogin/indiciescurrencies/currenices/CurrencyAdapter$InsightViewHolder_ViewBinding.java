/*
 * Binds one currency row holder. The constructor finds the row view by id inside the holder's item
 * view and stores it in mRowItem, which CurrencyAdapter reads on every bind. unbind sets that
 * field to null and can be called only once.
 */
package com.lorsatix.sg.syviro.ui.prelogin.indiciescurrencies.currenices;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.prelogin.IndicesCurrItemCustomView;

import res.ViewIds;

public class CurrencyAdapter$InsightViewHolder_ViewBinding implements Unbinder {
  public CurrencyAdapter.InsightViewHolder target;

  public CurrencyAdapter$InsightViewHolder_ViewBinding(CurrencyAdapter.InsightViewHolder target,
      View source) {
    this.target = target;

    target.mRowItem = Utils.findRequiredViewAsType(source, ViewIds.row_item, "field 'mRowItem'", IndicesCurrItemCustomView.class);
  }

  @Override
  public void unbind() {
    CurrencyAdapter.InsightViewHolder target = this.target;
    // A repeated unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRowItem = null;
  }
}
