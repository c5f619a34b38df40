package result;

/**
 * The outcome of one insurance call, carrying the answer of type T, or the message of the failure
 * (the bank's refusal, or no answer).
 */
public class ApiResult<T> {

    public T data;

    public String errorMessage;

    public static <T> ApiResult<T> success(T data) {
        ApiResult<T> result = new ApiResult<>();
        result.data = data;
        return result;
    }

    public static <T> ApiResult<T> failure(String errorMessage) {
        ApiResult<T> result = new ApiResult<>();
        result.errorMessage = errorMessage;
        return result;
    }

    public boolean isSuccess() {
        return errorMessage == null;
    }
}
