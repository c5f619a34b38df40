/*
 * View contract that DashboardPresenterFactory passes, through its provider, into the
 * RemitPumfePresenter constructor.
 */
package app.remit.overseas;

import com.lorsatix.sg.syviro.models.elrinix.response.Payee;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;

public interface PayeeDashboardView<V extends OverseasDashboardView> extends AppBaseView<V> {

    void showPayeeDashboard();

    void loadPayeeConfiguration(Payee payeeDetails);
}
