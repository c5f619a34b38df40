/*
 * Connects AmendOrderVerifyActivity's two view fields and its confirm button to views in the
 * inflated layout, and undoes that connection in unbind. A click on the confirm button goes
 * through a debouncing listener to doAmendConfirmOrder.
 */
package com.lorsatix.sg.solvaza.oet.trade.amend.amendverify;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorsatix.android.solvaza.components.DBSDetailView;
import com.lorsatix.javaui.accountlist.DBSInformationView;

import resources.Ids;

public class AmendOrderVerifyActivity_ViewBinding implements Unbinder {
  public AmendOrderVerifyActivity target;

  public View confirmOrderView;

  /**
   * findRequiredViewAsType and findRequiredView throw when the id is absent or the view has the
   * wrong type. The quoted description names the field or method in that error.
   */
  public AmendOrderVerifyActivity_ViewBinding(final AmendOrderVerifyActivity target, View source) {
    this.target = target;

    View view;
    target.informationView1 = Utils.findRequiredViewAsType(source, Ids.info_view_amend_verify_1, "field 'informationView1'", DBSInformationView.class);
    target.verifyDetailView = Utils.findRequiredViewAsType(source, Ids.dv_verify_details, "field 'verifyDetailView'", DBSDetailView.class);
    view = Utils.findRequiredView(source, Ids.btn_amend_confirm_order, "method 'doAmendConfirmOrder'");
    // The button is kept in a field so that unbind can detach its listener later.
    confirmOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doAmendConfirmOrder();
      }
    });
  }

  @Override
  public void unbind() {
    AmendOrderVerifyActivity target = this.target;
    // unbind may run only once. A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.informationView1 = null;
    target.verifyDetailView = null;

    // Removing the listener drops the listener's reference to the activity before the field is
    // cleared.
    confirmOrderView.setOnClickListener(null);
    confirmOrderView = null;
  }
}
