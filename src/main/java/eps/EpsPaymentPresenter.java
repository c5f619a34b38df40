/*
 * Presenter contract, tied to an EpsPaymentView, with one call that submits a payment given
 * display rows and amount info.
 */
package eps;

import com.lorsatix.sg.syviro.models.dashboard.apply.model.ApplyTypeData;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.dashboard.investment.eps.AmountInfo;

import java.util.List;

public interface EpsPaymentPresenter<V extends EpsPaymentView> extends AppBaseView<V> {
    void submitPayment(List<ApplyTypeData> list, AmountInfo amountInfo);
}
