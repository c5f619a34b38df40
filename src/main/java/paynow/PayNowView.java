package paynow;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.paynow_transfer.base.DaasMessage;

/**
 * Shared PayNow state that screens observe: navigation events by name (for example
 * "PN_DASH_BOARD" or "PN_DEFAULT") and the state of the running transfer.
 */
public class PayNowView {

    public final MutableLiveData<String> navigationEvent = new MutableLiveData<>();

    public final MutableLiveData<DaasMessage> transferState = new MutableLiveData<>();
}
