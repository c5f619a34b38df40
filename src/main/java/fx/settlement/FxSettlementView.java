/*
 * Callbacks the FX settlement presenter drives: initUI after trade details are stored, then
 * securities fetch success or failure.
 */
package fx.settlement;

import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.solvaza.models.ofx.settlement.response.GetSecuritiesForTradeFXResponse;

public interface FxSettlementView extends AppView {
    void initUI();

    void onSecuritiesFetched(GetSecuritiesForTradeFXResponse response);

    void onSecuritiesFetchFailed();
}
