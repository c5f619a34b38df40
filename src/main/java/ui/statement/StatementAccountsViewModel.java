package ui.statement;

import com.lorsatix.estatementenrolment.models.PrintStatementAccounts;

import java.util.List;

import viewmodel.BaseViewModel;

/**
 * Holds the account list for the selection screen.
 */
public class StatementAccountsViewModel extends BaseViewModel {
    public androidx.lifecycle.b0_2<List<PrintStatementAccounts>> accountsLiveData = new androidx.lifecycle.b0_2<>();

    public androidx.lifecycle.b0_2<List<PrintStatementAccounts>> getAccounts() {
        return this.accountsLiveData;
    }

    /**
     * Replaces the list in the same holder that getAccounts returns.
     */
    public void setAccounts(List<PrintStatementAccounts> list) {
        this.accountsLiveData.n(list);
    }
}
