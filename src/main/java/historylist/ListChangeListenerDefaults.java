package historylist;

import com.lorsatix.sg.syviro.ui.dashboard.home.adapters.HistoryAdapter;

import java.util.List;

import logging.Logger;

/**
 * What a history list's listener does by default: a search that finds nothing leaves the list as
 * the adapter shows it.
 */
public final class ListChangeListenerDefaults {

    private ListChangeListenerDefaults() {
    }

    public static void onFilterEmpty(HistoryAdapter.ListChangeListener listener, List list, CharSequence query) {
        Logger.d("no transaction matches %s", query);
    }
}
