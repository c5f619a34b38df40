package functional;

/**
 * Takes a response once it is judged.
 *
 * @param <T> the response type
 */
public interface ResponseConsumer<T> {

    void accept(T response) throws Exception;
}
