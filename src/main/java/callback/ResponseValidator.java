package callback;

/**
 * Decides whether a response of a request counts as a success.
 *
 * @param <T> the response type
 */
public interface ResponseValidator<T> {

    boolean test(T response) throws Exception;
}
