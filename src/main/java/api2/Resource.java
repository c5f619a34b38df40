package api2;

/**
 * A state posted to a screen: its status (a Status2 value), the data it carries and the failure,
 * if any. Besides loading, success and failure, a state may ask for a second factor or report an
 * ended session.
 */
public class Resource<T> {

    public int status;

    public T data;

    public Throwable throwable;

    public enum Status2 {
        LOADING(0),
        SUCCESS(1),
        FAILED(-1),
        TWO_FA(2),
        SESSION(3);

        public final int value;

        Status2(int value) {
            this.value = value;
        }
    }
}
