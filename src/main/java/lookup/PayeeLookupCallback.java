package lookup;

/**
 * Outcome of a PayNow payee lookup: the payee found, a result the server rejected, or an error
 * of the call.
 */
public interface PayeeLookupCallback {

    void onError(Throwable throwable);

    <T> void onFailure(T result);

    <T> void onSuccess(T result);
}
