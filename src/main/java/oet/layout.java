/*
 * Exposes three trade-tab layout ids from the app's generated R under their R names, in a class
 * that cannot be instantiated.
 */
package oet;

import com.lorsatix.sg.syviro.R;

/**
 * Layouts of the trade tab.
 */
public final class layout {
    public static final int fragment_oet_trade = R.layout.fragment_oet_trade;
    public static final int fragment_table_rows = R.layout.fragment_table_rows;
    public static final int item_start_investing = R.layout.item_start_investing;

    private layout() {
    }
}
