/*
 * Binds the three view fields of PlaceSGDFixedDepositReviewActivity from a root view and clears
 * them again on unbind.
 */
package com.lorsatix.sg.syviro.ui.invest.deposit.local.review;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsatix.javaui.NavigationBar;
import com.lorsatix.ui.components.DBSButton;
import com.lorsatix.ui.components.DBSExpandableCard;

import res.ViewIds;

public class PlaceSGDFixedDepositReviewActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, so it also serves as the already-unbound flag.
   */
  public PlaceSGDFixedDepositReviewActivity target;

  public PlaceSGDFixedDepositReviewActivity_ViewBinding(PlaceSGDFixedDepositReviewActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so a layout without these views stops the bind.
    target.expandableCardPreview = Utils.findRequiredViewAsType(source,
        ViewIds.ec_preview, "field 'expandableCardPreview'", DBSExpandableCard.class);
    target.navigationBar = Utils.findRequiredViewAsType(source,
        ViewIds.toolbar_actionbar, "field 'navigationBar'", NavigationBar.class);
    target.btnTransfer = Utils.findRequiredViewAsType(source,
        ViewIds.btn_transfer_now, "field 'btnTransfer'", DBSButton.class);
  }

  @Override
  public void unbind() {
    PlaceSGDFixedDepositReviewActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.expandableCardPreview = null;
    target.navigationBar = null;
    target.btnTransfer = null;
  }
}
