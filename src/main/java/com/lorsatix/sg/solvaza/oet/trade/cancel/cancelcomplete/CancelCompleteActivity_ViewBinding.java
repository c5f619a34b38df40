/*
 * Connects CancelCompleteActivity's three view fields and three clickable views to the inflated
 * layout, and undoes all of it in unbind. Each click goes through a debouncing listener. The
 * return-to-order-status button calls openOrderStatusFragment, the place-another-trade button
 * calls openOETLanding, and the top-left navigation image calls closeActivity.
 */
package com.lorsatix.sg.solvaza.oet.trade.cancel.cancelcomplete;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.android.solvaza.components.widget.DBSExpandableCardV3;
import com.lorsatix.javaui.accountlist.DBSInformationView;
import com.lorsatix.ui.components.DBSTextView;

import resources.Ids;

public class CancelCompleteActivity_ViewBinding implements Unbinder {
  public CancelCompleteActivity target;

  /**
   * The clickable views are kept in fields so that unbind can detach their listeners.
   */
  public View returnOrderStatusView;

  public View placeAnotherTradeView;

  public View topNavLeftView;

  public CancelCompleteActivity_ViewBinding(final CancelCompleteActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view is of the wrong type. The
    // quoted text names the field or method in that error.
    target.informationView1 = Utils.findRequiredViewAsType(source, Ids.info_view_cancel_complete_1, "field 'informationView1'", DBSInformationView.class);
    target.ecPreview = Utils.findRequiredViewAsType(source, Ids.ec_preview, "field 'ecPreview'", DBSExpandableCardV3.class);
    target.logoutTextView = Utils.findRequiredViewAsType(source, Ids.tv_logout, "field 'logoutTextView'", DBSTextView.class);
    // The single local variable view is reused for each of the three clickable views in turn.
    view = Utils.findRequiredView(source, Ids.btn_return_order_status, "method 'openOrderStatusFragment'");
    returnOrderStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openOrderStatusFragment();
      }
    });
    view = Utils.findRequiredView(source, Ids.btn_place_another_trade, "method 'openOETLanding'");
    placeAnotherTradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openOETLanding();
      }
    });
    // The top-left navigation image closes the screen through closeActivity, which navigates to
    // the dashboard.
    view = Utils.findRequiredView(source, Ids.image_top_nav_left, "method 'closeActivity'");
    topNavLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.closeActivity();
      }
    });
  }

  @Override
  public void unbind() {
    CancelCompleteActivity target = this.target;
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view fields first, so the activity no longer holds the views.
    target.informationView1 = null;
    target.ecPreview = null;
    target.logoutTextView = null;

    // Each listener is removed before its field is cleared, which drops the listener's reference
    // to the activity.
    returnOrderStatusView.setOnClickListener(null);
    returnOrderStatusView = null;
    placeAnotherTradeView.setOnClickListener(null);
    placeAnotherTradeView = null;
    topNavLeftView.setOnClickListener(null);
    topNavLeftView = null;
  }
}
