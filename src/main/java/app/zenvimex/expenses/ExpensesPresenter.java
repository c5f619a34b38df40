/*
 * Contract the expenses screen uses to reach its presenter. It covers loading the expenses
 * response, choosing a month by index or id, and reading chart data for that month. The chart data
 * includes month labels, bar ratios, pie slices, category items and recent transaction history.
 */
package app.zenvimex.expenses;

import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.Categories;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ExpensesByCategoryItem;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;

import chart.PieSlice;

import model.TransactionSection;

import java.util.List;
import java.util.Map;

public interface ExpensesPresenter<V extends ExpensesView> extends AppBaseView<V> {
    List<String> getShortMonthLabels();

    List getBudgetDetails();

    void fetchExpenses();

    String getCurrentMonthLabel();

    Map<String, Object> getAnalyticsBundle();

    String getSelectedMonthId();

    /**
     * Returns whether a refresh had been requested, and acts on it when it can.
     */
    boolean consumePendingRefresh();

    List<Float> getMonthlyTotalRatios();

    String getAsAtDisplayText();

    void selectMonthAt(int index);

    boolean isCurrentMonthSelected();

    PieSlice[] getPieSlices();

    Categories getCategories();

    List<TransactionSection> getHistory();

    List<ExpensesByCategoryItem> getCategoryItems(String monthId);

    List<String> getMonthLabels();

    /**
     * Returns true when a load has just been started.
     */
    boolean needsDataLoad();

    int getSelectedMonthIndex();
}
