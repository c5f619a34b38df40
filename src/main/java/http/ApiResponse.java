package http;

/**
 * A whole server response handed to full-response consumers: the HTTP status code together
 * with the parsed body.
 *
 * @param <T> type of the parsed body
 */
public class ApiResponse<T> {

    private final int code;
    private final T body;

    public ApiResponse(int code, T body) {
        this.code = code;
        this.body = body;
    }

    public T getBody() {
        return body;
    }

    @Override
    public String toString() {
        return "ApiResponse{code=" + code + ", body=" + body + "}";
    }
}
