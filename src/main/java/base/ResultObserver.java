package base;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;
import logging.Logger;

/**
 * Hands each response of a sailor request to onResponse; with logResponse set, the response is
 * logged first.
 */
public abstract class ResultObserver<T> implements Consumer<T> {

    public final boolean logResponse;

    public ResultObserver(boolean logResponse) {
        this.logResponse = logResponse;
    }

    public abstract void onResponse(@NonNull T response) throws Exception;

    @Override
    public void accept(T response) throws Exception {
        if (logResponse) {
            Logger.debug("Response " + response);
        }
        onResponse(response);
    }
}
