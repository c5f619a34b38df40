/*
 * Callbacks the EPS payment presenter uses to stop the progress indicator and to display the
 * submitted payment's result rows.
 */
package eps;

import com.lorsatix.sg.syviro.models.dashboard.apply.model.ApplyTypeData;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.dashboard.investment.eps.AmountInfo;

import java.util.List;

public interface EpsPaymentView extends AppView {
    void hideProgress();

    void showSubmitResult(List<ApplyTypeData> list, AmountInfo amountInfo);
}
