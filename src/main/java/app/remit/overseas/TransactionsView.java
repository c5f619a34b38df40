/*
 * Callbacks that RemitTransactionsPresenter drives. showPayeeCorridor runs after a non-blank
 * corridor value is found for a non-null payee. showTransactions receives the raw response body of
 * the recent-transactions request.
 */
package app.remit.overseas;

import com.lorsatix.sg.syviro.models.elrinix.response.Payee;
import com.lorsatix.sg.syviro.models.remittracker.GetRemittanceTransactionsResponse;

import com.lorsatix.sg.syviro.ui.base.AppView;

public interface TransactionsView extends AppView {

    void showPayeeCorridor(String payeeCorridor, Payee payeeDetails);
    void showTransactions(GetRemittanceTransactionsResponse  transactionResponse);

}
