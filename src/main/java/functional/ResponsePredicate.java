package functional;

/**
 * Decides whether a response is usable.
 *
 * @param <T> the response type
 */
public interface ResponsePredicate<T> {

    boolean test(T response) throws Exception;
}
