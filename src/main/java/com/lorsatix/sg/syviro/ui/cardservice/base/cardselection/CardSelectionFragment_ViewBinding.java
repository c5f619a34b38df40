/*
 * Looks up three views in the inflated layout and stores them in CardSelectionFragment's fields,
 * then nulls the same fields on unbind.
 */
package com.lorsatix.sg.syviro.ui.cardservice.base.cardselection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.accountlist.DBSAccountList;

import res.ViewIds;

/**
 * Binds CardSelectionFragment's back button, title and card list; subclasses' bindings extend it.
 */
public class CardSelectionFragment_ViewBinding implements Unbinder {
  public CardSelectionFragment target;

  public CardSelectionFragment_ViewBinding(CardSelectionFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is missing or the view has another type.
    target.backBtnRef = Utils.findRequiredViewAsType(source, ViewIds.back_btn, "field 'backBtnRef'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, ViewIds.text, "field 'titleView'", TextView.class);
    target.cardListView = Utils.findRequiredViewAsType(source, ViewIds.cs_card_list, "field 'cardListView'", DBSAccountList.class);
  }

  @Override
  public void unbind() {
    CardSelectionFragment target = this.target;
    // A binding can be cleared only once, and a second unbind throws. The target is detached
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtnRef = null;
    target.titleView = null;
    target.cardListView = null;
  }
}
