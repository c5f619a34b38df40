package com.lorsatix.android.framework.data.network.rx;

/**
 * Receives the converted response of a {@link JsonRequest} once it has passed validation.
 *
 * @param <T> the response type of the request
 */
public interface ResponseCallback<T> {

    void onSuccess(T response);
}
