package app.financeplan.view;

import com.lorsatix.sg.syviro.models.dashboard.home.history.response.model.Categories;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.BudgetDetailsItem;
import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ExpensesByCategoryItem;
import com.lorsatix.sg.syviro.ui.base.AppBaseView;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.util.DateFormats;

/**
 * A presenter of the customer's spending plan: the months of Your Money (month ids as yyyyMM), the
 * one chosen, the spending category shown and its spending.
 */
public interface FinancePlanView<V extends AppView> extends AppBaseView<V> {

    /**
     * The chosen month, as yyyyMM.
     */
    String getMonthId();

    /**
     * Takes the months, categories and current month from Your Money's bundle, for the category
     * categoryId and the month (yyyyMM) chosen there.
     */
    void setBundle(Map<String, Object> bundle, String categoryId, String month);

    boolean isCurrentMonth();

    /**
     * The chosen month as shown, e.g. "December 2026".
     */
    String getMonthLabel();

    int getActiveIndex();

    Categories getTransferCategory();

    ExpensesByCategoryItem getCategoryExpense();

    String getCategoryId();

    /**
     * Loads the chosen month's spending again.
     */
    void refreshExpenses();

    List<BudgetDetailsItem> getBudgetDetails();

    List<String> getMonthIds();

    void fetchOtherBankExpenses();

    void setParentCategory(String parentCategory);

    /**
     * Chooses the month at position of getMonthIds.
     */
    void selectMonth(int position);

    /**
     * The months of getMonthIds as shown, e.g. "December 2026"; a month id that doesn't parse is
     * shown as it is.
     */
    default List<String> getMonthLabels() {
        List<String> labels = new ArrayList<>();
        for (String monthId : getMonthIds()) {
            try {
                labels.add(DateFormats.createDateFormat("MMMM yyyy").format(DateFormats.createDateFormat("yyyyMM").parse(monthId)));
            } catch (ParseException e) {
                labels.add(monthId);
            }
        }
        return labels;
    }
}
