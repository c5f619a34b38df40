/*
 * Generic holder for an operation's outcome: an int status, optional data and error, and a message
 * that starts as an empty string. Status2 defines LOADING 0, SUCCESS 1 and FAILED -1 as int values
 * that can be stored in status.
 */
package app.viewmodel3;

public class Resource<T> {

    public int status;

    public T data;

    public Throwable error;

    public String message = "";

    public int getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public Throwable getError() {
        return error;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public  enum Status2 {
        LOADING(0),
        SUCCESS(1),
        FAILED(-1);

        public final int value;

        private Status2(int value) {
            this.value = value;
        }
    }
}
