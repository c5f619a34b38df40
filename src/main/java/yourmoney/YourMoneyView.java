package yourmoney;

import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ExpensesByCategoryItem;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;

/**
 * The Your Money screen, told when its pages have loaded the month's money out by category.
 */
public interface YourMoneyView extends AppView {

    void onExpensesLoaded(List<ExpensesByCategoryItem> items);
}
