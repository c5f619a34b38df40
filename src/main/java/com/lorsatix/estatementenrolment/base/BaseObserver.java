package com.lorsatix.estatementenrolment.base;

import io.reactivex.functions.BiConsumer;

import viewmodel.BaseViewModel;

/**
 * Takes the outcome of one e-statement call: the answer to onSuccess, a failure to onError; the
 * view model it reports to is told the call is done or failed (its screen's progress follows).
 */
public abstract class BaseObserver<T> implements BiConsumer<T, Throwable> {

    public final BaseViewModel callback;

    public BaseObserver(BaseViewModel callback) {
        this.callback = callback;
    }

    public abstract void onSuccess(T result);

    public abstract void onError(Throwable throwable);

    @Override
    public void accept(T result, Throwable throwable) {
        if (throwable != null) {
            if (callback != null) {
                callback.getMessages().postValue(new DaasMessage.Failure(throwable));
            }
            onError(throwable);
        } else {
            if (callback != null) {
                callback.getMessages().postValue(new DaasMessage.Success());
            }
            onSuccess(result);
        }
    }
}
