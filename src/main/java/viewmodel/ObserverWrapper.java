package viewmodel;

import androidx.lifecycle.Observer;

import io.reactivex.functions.Consumer;

import logging.Logger;

/**
 * Passes each non-null value of a LiveData to a consumer; what the consumer throws is logged
 * instead of crashing the observer.
 */
public class ObserverWrapper<T> implements Observer<T> {

    private final Consumer<T> consumer;

    public ObserverWrapper(Consumer<T> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void onChanged(T value) {
        if (value == null) {
            return;
        }
        try {
            consumer.accept(value);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }
}
