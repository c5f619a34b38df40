/*
 * Screen operations the finances presenter calls: the full response once loaded, and up to three
 * expense categories from the first listed month.
 */
package zenvimex;

import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ExpensesByCategoryItem;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.GetFinancesResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;

public interface ZenviMexView extends AppView {

    void showFinances(GetFinancesResponse response);

    void showExpensesByCategory(List<ExpensesByCategoryItem> subList);
}
