package zenvimex;

import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.Categories;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.BudgetDetailsItem;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.GetFinancesResponse;
import com.lorsatix.paynow_transfer.models.PurposeTitleBodyModel;
import com.lorsatix.sg.syviro.ui.base.AppView;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import java.util.List;

/**
 * Contract for the financial plan screen. In ZenviMexPresenterImpl most getters read the last
 * loaded finances, so call them only after loading completes.
 */
public interface ZenviMexPresenter<V extends AppView> extends AppBaseView<V> {

    boolean hasActivity();

    List<PurposeTitleBodyModel> getOverBudgetItems();

    void refreshOnResume();

    List<BudgetDetailsItem> getMoneyOutBudgets();

    List<Float> getGraphRatios();

    boolean hasExpenseCategories();

    Categories getCategories();

    void loadFinances(boolean refresh);

    boolean hasMoneyToAct();

    void onFinancesLoaded(GetFinancesResponse response);

    List<String> getGraphMonths();
}
