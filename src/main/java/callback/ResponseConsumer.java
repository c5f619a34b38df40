package callback;

import io.reactivex.functions.Consumer;

/**
 * Receives each response of a request made through the post-login helper.
 *
 * @param <T> the response type
 */
public interface ResponseConsumer<T> extends Consumer<T> {
}
