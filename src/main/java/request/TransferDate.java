package request;

/**
 * A date as a request carries it: its value and the pattern it is written in.
 */
public class TransferDate {

    private String format;
    private String value;

    public void setFormat(String format) {
        this.format = format;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
