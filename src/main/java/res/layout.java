package res;

import com.lorsatix.sg.syviro.R;

/**
 * Layout ids. Resource ids of the app, each taken from its generated R.
 */
public final class layout {
    public static final int dialog_au_sunset_prompt = R.layout.dialog_au_sunset_prompt;
    public static final int activity_oet_trade_input = R.layout.activity_oet_trade_input;
    public static final int fragment_oet_trade_input = R.layout.fragment_oet_trade_input;
}
