package app.zenvimex.expenses;

import com.lorsatix.sg.syviro.models.zenvimex.getexpenses.GetExpensesResponse;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ExpensesByCategoryItem;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ExpensesMonthlyTotalsItem;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;

public interface ExpensesView extends AppView {
    void showProgress();

    void showMonthTitle(String monthTitle);

    void showCategoryBreakdown(List<ExpensesByCategoryItem> categories);

    void hideProgress();

    void showEmptyState();

    /**
     * Decides which GetExpensesRequest flag fetchExpenses sends.
     */
    boolean isSecureMode();

    void showError2();

    /**
     * total may be null; the presenter passes null to clear the total when a month has no data.
     */
    void showMonthlyTotal(ExpensesMonthlyTotalsItem total);

    void showExpenses(GetExpensesResponse response);

    /**
     * The walkthrough moved on to its next tip, which points into this page.
     */
    void onTooltipAdvanced();

    /**
     * The walkthrough's last tip was closed.
     */
    void onTooltipsFinished();
}
