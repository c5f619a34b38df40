package consent;

/**
 * State of a consent screen request: loading, an error, or a success.
 * One shared instance stands for each state, so whoever posts it sets its stage, and its error
 * or data, first.
 */
public final class ApplyPLWithoutCCCLInputForm1Contract {

    public static final ApplyPLWithoutCCCLInputForm1Contract LOADING = new ApplyPLWithoutCCCLInputForm1Contract();
    public static final ApplyPLWithoutCCCLInputForm1Contract ERROR = new ApplyPLWithoutCCCLInputForm1Contract();
    public static final ApplyPLWithoutCCCLInputForm1Contract SUCCESS = new ApplyPLWithoutCCCLInputForm1Contract();

    /**
     * The request a state belongs to.
     */
    public enum Stage {
        FPDS_LETS_GO, ACCOUNTS_LINKED_STATUS, EXTERNAL_ACCOUNTS, STOP_SHARING_DBS_DATA
    }

    private Stage stage;
    private Throwable error;
    private Object data;

    private ApplyPLWithoutCCCLInputForm1Contract() {
    }

    public void setStage(Stage stage) {
        this.stage = stage;
    }

    public void setError(Throwable error) {
        this.error = error;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public Stage getStage() {
        return stage;
    }

    public Throwable getError() {
        return error;
    }

    public Object getData() {
        return data;
    }
}
