package pq0;

/**
 * Receives the outcome of a status poll: a final success, a final failure result from the
 * server, an error, or an intermediate (still pending) state.
 */
public interface PollingCallback {

    void onFailure(Throwable throwable);

    <T> void onFailureResult(T result);

    /**
     * A pending state between polls; nothing to do by default.
     */
    default void onIntermediate(Object intermediateState) {
    }

    <T> void onSuccess(T result, T intermediateState);
}
