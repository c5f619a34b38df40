package eapi;

import com.lorsatix.android.framework.data.network.rx.ErrorConsumer;
import com.lorsatix.android.framework.ui.common.BaseActivity2;

/**
 * Handles a failed bank or branch look-up the way every failed request is handled: the progress
 * goes and the reason is shown.
 */
public class EapiErrorConsumer extends ErrorConsumer {

    public EapiErrorConsumer(BaseActivity2 view) {
        super(view);
    }
}
