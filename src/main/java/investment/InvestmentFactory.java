package investment;

/**
 * The helper of the onboarding journey that {@code OnboardingModule} provides to its screens; a
 * new one per request.
 */
public class InvestmentFactory {

    /**
     * Where the onboarding journey hands the applicant back to the host app.
     */
    public interface Navigator {

        /** Opens the host app's registration of a digital banking profile. */
        void startRegistration();

        /** Opens the host app's login. */
        void launchLogin();

        /** The website where an existing customer can open the account instead. */
        String getRedirectUrl();
    }

    /** The host app's navigator; null until the host sets it. */
    public Navigator navigator;

    public Navigator getNavigator() {
        return navigator;
    }
}
