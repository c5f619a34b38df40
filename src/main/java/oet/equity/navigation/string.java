package oet.equity.navigation;

import com.lorsatix.sg.syviro.R;

/**
 * Texts of the equity trading screens.
 */
public final class string {
    public static final int oet_notes_cash_and_buying_power_title = R.string.oet_notes_cash_and_buying_power_title;
    public static final int oet_notes_cash_and_buying_power_content = R.string.oet_notes_cash_and_buying_power_content;

    private string() {
    }
}
