/*
 * Relays NetworkResult values into a MutableLiveData with postValue, which may be called from any
 * thread. On Success the abstract onSuccess runs first, then a new Success wrapping the same data
 * is posted; if onSuccess throws, nothing is posted. Failures go through onError, so a subclass
 * that overrides it posts only if it calls the base method.
 */
package app.result2;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.android.framework.data.network.BaseResponse;

import io.reactivex.functions.Consumer;

public abstract class ResultObserver<T extends BaseResponse> implements Consumer<NetworkResult<T>> {

    public MutableLiveData<NetworkResult> liveData;

    public boolean emitLoading;

    public ResultObserver(MutableLiveData<NetworkResult> liveData, boolean emitLoading) {
        this.liveData = liveData;
        this.emitLoading = emitLoading;
    }

    @Override
    public void accept(NetworkResult<T> result) throws Exception {
        if (result instanceof NetworkResult.Loading) {
            // loading states are only forwarded when requested
            if (emitLoading)
                liveData.postValue(new NetworkResult.Loading());
        } else if (result instanceof NetworkResult.Success) {
            onSuccess(((NetworkResult.Success<T>) result).getData());
            liveData.postValue(new NetworkResult.Success<T>(((NetworkResult.Success<T>) result).getData()));
        } else {
            // Any result that is neither Loading nor Success is cast to Failure here.
            onError(((NetworkResult.Failure) result).getError());
        }
    }

    public void onError(Throwable error) {
        liveData.postValue(new NetworkResult.Failure(error));
    }

    public abstract void onSuccess(T data) throws Exception;
}
