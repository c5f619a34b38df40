package results;

/**
 * The state of one sailor request as its screen observes it: its status (-1 error, 0 loading,
 * 1 success), the answer's data on success and the message on error.
 */
public class DaasMessage<T> {

    public static final int ERROR = -1;
    public static final int LOADING = 0;
    public static final int SUCCESS = 1;

    private final int status;
    private final T data;
    private final String message;

    public DaasMessage(int status, T data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> DaasMessage<T> loading() {
        return new DaasMessage<>(LOADING, null, null);
    }

    public static <T> DaasMessage<T> success(T data) {
        return new DaasMessage<>(SUCCESS, data, null);
    }

    public static <T> DaasMessage<T> error(String message) {
        return new DaasMessage<>(ERROR, null, message);
    }

    public int getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
