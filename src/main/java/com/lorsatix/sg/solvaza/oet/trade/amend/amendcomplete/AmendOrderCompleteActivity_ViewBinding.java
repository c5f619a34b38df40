/*
 * Connects AmendOrderCompleteActivity to its inflated layout. The constructor looks up three
 * required views into the activity's fields and attaches debounced click listeners to three
 * buttons that call its handlers. unbind reverses all of this and may run only once.
 */
package com.lorsatix.sg.solvaza.oet.trade.amend.amendcomplete;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.javaui.accountlist.DBSInformationView;
import com.lorsatix.ui.components.DBSTextView;

import components.DBSExpandableCardV2;

import resources.Ids;

public class AmendOrderCompleteActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind and marks the bindings as cleared.
   */
  public AmendOrderCompleteActivity target;

  /**
   * Each clickable view is kept so that unbind can detach its listener.
   */
  public View viewOrderStatusView;

  public View returnToEquityView;

  public View topNavLeftView;

  public AmendOrderCompleteActivity_ViewBinding(final AmendOrderCompleteActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field or method in the error.
    target.informationView1 = Utils.findRequiredViewAsType(source, Ids.info_view_amend_complete_1, "field 'informationView1'", DBSInformationView.class);
    target.ecPreview = Utils.findRequiredViewAsType(source, Ids.ec_preview, "field 'ecPreview'", DBSExpandableCardV2.class);
    target.logoutTextView = Utils.findRequiredViewAsType(source, Ids.tv_logout, "field 'logoutTextView'", DBSTextView.class);
    view = Utils.findRequiredView(source, Ids.btn_view_order_status, "method 'openOrderStatusFragment'");
    viewOrderStatusView = view;
    // The debounced listener ignores a second tap that arrives in quick succession, so a burst of
    // taps starts one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openOrderStatusFragment();
      }
    });
    view = Utils.findRequiredView(source, Ids.btn_return_to_equity, "method 'openOETLanding'");
    returnToEquityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.openOETLanding();
      }
    });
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
    AmendOrderCompleteActivity target = this.target;
    // A second call to unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informationView1 = null;
    target.ecPreview = null;
    target.logoutTextView = null;

    viewOrderStatusView.setOnClickListener(null);
    viewOrderStatusView = null;
    returnToEquityView.setOnClickListener(null);
    returnToEquityView = null;
    topNavLeftView.setOnClickListener(null);
    topNavLeftView = null;
  }
}
