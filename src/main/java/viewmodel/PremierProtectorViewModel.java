package viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import common.ViewState;

import insurance.api.InsuranceRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The view model of the Premier Protector purchase: it publishes the state of the work it runs
 * (loading, done, failed) for the screen's loader.
 */
public class PremierProtectorViewModel extends ViewModel {

    private final MutableLiveData<ViewState> viewState = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public LiveData<ViewState> getViewState() {
        return viewState;
    }

    /**
     * Ends the customer's insurance session through the repository; loading is shown until the
     * answer (or the failure) arrives.
     */
    public void logout(InsuranceRepository repository) {
        viewState.setValue(new ViewState.Loading());
        disposables.add(repository.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> viewState.setValue(new ViewState.Success()),
                        error -> viewState.setValue(new ViewState.Failure(error))));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
        super.onCleared();
    }
}
