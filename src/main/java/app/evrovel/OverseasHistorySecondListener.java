/*
 * Forwards each list the history adapter reports, unchanged, to the static
 * EvroVelFragment.setSecondHistoryItems. It holds no state of its own.
 */
package app.evrovel;

import com.lorsatix.sg.syviro.ui.dashboard.home.adapters.HistoryAdapter;
import com.lorsatix.sg.syviro.ui.intelligentbanking.evrovel.EvroVelFragment;

import java.util.List;

/**
 * Listener for second history list changes.
 */
public final class OverseasHistorySecondListener implements HistoryAdapter.ListChangeListener
{
    @Override
    public final void onItemsSet(List items)
    {
        EvroVelFragment.setSecondHistoryItems(items);
    }
}
