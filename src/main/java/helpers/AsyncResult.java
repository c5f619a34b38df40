package helpers;

/**
 * The state of a request of the card controls flow.
 */
public abstract class AsyncResult {
    public static final class Loading extends AsyncResult { }

    public static final class Idle extends AsyncResult { }

    public static final class Failed extends AsyncResult { }
}
