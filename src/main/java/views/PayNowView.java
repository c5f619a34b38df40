package views;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.paynow_transfer.base.Resource;

/**
 * What a PayNow screen shows while PayNowPresenter checks accounts, limits and the payee: the
 * state of the running step, and whether the payee is looked up by VPA.
 */
public class PayNowView {

    public final MutableLiveData<Resource> state = new MutableLiveData<>();

    public boolean vpaLookup;

    public boolean isVpaLookup() {
        return vpaLookup;
    }

    public void setVpaLookup(boolean vpaLookup) {
        this.vpaLookup = vpaLookup;
    }
}
