/*
 * Declares what the screen can ask the presenter for: two ways to start loading, a hook for a
 * response that is already built, and readers that turn the last loaded data into chart slices,
 * category lists, categories, history sections, tracking values and an as-at date.
 */
package app.evrovel;

import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.Categories;
import com.lorsatix.sg.syviro.models.zenvimex.getexpenses.GetOverseasExpenseResponse;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ExpensesByCategoryItem;
import com.lorsatix.sg.syviro.models.intelligentbanking.evrovel.GetOverseasTransactionsHistoryResponse;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.base.AppView;

import model.TransactionSection;

import chart.PieSlice;

import java.util.List;
import java.util.Map;

public interface EvroVelPresenterContract<V extends AppView> extends AppBaseView<V>
{
    void fetchExpenses(String monthId, String yearId, String currencyType);

    void fetchEvroVel(String monthId, String yearId, String currencyType);

    void onExpensesLoaded(GetOverseasExpenseResponse expenseResponse);

    Map<String, Object> getTrackingParams();

    PieSlice[] buildChartSegments();

    /**
     * The key names the JSON array to read from the cached response.
     */
    List<ExpensesByCategoryItem> getCategoryExpenses(String key);

    Categories getCategories();

    List<TransactionSection> getHistory();

    String getAsAtDate();

    void fetchOverseasSummary(final GetOverseasTransactionsHistoryResponse response, final String selectedMonth, final String selectedYear, final String selectedCurrencyType);
}
