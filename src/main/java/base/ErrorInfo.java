package base;

/**
 * A failed call, handed to a screen on the stream that otherwise carries the call's answer.
 */
public class ErrorInfo {

    private Throwable error;

    public void setError(Throwable error) {
        this.error = error;
    }

    public Throwable getError() {
        return error;
    }
}
