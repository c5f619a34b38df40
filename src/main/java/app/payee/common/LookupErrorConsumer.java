package app.payee.common;

import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.ui.common.BaseActivity2;

/**
 * Handles a failed bank or branch look-up of the payee screens the way every failed request is
 * handled: the progress goes and the reason is shown.
 */
public class LookupErrorConsumer extends ErrorConsumer {

    public LookupErrorConsumer(BaseActivity2 view) {
        super(view);
    }
}
