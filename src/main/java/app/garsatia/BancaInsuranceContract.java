/*
 * View contract through which GarsaTiaPresenter hands a BancaInsuranceResponse to the screen after
 * a successful purchase request.
 */
package app.garsatia;

import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.more.bancainsurance.customview.BancaInsuranceResponse;

public interface BancaInsuranceContract extends AppView {
	void showBancaInsurance(BancaInsuranceResponse custBancaResponse);
}
