package plansettings;

/**
 * State of a plan settings request: loading, an error thrown, a response flagged as failed, or a
 * success.
 * One shared instance stands for each state, so whoever posts it sets its stage, and its error
 * or data, first.
 */
public final class PlanSettingsContract {

    public static final PlanSettingsContract LOADING = new PlanSettingsContract();
    public static final PlanSettingsContract ERROR = new PlanSettingsContract();
    public static final PlanSettingsContract FAILURE = new PlanSettingsContract();
    public static final PlanSettingsContract SUCCESS = new PlanSettingsContract();

    /**
     * The request a state belongs to.
     */
    public enum Stage {
        PLAN_SETTINGS_ITEM_DETAIL
    }

    private Stage stage;
    private Throwable error;
    private Object data;

    private PlanSettingsContract() {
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
}
