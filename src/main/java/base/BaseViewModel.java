package base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import api2.PresenterImpl;

import app.fixeddeposit.api.FixedDepositApi;

import com.lorsatix.android.framework.ui.common.MvpView;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import logging.Logger;

/**
 * Base of the MFE view models: the subscriptions they add to compositeDisposable are disposed
 * when the view model is cleared.
 */
public abstract class BaseViewModel extends ViewModel {

    public CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * The same subscriptions under the name the deposit view models use.
     */
    public final CompositeDisposable disposables = compositeDisposable;

    /**
     * The fixed-deposit service the deposit view models call.
     */
    public FixedDepositApi api;

    /**
     * The screen the view model's calls report to; none until a screen sets it.
     */
    public MvpView view;

    /**
     * The repository the sailor view models send their requests through.
     */
    public PresenterImpl repository;

    /**
     * The message of the last stream that ended in an error.
     */
    private final MutableLiveData<String> resultStore = new MutableLiveData<>();

    /**
     * Runs what the block makes: a subscription (kept until the view model is cleared), or a maker
     * of one, which is run in turn.
     */
    public void addSubscription(Function0<?> subscription) {
        Object made = subscription.invoke();
        while (made instanceof Function0) {
            made = ((Function0<?>) made).invoke();
        }
        if (made instanceof Disposable) {
            compositeDisposable.add((Disposable) made);
        }
    }

    public FixedDepositApi getApi() {
        return api;
    }

    public MvpView getView() {
        return view;
    }

    public MutableLiveData<String> resultStore() {
        return resultStore;
    }

    /**
     * A response has arrived, so the last stream no longer stands as failed.
     */
    public void onResponseReceived() {
        resultStore.postValue(null);
    }

    public void onRxError(Throwable throwable) {
        Logger.warn("stream failed: %s", throwable.getMessage());
        resultStore.postValue(throwable.getMessage());
    }

    @Override
    protected void onCleared() {
        compositeDisposable.dispose();
        super.onCleared();
    }
}
