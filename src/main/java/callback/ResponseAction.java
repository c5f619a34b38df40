package callback;

/**
 * An action run with a response of a request, on success or on failure.
 *
 * @param <T> the response type
 */
public interface ResponseAction<T> {

    void accept(T response) throws Exception;
}
