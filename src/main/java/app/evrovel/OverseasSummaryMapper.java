package app.evrovel;

import com.lorsatix.sg.syviro.models.dashboard.base.models.Accounts;
import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.TxnHistory;
import com.lorsatix.sg.syviro.models.intelligentbanking.evrovel.GetOverseasTransactionsHistoryResponse;
import com.lorsatix.sg.syviro.models.intelligentbanking.evrovel.OverseasExpensesSummaryResponse;
import com.lorsatix.sg.syviro.models.zenvimex.getexpenses.GetOverseasExpenseResponse;
import com.google.gson.Gson;
import com.lorsatix.sg.syviro.models.zenvimex.getspendingcategorydetails.GetSpendingCategoryDetailsResponse;

/**
 * Puts the overseas transactions into the shape of a spending category's details, so that they
 * are totalled and listed the same way.
 */
public class OverseasSummaryMapper {

    /**
     * Adds response's transactions to target's history; accounts is the customer's accounts the
     * transactions were made from.
     */
    public void map(GetSpendingCategoryDetailsResponse target, GetOverseasTransactionsHistoryResponse response, Accounts accounts) {
        target.statusCode = response.statusCode;
        target.statusMsg = response.statusMsg;
        if (response.getTransactions() != null) {
            for (TxnHistory transaction : response.getTransactions()) {
                target.getTxnHistory().add(transaction);
            }
        }
    }

    /**
     * An expense response carrying the summary's totals, categories and months (its fields have the
     * same names), with no transactions yet.
     */
    public GetOverseasExpenseResponse toExpenseResponse(OverseasExpensesSummaryResponse summary) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJsonTree(summary), GetOverseasExpenseResponse.class);
    }

    /**
     * Puts response's transactions into target as its latest transactions; accounts is the
     * customer's accounts the transactions were made from.
     */
    public void applyTransactions(GetOverseasExpenseResponse target, GetOverseasTransactionsHistoryResponse response, Accounts accounts) {
        target.setLatestTransactionDetails(response.getTransactions());
    }
}
