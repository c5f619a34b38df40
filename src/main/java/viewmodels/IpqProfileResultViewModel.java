/*
 * Fetches the customer's investment profile through the repository and publishes the request's
 * progress to a single live data. The sequence is loading first, then success with the response,
 * or an error carrying only the throwable's message. Subscriptions collect in one composite that
 * is cleared with the view model.
 */
package viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.lorsatix.sailor.sg.syviro.ui.dashboard.path.suitability.model.SuitabilityUpdateQuestionnaireResponse;

import java.util.HashMap;
import java.util.Map;

import api2.PresenterImpl;
import io.reactivex.disposables.CompositeDisposable;
import results.DaasMessage;

/**
 * The customer's investment profile (the result of their questionnaire): the state of its request
 * (loading, the result, or an error) goes to the result screen.
 */
public class IpqProfileResultViewModel extends ViewModel {

    private final PresenterImpl repository;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final MutableLiveData<DaasMessage<SuitabilityUpdateQuestionnaireResponse>> profileResultState = new MutableLiveData<>();

    public IpqProfileResultViewModel(PresenterImpl repository) {
        this.repository = repository;
    }

    public void loadProfileResult() {
        Map<String, String> request = new HashMap<>();
        request.put("REQUEST_METHOD", "GET");
        request.put("REQUEST_END_POINT", "/suitability/v1/profile-result");
        // Set before subscribing, so loading always comes first; each call starts over from
        // loading, whatever the previous call left.
        profileResultState.setValue(DaasMessage.loading());
        disposables.add(repository.getProfileResult(request).subscribe(
                result -> profileResultState.setValue(DaasMessage.success(result)),
                error -> profileResultState.setValue(DaasMessage.error(error.getMessage()))));
    }

    public MutableLiveData<DaasMessage<SuitabilityUpdateQuestionnaireResponse>> getProfileResultState() {
        return profileResultState;
    }

    @Override
    protected void onCleared() {
        // Clearing disposes every pending request, so nothing sets the live data after the view
        // model is cleared.
        disposables.clear();
    }
}
