package result;

/**
 * The outcome of one insurance call, carrying the answer of type T.
 */
public class ApiResult<T> {
}
