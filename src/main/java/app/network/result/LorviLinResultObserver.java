/*
 * Bridges an Rx stream of LorviLinResult values to a MutableLiveData. A Success calls onSuccess
 * and then posts a fresh Success with the same data; an exception from onSuccess skips the post
 * and propagates. Loading is posted only when emitLoading is set, and anything else is cast to
 * Failure.
 */
package app.network.result;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.paynow_lorvilin.service.LorviLinBaseDataModel;

import io.reactivex.functions.Consumer;

/**
 * Consumes Loading, Success and Failure results and posts them to the live data.
 * Loading is only posted if emitLoading is true.
 */
public abstract class LorviLinResultObserver<T extends LorviLinBaseDataModel> implements Consumer<LorviLinResult<T>> {
    public MutableLiveData<LorviLinResult> liveData;
    public boolean emitLoading;

    public LorviLinResultObserver(MutableLiveData<LorviLinResult> liveData, boolean emitLoading) {
        this.liveData = liveData;
        this.emitLoading = emitLoading;
    }

    @Override
    public void accept(LorviLinResult<T> result) throws Exception {
        if (result instanceof LorviLinResult.Loading) {
            if (emitLoading) {
                liveData.postValue(new LorviLinResult.Loading());
            }

        } else if (result instanceof LorviLinResult.Success) {
            onSuccess((T) ((LorviLinResult.Success) result).getData());
            liveData.postValue(new LorviLinResult.Success(((LorviLinResult.Success) result).getData()));

        } else {
            postFailure(((LorviLinResult.Failure) result).getThrowable());
        }
    }

    /**
     * Subclasses can override this. The default posts a new Failure carrying the same throwable,
     * and, like every postValue, a later post can replace it before delivery.
     */
    public void postFailure(Throwable ex) {
        liveData.postValue(new LorviLinResult.Failure(ex));
    }

    public abstract void onSuccess(T data) throws Exception;
}
