package app.viewmodel3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.b0_2;

import com.google.android.gms.common.util.VisibleForTesting;

import io.reactivex.disposables.CompositeDisposable;

public class LoadingViewModel extends ViewModel {

    public b0_2<Boolean> loading = new b0_2<>(false);
    public CompositeDisposable disposables = new CompositeDisposable();

    public b0_2<Boolean> getLoading() {
        return loading;
    }

    /**
     * The null check makes repeat calls a no-op. Afterwards disposables is null, so nothing may
     * add to it.
     */
    @Override
    @VisibleForTesting
    public void onCleared() {
        super.onCleared();
        if (disposables != null) {
            disposables.clear();
            disposables = null;
        }
    }
}
