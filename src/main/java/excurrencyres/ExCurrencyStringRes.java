package excurrencyres;

import com.lorsatix.sg.syviro.R;

/**
 * String ids. Resource ids of the app, each taken from its generated R.
 */
public final class ExCurrencyStringRes {
    public static final int check_transaction_history = R.string.check_transaction_history;
    public static final int try_again = R.string.try_again;
}
