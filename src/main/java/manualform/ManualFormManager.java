package manualform;

import env.ApiEnvironment;

/**
 * Holds whether onboarding uses the manual form, as the splash response sets it.
 */
public final class ManualFormManager {

    private static final ManualFormManager INSTANCE = new ManualFormManager();

    private volatile boolean manualFormEnabled;

    private ManualFormManager() {
    }

    public static ManualFormManager getInstance() {
        return INSTANCE;
    }

    public void setManualFormEnabled(boolean manualFormEnabled) {
        this.manualFormEnabled = manualFormEnabled;
    }

    /**
     * True when the app talks to the production server environment.
     */
    public boolean isProductionEnvironment() {
        return ApiEnvironment.current() == ApiEnvironment.PRODUCTION;
    }
}
