/*
 * Contract for the FX settlement screen's presenter, bound to an FxSettlementView. In the
 * implementation, setTradeDetails stores the account and security key before
 * fetchSecuritiesForTrade is called, and the rate methods return three rows for T, T+1 and T+2,
 * filled either from rate details or as error rows for the chosen date.
 */
package fx.settlement;

import android.content.Context;

import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.solvaza.models.ofx.settlement.model.FxSecurityKey;
import com.lorsatix.sg.solvaza.models.ofx.settlement.model.RateDetails;
import com.lorsatix.sg.solvaza.models.ofx.settlement.response.GetSecuritiesForTradeFXResponse;
import com.lorsatix.sg.solvaza.ofx.model.RateModel;

import java.util.List;

public interface FxSettlementPresenter<V extends FxSettlementView> extends AppBaseView<V> {
    void openDocument(Context context, String docId);

    FxSecurityKey getSecurityKey();

    List<RateModel> getSettlementDateOptions();

    void fetchSecuritiesForTrade(FxSecurityKey fxSecurityKey, String category);

    void setTradeDetails(String accountId, FxSecurityKey fxSecurityKey);

    List<RateModel> getRatesForDate(String date, RateDetails rateDetails);

    GetSecuritiesForTradeFXResponse getSecuritiesResponse();

    List<RateModel> getErrorRatesForDate(String date, String code);
}
