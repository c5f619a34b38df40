package bankearn;

import io.reactivex.functions.Consumer;

import logging.Logger;

/**
 * A subscriber of the bank-earn data: each value is logged (when asked) and handed to handle.
 */
public abstract class LoggingConsumer<T> implements Consumer<T> {

    private final boolean logValues;

    public LoggingConsumer(boolean logValues) {
        this.logValues = logValues;
    }

    public abstract void handle(T value) throws Exception;

    @Override
    public final void accept(T value) throws Exception {
        if (logValues) {
            Logger.debug("bank earn response: " + value);
        }
        handle(value);
    }
}
