/*
 * View for the child-category detail screen: it shows one category's totals and its sectioned
 * transactions, and supplies the accounts used to map overseas results.
 */
package aldano;

import com.lorsatix.sg.syviro.models.dashboard.base.models.Accounts;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ParentChildDetailsItem;

import model.TransactionSection;

import java.util.List;

import app.financeplan.view.ExpenseListView;

public interface ChildCategoryDetailView extends ExpenseListView {

    void showChildCategoryDetail(ParentChildDetailsItem item);

    Accounts getAccounts();

    void showTransactions(List<TransactionSection> sectionMap);

}
