package app.viewmodel3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b0_2;

import io.reactivex.disposables.CompositeDisposable;

public class DisposableViewModel extends ViewModel {

    public b0_2<ViewState> result = new b0_2<>();
    public CompositeDisposable disposables = new CompositeDisposable();
    public b0_2<String> message = new b0_2<>();

    public b0_2<ViewState> getResult() {
        return result;
    }

    /**
     * dispose rather than clear, because nothing may be added once the model is cleared. Later
     * additions are disposed at once.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        disposables.dispose();
    }
}
