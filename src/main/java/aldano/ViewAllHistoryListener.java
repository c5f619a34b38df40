/*
 * List-change listener for a history adapter. It hands newly set items to a static handler on the
 * subcategory transaction-history activity and leaves empty-filter results to the shared default
 * behaviour.
 */
package aldano;

import com.lorsatix.sg.syviro.ui.dashboard.home.adapters.HistoryAdapter;
import com.lorsatix.sg.syviro.ui.dashboard.path.spending.subcategory.transactions.ViewAllSubcategoryTransactionHistoryActivity;

import java.util.List;

import historylist.ListChangeListenerDefaults;

public final class ViewAllHistoryListener implements HistoryAdapter.ListChangeListener {
    @Override
    public final void onItemsSet(List list) {
        ViewAllSubcategoryTransactionHistoryActivity.handleNoOpList(list);
    }

    @Override
    public void onFilterEmpty(List list, CharSequence charSequence) {
        ListChangeListenerDefaults.onFilterEmpty(this, list, charSequence);
    }
}
