package requestcodes;

/**
 * Request codes of the screens the equity trading flow starts for a result.
 */
public enum RequestCode {
    CONFIRM_TRADE_DIALOG(1783);

    private final int code;

    RequestCode(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }
}
