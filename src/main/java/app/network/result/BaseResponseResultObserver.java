/*
 * Bridges an Rx stream of results to a MutableLiveData. For a Success, the subclass's onSuccess
 * runs first and then a new Success with the same data is posted; if onSuccess throws, nothing is
 * posted and the exception leaves accept. Any result that is neither Loading nor Success is
 * treated as a Failure.
 */
package app.network.result;

import androidx.lifecycle.MutableLiveData;

import com.lorsatix.android.framework.data.network.BaseResponse;

import io.reactivex.functions.Consumer;

/**
 * Consumes Loading, Success and Failure results and posts them to the live data.
 * Loading is only posted if emitLoading is true.
 */
public abstract class BaseResponseResultObserver<T extends BaseResponse> implements Consumer<BaseResponseResult<T>> {
    public MutableLiveData<BaseResponseResult> liveData;
    public boolean emitLoading;

    public BaseResponseResultObserver(MutableLiveData<BaseResponseResult> liveData, boolean emitLoading) {
        this.liveData = liveData;
        this.emitLoading = emitLoading;
    }

    @Override
    public void accept(BaseResponseResult<T> result) throws Exception {
        // postValue delivers on the main thread and keeps only the latest value posted before
        // delivery, so a Loading quickly followed by a Success may reach observers as the Success
        // alone.
        if (result instanceof BaseResponseResult.Loading) {
            if (emitLoading) {
                liveData.postValue(new BaseResponseResult.Loading());
            }

        } else if (result instanceof BaseResponseResult.Success) {
            onSuccess((T) ((BaseResponseResult.Success) result).getData());
            liveData.postValue(new BaseResponseResult.Success(((BaseResponseResult.Success) result).getData()));

        } else {
            postFailure(((BaseResponseResult.Failure) result).getThrowable());
        }
    }

    /**
     * Subclasses can override this. The default posts a new Failure carrying the same throwable.
     */
    public void postFailure(Throwable ex) {
        liveData.postValue(new BaseResponseResult.Failure(ex));
    }

    public abstract void onSuccess(T data) throws Exception;
}
