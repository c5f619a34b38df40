package common;

/**
 * The state of an insurance screen's work, as its view model publishes it: a call running, done,
 * or failed.
 */
public abstract class ViewState {

    private ViewState() {
    }

    public static final class Loading extends ViewState {
    }

    public static final class Success extends ViewState {
    }

    public static final class Failure extends ViewState {
        public final Throwable error;

        public Failure(Throwable error) {
            this.error = error;
        }
    }
}
