/*
 * Callbacks on top of BaseFundView that the fund holdings presenter calls with results: the loaded
 * currencies, a finished favorite update echoing the requested action and index, and a non-AI
 * eligibility result that did not lead to a purchase.
 */
package app.fund.holdings;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.solvaza.models.iwfunds.initiatepurchasefund.IsNonAIResponse;
import com.lorsatix.sg.solvaza.models.pm.currency.response.CurrencyResponse;
import com.lorsatix.sg.solvaza.pm.accountdetails.summary.custom.MultiCurrencyAdapter;

import fundbase.BaseFundView;

public interface FundHoldingsView extends BaseFundView {
    void showCurrencies(CurrencyResponse currencyResponse);

    void onFavoriteUpdated(BaseResponse baseResponse, MultiCurrencyAdapter.FavoriteActionType action, int indexFromOriginal);

    void showNonAiResult(IsNonAIResponse isNonAIResponse);
}
