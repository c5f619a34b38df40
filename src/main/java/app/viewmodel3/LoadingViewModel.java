/*
 * Base ViewModel with a loading flag that starts as false and a CompositeDisposable that is
 * released in onCleared.
 */
package app.viewmodel3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.util.VisibleForTesting;

import io.reactivex.disposables.CompositeDisposable;

public class LoadingViewModel extends ViewModel {

    public MutableLiveData<Boolean> loading = new MutableLiveData<>(false);
    public CompositeDisposable disposables = new CompositeDisposable();

    public MutableLiveData<Boolean> getLoading() {
        return loading;
    }

    @Override
    @VisibleForTesting
    public void onCleared() {
        super.onCleared();
        if (disposables != null) {
            // clear disposes the current subscriptions; the field is then set to null, so the null
            // check makes a repeated onCleared call a no-op.
            disposables.clear();
            disposables = null;
        }
    }
}
