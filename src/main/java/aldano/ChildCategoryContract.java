/*
 * Contract for a child-category screen's presenter. It extends the finance-plan view contract with
 * bundle loading, transaction loading, selection tracking and category-name lookups.
 */
package aldano;

import com.lorsatix.sg.syviro.models.zenvimex.getfinances.ParentChildDetailsItem;
import com.lorsatix.sg.syviro.ui.base.AppView;

import java.util.List;
import java.util.Map;

import app.financeplan.view.FinancePlanView;

public interface ChildCategoryContract<V extends AppView> extends FinancePlanView<V> {

    /**
     * Receives the bundle, the ids and the child list; selectedPosition indexes into
     * parentChildDetails.
     */
    void showBundleDetails(Map<String, Object> bundleDetails, String categoryId, String monthId, int selectedPosition, List<ParentChildDetailsItem> parentChildDetails);

    void loadTransactions(String filter, boolean isFilterChanged);

    void setSelectedPosition(int selectedPosition);

    List<String> getCategoryNames();

    String getChildCategoryName2();
}
