/*
 * Connects CurrencyFragment's recycler view, disclaimer view and header to views found by id under
 * source, checking the type of each, and sets those fields to null on unbind. If any of the three
 * ids is missing from the layout, binding fails at once instead of leaving a field null.
 */
package com.lorsatix.sg.syviro.ui.prelogin.indiciescurrencies.currenices;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.prelogin.IndicesConverHeader;
import com.lorsatix.javaui.prelogin.RetersDisclaimerCustomView;

import res.ViewIds;

public class CurrencyFragment_ViewBinding implements Unbinder {
  public CurrencyFragment target;

  public CurrencyFragment_ViewBinding(CurrencyFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.recylerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mDisclaimerView = Utils.findRequiredViewAsType(source, ViewIds.ret_dis_ll, "field 'mDisclaimerView'", RetersDisclaimerCustomView.class);
    target.mHeader = Utils.findRequiredViewAsType(source, ViewIds.header_ich, "field 'mHeader'", IndicesConverHeader.class);
  }

  @Override
  public void unbind() {
    CurrencyFragment target = this.target;
    // unbind works only once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any repeated call is caught by the check above.
    this.target = null;

    target.mRecyclerView = null;
    target.mDisclaimerView = null;
    target.mHeader = null;
  }
}
