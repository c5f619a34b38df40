package manualform;

import env.ApiEnvironment;

/**
 * Holds whether onboarding uses the manual form, as the splash response sets it.
 */
public final class ManualFormManager {

    private static final ManualFormManager INSTANCE = new ManualFormManager();

    private volatile boolean manualFormEnabled;
    private volatile boolean pwebRedirectionEnabled;
    private volatile boolean shortAddressFormat;

    private ManualFormManager() {
    }

    public static ManualFormManager getInstance() {
        return INSTANCE;
    }

    public void setManualFormEnabled(boolean manualFormEnabled) {
        this.manualFormEnabled = manualFormEnabled;
    }

    public void setPwebRedirectionEnabled(boolean pwebRedirectionEnabled) {
        this.pwebRedirectionEnabled = pwebRedirectionEnabled;
    }

    public void setShortAddressFormat(boolean shortAddressFormat) {
        this.shortAddressFormat = shortAddressFormat;
    }

    /**
     * True when the applicant fills in the manual form rather than bringing details from MyInfo.
     */
    public boolean isManualForm() {
        return manualFormEnabled;
    }

    /**
     * True when an existing customer is also offered to open the account on the website. Off until
     * the splash response turns it on.
     */
    public boolean isPwebRedirectionEnabled() {
        return pwebRedirectionEnabled;
    }

    /**
     * True when the sign-up screen shows the short form of the address. Off until the splash
     * response turns it on.
     */
    public boolean useShortAddressFormat() {
        return shortAddressFormat;
    }

    /**
     * True when the app talks to the production server environment.
     */
    public boolean isProductionEnvironment() {
        return ApiEnvironment.current() == ApiEnvironment.PRODUCTION;
    }
}
