package viewmodel;

import androidx.core.util.Pair;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorsatix.accountonboarding.base.Resource;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the MFE view models (pay bills, account onboarding, e-statement, FX conversion): it
 * holds the states their base screens observe, the params and data the host passes in, the events
 * the screens send out, and the subscriptions, which are disposed when the view model is cleared.
 */
public abstract class BaseViewModel extends ViewModel {

    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Text messages for the screen.
     */
    public final MutableLiveData<String> message = new MutableLiveData<>();

    private final MutableLiveData<com.lorsatix.paybills.base.DaasMessage> status = new MutableLiveData<>();
    private final MutableLiveData<com.lorsatix.estatementenrolment.base.DaasMessage> messages = new MutableLiveData<>();
    private final MutableLiveData<Resource<?>> state = new MutableLiveData<>();
    private final MutableLiveData<ResultState<?>> resultState = new MutableLiveData<>();
    private final MutableLiveData<Throwable> rxErrors = new MutableLiveData<>();
    private final MutableLiveData<String> navigationEvent = new MutableLiveData<>();
    private final MutableLiveData<String> screenEvents = new MutableLiveData<>();

    /**
     * The events sent out of the MFE: the event name and its data, for the host to act on.
     */
    private final MutableLiveData<Pair<String, Object>> events = new MutableLiveData<>();

    /**
     * What the host passed in when it opened the screen.
     */
    public final Map<String, Object> params = new HashMap<>();
    public final Map<String, Object> data = new HashMap<>();

    public MutableLiveData<com.lorsatix.paybills.base.DaasMessage> getStatus() {
        return status;
    }

    public MutableLiveData<com.lorsatix.estatementenrolment.base.DaasMessage> getMessages() {
        return messages;
    }

    public MutableLiveData<Resource<?>> getState() {
        return state;
    }

    public MutableLiveData<ResultState<?>> resultState() {
        return resultState;
    }

    /**
     * Errors of the view model's streams, for the screen to show.
     */
    public MutableLiveData<Throwable> rxErrors() {
        return rxErrors;
    }

    /**
     * Navigation actions for the screen, such as "EXIT_MFE".
     */
    public MutableLiveData<String> getNavigationEvent() {
        return navigationEvent;
    }

    /**
     * Screen names to move to, such as "EXIT".
     */
    public MutableLiveData<String> getScreenEvents() {
        return screenEvents;
    }

    public LiveData<Pair<String, Object>> getEvents() {
        return events;
    }

    /**
     * Sends an event (name and data, which may be null) out of the MFE. Called on the main thread.
     */
    public void sendEvent(String eventName, Object eventData) {
        events.setValue(new Pair<>(eventName, eventData));
    }

    /**
     * Adds the host's params to those already held; a null map adds nothing.
     */
    public void setParams(Map<String, Object> params) {
        if (params != null) {
            this.params.putAll(params);
        }
    }

    /**
     * Adds the host's data to that already held; a null map adds nothing.
     */
    public void setData(Map<String, Object> data) {
        if (data != null) {
            this.data.putAll(data);
        }
    }

    /**
     * dispose rather than clear: nothing may be added once the model is cleared.
     */
    @Override
    protected void onCleared() {
        disposables.dispose();
        super.onCleared();
    }
}
