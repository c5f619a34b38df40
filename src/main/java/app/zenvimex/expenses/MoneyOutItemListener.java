/*
 * Forwards each list set on a history adapter to the money-out handler on MoneyInOutFragment.
 */
package app.zenvimex.expenses;

import com.lorsatix.sg.syviro.ui.dashboard.home.adapters.HistoryAdapter;
import com.lorsatix.sg.syviro.ui.dashboard.path.spending.yourmoney.inandout.MoneyInOutFragment;

import java.util.List;

public final class MoneyOutItemListener implements HistoryAdapter.ListChangeListener {

    @Override
    public final void onItemsSet(List list) {
        MoneyInOutFragment.onMoneyOutItemsSet(list);
    }
}
