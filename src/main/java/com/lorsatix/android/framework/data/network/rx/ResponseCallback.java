package com.lorsatix.android.framework.data.network.rx;

import io.reactivex.functions.Consumer;

/**
 * Receives the converted response of a {@link JsonRequest} once it has passed validation.
 *
 * @param <T> the response type of the request
 * As a {@link Consumer}, it takes the responses of a stream it subscribes to.
 */
public interface ResponseCallback<T> extends Consumer<T> {

    @Override
    default void accept(T response) {
        onSuccess(response);
    }

    void onSuccess(T response);
}
