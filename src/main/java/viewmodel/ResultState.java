package viewmodel;

/**
 * The state of one request of an MFE view model as its screen observes it: loading, success with
 * its data, or an error with its cause.
 */
public final class ResultState<T> {

    private final boolean loading;
    private final T data;
    private final Throwable error;

    private ResultState(boolean loading, T data, Throwable error) {
        this.loading = loading;
        this.data = data;
        this.error = error;
    }

    public static <T> ResultState<T> loading() {
        return new ResultState<>(true, null, null);
    }

    public static <T> ResultState<T> success(T data) {
        return new ResultState<>(false, data, null);
    }

    public static <T> ResultState<T> error(Throwable error) {
        return new ResultState<>(false, null, error);
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isError() {
        return error != null;
    }

    /**
     * A state that is neither loading nor an error.
     */
    public boolean isSuccess() {
        return !loading && error == null;
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }
}
