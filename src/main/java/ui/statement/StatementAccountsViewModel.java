/*
 * Holds the list of statement accounts as LiveData. setAccounts uses postValue, so it may run on
 * any thread; observers get the value later, and rapid posts keep only the last list.
 */
package ui.statement;

import com.lorsatix.estatementenrolment.models.PrintStatementAccounts;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import viewmodel.BaseViewModel;

public class StatementAccountsViewModel extends BaseViewModel {
    public MutableLiveData<List<PrintStatementAccounts>> accountsLiveData = new MutableLiveData<>();

    public MutableLiveData<List<PrintStatementAccounts>> getAccounts() {
        return this.accountsLiveData;
    }

    public void setAccounts(List<PrintStatementAccounts> list) {
        this.accountsLiveData.postValue(list);
    }
}
