package app.cpc;

import com.lorsatix.android.framework.data.network.BaseResponse;
import com.lorsatix.sg.syviro.ui.base.AppView;

/**
 * The signing step of a card control change: it hands the service's answer back to the card
 * controls that asked for it.
 */
public interface CpcSigninView extends AppView {

    /** Hands back the service's answer (or the cancellation) with its result code. */
    void returnOnActivityResult(BaseResponse response, int resultCode);

    /** Hands back a failure of the service call. */
    void onServiceFailedError(Object error);
}
