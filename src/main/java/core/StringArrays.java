package core;

import com.lorsatix.sg.syviro.R;

/**
 * String arrays of the equity picks page.
 */
public final class StringArrays {
    public static final int oet_what_are_equity_picks_notes = R.array.oet_what_are_equity_picks_notes;
    public static final int oet_stop_loss_note = R.array.oet_stop_loss_note;

    private StringArrays() {
    }
}
