package viewall;

import com.lorsatix.sg.syviro.models.dashboard.base.models.Accounts;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;

import model.TransactionSection;

/**
 * The screen listing all of the customer's money in, or all money out.
 */
public interface ViewAllTransactionsView extends AppView {

    /**
     * Shows the transactions, grouped by month.
     */
    void showTransactions(List<TransactionSection> sections);

    /**
     * True for money in (credits), false for money out (debits).
     */
    boolean isMoneyIn();

    /**
     * The customer's accounts, whose transactions are listed.
     */
    Accounts getAccounts();
}
