/*
 * Binds the seven annotated fields of the nickname row holder to the views in its item view, and
 * clears them again when unbound. The constructor resolves each view by its ID through
 * ButterKnife's required-view lookup and stores it on the holder. It fails right away if a view is
 * absent or has the wrong type, so the row layout must contain all seven IDs with matching widget
 * types. unbind() reverses this and may be called only once per binding.
 */
package com.lorsatix.sg.syviro.ui.dashboard.vvip.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.TextFields;
import com.lorsatix.ui.components.forms.DBSTextInputLayout;

import res.ViewIds;

public class SetAccountNickNamesAdapter$AccountNickNamesViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind() sets it to null; unbind() uses that null as its "already
   * cleared" marker.
   */
  public SetAccountNickNamesAdapter.AccountNickNamesViewHolder target;

  public SetAccountNickNamesAdapter$AccountNickNamesViewHolder_ViewBinding(SetAccountNickNamesAdapter.AccountNickNamesViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only goes into the exception message when a view is missing or has the
    // wrong class.
    target.accountCategoryHeading = Utils.findRequiredViewAsType(source, ViewIds.account_category_heading, "field \'accountCategoryHeading\'", AppCompatTextView.class);
    target.accountName = Utils.findRequiredViewAsType(source, ViewIds.account_name, "field \'accountName\'", AppCompatTextView.class);
    target.accountNumber = Utils.findRequiredViewAsType(source, ViewIds.account_number, "field \'accountNumber\'", AppCompatTextView.class);
    target.accountInputLayout = Utils.findRequiredViewAsType(source, ViewIds.accountNameInputLayout, "field \'accountInputLayout\'", DBSTextInputLayout.class);
    target.accountInputLayoutTf = Utils.findRequiredViewAsType(source, ViewIds.accountNameInputLayoutTf, "field \'accountInputLayoutTf\'", TextFields.class);
    target.myaccountNightMode = Utils.findRequiredViewAsType(source, ViewIds.list_myaccount_nightmode, "field \'myaccountNightMode\'", LinearLayout.class);
    target.nightModeTxt = Utils.findRequiredViewAsType(source, ViewIds.list_myaccount_nightmode_txt, "field \'nightModeTxt\'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SetAccountNickNamesAdapter.AccountNickNamesViewHolder target = this.target;
    // A second unbind() call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountCategoryHeading = null;
    target.accountName = null;
    target.accountNumber = null;
    target.accountInputLayout = null;
    target.accountInputLayoutTf = null;
    target.myaccountNightMode = null;
    target.nightModeTxt = null;
  }
}
