/*
 * Receives what the presenter produces: the loaded response, category items, monthly totals and
 * load errors. It also supplies the accounts that are merged with transaction history on the
 * summary path.
 */
package app.evrovel;

import com.lorsatix.sg.syviro.models.dashboard.base.models.Accounts;
import com.lorsatix.sg.syviro.models.zenvimex.getexpenses.GetOverseasExpenseResponse;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ExpensesByCategoryItem;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ExpensesMonthlyTotalsItem;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;

/**
 * View driven by {@link EvroVelPresenter}.
 */
public interface EvroVelView extends AppView
{
    void showExpenseResponse(GetOverseasExpenseResponse expenseResponse);

    // Called with null when there is no data to show.
    void showMonthlyTotal(ExpensesMonthlyTotalsItem monthlyTotalsItem);

    /**
     * Gets an empty list when the categories are missing, empty or fail to parse.
     */
    void showCategoryExpenses(List<ExpensesByCategoryItem> items);
    void showExpenseError(Throwable t);

    Accounts getAccounts();
}
