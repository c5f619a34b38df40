/*
 * Exposes two equity-screen layout ids from the app's generated R as same-named int constants, in
 * a class that cannot be instantiated.
 */
package oet.equity.navigation;

import com.lorsatix.sg.syviro.R;

/**
 * Layouts of the equity trading screens.
 */
public final class layout {
    public static final int activity_notes_cash_and_buying_power = R.layout.activity_notes_cash_and_buying_power;
    public static final int fragment_oet_order_status = R.layout.fragment_oet_order_status;

    private layout() {
    }
}
