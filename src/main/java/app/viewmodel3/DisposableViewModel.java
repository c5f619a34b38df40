/*
 * Base ViewModel that exposes LiveData for a ViewState result and for a message, and owns a
 * CompositeDisposable for subclasses' subscriptions.
 */
package app.viewmodel3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.disposables.CompositeDisposable;

public class DisposableViewModel extends ViewModel {

    public MutableLiveData<ViewState> result = new MutableLiveData<>();
    public CompositeDisposable disposables = new CompositeDisposable();
    public MutableLiveData<String> message = new MutableLiveData<>();

    public MutableLiveData<ViewState> getResult() {
        return result;
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // dispose cancels every subscription added so far, and any disposable added afterwards is
        // disposed at once.
        disposables.dispose();
    }
}
