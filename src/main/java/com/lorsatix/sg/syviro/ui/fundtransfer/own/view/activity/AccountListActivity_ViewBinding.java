/*
 * ButterKnife binding that looks up the required toolbar title view and assigns it to the
 * activity's navigationTitle field, then clears that field in unbind. A second unbind call throws
 * IllegalStateException, because the target has already been set to null.
 */
package com.lorsatix.sg.syviro.ui.fundtransfer.own.view.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import resources.ViewIds;

public class AccountListActivity_ViewBinding implements Unbinder {
  public AccountListActivity target;

  public AccountListActivity_ViewBinding(AccountListActivity target, View source) {
    this.target = target;

    target.navigationTitle = Utils.findRequiredViewAsType(source, ViewIds.text_toolbar_title, "field 'navigationTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AccountListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navigationTitle = null;
  }
}
