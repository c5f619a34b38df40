/*
 * Relays UpiResult values into a MutableLiveData with postValue. Success runs onSuccess before
 * posting a new Success wrapping the same data, so an exception from onSuccess stops the post.
 * Loading is posted only when emitLoading is true. Anything else is treated as a Failure and
 * handed to the overridable onError.
 */
package app.result2;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.paynow_upi.service.UPIBaseDataModel;

import io.reactivex.functions.Consumer;

public abstract class UpiResultObserver<T extends UPIBaseDataModel> implements Consumer<UpiResult<T>> {

    public MutableLiveData<UpiResult> liveData;

    public boolean emitLoading;

    public UpiResultObserver(MutableLiveData<UpiResult> liveData, boolean emitLoading) {
        this.liveData = liveData;
        this.emitLoading = emitLoading;
    }

    @Override
    public void accept(UpiResult<T> result) throws Exception {
        if (result instanceof UpiResult.Loading) {
            // loading states are only forwarded when requested
            if (emitLoading)
                liveData.postValue(new UpiResult.Loading());
        } else if (result instanceof UpiResult.Success) {
            onSuccess(((UpiResult.Success<T>) result).getData());
            liveData.postValue(new UpiResult.Success<T>(((UpiResult.Success<T>) result).getData()));
        } else {
            onError(((UpiResult.Failure) result).getError());
        }
    }

    public void onError(Throwable error) {
        liveData.postValue(new UpiResult.Failure(error));
    }

    public abstract void onSuccess(T data) throws Exception;
}
