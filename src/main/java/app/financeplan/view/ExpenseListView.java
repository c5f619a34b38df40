package app.financeplan.view;

import com.lorsatix.sg.syviro.models.zenvimex.getfinances.BudgetDetailsItem;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ExpensesByCategoryItem;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ParentChildDetailsItem;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;

/**
 * A screen listing the customer's spending of a category: its child categories, budget and total.
 */
public interface ExpenseListView extends AppView {

    void showParentChildExpenses(List<ParentChildDetailsItem> childCategories);

    /**
     * True for money in (credits), false for money out (debits).
     */
    boolean isMoneyIn();

    void showNoBudget();

    void showCategoryExpense(ExpensesByCategoryItem expensesByCategory);

    void showBudgetDetail(ExpensesByCategoryItem expensesByCategory, BudgetDetailsItem budgetItem);

    /**
     * Whether the category's money in is listed rather than its money out.
     */
    default boolean isShowingAll() {
        return isMoneyIn();
    }
}
