package app.shared;

import com.lorsatix.sg.syviro.R;

/**
 * Layout ids of the UPI screens, each taken from the generated R.
 */
public final class LayoutRes {
    public static final int fragment_upi_transfer_success = R.layout.fragment_upi_transfer_success;
}
