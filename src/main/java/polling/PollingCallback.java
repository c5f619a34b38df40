package polling;

/**
 * Receives the outcome of polling a submitted transfer's status. The poller reports through the
 * four onPolling* methods; screens override those or the other names the app's screens use for
 * the same outcomes, to which each onPolling* method passes on by default.
 */
public interface PollingCallback {

    /**
     * The server reports a status that will not change soon (e.g. under review); polling stops.
     */
    default <T> void onPollingPending(T status) {
        onStatus(status);
    }

    /**
     * The polls ran out while the transfer was still in progress; status is the last one seen.
     */
    default <T> void onPollingTimeout(T status) {
        onSuccess(status);
    }

    /**
     * The transfer reached a final status: submitResponse is what the submission returned.
     */
    default <T> void onPollingSuccess(T submitResponse, T status) {
        onResult(submitResponse, status);
    }

    /**
     * A poll failed (network or server error); polling stops.
     */
    default void onPollingError(Throwable throwable) {
        onFailure(throwable);
    }

    default <T> void onStatus(T status) {
        onResponse(status);
    }

    default <T> void onResponse(T status) {
        onIntermediate(status);
    }

    default void onIntermediate(Object status) {
    }

    default <T> void onSuccess(T status) {
        onFailureResult(status);
    }

    default <T> void onFailureResult(T status) {
    }

    default <T> void onResult(T submitResponse, T status) {
        onPollComplete(submitResponse, status);
    }

    default <T> void onPollComplete(T submitResponse, T status) {
        onSuccess(submitResponse, status);
    }

    default <T> void onSuccess(T submitResponse, T status) {
    }

    default void onFailure(Throwable throwable) {
    }
}
